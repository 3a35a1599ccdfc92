/*
 * Runs a full-screen video call screen. onCreate binds the views and builds the DBManager and the
 * camera preview controller. showVideoCall then picks a live user from the database, fills the
 * header and overlay with their details and plays their video. Three exits share one gate: the
 * close button, back press and video completion. When getKeySaveInApp is empty and DEBUG is 0, an
 * AdsApplovin interstitial is shown, AdsMixApplovin is tried if it errors, and the activity
 * finishes when the ad closes. Reporting broadcasts the shown user's id locally as "blocklive"
 * before finishing.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.AutoFitTextureView;
import com.ixveren.videochat.common.CameraControllerV2WithPreview;
import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.common.VideoViewApp;
import com.ixveren.videochat.database.DBManager;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;
import java.util.Random;

public class StreamActivity extends AppCompatActivity {
    private ImageView avatars, avatars1, imgBackground;
    private TextView name, name1, countrys, countrys1;
    private VideoViewApp videoViewApp;
    private RelativeLayout top, rlShow;
    private AutoFitTextureView cameraV;
    private CameraControllerV2WithPreview controllerV2WithPreview;
    private ArrayList<InfoCute> info;
    private DBManager dbManager;
    /**
     * Id of the user on screen; it holds the "idrun" extra, possibly null, until showVideoCall
     * overwrites it with the chosen user's id, which the report action then sends.
     */
    private String idRun = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream);
        try {
            // getStringExtra gives null when the extra is absent; showVideoCall then picks a user.
            idRun = getIntent().getStringExtra("idrun");
        } catch (Exception e) {
            e.printStackTrace();
        }
        avatars = findViewById(R.id.avatar);
        name = findViewById(R.id.name);
        top = findViewById(R.id.top);
        countrys = findViewById(R.id.country);
        imgBackground = findViewById(R.id.imgBackground);
        videoViewApp = findViewById(R.id.myVideoView);
        rlShow = findViewById(R.id.rlRlShow);
        countrys1 = findViewById(R.id.country12);
        avatars1 = findViewById(R.id.avatar1);
        name1 = findViewById(R.id.name12);
        cameraV = findViewById(R.id.cameraV);


        dbManager = new DBManager(this);
        info = new ArrayList<>();
        // The controller and showVideoCall both use the views found above, so all lookups must
        // come before these calls.
        controllerV2WithPreview = new CameraControllerV2WithPreview(this, cameraV);
        showVideoCall();

        findViewById(R.id.rlClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ads are shown only when getKeySaveInApp is empty and DEBUG is 0; otherwise the
                // screen closes at once. The same check and ad chain are repeated for video
                // completion and back press, so a change here belongs in all three places.
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            finish();
                        }

                        @Override
                        public void onAdError() {
                            // If the first interstitial fails, the second network is tried; its
                            // listener only has onAdClose, so finish runs only after that ad
                            // closes.
                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    finish();
                                }
                            });
                        }
                    });
                } else {
                    finish();
                }
            }
        });


        findViewById(R.id.imgReport).setOnClickListener(view -> {

            new DialogReport(this, new DialogReport.OnBlocked() {
                @Override
                public void onBlockUser() {
                    try {
                        // Receivers registered with LocalBroadcastManager for the "blocklive"
                        // action get the shown user's id; local broadcasts are delivered only
                        // inside this app's process.
                        Intent intent = new Intent("blocklive");
                        intent.putExtra("id", idRun);
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Finishing in the catch as well means a failed broadcast still closes the
                        // screen.
                        finish();
                    }
                }
            }).show();
        });
    }


    private void showVideoCall() {
        // Shows the live user whose id came as "idrun", or a random one of all when none came, and
        // fills both the header and the overlay with their name, country and image.
        info = dbManager.getAllUserLive();
        Random random = new Random();
        // Precondition: getAllUserLive must return at least one user, since Random.nextInt(0)
        // throws IllegalArgumentException. This random pick is only the fallback and is replaced
        // below when an id matches.
        InfoCute infoCute = info.get(random.nextInt(info.size()));
        for (InfoCute item : info) {
            // A null or unmatched idRun never equals an id, so the random pick stays; when several
            // items share the id, the last one wins because the loop does not break. Example:
            // idRun "7" with users 3, 7 and 9 selects user 7.
            if (String.valueOf(item.getId()).equals(idRun)) {
                infoCute = item;
            }
        }
        // Report blocks the user shown.
        idRun = String.valueOf(infoCute.getId());
        name.setText(infoCute.getName() + " \uD83D\uDC96");
        countrys.setText(infoCute.getCountry() + "");

        try {
            Glide.with(this).load(infoCute.getUrlImage()).into(avatars);
            Glide.with(this).load(infoCute.getUrlImage()).into(imgBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The rlShow overlay repeats the same profile and stays visible until the video is
        // prepared.
        name1.setText(infoCute.getName() + " \uD83D\uDC96");
        countrys1.setText(infoCute.getCountry() + "");
        try {
            Glide.with(this).load(infoCute.getUrlImage()).into(avatars1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no video URL no listeners are set, so the overlay stays up and the screen closes
        // only through the close button, back press or report.
        if (infoCute.getUrlVideo() != null) {
            Uri video = Uri.parse(infoCute.getUrlVideo());
            videoViewApp.setVideoURI(video);
            videoViewApp.start();
            videoViewApp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Plays the clip at 30% volume on both channels.
                    mp.setVolume(0.3f, 0.3f);
                    // Once playback is ready, the overlay is swapped for the header and the camera
                    // preview.
                    rlShow.setVisibility(View.GONE);
                    top.setVisibility(View.VISIBLE);
                    cameraV.setVisibility(View.VISIBLE);
                }
            });
            videoViewApp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Playback is stopped before the ad gate, so the player is released whether an
                    // ad shows or the screen finishes directly.
                    videoViewApp.stopPlayback();

                    if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                finish();
                            }

                            @Override
                            public void onAdError() {
                                AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        finish();
                    }
                }
            });

        }
    }


    @Override
    public void onBackPressed() {

        if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
            AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                @Override
                public void onAdClose() {
                    finish();
                }

                @Override
                public void onAdError() {
                    AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            finish();
                        }
                    });
                }
            });
        } else {
            // Without ads the default back handling closes the activity.
            super.onBackPressed();
        }

    }
}
