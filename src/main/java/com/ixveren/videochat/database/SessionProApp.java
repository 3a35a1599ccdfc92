/*
 * Wraps one private SharedPreferences file and stores five string values under fixed keys.
 * getDatabaseInstance returns a lazily built singleton. initSharedPreferences must run before any
 * getter, setter or remove method, since all of them use the preferences field it sets and would
 * throw NullPointerException otherwise.
 */
package com.ixveren.videochat.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionProApp {
    /**
     * This is the name of the preferences file opened in MODE_PRIVATE, so only this app can read
     * it.
     */
    private String NAME = "sfhoshfls";
    private static SessionProApp databaseInstance;
    private SharedPreferences sharedPreferences;
    private String SAVE_NAME = "save_data";
    private String SAVE_INAPP = "save_inapp";
    private String SAVE_RATING = "save_rating";
    private String SAVE_STORIES = "save_stories";
    private String SAVE_STREAM = "save_stream";

    private SessionProApp() {

    }


    public static synchronized SessionProApp getDatabaseInstance() {
        if (databaseInstance == null) {
            databaseInstance = new SessionProApp();
        }
        return databaseInstance;
    }

    public void initSharedPreferences(Context cont) {
        this.sharedPreferences = cont.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Setters save with apply, which updates the in-memory values at once and writes to disk in
     * the background. The remove methods use commit, which writes synchronously on the calling
     * thread.
     */
    public void setKeyData(String nameKeyData) {
        sharedPreferences.edit().putString(SAVE_NAME, nameKeyData).apply();
    }
    /**
     * Returns an empty string when no value is stored. DataApp.initData uses that result to decide
     * whether to seed its databases, so after removeKeyData the next initData seeds them again.
     */
    public String getKeyData() {
        return sharedPreferences.getString(SAVE_NAME, "");
    }
    public void removeKeyData() {
        sharedPreferences.edit().remove(SAVE_NAME).commit();
    }


    public void setKeySaveInApp(String nameKeyData) {
        sharedPreferences.edit().putString(SAVE_INAPP, nameKeyData).apply();
    }
    public String getKeySaveInApp() {
        return sharedPreferences.getString(SAVE_INAPP, "");
    }
    public void removeKeyInApp() {
        sharedPreferences.edit().remove(SAVE_INAPP).commit();
    }


    public void setKeySaveRating(String nameKeyData) {
        sharedPreferences.edit().putString(SAVE_RATING, nameKeyData).apply();
    }
    public String getKeySaveRating() {
        return sharedPreferences.getString(SAVE_RATING, "");
    }
    public void setKeySaveStories(String nameKeyData) {
        sharedPreferences.edit().putString(SAVE_STORIES, nameKeyData).apply();
    }
    public String getKeySaveStories() {
        return sharedPreferences.getString(SAVE_STORIES, "");
    }
    public void setKeySaveStream(String nameKeyData) {
        sharedPreferences.edit().putString(SAVE_STREAM, nameKeyData).apply();
    }
    public String getKeySaveStream() {
        return sharedPreferences.getString(SAVE_STREAM, "");
    }
    public void removeKeyStream() {
        sharedPreferences.edit().remove(SAVE_STREAM).commit();
    }
    public void removeKeyStories() {
        sharedPreferences.edit().remove(SAVE_STORIES).commit();
    }

}
