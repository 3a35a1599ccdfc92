/*
 * Drives the incoming call that MainActivity schedules. A 60-second advance of the main looper on
 * the stories screen must start CallVideoActivity, whose intent carries the caller's name and
 * avatar. ring and ringing share that setup. The tests then check declining, the timeout when
 * nobody answers, the purchase gate on accept, the remote "call" switch, that no call comes once
 * the stories screen is destroyed, and that the tone's player is released when the call screen
 * closes.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The incoming call that the stories screen's timer rings every minute. */
public class CallTest extends AppTest {

    /**
     * A minute on the stories screen, then the call screen it opened. The host plays the tone as
     * 30 s long: its player stops the clock at the end of a looping clip.
     */
    static CallVideoActivity ring(MainActivity main) {
        return open(CallVideoActivity.class, ringing(main));
    }

    private static Intent ringing(MainActivity main) {
        // Every data source is reported as 30000 ms long with no preparation delay, so the shadow
        // player can prepare and play the tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // A full minute of looper time fires the stories screen's call timer; opened then asserts
        // that the started intent targets CallVideoActivity and returns it.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(60));
        return opened(main, CallVideoActivity.class);
    }

    @Test
    public void callRingsWithNameAndPhotoCountsDownAndDeclines() {
        MainActivity main = open(MainActivity.class);
        // 59 s is one second short of the first ring, so nothing has been started yet; ring's
        // further 60 s then crosses it.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(main).getNextStartedActivity());
        CallVideoActivity call = ring(main);
        Intent ringing = call.getIntent();
        assertEquals(ringing.getStringExtra("name"), ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertTrue(ringing.getStringExtra("avatar").startsWith("http://media.example/images/"));
        // The countdown label is expected to start with "00:".
        assertTrue(((TextView) call.findViewById(R.id.number)).getText().toString().startsWith("00:"));
        tap(call, R.id.diss);
        assertTrue(call.isFinishing());
    }

    @Test
    public void unansweredCallClosesAfter20Seconds() {
        CallVideoActivity call = ring(open(MainActivity.class));
        // 21 s is past the unanswered-call limit, after which the call screen finishes itself.
        shadowOf(call.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(call.isFinishing());
    }

    @Test
    public void acceptWhenUnpaidOpensThePurchaseScreen() {
        CallVideoActivity call = ring(open(MainActivity.class));
        tap(call, R.id.acc);
        // With no saved purchase, accepting sends the user to the purchase screen and closes the
        // call.
        opened(call, InAppActivity.class);
        assertTrue(call.isFinishing());
    }

    @Test
    public void noCallUnlessRemoteCallIsOn() {
        DatabaseReference remoteCall = FirebaseDatabase.getInstance().getReference().child("database").child("call");
        // Writing "khong" to database/call turns the ring off; the finally block writes "co" back
        // so later tests in the same database still get calls.
        remoteCall.setValue("khong");
        try {
            MainActivity main = open(MainActivity.class);
            // 61 s is past the first ring time, yet nothing is started.
            shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            remoteCall.setValue("co");
        }
    }

    @Test
    public void closedStoriesRingNoMore() {
        ActivityController<MainActivity> stories = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = stories.get();
        idle();
        // Blocks the first listed user through the report dialog, then destroys the screen; two
        // further minutes of looper time must start nothing.
        row(main.findViewById(R.id.rcl), 0).findViewById(R.id.report).performClick();
        tap(dialog(), R.id.block);
        stories.pause().stop().destroy();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void closedCallReleasesItsTone() {
        ActivityController<CallVideoActivity> call =
                Robolectric.buildActivity(CallVideoActivity.class, ringing(open(MainActivity.class))).setup();
        // Reads CallVideoActivity's private mediaPlayer field by reflection, so renaming that
        // field breaks this lookup.
        MediaPlayer tone = ReflectionHelpers.getField(call.get(), "mediaPlayer");
        call.get().onBackPressed();
        call.pause().stop().destroy();
        // END is the shadow player's state after release(), so back plus destroy must have
        // released the tone.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());
    }
}
