/*
 * Home screen: shows the rows from DBStoryManager in a two-column grid and links out to chats, the
 * info list, the live list, settings, a stream screen and a store page. Many taps pass through the
 * same gate: when the saved in-app key is empty and DEBUG is 0, an AdsApplovin interstitial plays
 * first, falling back to AdsMixApplovin on error, and the target opens when the ad closes. Story
 * and stream taps also step through a stored stream key that chooses between opening directly and
 * showing DialogMore. getDatabase rebuilds the adapter, rebinds two buttons and, under the gate,
 * restarts a one-minute timer that can open CallVideoActivity with a randomly picked caller.
 */
package com.ixveren.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBStoryManager;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private RecyclerView rcl;
    private InfoCute infoUser;
    private ArrayList<InfoCute> infoIdols;
    private StoryAdapter adapter;
    private DBStoryManager dbStoryManager;

    /**
     * Created in getDatabase and cancelled in onDestroy; between those it restarts itself from
     * onFinish.
     */
    private CountDownTimer countDownTimer;

    DialogWaiting pr;

    /**
     * Set by pickCaller just before the call intent is built and passed as its extras; empty until
     * the first timer finish.
     */
    private String name = "";
    private String avatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        rcl = findViewById(R.id.rcl);

        pr = new DialogWaiting(this);
        pr.show();
        // Dismisses the waiting dialog on the main thread after 3000 ms; the null check covers
        // onDestroy having already cleared pr.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3000);

        // Rows removed elsewhere arrive as "blockstory" broadcasts carrying an "id" extra;
        // onDestroy unregisters this receiver.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance())
                .registerReceiver(receiver, new IntentFilter("blockstory"));

        //Khởi tạo database
        dbStoryManager = new DBStoryManager(this);

        // Khởi tạo arraylist
        infoIdols = new ArrayList<>();
        // getDatabase also wires the stream and download buttons and starts the timer, so it must
        // run after setContentView and after dbStoryManager is created.
        getDatabase();

        findViewById(R.id.chats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ChatInfoActivity2.class));
            }
        });

        findViewById(R.id.details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, InfoActivity.class));
            }
        });

        findViewById(R.id.live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only with an empty in-app key and DEBUG 0 does an ad play before LiveActivity
                // opens.
                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    // If the first network fails, the second network's interstitial is shown and
                    // LiveActivity opens when it closes.
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            startActivity(new Intent(MainActivity.this, LiveActivity.class));
                        }

                        @Override
                        public void onAdError() {
                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    startActivity(new Intent(MainActivity.this, LiveActivity.class));
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, LiveActivity.class));
                }
            }
        });

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
    }

    /**
     * Runs at startup and after each delete; each call builds a new adapter, sets the stream and
     * download listeners again and, under the ad gate, restarts the call timer.
     */
    private void getDatabase() {
        //get list
        infoIdols = dbStoryManager.getAllUserStory();

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rcl.setLayoutManager(manager);
        rcl.setHasFixedSize(true);
        rcl.setItemAnimator(new DefaultItemAnimator());
        adapter = new StoryAdapter(this, infoIdols, new StoryAdapter.OnClickUer() {
            @Override
            public void onCLickItemInfo(int position, InfoCute infoUsers) {

                // Inside the gate, with ADS equal to "co", the stream key steps through states:
                // empty means the first tap, which stores "1" and opens the story directly; "1"
                // shows DialogMore; any other value, such as the "2" stored after the download
                // choice, or ADS not "co", opens directly. Example: tap 1 stores "1" and opens,
                // tap 2 shows the dialog, choosing download stores "2", and tap 3 opens directly.
                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {

                    if(AppNamePro.getInstance().ADS.equals("co") && SessionProApp.getDatabaseInstance().getKeySaveStream().equals("")) {
                        SessionProApp.getDatabaseInstance().setKeySaveStream("1");
                        showDetailChat(infoUsers, position);
                    } else if(AppNamePro.getInstance().ADS.equals("co") && SessionProApp.getDatabaseInstance().getKeySaveStream().equals("1")) {
                        DialogMore dialogMore = new DialogMore(MainActivity.this, new DialogMore.OnRating() {
                            @Override
                            public void onDownloadNow() {
                                // Once "2" is stored, neither the empty nor the "1" branch
                                // matches, so later taps skip the dialog.
                                SessionProApp.getDatabaseInstance().removeKeyStream();
                                SessionProApp.getDatabaseInstance().setKeySaveStream("2");
                                // startActivity throws if no installed app handles the market
                                // scheme; the catch prints the exception instead of letting it end
                                // the screen.
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("market://details?id=" + AppNamePro.getInstance().URL));
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onLater() {
                                // Choosing later leaves the key at "1", so the dialog appears
                                // again on the next tap.
                                showDetailChat(infoUsers, position);
                            }
                        }, R.style.MyDialog);
                        // Back presses and touches outside do not dismiss the dialog.
                        dialogMore.setCancelable(false);
                        dialogMore.setCanceledOnTouchOutside(false);
                        dialogMore.show();
                    } else {
                        showDetailChat(infoUsers, position);
                    }

                } else {
                    showDetailChat(infoUsers, position);
                }
            }

            @Override
            public void onCLickItemReport(int position, InfoCute infoUsers) {
                DialogReport dialogReport = new DialogReport(MainActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        // Deletes by id as a string, then reloads so the blocked story leaves the
                        // grid.
                        dbStoryManager.deleteUserStory(String.valueOf(infoUsers.getId()));
                        getDatabase();
                    }
                });
                dialogReport.show();
            }
        });

        rcl.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Set here rather than in onCreate, so every reload attaches a new listener to the same
        // button.
        findViewById(R.id.stream).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {

                    // Follows the same stream-key steps as a story tap, but the empty-key path
                    // stores "1" and plays an interstitial before StreamActivity opens, "1" shows
                    // DialogMore, and any other value opens directly without an ad.
                    if(AppNamePro.getInstance().ADS.equals("co") && SessionProApp.getDatabaseInstance().getKeySaveStream().equals("")) {
                        SessionProApp.getDatabaseInstance().setKeySaveStream("1");

                        if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                            AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    startActivity(new Intent(MainActivity.this, StreamActivity.class));
                                }

                                @Override
                                public void onAdError() {
                                    AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            startActivity(new Intent(MainActivity.this, StreamActivity.class));
                                        }
                                    });
                                }
                            });
                        } else {
                            startActivity(new Intent(MainActivity.this, StreamActivity.class));
                        }
                    } else if(AppNamePro.getInstance().ADS.equals("co") && SessionProApp.getDatabaseInstance().getKeySaveStream().equals("1")) {
                        DialogMore dialogMore = new DialogMore(MainActivity.this, new DialogMore.OnRating() {
                            @Override
                            public void onDownloadNow() {
                                SessionProApp.getDatabaseInstance().removeKeyStream();
                                SessionProApp.getDatabaseInstance().setKeySaveStream("2");
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("market://details?id=" + AppNamePro.getInstance().URL));
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onLater() {
                                // Choosing later keeps the key at "1" and plays an interstitial
                                // under the same gate before StreamActivity opens.
                                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            startActivity(new Intent(MainActivity.this, StreamActivity.class));
                                        }

                                        @Override
                                        public void onAdError() {
                                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                                @Override
                                                public void onAdClose() {
                                                    startActivity(new Intent(MainActivity.this, StreamActivity.class));
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    startActivity(new Intent(MainActivity.this, StreamActivity.class));
                                }
                            }
                        }, R.style.MyDialog);
                        dialogMore.setCancelable(false);
                        dialogMore.setCanceledOnTouchOutside(false);
                        dialogMore.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, StreamActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, StreamActivity.class));
                }
                }
        });

        // Opens the store page for the package name held in AppNamePro's URL; if no app handles
        // the market scheme, the exception is printed and ignored.
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + AppNamePro.getInstance().URL));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The call timer runs only under the ad gate.
        if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
            try{
                // A reload replaces the timer, so the one it had stops first.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 60000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has
                // an effect.
                countDownTimer = new CountDownTimer(60000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    // Restarts itself every minute and may open a simulated incoming call
                    public void onFinish() {
                        // pickCaller runs before the intent is built, so each cycle's call carries
                        // freshly picked extras, and start() begins the next 60-second cycle.
                        countDownTimer.cancel();
                        pickCaller();
                        countDownTimer.start();
                        // The call screen opens only when CALL is "co"; otherwise the timer keeps
                        // cycling with no visible effect.
                        if(AppNamePro.getInstance().CALL.equals("co")) {
                            Intent call = new Intent(AppNamePro.getInstance(), CallVideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    .putExtra("name", name).putExtra("avatar", avatar);
                            startActivity(call);
                        }
                    }
                }.start();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the shared name and avatar fields that onFinish puts into the call intent; a
     * value of 5 reaches the final else branch.
     */
    private void pickCaller() {
        Random random = new Random();
        // nextInt(5) gives 0 to 4, so value picks one of the five callers, 1 to 5.
        int value = random.nextInt(5) + 1;
        if(value == 1) {
            name = "Girls69\uD83C\uDF15\u20E4";
            avatar = "http://media.example/images/8.jpg";
        } else if(value == 2) {
            name = "Idols75\uD83D\uDC99\u20DD\u2698";
            avatar = "http://media.example/images/9.jpg";
        } else if(value == 3) {
            name = "IK\u1D9C\u02B8\uD83C\uDFAE\u26A1";
            avatar = "http://media.example/images/5.jpg";
        } else if(value == 4) {
            name = "\uD83C\u22C6\u1D0A\u026A\u0262\u1D1C\uD83C\uDF1F";
            avatar = "http://media.example/images/10.jpg";
        } else {
            name = "AnaBaby";
            avatar = "http://media.example/images/9.jpg";
        }
    }

    /**
     * Starts PlayStoryActivity with the item under "value" and the position as a String; unlike
     * the detail launch in InfoActivity, no "key" extra is added.
     */
    private void showDetailChat(InfoCute infoUsers, int position) {
        Intent details = new Intent(MainActivity.this, PlayStoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", infoUsers);
        details.putExtras(bundle);
        details.putExtra("position", String.valueOf(position));
        startActivity(details);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an "id" extra is ignored; otherwise the story is deleted before
            // the reload reads storage.
            if (intent != null) {
                String id = intent.getStringExtra("id");
                if (id != null) {
                    dbStoryManager.deleteUserStory(id);
                    getDatabase();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Under the ad gate, back plays an interstitial and calls finish() when it closes, falling
        // back to the second network on error; otherwise the default back handling runs.
        if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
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
        // Cancelling the timer keeps onFinish from restarting and opening the call screen after
        // this activity is gone; pr is set to null so the delayed dismiss finds nothing to do.
        super.onDestroy();
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).unregisterReceiver(receiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }
    }
}
