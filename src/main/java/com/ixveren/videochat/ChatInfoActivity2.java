package com.ixveren.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBChatManager;

import java.util.ArrayList;

public class ChatInfoActivity2 extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Replaced on each setUpAdapter call with a fresh read from DBChatManager, so it mirrors the
     * stored rows as of the last rebuild.
     */
    private ArrayList<InfoCute> mList;
    private ChatsAdapter adapter;
    private DBChatManager dbChatManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_info2);
        // Registered on the application context in onCreate, so blocks sent from ChatActivity or
        // DetailActivity while this screen sits in the back stack are still received. It is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).registerReceiver(receiver, new IntentFilter("blockchat"));
        recyclerView = findViewById(R.id.mRecycleView);
        mList = new ArrayList<>();
        dbChatManager = new DBChatManager(this);
        setUpAdapter();

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + AppNamePro.getInstance().URL));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String id = intent.getStringExtra("id");
                // Broadcasts without an "id" string are ignored; e.g. an id of "7" deletes user 7
                // and redraws the remaining rows.
                if (id != null) {
                    System.out.println("49385034 " + id);
                    dbChatManager.deleteUserChat(id);
                    setUpAdapter();
                }
            }
        }
    };

    private void setUpAdapter() {
        // Reads every row and then builds a new adapter; an empty table just shows an empty list.
        mList = dbChatManager.getAllUserChat();
        System.out.println("49374 " + mList.size());
        RecyclerViewUtils.Create().setUpVertical(this, recyclerView);
        adapter = new ChatsAdapter(this, mList, new ChatsAdapter.OnClickUer() {
            @Override
            public void onCLickItemChat(int position, InfoCute item) {
                Intent i = new Intent(ChatInfoActivity2.this, ChatActivity.class);
                // This is the adapter position, not the user's id.
                i.putExtra("id", String.valueOf(position));
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", item);
                i.putExtras(bundle);
                System.out.println("403864 " + item.getId());
                startActivity(i);
            }

            @Override
            public void onCLickItemInfo(int position, InfoCute item) {
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the broadcast manager no longer holds this
        // receiver after the activity is destroyed.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).unregisterReceiver(receiver);
    }
}
