/*
 * Lists the rows from DBManager in a two-column grid and opens either a purchase screen or a
 * stream screen when one is tapped. getDatabase reads all rows and builds a new LiveAdapter. The
 * receiver registered for "blocklive" deletes one row by id and calls getDatabase again, and
 * onDestroy unregisters it.
 */
package com.ixveren.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBManager;
import com.ixveren.videochat.database.SessionProApp;

import java.util.ArrayList;

public class LiveActivity extends AppCompatActivity {

    private RecyclerView rcl;
    private InfoCute infoUser;
    private ArrayList<InfoCute> infoIdols;
    private LiveAdapter adapter;
    private DBManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        rcl = findViewById(R.id.rcl);

        // Registered on the application-wide LocalBroadcastManager, so a sender anywhere in the
        // app can remove a row while this screen exists; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).registerReceiver(receiver, new IntentFilter("blocklive"));

        //Khởi tạo database
        dbManager = new DBManager(this);

        // Khởi tạo arraylist
        infoIdols = new ArrayList<>();
        getDatabase();
    }

    private void getDatabase() {
        //get list
        infoIdols = dbManager.getAllUserLive();

        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rcl.setLayoutManager(manager);
        rcl.setHasFixedSize(true);
        rcl.setItemAnimator(new DefaultItemAnimator());
        adapter = new LiveAdapter(this, infoIdols, new LiveAdapter.OnClickUer() {
            @Override
            public void onCLickItemInfo(int id) {
                if(SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("")) {
                    Intent inapp = new Intent(LiveActivity.this, InAppActivity.class);
                    startActivity(inapp);
                } else {
                    Intent out = new Intent(LiveActivity.this, StreamActivity.class).putExtra("idrun", String.valueOf(id));
                    startActivity(out);
                }
            }
        });

        rcl.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String id = intent.getStringExtra("id");
                if (id != null) {
                    System.out.println("49385034 " + id);
                    // Deleting before the reload means getDatabase no longer returns this row.
                    dbManager.deleteUserLive(id);
                    getDatabase();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).unregisterReceiver(receiver);
    }
}
