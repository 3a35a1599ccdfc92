/*
 * Covers MainActivity's stories grid and PlayStoryActivity. A card tap either opens the player or,
 * once the session's stream key is 1 and the remote ads flag allows it, first asks to download
 * another app; choosing download moves the key to 2, after which taps open the player directly.
 * Reports delete stories from both the grid and DBStoryManager, and every list screen must stop
 * hearing local block broadcasts once destroyed. The last case runs each database helper's upgrade
 * and checks the tables still work.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBChatManager;
import com.ixveren.videochat.database.DBManager;
import com.ixveren.videochat.database.DBStarManager;
import com.ixveren.videochat.database.DBStoryManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The stories grid, its bottom bar, and the story player. */
public class StoriesTest extends AppTest {

    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.rcl);
    }

    @Test
    public void gridShowsStoredStoriesInTwoColumnsAndTapOpensThePlayer() {
        MainActivity main = open(MainActivity.class);
        assertEquals(4, grid(main).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(main).getLayoutManager()).getSpanCount());
        // Rows follow stored order, so row 1 is Mia.
        row(grid(main), 1).findViewById(R.id.card).performClick();
        InfoCute story = (InfoCute) opened(main, PlayStoryActivity.class).getSerializableExtra("value");
        assertEquals("Mia", story.getName());
        // The first tap records 1 as the stream key; secondTapAsksToDownloadOrWatchLater starts
        // from that value.
        assertEquals("1", session().getKeySaveStream());
    }

    @Test
    public void secondTapAsksToDownloadOrWatchLater() {
        session().setKeySaveStream("1");
        MainActivity main = open(MainActivity.class);
        row(grid(main), 0).findViewById(R.id.card).performClick();
        // maybe opens the player and leaves the key at 1, so the question comes back on the next
        // tap.
        tap(dialog(), R.id.maybe);
        opened(main, PlayStoryActivity.class);
        assertEquals("1", session().getKeySaveStream());

        row(grid(main), 0).findViewById(R.id.card).performClick();
        tap(dialog(), R.id.download);
        assertEquals("market://details?id=com.example.livechat", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("2", session().getKeySaveStream());
        row(grid(main), 0).findViewById(R.id.card).performClick();
        // With key 2 the dialog is skipped.
        opened(main, PlayStoryActivity.class);
    }

    @Test
    public void remoteAdsOffSkipsTheDownloadQuestion() {
        session().setKeySaveStream("1");
        MainActivity main = open(MainActivity.class);
        // The FirebaseDatabase stub writes into its tree even when no database file was loaded,
        // and posts the new value to listeners on that node or above or below it.
        DatabaseReference ads = FirebaseDatabase.getInstance().getReference().child("database").child("ads");
        ads.setValue("khong");
        try {
            // idle delivers the posted snapshot to MainActivity before the tap reads the flag.
            idle();
            row(grid(main), 0).findViewById(R.id.card).performClick();
            opened(main, PlayStoryActivity.class);
        } finally {
            // The stub instance is static and lives on while the file property is unchanged, so
            // the flag is written back here.
            ads.setValue("co");
        }
    }

    @Test
    public void reportBlockDeletesTheStory() {
        MainActivity main = open(MainActivity.class);
        row(grid(main), 0).findViewById(R.id.report).performClick();
        Dialog report = dialog();
        tap(report, R.id.report);
        // Tapping report inside the dialog reveals its content view; block then removes the story.
        assertEquals(View.VISIBLE, report.findViewById(R.id.content).getVisibility());
        tap(report, R.id.block);
        assertEquals(3, grid(main).getAdapter().getItemCount());
        // The adapter and the table each drop from four stories to three.
        assertEquals(3, new DBStoryManager(main).getAllUserStory().size());
    }

    @Test
    public void bottomBarOpensChatsStarsLiveSettingsStreamAndStore() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.chats);
        opened(main, ChatInfoActivity2.class);
        tap(main, R.id.details);
        opened(main, InfoActivity.class);
        tap(main, R.id.settings);
        opened(main, SettingActivity.class);
        tap(main, R.id.live);
        // live and stream open only after idle, so their starts are posted, unlike chats, details
        // and settings.
        idle();
        opened(main, LiveActivity.class);
        tap(main, R.id.stream);
        idle();
        opened(main, StreamActivity.class);
        tap(main, R.id.download);
        assertEquals("market://details?id=com.example.livechat", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesAfterTheInterstitial() {
        startApp();
        MainActivity main = open(MainActivity.class);
        // The finish waits on posted ad callbacks, so it only happens after idle.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void playerPlaysTheStoryAndItsBlockDropsItFromTheGrids() {
        MainActivity main = open(MainActivity.class);
        // The story is opened by the intent that with builds, not by a grid tap, so MainActivity
        // stays open beneath it.
        InfoCute story = new DBStoryManager(main).getAllUserStory().get(2);
        PlayStoryActivity player = open(PlayStoryActivity.class, with(PlayStoryActivity.class, story));
        assertEquals(story.getName(), ((TextView) player.findViewById(R.id.name)).getText().toString());
        VideoView video = player.findViewById(R.id.videoview);
        assertEquals(story.getUrlVideo(), shadowOf(video).getVideoURIString());
        // Fired by hand, as on the profile, with no MediaPlayer; the progress bar must then be
        // hidden.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.findViewById(R.id.progressBar).getVisibility());

        tap(player, R.id.report);
        tap(dialog(), R.id.block);
        assertTrue(player.isFinishing());
        // No idle: the grid of the open MainActivity must already show three stories when this
        // runs.
        assertEquals(3, grid(main).getAdapter().getItemCount());
    }

    /** Opens the screen, closes it, then sends its block: the closed screen must not rebuild its list. */
    private static void closedScreenIgnores(Class<? extends Activity> screen, Intent intent, String block, int list) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        // Lets posted start-up work finish so the adapter captured next is the one the screen
        // settled on.
        idle();
        RecyclerView rows = controller.get().findViewById(list);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // Takes the screen through pause, stop and destroy; from here on it must not react to
        // broadcasts.
        controller.pause().stop().destroy();
        // The block is sent through the app-wide LocalBroadcastManager with an id extra of 1.
        LocalBroadcastManager.getInstance(AppNamePro.getInstance()).sendBroadcast(new Intent(block).putExtra("id", "1"));
        idle();
        // assertSame checks identity, so any new adapter set on the closed screen fails; the
        // message names the screen.
        assertSame(screen.getSimpleName(), shown, rows.getAdapter());
    }

    @Test
    public void closedListsNoLongerHearBlocks() {
        AppNamePro app = AppNamePro.getInstance();
        InfoCute story = new DBStoryManager(app).getAllUserStory().get(0);
        closedScreenIgnores(MainActivity.class, new Intent(app, MainActivity.class), "blockstory", R.id.rcl);
        // DetailActivity needs a story and key 2, as the stars list passes them.
        closedScreenIgnores(DetailActivity.class, with(DetailActivity.class, story).putExtra("key", "2"), "blockstory", R.id.rcl);
        closedScreenIgnores(InfoActivity.class, new Intent(app, InfoActivity.class), "blockstar", R.id.rcl);
        closedScreenIgnores(LiveActivity.class, new Intent(app, LiveActivity.class), "blocklive", R.id.rcl);
        // ChatInfoActivity2 keeps its list under mRecycleView rather than rcl.
        closedScreenIgnores(ChatInfoActivity2.class, new Intent(app, ChatInfoActivity2.class), "blockchat", R.id.mRecycleView);
    }

    @Test
    public void schemaUpgradeKeepsEveryListUsable() {
        AppNamePro app = AppNamePro.getInstance();
        DBStoryManager stories = new DBStoryManager(app);
        DBManager live = new DBManager(app);
        DBChatManager chats = new DBChatManager(app);
        DBStarManager stars = new DBStarManager(app);
        // onUpgrade from version 1 to 2 is called directly on each helper's writable database.
        stories.onUpgrade(stories.getWritableDatabase(), 1, 2);
        live.onUpgrade(live.getWritableDatabase(), 1, 2);
        chats.onUpgrade(chats.getWritableDatabase(), 1, 2);
        stars.onUpgrade(stars.getWritableDatabase(), 1, 2);
        // Even an InfoCute with no fields set is stored, so the story table exists after the
        // upgrade.
        stories.addUserStory(new InfoCute());
        assertEquals(1, stories.getAllUserStory().size());
        // The other tables read empty: the upgrade leaves none of the seed rows.
        assertEquals(0, live.getAllUserLive().size());
        assertEquals(0, chats.getAllUserChat().size());
        assertEquals(0, stars.getAllUserStar().size());
    }
}
