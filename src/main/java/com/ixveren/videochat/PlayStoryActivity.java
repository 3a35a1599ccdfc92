/*
 * Plays one story's video. The story arrives as the InfoCute under "value": its name is shown and
 * its video URL is streamed into the VideoView. A progress bar stays up until the player is
 * prepared. Report opens DialogReport; blocking there sends a local "blockstory" broadcast
 * carrying the story id and closes the screen.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixveren.videochat.common.InfoCute;

/**
 * Plays one story, passed as the Serializable extra "value". Blocking it
 * sends "blockstory" with its id, so the story grids drop it.
 */
public class PlayStoryActivity extends AppCompatActivity {
    /**
     * Kept as a field so the report callback can still read the id after onCreate has returned.
     */
    private InfoCute infoUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_story);
        infoUser = (InfoCute) getIntent().getExtras().getSerializable("value");
        TextView name = findViewById(R.id.name);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        VideoView videoView = findViewById(R.id.videoview);
        name.setText(infoUser.getName());
        videoView.setVideoURI(Uri.parse(infoUser.getUrlVideo()));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar covers loading only; it is hidden once the media is prepared.
                progressBar.setVisibility(View.GONE);
            }
        });
        // Can be called before preparation; VideoView starts playing once the media is ready.
        videoView.start();

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogReport(PlayStoryActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        Intent intent = new Intent("blockstory");
                        // The int id travels as a string extra under "id".
                        intent.putExtra("id", String.valueOf(infoUser.getId()));
                        // A local broadcast reaches only receivers registered inside this app's
                        // process.
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        finish();
                    }
                }).show();
            }
        });
    }
}
