/*
 * Walks the first-run screens, AgeActivity, NamesActivity, GenderActivity, HomeActivity and
 * PermissionActivity, and the remote settings that AppNamePro reads from the database's "database"
 * node into DEBUG, ADS, CALL and URL. A screen that passes its gate moves on only after the
 * interstitial, unless DEBUG is 1, when the age screen moves on at once. Tests that write remote
 * values put them back in finally, so later tests see debug 0 and ads and call "co". The last test
 * makes the database read fail and checks the coded fallback values.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixveren.videochat.database.DBManager;
import com.ixveren.videochat.database.DataApp;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Age, name, gender, home menu, permission and the remote settings that drive the gates. */
public class OnboardingTest extends AppTest {

    @Test
    public void ageUnder18IsRefusedAnd18OpensNamesAfterTheInterstitial() {
        startApp();
        AgeActivity age = open(AgeActivity.class);
        NumberPicker picker = age.findViewById(R.id.age);
        // 17 is refused with a toast and starts nothing, even after the looper runs.
        picker.setValue(17);
        tap(age, R.id.start);
        idle();
        assertEquals("Age > 17", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(age).getNextStartedActivity());

        picker.setValue(18);
        tap(age, R.id.start);
        // At 18 the interstitial is shown first, so NamesActivity starts only once the looper has
        // run.
        assertNull("the interstitial comes first", shadowOf(age).getNextStartedActivity());
        idle();
        opened(age, NamesActivity.class);
    }

    @Test
    public void nameIsRequiredThenSavedAndStopsSeeding() {
        NamesActivity names = open(NamesActivity.class);
        tap(names, R.id.start);
        idle();
        assertEquals("Please enter your name!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        ((EditText) names.findViewById(R.id.edtName)).setText(" Sam ");
        // The name is trimmed: " Sam " is saved in the session as "Sam".
        tap(names, R.id.start);
        idle();
        opened(names, GenderActivity.class);
        assertEquals("Sam", session().getKeyData());
        // With a name saved, running initData again adds no rows, so the live table stays at 4
        // rather than growing.
        DataApp.getDataApp().initData(AppNamePro.getInstance());
        assertEquals(4, new DBManager(AppNamePro.getInstance()).getAllUserLive().size());
    }

    @Test
    public void genderRowsToggleTheirChecksAndStartOpensHome() {
        GenderActivity gender = open(GenderActivity.class);
        View check = gender.findViewById(R.id.check);
        View check1 = gender.findViewById(R.id.check1);
        // Tapping ln1 shows check1 and hides check; tapping ln does the reverse. The hidden mark
        // is INVISIBLE, not GONE, so it keeps its space in the layout.
        tap(gender, R.id.ln1);
        assertEquals(View.INVISIBLE, check.getVisibility());
        assertEquals(View.VISIBLE, check1.getVisibility());
        tap(gender, R.id.ln);
        assertEquals(View.VISIBLE, check.getVisibility());
        assertEquals(View.INVISIBLE, check1.getVisibility());
        tap(gender, R.id.start);
        idle();
        opened(gender, HomeActivity.class);
    }

    @Test
    public void homeStartOpensStoriesWithTheMicrophoneElseThePermissionScreen() {
        HomeActivity home = open(HomeActivity.class);
        // Without RECORD_AUDIO granted, start opens the permission screen; once the shadow app
        // grants it, the same tap opens MainActivity.
        tap(home, R.id.start);
        idle();
        opened(home, PermissionActivity.class);

        shadowOf(AppNamePro.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(home, R.id.start);
        idle();
        opened(home, MainActivity.class);
    }

    @Test
    public void homeLinksOpenPolicyMailAndStore() {
        HomeActivity home = open(HomeActivity.class);
        tap(home, R.id.policy);
        assertEquals("https://policy.example/privacy", shadowOf(home).getNextStartedActivity().getDataString());
        tap(home, R.id.feedback);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        tap(home, R.id.rating);
        assertEquals("market://details?id=com.ixveren.videochat", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void permissionGrantedOpensStoriesRefusedStaysAndSaysWhy() {
        PermissionActivity permission = open(PermissionActivity.class);
        tap(permission, R.id.agree);
        // Drains whatever the agree tap started, so the later null check sees only what the result
        // handler starts.
        shadowOf(permission).getNextStartedActivity();
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        assertEquals(Manifest.permission.CAMERA, asked[1]);

        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Request code 1 with both permissions refused gives a toast about the microphone and
        // opens nothing.
        permission.onRequestPermissionsResult(1, asked, refused);
        assertEquals("Video chat needs the microphone to talk", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(permission).getNextStartedActivity());

        shadowOf(AppNamePro.getInstance()).grantPermissions(asked);
        // Both the shadow app's grant and results of 0 (PERMISSION_GRANTED) are in place before
        // MainActivity is expected to open.
        permission.onRequestPermissionsResult(1, asked, new int[]{0, 0});
        opened(permission, MainActivity.class);
    }

    @Test
    public void remoteDebugOpensTheGatesAtOnce() {
        // Runs pending listeners first, so the values read at app start are in place before the
        // defaults are checked.
        idle();
        assertEquals(0, AppNamePro.getInstance().DEBUG);
        assertEquals("co", AppNamePro.getInstance().CALL);
        DatabaseReference debug = FirebaseDatabase.getInstance().getReference().child("database").child("debug");
        // The written debug value of 1 reaches AppNamePro's listener once the looper runs.
        debug.setValue(1);
        try {
            idle();
            assertEquals(1, AppNamePro.getInstance().DEBUG);
            Activity age = open(AgeActivity.class);
            tap(age, R.id.start);
            opened(age, NamesActivity.class);
        } finally {
            debug.setValue(0);
        }
    }

    @Test
    public void remoteSettingsWithoutDebugKeepTheGates() {
        idle();
        DatabaseReference remote = FirebaseDatabase.getInstance().getReference().child("database");
        // setValue replaces the whole node, so debug is absent: DEBUG stays 0 while ADS becomes
        // "khong". The finally block writes back the full node, debug included.
        remote.setValue(Map.of("ads", "khong", "call", "co", "url", "com.example.livechat"));
        try {
            idle();
            assertEquals(0, AppNamePro.getInstance().DEBUG);
            assertEquals("khong", AppNamePro.getInstance().ADS);
            Activity age = open(AgeActivity.class);
            tap(age, R.id.start);
            // Without DEBUG, the age tap still starts nothing at once.
            assertNull("the interstitial comes first", shadowOf(age).getNextStartedActivity());
        } finally {
            remote.setValue(Map.of("debug", 0, "ads", "co", "call", "co", "url", "com.example.livechat"));
        }
    }

    @Test
    public void refusedReadGivesTheCodedFallback() {
        String file = System.getProperty("firebase.database.file");
        // Points the database at a missing file so the read fails; onCreate then runs the settings
        // read again, and the property is restored in finally before anything is asserted.
        System.setProperty("firebase.database.file", file + ".missing");
        try {
            AppNamePro.getInstance().onCreate();
            idle();
        } finally {
            System.setProperty("firebase.database.file", file);
        }
        AppNamePro app = AppNamePro.getInstance();
        // After the failed read the app falls back to DEBUG 1, ADS and CALL "khong", and the URL
        // coded into the app.
        assertEquals(1, app.DEBUG);
        assertEquals("khong", app.ADS);
        assertEquals("khong", app.CALL);
        assertEquals("com.ixveren.sexyvideocall.sexylive", app.URL);
    }
}
