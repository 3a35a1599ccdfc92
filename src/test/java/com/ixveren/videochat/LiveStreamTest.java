/*
 * Tests LiveActivity's grid of live users and StreamActivity, which shows one user chosen by the
 * "idrun" extra. Users come from DBManager's live table, which starts with four rows. Tapping a
 * card opens the purchase screen until buyPremium has stored a token, and opens the stream after
 * that. The stream tests cover its labels, video URI and volume, reporting, closing through the
 * interstitial, and the cases of a single stored user and of a user with a photo but no video.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.common.VideoViewApp;
import com.ixveren.videochat.database.DBManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** The live list and the stream. */
public class LiveStreamTest extends AppTest {

    private static RecyclerView list(LiveActivity live) {
        return live.findViewById(R.id.rcl);
    }

    private static String text(StreamActivity stream, int id) {
        return ((TextView) stream.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTwoColumnsAndTapNeedsPremium() {
        LiveActivity live = open(LiveActivity.class);
        // Four stored users, shown two per row.
        assertEquals(4, list(live).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list(live).getLayoutManager()).getSpanCount());
        row(list(live), 2).findViewById(R.id.card).performClick();
        opened(live, InAppActivity.class);
    }

    @Test
    public void streamShowsTheTappedUserPlaysItsVideoAndItsReportRemovesThem() throws Exception {
        LiveActivity live = open(LiveActivity.class);
        buyPremium();
        // After buyPremium the same tap opens the stream; follow opens it with the intent the list
        // gave, so the extra picks the tapped user.
        row(list(live), 2).findViewById(R.id.card).performClick();
        StreamActivity stream = follow(live, StreamActivity.class);
        // Row 2 of the table matches adapter position 2, so the list keeps table order.
        InfoCute user = new DBManager(live).getAllUserLive().get(2);
        // Both name labels show the name followed by a space and the same two-character suffix.
        assertEquals(user.getName() + " \uD83D\uDC96", text(stream, R.id.name));
        assertEquals(user.getName() + " \uD83D\uDC96", text(stream, R.id.name12));
        assertEquals(user.getCountry(), text(stream, R.id.country));

        VideoViewApp video = stream.findViewById(R.id.myVideoView);
        assertEquals(user.getUrlVideo(), shadowOf(video).getVideoURIString());
        MediaPlayer player = new MediaPlayer();
        // Calls the video view's prepared listener with a new player to see what it sets: left
        // volume 0.3, rlRlShow hidden, and the top bar and camera view shown.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        ShadowMediaPlayer played = shadowOf(player);
        assertEquals(0.3f, played.getLeftVolume(), 0.001f);
        assertEquals(View.GONE, stream.findViewById(R.id.rlRlShow).getVisibility());
        assertEquals(View.VISIBLE, stream.findViewById(R.id.top).getVisibility());
        assertEquals(View.VISIBLE, stream.findViewById(R.id.cameraV).getVisibility());

        tap(stream, R.id.imgReport);
        tap(dialog(), R.id.block);
        // Reporting and blocking finishes the stream and deletes the user, so the open list drops
        // from 4 to 3 once the looper runs.
        assertTrue(stream.isFinishing());
        idle();
        assertEquals(3, list(live).getAdapter().getItemCount());
        // No remaining row may carry the blocked user's name.
        for (InfoCute left : new DBManager(live).getAllUserLive()) {
            assertFalse(left.getName().equals(user.getName()));
        }
    }

    @Test
    public void closeAndTheVideosEndCloseAfterTheInterstitial() {
        // With interstitials loaded, closing waits for the ad, so the stream finishes only after
        // the looper runs.
        startApp();
        StreamActivity stream = open(StreamActivity.class);
        tap(stream, R.id.rlClose);
        assertFalse(stream.isFinishing());
        idle();
        assertTrue(stream.isFinishing());

        StreamActivity ended = open(StreamActivity.class);
        // When the video completes, the stream also waits for the looper before it finishes.
        shadowOf((VideoViewApp) ended.findViewById(R.id.myVideoView)).getOnCompletionListener().onCompletion(null);
        assertFalse(ended.isFinishing());
        idle();
        assertTrue(ended.isFinishing());
    }

    @Test
    public void streamWithOneLiveUserShowsThatUser() {
        DBManager db = new DBManager(AppNamePro.getInstance());
        List<InfoCute> users = db.getAllUserLive();
        // Deletes every stored user except the first; without an idrun extra the stream then has
        // only that user to show.
        for (InfoCute user : users.subList(1, users.size())) {
            db.deleteUserLive(String.valueOf(user.getId()));
        }
        StreamActivity stream = open(StreamActivity.class);
        assertEquals(users.get(0).getName() + " \uD83D\uDC96", text(stream, R.id.name));
    }

    @Test
    public void streamOfAUserWithAPhotoButNoVideoShowsThem() {
        DBManager db = new DBManager(AppNamePro.getInstance());
        InfoCute still = new InfoCute();
        still.setName("Still");
        still.setUrlImage("http://media.example/images/1.jpg");
        // The new user has a photo but no video URL and is added at the end of the table, so the
        // last row's id addresses it.
        db.addUserLive(still);
        List<InfoCute> users = db.getAllUserLive();
        String id = String.valueOf(users.get(users.size() - 1).getId());
        StreamActivity stream = open(StreamActivity.class,
                new Intent(AppNamePro.getInstance(), StreamActivity.class).putExtra("idrun", id));
        assertEquals("Still \uD83D\uDC96", text(stream, R.id.name));
        // A user without a video leaves the video view with no URI.
        assertNull(shadowOf((VideoViewApp) stream.findViewById(R.id.myVideoView)).getVideoURIString());
    }
}
