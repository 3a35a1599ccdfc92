/*
 * Asks for the microphone and the camera together when agree is tapped. The result handler checks
 * only the microphone: once it is granted, MainActivity opens and this screen finishes, even if
 * the camera was refused. Otherwise a toast explains why, and the button can be tapped again.
 */
package com.ixveren.videochat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks for the microphone and the camera. With the microphone granted the stories screen opens;
 * refused, the screen stays and says why it needs them.
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * The result handler compares against this code, so results of any other request are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(PermissionActivity.this,
                        new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Reads the current permission state instead of grantResults, so a microphone granted
        // earlier also lets the user through.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(PermissionActivity.this, MainActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Video chat needs the microphone to talk", Toast.LENGTH_LONG).show();
        }
    }
}
