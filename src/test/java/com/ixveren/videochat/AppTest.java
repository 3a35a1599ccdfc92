package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.SessionProApp;

import org.json.JSONException;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** What the screen tests share: the app started from its launcher, taps, and what opened next. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the splash as the launcher does, so both interstitial holders hold an ad. */
    static void startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        opened(splash, AgeActivity.class);
    }

    static <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(AppNamePro.getInstance(), screen));
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the activity asked for last, with the intent it gave. */
    static <A extends Activity> A follow(Activity from, Class<A> screen) {
        return open(screen, opened(from, screen));
    }

    static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Row position of the list, laid out so that its view exists. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static SessionProApp session() {
        return SessionProApp.getDatabaseInstance();
    }

    /** The only way a test becomes paid: the purchase screen hears of a completed purchase. */
    static void buyPremium() throws JSONException {
        InAppActivity inApp = open(InAppActivity.class);
        Purchase purchase = new Purchase("{\"productId\":\"sub_week\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"acknowledged\":true}", "signature");
        inApp.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
    }

    static Intent with(Class<?> screen, InfoCute value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", value);
        return new Intent(AppNamePro.getInstance(), screen).putExtras(bundle);
    }
}
