/*
 * Covers InAppActivity's plan cards and links, and what a completed purchase unlocks. Each card
 * checks its own radio button and clears the others, and the week plan is checked at the start.
 * Buying through the button needs a billing connection that these tests don't have, so the paid
 * state comes only from buyPremium, which stores the purchase token in the session. The last test
 * then takes chats, live streams and calls past their gates.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.database.DBChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The purchase screen, and what a completed purchase opens. */
public class PurchaseTest extends AppTest {

    @Test
    public void cardsSelectOnePlanAndBuyingWithoutTheStoreSaysSo() {
        InAppActivity inApp = open(InAppActivity.class);
        RadioButton week = inApp.findViewById(R.id.rbWeek);
        RadioButton year = inApp.findViewById(R.id.rbYear);
        assertTrue(week.isChecked());
        tap(inApp, R.id.cardYear);
        assertTrue(year.isChecked());
        assertFalse(week.isChecked());
        assertFalse(((RadioButton) inApp.findViewById(R.id.rbMonth)).isChecked());

        tap(inApp, R.id.btnBuyNow);
        // Without a billing connection, buying shows a toast and leaves the saved key empty.
        assertEquals("The store's billing is unavailable, try again later", ShadowToast.getTextOfLatestToast());
        assertEquals("", session().getKeySaveInApp());
    }

    @Test
    public void pagesAndClose() {
        InAppActivity inApp = open(InAppActivity.class);
        tap(inApp, R.id.policy);
        assertEquals("https://policy.example/privacy", shadowOf(inApp).getNextStartedActivity().getDataString());
        tap(inApp, R.id.term);
        assertEquals("https://policy.example/terms", shadowOf(inApp).getNextStartedActivity().getDataString());
        tap(inApp, R.id.close);
        assertTrue(inApp.isFinishing());
    }

    @Test
    public void purchaseSavesTheKeyAndOpensChatsLiveStreamsAndCalls() throws Exception {
        MainActivity main = open(MainActivity.class);
        buyPremium();
        // The purchase's token becomes the saved key.
        assertEquals("token-1", session().getKeySaveInApp());

        ChatActivity chat = open(ChatActivity.class, with(ChatActivity.class, new DBChatManager(AppNamePro.getInstance()).getAllUserChat().get(0)));
        // With a token saved, a second message no longer opens the purchase screen: the chat stays
        // open and its list holds one item.
        for (String text : new String[]{"hello", "again"}) {
            ((EditText) chat.findViewById(R.id.chat11)).setText(text);
            tap(chat, R.id.enter);
            shadowOf(chat.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.mRecycleView)).getAdapter().getItemCount());
        assertFalse(chat.isFinishing());

        LiveActivity live = open(LiveActivity.class);
        row(live.findViewById(R.id.rcl), 0).findViewById(R.id.card).performClick();
        // Row 0's card opens the stream with idrun "1".
        assertEquals("1", opened(live, StreamActivity.class).getStringExtra("idrun"));

        // Reuses the stories screen opened before the purchase; its timer still rings, and
        // accepting now opens the stream instead of the purchase screen.
        CallVideoActivity call = CallTest.ring(main);
        tap(call, R.id.acc);
        opened(call, StreamActivity.class);
    }
}
