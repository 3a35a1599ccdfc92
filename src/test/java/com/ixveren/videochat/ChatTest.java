/*
 * Covers ChatInfoActivity2's list of chat users and ChatActivity, which receives one user as the
 * serialized "value" extra built by with. Users come from DBChatManager's table, which holds three
 * of them at the start. The tests check opening a chat and the store page from the list, the echo
 * and delayed reply to a first message, the premium gate on later messages, blocking through the
 * report dialog, and the back button waiting for the interstitial.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;
import com.ixveren.videochat.database.DBChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The chats list and the chat screen. */
public class ChatTest extends AppTest {

    private static RecyclerView list(ChatInfoActivity2 chats) {
        return chats.findViewById(R.id.mRecycleView);
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat11)).setText(text);
        tap(chat, R.id.enter);
    }

    private static ChatActivity chatWithFirstUser() {
        // The first stored chat user, "Anna" in the starting data, is handed over as the intent's
        // "value" extra.
        return open(ChatActivity.class, with(ChatActivity.class, new DBChatManager(AppNamePro.getInstance()).getAllUserChat().get(0)));
    }

    @Test
    public void listOpensTheChatOfTheTappedUserAndItsStorePage() {
        ChatInfoActivity2 chats = open(ChatInfoActivity2.class);
        assertEquals(3, list(chats).getAdapter().getItemCount());
        // Position 1 is the second stored user, expected to be "Mia".
        row(list(chats), 1).findViewById(R.id.chat).performClick();
        Intent chat = opened(chats, ChatActivity.class);
        assertEquals("Mia", ((InfoCute) chat.getSerializableExtra("value")).getName());
        tap(chats, R.id.download);
        // The download button opens a market link for the package id com.example.livechat.
        assertEquals("market://details?id=com.example.livechat", shadowOf(chats).getNextStartedActivity().getDataString());
    }

    @Test
    public void firstMessageIsEchoedAndAnsweredThenLaterOnesNeedPremium() {
        ChatActivity chat = chatWithFirstUser();
        assertEquals("Anna", ((TextView) chat.findViewById(R.id.name)).getText().toString());
        // Text that is only spaces counts as empty and is refused with a toast.
        send(chat, "  ");
        assertEquals("Please enter your messages!", ShadowToast.getTextOfLatestToast());

        send(chat, "hello");
        assertEquals("hello", ((TextView) chat.findViewById(R.id.user1)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.user2).getVisibility());
        // The reply in user2 shows only after a delay; two seconds of looper time is enough, and
        // by then the input box is empty.
        shadowOf(chat.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.user2).getVisibility());
        assertEquals("", ((EditText) chat.findViewById(R.id.chat11)).getText().toString());

        // A second message from an unpaid user opens the purchase screen and closes the chat.
        send(chat, "again");
        opened(chat, InAppActivity.class);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void reportBlockRemovesTheUserFromTheList() {
        ChatInfoActivity2 chats = open(ChatInfoActivity2.class);
        ChatActivity chat = chatWithFirstUser();
        tap(chat, R.id.flc);
        // Blocking deletes the user from the stored table and, once the looper runs, from the list
        // that is already open, leaving 2 of the 3.
        tap(dialog(), R.id.block);
        assertTrue(chat.isFinishing());
        idle();
        assertEquals(2, list(chats).getAdapter().getItemCount());
        assertEquals(2, new DBChatManager(chats).getAllUserChat().size());
    }

    @Test
    public void backClosesAfterTheInterstitial() {
        // startApp loads the interstitials that the back button waits on.
        startApp();
        ChatActivity chat = chatWithFirstUser();
        tap(chat, R.id.back);
        // Back first shows the interstitial, so the chat neither starts anything nor finishes
        // until the looper runs.
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertTrue(!chat.isFinishing());
        idle();
        assertTrue(chat.isFinishing());
    }
}
