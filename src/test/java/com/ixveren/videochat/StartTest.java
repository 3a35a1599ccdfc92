/*
 * Launches the app the way the launcher would and checks where it lands: once the posted app-open
 * ad callbacks run, SplashActivity has started AgeActivity and is finishing, and the local tables
 * hold their seed rows. A second case sets the static ad-showing flag first and expects the same
 * hand-off.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixveren.videochat.database.DBChatManager;
import com.ixveren.videochat.database.DBManager;
import com.ixveren.videochat.database.DBStarManager;
import com.ixveren.videochat.database.DBStoryManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The README's start command runs this class: the app from its launcher to the age screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsAppOpenAdThenAgeScreenWithListsSeeded() {
        AppNamePro app = AppNamePro.getInstance();
        // The launch intent is handed to SplashActivity so it starts with the same action and
        // categories as a real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Runs the posted ad callbacks; the splash only moves on after them.
        idle();
        Intent next = opened(splash.get(), AgeActivity.class);
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertEquals(4, new DBManager(app).getAllUserLive().size());
        assertEquals(3, new DBStarManager(app).getAllUserStar().size());
        assertEquals(4, new DBStoryManager(app).getAllUserStory().size());
        assertEquals(3, new DBChatManager(app).getAllUserChat().size());
    }

    @Test
    public void appOpenAdIsNotShownOverAnotherAd() {
        PAGAppOpenAdManager.setIsShowingAd(true);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle();
            opened(splash, AgeActivity.class);
        } finally {
            // Reset in finally: the flag is static, so a failed assertion would otherwise leave it
            // set for later tests.
            PAGAppOpenAdManager.setIsShowingAd(false);
        }
    }
}
