/*
 * Shows the rows stored through DBStarManager in a one-column list and sends taps either to a
 * detail screen or to a report dialog. onCreate shows a waiting dialog for up to three seconds,
 * registers the receiver, creates the database manager and calls getDatabase, which reads every
 * row and builds a new StarAdapter. Both the receiver and the report dialog's block callback
 * delete one row by id and then call getDatabase again, so the list is rebuilt from storage rather
 * than edited in place. onDestroy unregisters the receiver and dismisses the dialog.
 */
package com.ixveren.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBStarManager;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;

public class InfoActivity extends AppCompatActivity {

    private RecyclerView rcl;
    private InfoCute infoUser;
    private ArrayList<InfoCute> infoIdols;
    private StarAdapter adapter;
    private DBStarManager dbStarManager;
    DialogWaiting pr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        rcl = findViewById(R.id.rcl);

        pr = new DialogWaiting(this);
        pr.show();
        // new Handler() takes the looper of the thread running onCreate, which is the main thread,
        // so the dismiss runs on the UI thread 3000 ms later; it checks pr because onDestroy may
        // already have dismissed the dialog and set it to null.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3000);

        // Registered on the application-wide LocalBroadcastManager under action "blockstar" until
        // onDestroy; only intents with an "id" extra change data.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance())
                .registerReceiver(receiver, new IntentFilter("blockstar"));

        //Khởi tạo database
        dbStarManager = new DBStarManager(this);

        // Khởi tạo arraylist
        infoIdols = new ArrayList<>();
        getDatabase();
    }

    /**
     * Runs at startup and after every delete; each call sets a new layout manager, animator and
     * adapter over a fresh list read from DBStarManager.
     */
    private void getDatabase() {
        //get list
        infoIdols = dbStarManager.getAllUserStar();

        // A span count of 1 makes the grid a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rcl.setLayoutManager(manager);
        rcl.setHasFixedSize(true);
        rcl.setItemAnimator(new DefaultItemAnimator());
        adapter = new StarAdapter(this, infoIdols, new StarAdapter.OnClickUer() {
            @Override
            public void onCLickItemInfo(int position, InfoCute infoUsers) {

                // An interstitial is shown first only when the saved in-app key is empty and DEBUG
                // is 0; otherwise the detail screen opens at once.
                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    // If the first ad network reports an error, the second network's interstitial
                    // is tried, and the detail screen opens when either ad closes.
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            showDetailChat(infoUsers, position);
                        }

                        @Override
                        public void onAdError() {
                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    showDetailChat(infoUsers, position);
                                }
                            });
                        }
                    });
                } else {
                    showDetailChat(infoUsers, position);
                }
            }

            @Override
            public void onCLickItemReport(int position, InfoCute infoUsers) {
                DialogReport dialogReport = new DialogReport(InfoActivity.this, new DialogReport.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        // Removes the row by its id as a string, then rebuilds the list so the
                        // blocked entry leaves the screen.
                        dbStarManager.deleteUserStar(String.valueOf(infoUsers.getId()));
                        getDatabase();
                    }
                });
                dialogReport.show();
            }
        });

        rcl.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Packs the tapped item under "value" as a Serializable, the position as a String rather than
     * an int, and a fixed "key" of "2", then starts DetailActivity.
     */
    private void showDetailChat(InfoCute infoUsers, int position) {
        Intent details = new Intent(InfoActivity.this, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", infoUsers);
        details.putExtras(bundle);
        details.putExtra("position", String.valueOf(position));
        details.putExtra("key", "2");
        startActivity(details);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String id = intent.getStringExtra("id");
                if (id != null) {
                    System.out.println("49385034 " + id);
                    // The row is deleted before the reload because getDatabase reads storage; in
                    // the other order the removed row would stay on screen.
                    dbStarManager.deleteUserStar(id);
                    getDatabase();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same application-wide instance used in onCreate, so broadcasts stop
        // reaching this destroyed activity.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).unregisterReceiver(receiver);
        // Setting pr to null makes the still-pending delayed dismiss find null and do nothing.
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }
    }
}
