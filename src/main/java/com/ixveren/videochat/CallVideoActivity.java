/*
 * Full-screen incoming-call screen. It shows the caller's name and avatar from intent extras, with
 * the avatar also used as the background, loops a ringtone and shows a countdown. After 20 seconds
 * it finishes on its own. Decline stops the tone and finishes. Accept stops the tone and opens
 * InAppActivity when no in-app key is stored, or StreamActivity otherwise, then finishes.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.database.SessionProApp;

public class CallVideoActivity extends AppCompatActivity {
    private TextView name;
    private TextView number;
    private ImageView avatar;
    private ImageView bg;
    private MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_call_video);
        name = findViewById(R.id.name);
        number = findViewById(R.id.number);
        avatar = findViewById(R.id.avatar);
        bg = findViewById(R.id.bg);
        // The same avatar extra is loaded twice, once into the round image and once into the
        // background.
        Glide.with(CallVideoActivity.this).load(getIntent().getStringExtra("avatar")).into(avatar);
        Glide.with(CallVideoActivity.this).load(getIntent().getStringExtra("avatar")).into(bg);
        name.setText(getIntent().getStringExtra("name"));
        mediaPlayer = MediaPlayer.create(CallVideoActivity.this, R.raw.tones);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        // Incoming call screen closes itself after 20 seconds
        new CountDownTimer(20000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: at 15400 ms left the text reads "00:15". Below ten seconds the number
                // has one digit, as in "00:9".
                number.setText("00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();

        findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    // The tone is only stopped here; the player is released in onDestroy.
                    mediaPlayer.stop();
                }
                finish();
            }
        });

        findViewById(R.id.acc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                // An empty stored key sends the user to InAppActivity; any other value opens
                // StreamActivity.
                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("")) {
                    startActivity(new Intent(CallVideoActivity.this, InAppActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(CallVideoActivity.this, StreamActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every way out (timeout, back, decline, accept) ends here, so the tone stops with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
