/*
 * Drives the stars list (InfoActivity) and a star's profile (DetailActivity) under Robolectric,
 * starting from the three seeded stars, whose first is Anna. idle runs work posted to the main
 * looper, which is where the ad stubs deliver their callbacks, so a navigation that waits on an
 * interstitial only appears after idle. Each report is checked in the adapter, and where noted in
 * DBStarManager too.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBStarManager;

import org.junit.Test;

/** The stars list and a star's profile. */
public class StarsTest extends AppTest {

    /**
     * The stars list; DetailActivity uses the same id rcl for its stories list, so this helper
     * only takes an InfoActivity.
     */
    private static RecyclerView list(InfoActivity stars) {
        return stars.findViewById(R.id.rcl);
    }

    /**
     * The click alone starts nothing: idle lets the posted interstitial callbacks run, and only
     * then does follow take the DetailActivity that was started.
     */
    private static DetailActivity profileOfFirstStar(InfoActivity stars) {
        row(list(stars), 0).findViewById(R.id.card).performClick();
        idle();
        return follow(stars, DetailActivity.class);
    }

    @Test
    public void listShowsStarsInOneColumnAndTapOpensTheProfileAfterTheInterstitial() {
        startApp();
        InfoActivity stars = open(InfoActivity.class);
        // Three seeded stars in a grid of span 1, so the rows stack like a plain list.
        assertEquals(3, list(stars).getAdapter().getItemCount());
        assertEquals(1, ((GridLayoutManager) list(stars).getLayoutManager()).getSpanCount());
        row(list(stars), 0).findViewById(R.id.card).performClick();
        // Checked before idle: the interstitial stub posts onAdShowed and onAdDismissed rather
        // than calling them, so the profile must not have started yet.
        assertEquals(null, shadowOf(stars).getNextStartedActivity());
        idle();
        Intent profile = opened(stars, DetailActivity.class);
        assertEquals("Anna", ((InfoCute) profile.getSerializableExtra("value")).getName());
        // The profile gets the star itself under value and the string 2 under key;
        // closedListsNoLongerHearBlocks builds DetailActivity the same way.
        assertEquals("2", profile.getStringExtra("key"));
    }

    @Test
    public void reportInTheListDeletesTheStar() {
        InfoActivity stars = open(InfoActivity.class);
        row(list(stars), 0).findViewById(R.id.report).performClick();
        tap(dialog(), R.id.block);
        // No idle call here, so the row must leave both the adapter and the table within the tap
        // itself.
        assertEquals(2, list(stars).getAdapter().getItemCount());
        assertEquals(2, new DBStarManager(stars).getAllUserStar().size());
    }

    @Test
    public void profileShowsTheStarAndLoopsItsVideo() {
        DetailActivity profile = profileOfFirstStar(open(InfoActivity.class));
        assertEquals("Anna, 24", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("Poland", ((TextView) profile.findViewById(R.id.country)).getText().toString());
        VideoView video = profile.findViewById(R.id.videoView);
        assertEquals("http://media.example/videos/5.mp4", shadowOf(video).getVideoURIString());
        // Robolectric's VideoView never prepares, so the test fires the listener the activity
        // registered, with no MediaPlayer; after that the loading view lt must be gone.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, profile.findViewById(R.id.lt).getVisibility());
        RecyclerView stories = profile.findViewById(R.id.rcl);
        // The profile's stories list shows all four stored stories.
        assertEquals(4, stories.getAdapter().getItemCount());
        row(stories, 0).findViewById(R.id.card).performClick();
        // Unlike the star card, a story card opens its player at once, with no idle.
        opened(profile, PlayStoryActivity.class);
        row(stories, 0).findViewById(R.id.report).performClick();
        tap(dialog(), R.id.block);
        assertEquals(3, stories.getAdapter().getItemCount());
    }

    @Test
    public void profileButtonsOpenChatAndPurchaseWhenUnpaid() {
        DetailActivity profile = profileOfFirstStar(open(InfoActivity.class));
        // In the session a fresh test starts with, chats opens ChatActivity with the star, while
        // videos and calls both lead to InAppActivity.
        tap(profile, R.id.chats);
        assertEquals("Anna", ((InfoCute) opened(profile, ChatActivity.class).getSerializableExtra("value")).getName());
        tap(profile, R.id.videos);
        opened(profile, InAppActivity.class);
        tap(profile, R.id.calls);
        opened(profile, InAppActivity.class);
    }

    @Test
    public void profileReportRemovesTheStarFromTheList() {
        InfoActivity stars = open(InfoActivity.class);
        DetailActivity profile = profileOfFirstStar(stars);
        tap(profile, R.id.report);
        tap(dialog(), R.id.block);
        // Reporting from the profile closes it; idle then lets the stars list, still open beneath,
        // show two rows.
        assertTrue(profile.isFinishing());
        idle();
        assertEquals(2, list(stars).getAdapter().getItemCount());
    }
}
