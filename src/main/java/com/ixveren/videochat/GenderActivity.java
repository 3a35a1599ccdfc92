/*
 * Gender selection screen. It shows a waiting dialog for at most three seconds, lets the user
 * toggle between two rows whose check marks are mutually exclusive, and sends the start button to
 * HomeActivity. The choice only changes which check is visible; start does not read it. When
 * getKeySaveInApp returns an empty string and DEBUG is 0, navigation waits on an interstitial,
 * falling back to a second ad source if the first reports an error.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixveren.videochat.database.SessionProApp;

public class GenderActivity extends AppCompatActivity {

    private ImageView check;
    private ImageView check1;
    DialogWaiting pr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        check = findViewById(R.id.check);
        check1 = findViewById(R.id.check1);
        // Dismissed by the three-second timer below or by onDestroy, whichever comes first.
        pr = new DialogWaiting(this);
        pr.show();

        // The no-argument Handler posts to the main looper here; 3 * 1000 gives 3000 ms. The
        // runnable is never cancelled, so it checks pr for null in case onDestroy already cleared
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3 * 1000);

        findViewById(R.id.ln).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE instead of GONE keeps both check marks taking space, so the rows do
                // not shift when the selection changes.
                check.setVisibility(View.VISIBLE);
                check1.setVisibility(View.INVISIBLE);
            }
        });

        findViewById(R.id.ln1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.setVisibility(View.INVISIBLE);
                check1.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold for an ad to show; any other stored key or DEBUG value
                // goes straight to HomeActivity.
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            startActivity(new Intent(GenderActivity.this, HomeActivity.class));
                        }

                        // The fallback listener only has onAdClose, so if the second ad source
                        // never reports a close, HomeActivity is not started.
                        @Override
                        public void onAdError() {
                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    startActivity(new Intent(GenderActivity.this, HomeActivity.class));
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(GenderActivity.this, HomeActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the window goes away avoids a leaked-window error; pr
        // is cleared so the pending timer skips it.
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }
    }
}
