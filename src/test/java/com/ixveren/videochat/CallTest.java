package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The incoming call that the stories screen's timer rings every minute. */
public class CallTest extends AppTest {

    /** A minute on the stories screen, then the call screen it opened (the host plays the tone). */
    static CallVideoActivity ring(MainActivity main) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(60));
        return follow(main, CallVideoActivity.class);
    }

    @Test
    public void callRingsWithNameAndPhotoCountsDownAndDeclines() {
        MainActivity main = open(MainActivity.class);
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(main).getNextStartedActivity());
        CallVideoActivity call = ring(main);
        Intent ringing = call.getIntent();
        assertEquals(ringing.getStringExtra("name"), ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertTrue(ringing.getStringExtra("avatar").startsWith("http://media.example/images/"));
        assertTrue(((TextView) call.findViewById(R.id.number)).getText().toString().startsWith("00:"));
        tap(call, R.id.diss);
        assertTrue(call.isFinishing());
    }

    @Test
    public void unansweredCallClosesAfter20Seconds() {
        CallVideoActivity call = ring(open(MainActivity.class));
        shadowOf(call.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(call.isFinishing());
    }

    @Test
    public void acceptWhenUnpaidOpensThePurchaseScreen() {
        CallVideoActivity call = ring(open(MainActivity.class));
        tap(call, R.id.acc);
        opened(call, InAppActivity.class);
        assertTrue(call.isFinishing());
    }

    @Test
    public void noCallUnlessRemoteCallIsOn() {
        DatabaseReference remoteCall = FirebaseDatabase.getInstance().getReference().child("database").child("call");
        remoteCall.setValue("khong");
        try {
            MainActivity main = open(MainActivity.class);
            shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            remoteCall.setValue("co");
        }
    }
}
