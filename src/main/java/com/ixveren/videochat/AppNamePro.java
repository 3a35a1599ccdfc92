/*
 * Application subclass that sets up process-wide services in onCreate and exposes itself through a
 * static getInstance. Pangle is initialised through AdManagerHolder and an app-open ad manager is
 * created. Firebase is set up with offline persistence, and a listener on the "database" node
 * fills the public DEBUG, DEBUGS, ADS, CALL and URL fields that screens read, such as DEBUG in
 * AgeActivity. SessionProApp and DataApp are given this context, and OneSignal is started. fetchAd
 * and showAdIfAvailable pass calls on to the app-open manager.
 */
package com.ixveren.videochat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;
import com.ixveren.videochat.database.DataApp;
import com.ixveren.videochat.database.SessionProApp;

public class AppNamePro extends Application {

    private PAGAppOpenAdManager mPAGAppOpenAdManager;

    public static synchronized AppNamePro getInstance() {
        // Returns the instance stored in onCreate; it is null until onCreate has run.
        return myApplication;
    }

    private static AppNamePro myApplication;

    /**
     * Defaults used until the first database snapshot arrives. The listener overwrites them on
     * every change with each value that the database holds.
     */
    public int DEBUG = 0;
    public long DEBUGS = 0;
    public String ADS = "co";
    public String CALL = "khong";
    public String URL = "";

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        // The callback is registered before initSdk runs, and only logs the result.
        PAGSdk.addPAGInitCallback(new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "PAGInitCallback success: addPAGInitCallback");
            }
            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "PAGInitCallback fail: addPAGInitCallback");
            }
        });
        initSdk();
        mPAGAppOpenAdManager = new PAGAppOpenAdManager(this);


        FirebaseApp.initializeApp(this);
        // Firebase requires persistence to be enabled before any other use of the FirebaseDatabase
        // instance, so this call comes before the listener is attached.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        FirebaseDatabase.getInstance().getReference().child("database").addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A value that the database lacks keeps the one in force.
                        DEBUGS = orKept(dataSnapshot.child("debug").getValue(Long.class), DEBUGS);
                        ADS = orKept(dataSnapshot.child("ads").getValue(String.class), ADS);
                        CALL = orKept(dataSnapshot.child("call").getValue(String.class), CALL);
                        URL = orKept(dataSnapshot.child("url").getValue(String.class), URL);
                        // DEBUG is always derived from DEBUGS by narrowing the long to an int, so
                        // it changes only when DEBUGS does.
                        DEBUG = (int) DEBUGS;
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // On cancel, fixed fallback values replace whatever was in force,
                        // including values from earlier snapshots.
                        DEBUG = 1;
                        ADS = "khong";
                        CALL = "khong";
                        URL = "com.ixveren.sexyvideocall.sexylive";
                    }
                }
        );

        // Both stores get this context at startup, so activities can read them later, as
        // AgeActivity and CallVideoActivity do with getKeySaveInApp.
        SessionProApp.getDatabaseInstance().initSharedPreferences(this);
        DataApp.getDataApp().initData(this);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

    }

    /**
     * Returns value unless it is null, in which case it returns kept.
     */
    private static <T> T orKept(T value, T kept) {
        return value != null ? value : kept;
    }

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    private static final String TAG = "DemoApplication";

    public void initSdk() {
        AdManagerHolder.doInitNewApi(AppNamePro.this);
    }

    // GET ADS
    public void fetchAd(PAGAppOpenAdManager.RealTimeFetchListener listener) {
        // Passes through to the manager created in onCreate, so it needs onCreate to have run.
        mPAGAppOpenAdManager.fetchAd(listener);
    }

    public void showAdIfAvailable(PAGAppOpenAdManager.ManagerOpenAdInteractionListener managerOpenAdInteractionListener) {
        mPAGAppOpenAdManager.showAdIfAvailable(managerOpenAdInteractionListener);
    }

    public static String PROCESS_NAME_XXXX = "process_name_xxxx";
    public static Context CONTEXT;

}
