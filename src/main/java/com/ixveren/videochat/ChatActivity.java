/*
 * Shows a one-to-one chat screen for the profile passed in the "value" extra: its name and avatar,
 * a waiting dialog for up to three seconds, and one greeting picked at random. The first non-blank
 * message goes into the fixed user1 view. Two seconds later the greeting in user2 is revealed and
 * check becomes 1. Later sends either open InAppActivity and close, or are appended to mList and
 * redrawn, depending on whether the saved key is empty. Back navigation may show an interstitial
 * before finishing, and the report button broadcasts "blockchat" with the profile id.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;
import java.util.Random;

public class ChatActivity extends AppCompatActivity {

    private RecyclerView mRecycleView;
    private EditText chat11;
    /**
     * Messages sent after the greeting appears; each entry uses InfoCute only for its name field,
     * which ChatOnlineAdapter renders as the message text.
     */
    private ArrayList<InfoCute> mList;
    private ChatOnlineAdapter adapter;
    /**
     * Read from the "id" extra and only printed; DetailActivity's chat button starts this screen
     * without that extra, so it can be null.
     */
    private String position;
    private TextView user1, user2, name;
    private InfoCute infoUser;
    /**
     * Stays 0 until the delayed greeting reveal runs, then stays 1; the send handler uses it to
     * choose between the first-message path and the list path.
     */
    private int check = 0;
    private ImageView avatar;
    /**
     * Kept as a field so both the three-second timer and onDestroy can dismiss it.
     */
    DialogWaiting pr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mRecycleView = findViewById(R.id.mRecycleView);
        chat11 = findViewById(R.id.chat11);
        position = getIntent().getStringExtra("id");
        System.out.println("430953- " + position);
        user1 = findViewById(R.id.user1);
        user2 = findViewById(R.id.user2);
        name = findViewById(R.id.name);
        avatar = findViewById(R.id.avatar);
        // Requires a serialized InfoCute under "value", as ChatInfoActivity2 and DetailActivity
        // both supply.
        infoUser = (InfoCute) getIntent().getExtras().getSerializable("value");
        name.setText(infoUser.getName());
        Glide.with(this).load(infoUser.getUrlImage()).into(avatar);
        mList = new ArrayList<>();
        pr = new DialogWaiting(this);
        pr.show();
        // Dismisses the dialog after 3000 ms; the null and isShowing checks cover onDestroy having
        // already dismissed and cleared it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((pr != null) && (pr.isShowing())) {
                    pr.dismiss();
                }
            }
        }, 3000);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad is shown only when the saved key string is empty and DEBUG is 0; otherwise
                // back closes at once. The activity finishes only from an ad callback, so it stays
                // open while the ad is up.
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            finish();
                        }

                        @Override
                        public void onAdError() {
                            // If the first interstitial reports an error, AdsMixApplovin is tried
                            // next, and the screen finishes when that one closes.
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

        findViewById(R.id.flc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocking sends "blockchat" with the profile id as a string; ChatInfoActivity2
                // deletes that chat row and rebuilds its list. This screen then closes.
                DialogReport dialogReport = new DialogReport(ChatActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        System.out.println("4038642222 " + infoUser.getId());
                        Intent localIntent = new Intent("blockchat");
                        localIntent.putExtra("id", String.valueOf(infoUser.getId()));
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(
                                localIntent);
                        finish();
                    }
                });
                dialogReport.show();
            }
        });
        Random r = new Random();
        // One of the nine lines is picked uniformly, e.g. nextInt(9) returning 3 selects "You look
        // stunning today!". It stays hidden until the first send.
        String[] yourTitle = {"Hi! what's your name?", "What have you been up to?", "How is it going?", "You look stunning today!", "I am pleased to meet you.", "Good to see you!", "Woa, you look so beautiful", "How are you?", "It’s a pleasure to meet you"};
        int randomIndex = r.nextInt(yourTitle.length);
        user2.setText(yourTitle[randomIndex]);

        findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so whitespace-only input gets a toast and
                // the field is not cleared.
                if (chat11.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ChatActivity.this, "Please enter your messages!", Toast.LENGTH_SHORT).show();
                } else {
                    // On the first send the text goes into user1, and the greeting appears 2000 ms
                    // later. Because check changes only inside the delayed task, a second send
                    // within those two seconds also takes this branch and replaces user1.
                    if (check == 0) {
                        user1.setText(chat11.getText().toString().trim());
                        user1.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                user2.setVisibility(View.VISIBLE);
                                check = 1;
                            }
                        }, 2000);

                    } else {
                        // A later send with an empty saved key opens InAppActivity and closes this
                        // chat without keeping the message.
                        if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("")) {
                            startActivity(new Intent(ChatActivity.this, InAppActivity.class));
                            finish();
                        } else {
                            // Otherwise the text is wrapped as an InfoCute name, appended, and the
                            // list scrolls to the new last index; e.g. the third message lands at
                            // index 2.
                            InfoCute item = new InfoCute();
                            item.setName(chat11.getText().toString().trim());
                            mList.add(item);
                            setUpAdapter();
                            adapter.notifyItemInserted(mList.size() - 1);
                            mRecycleView.scrollToPosition(mList.size() - 1);
                        }
                    }
                    // Clears the input after either branch, including the one that finishes the
                    // activity.
                    chat11.setText("");
                }
            }
        });
    }

    /**
     * Each call sets a new layout manager and a new adapter over the same mList, so every row
     * rebinds; item clicks go to an empty callback.
     */
    private void setUpAdapter() {
        RecyclerViewUtils.Create().setUpVertical(this, mRecycleView);
        adapter = new ChatOnlineAdapter(this, mList, new ChatOnlineAdapter.OnClickUer() {
            @Override
            public void onCLickItem(int position) {
            }
        });
        mRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Uses the same ad gate as the back button; when the gate does not apply, the default back
        // behaviour runs instead of finish().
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
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog on teardown; setting the field to null makes the
        // pending timer skip it.
        if ((pr != null) && (pr.isShowing())) {
            pr.dismiss();
            pr = null;
        }
    }
}
