/*
 * Shows a profile from the "value" extra with photo, name and year, country, and a looping video
 * behind a loading animation. Below it, a two-column grid lists every story from DBStoryManager.
 * Tapping a story opens PlayStoryActivity, and reporting one deletes it and rebuilds the grid. A
 * "blockstory" receiver does the same deletion for broadcasts. The report button sends "blockchat"
 * or "blockstar" depending on the "key" extra and then closes. The video and call buttons route by
 * the saved key, and the chat button opens ChatActivity.
 */
package com.ixveren.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBStoryManager;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {

    private ImageView thumb;
    private TextView name, country, start;
    private RecyclerView rcl;
    private VideoView videoView;
    private LottieAnimationView lt;
    private RelativeLayout rlV;
    /**
     * key comes from the "key" extra and decides which block broadcast the report button sends.
     */
    private String checkShowVideoView, key;
    private DBStoryManager dbManager;
    private String position;
    private InfoCute infoUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        dbManager = new DBStoryManager(this);
        thumb = findViewById(R.id.thumb);
        rcl = findViewById(R.id.rcl);
        name = findViewById(R.id.name);
        rlV = findViewById(R.id.rlV);
        lt =  findViewById(R.id.lt);
        videoView = findViewById(R.id.videoView);
        country = findViewById(R.id.country);
        // Requires a serialized InfoCute under "value".
        infoUser = (InfoCute) getIntent().getExtras().getSerializable("value");
        System.out.println("6804864056_ "+infoUser.getCountry());
        Glide.with(this).load(infoUser.getUrlImage()).into(thumb);
        // The name and year are joined with a comma and a space.
        name.setText(infoUser.getName() + ", " + infoUser.getYear());
        country.setText(infoUser.getCountry());
        checkShowVideoView = getIntent().getStringExtra("video");
        key = getIntent().getStringExtra("key");
        position = getIntent().getStringExtra("position");

        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).registerReceiver(receiver, new IntentFilter("blockstory"));

        // The video area and the Lottie loader are made visible before playback; the loader hides
        // once the player reports it is prepared.
        videoView.setVisibility(View.VISIBLE);
        rlV.setVisibility(View.VISIBLE);
        lt.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(infoUser.getUrlVideo());
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                lt.setVisibility(View.GONE);
            }
        });
        // Restarting on completion makes the clip loop for as long as the screen is open.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogReport dialogReport = new DialogReport(DetailActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        // When key is "1", "blockchat" is sent and ChatInfoActivity2 removes the
                        // contact; any other value sends "blockstar". Either way this screen then
                        // finishes.
                        if (key.equals("1")) {
                            System.out.println("4038642222 " + infoUser.getId());
                            Intent localIntent = new Intent("blockchat");
                            localIntent.putExtra("id", String.valueOf(infoUser.getId()));
                            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(localIntent);
                            finish();
                        } else {
                            Intent localIntent = new Intent("blockstar");
                            localIntent.putExtra("id", String.valueOf(infoUser.getId()));
                            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(localIntent);
                            finish();
                        }
                    }
                });
                dialogReport.show();
            }
        });
        findViewById(R.id.videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video and call buttons share this rule: an empty saved key opens
                // InAppActivity, any other key opens StreamActivity. This activity stays open in
                // both cases.
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("")) {
                    startActivity(new Intent(DetailActivity.this, InAppActivity.class));
                } else {
                    startActivity(new Intent(DetailActivity.this, StreamActivity.class));
                }
            }
        });
        findViewById(R.id.chats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "value" is passed, so ChatActivity's "id" extra is null when started from
                // here.
                Intent i = new Intent(DetailActivity.this, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", infoUser);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        findViewById(R.id.calls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("")) {
                    startActivity(new Intent(DetailActivity.this, InAppActivity.class));
                } else {
                    startActivity(new Intent(DetailActivity.this, StreamActivity.class));
                }
            }
        });
        // Looks up the same view already assigned above.
        rcl = findViewById(R.id.rcl);
        infoIdols = new ArrayList<>();
        getDatabase();
    }

    /**
     * Handles "blockstory": deletes the story with the given id and rebuilds the grid; broadcasts
     * without an id are skipped.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {

            if (intent != null) {
                String id = intent.getStringExtra("id");
                if (id != null) {
                    dbManager.deleteUserStory(id);
                    getDatabase();
                }
            }
        }
    };

    private ArrayList<InfoCute> infoIdols;

    /**
     * Called from onCreate and after every deletion. Each call reloads all stories, sets a fresh
     * two-column layout manager and installs a new adapter, so the grid matches the database
     * afterwards.
     */
    private void getDatabase() {
        infoIdols = dbManager.getAllUserStory();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcl.setLayoutManager(gridLayoutManager);
        rcl.setHasFixedSize(true);
        rcl.setItemAnimator(new DefaultItemAnimator());
        hotAdapter = new DetailInfoAdapterAdapter(this, infoIdols, new DetailInfoAdapterAdapter.OnClickUer() {
            @Override
            public void onCLickItemInfo(int position, InfoCute item) {
                showDetailChat(item, position);
            }

            @Override
            public void onCLickItemReport(int positions, InfoCute infoUser) {
                DialogReport dialogReport = new DialogReport(DetailActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        dbManager.deleteUserStory(String.valueOf(infoUser.getId()));
                        getDatabase();
                    }
                });
                dialogReport.show();
            }
        });
        rcl.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();
    }

    private DetailInfoAdapterAdapter hotAdapter;

    /**
     * Passes the item and its grid position, as the string extra "position", to PlayStoryActivity.
     */
    private void showDetailChat(InfoCute item, int updatedPosition) {
        Intent i = new Intent(this, PlayStoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", item);
        i.putExtras(bundle);
        i.putExtra("position", String.valueOf(updatedPosition));
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // Applies the same gate as ChatActivity but tries only AdsMixApplovin, with no fallback;
        // the screen finishes when the ad closes.
        if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                @Override
                public void onAdClose() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate on the same application context.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).unregisterReceiver(receiver);
    }
}
