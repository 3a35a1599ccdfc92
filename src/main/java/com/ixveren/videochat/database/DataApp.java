/*
 * Seeds the four entry databases from a bundled JSON asset and hands out the parsed entries.
 * getDataApp returns one shared instance. initData stores the context in a static field and builds
 * one SQLiteOpenHelper per category; then, when no key data is saved, it runs the four get
 * methods. Each get method reads livechat.json again, walks one named array and builds an InfoCute
 * per element. It adds that object to the returned list and inserts it into the matching database,
 * so every call adds all of those rows again.
 */
package com.ixveren.videochat.database;

import android.content.Context;

import com.ixveren.videochat.common.InfoCute;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataApp {
    private static DataApp dataApp;
    /**
     * This field is static so that the static loadJSONFromAsset can open assets. It stays null
     * until initData sets it.
     */
    static Context context;
    private DBManager dbManager;
    private DBChatManager dbChatManager;
    private DBStoryManager dbStoryManager;
    private DBStarManager dbStarManager;

    /**
     * This is a lazy singleton; because the method is synchronized, two threads calling it for the
     * first time cannot build two instances.
     */
    public static synchronized DataApp getDataApp() {
        if (dataApp == null) {
            dataApp = new DataApp();
        }
        return dataApp;
    }

    /**
     * Must run before any get...Idol call or loadJSONFromAsset, since both use the context and
     * managers set here. SessionProApp.initSharedPreferences must already have run, or getKeyData has no
     * preferences to read.
     */
    public void initData(Context context) {
        DataApp.context = context;
        dbManager = new DBManager(context);
        dbChatManager = new DBChatManager(context);
        dbStarManager = new DBStarManager(context);
        dbStoryManager = new DBStoryManager(context);
        // Seeding runs only when getKeyData returns its empty default, meaning the key was never
        // set or has been removed. Nothing in this method sets the key, so each initData call made
        // while the key is empty inserts all four lists again.
        if (SessionProApp.getDatabaseInstance().getKeyData().equals("")) {
            getLiveIdol();
            getChatIdols();
            getStoryIdol();
            getStarIdol();
        }
    }

    /**
     * Reads the "live" array. Each element must have nameIdol, countryIdol, imageIdol and
     * videoIdol, or getString throws. Every entry gets an empty year and the gender "Female". The
     * same InfoCute object goes into both the returned list and the database.
     */
    public ArrayList<InfoCute> getLiveIdol() {
        JSONArray entries;
        ArrayList<InfoCute> list = new ArrayList<>();
        String json = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(json);
            entries = jsonObject.getJSONArray("live");
            for (int i = 0; i < entries.length(); i++) {
                InfoCute info = new InfoCute();
                JSONObject entry = entries.getJSONObject(i);
                String name = entry.getString("nameIdol");
                String country = entry.getString("countryIdol");
                String urlImage = entry.getString("imageIdol");
                String urlVideo = entry.getString("videoIdol");
                System.out.println("498604654" + name);
                info.setCountry(country);
                info.setName(name);
                info.setUrlImage(urlImage);
                info.setUrlVideo(urlVideo);
                info.setYear("");
                info.setGender("Female");
                list.add(info);
                dbManager.addUserLive(info);
            }
        } catch (JSONException e) {
            // A parse error is only printed. Entries added before the failure stay in the list and
            // in the database, and that partial list is returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Follows the same flow as getLiveIdol, but for the "star" array. Gender comes from
     * genderIdol, and ageIdol is stored in the year field.
     */
    public ArrayList<InfoCute> getStarIdol() {
        JSONArray entries;
        ArrayList<InfoCute> list = new ArrayList<>();
        String json = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(json);
            entries = jsonObject.getJSONArray("star");
            for (int i = 0; i < entries.length(); i++) {
                InfoCute info = new InfoCute();
                JSONObject entry = entries.getJSONObject(i);
                String name = entry.getString("nameIdol");
                String age = entry.getString("ageIdol");
                String gender = entry.getString("genderIdol");
                String country = entry.getString("countryIdol");
                String urlImage = entry.getString("imageIdol");
                String urlVideo = entry.getString("videoIdol");
                System.out.println("498604654" + name);
                info.setCountry(country);
                info.setName(name);
                info.setUrlImage(urlImage);
                info.setUrlVideo(urlVideo);
                info.setYear(age);
                info.setGender(gender);
                list.add(info);
                dbStarManager.addUserStar(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the same fields as getStarIdol, but from the "story" array, and stores each entry
     * through dbStoryManager.
     */
    public ArrayList<InfoCute> getStoryIdol() {
        JSONArray entries;
        ArrayList<InfoCute> list = new ArrayList<>();
        String json = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(json);
            entries = jsonObject.getJSONArray("story");
            for (int i = 0; i < entries.length(); i++) {
                InfoCute info = new InfoCute();
                JSONObject entry = entries.getJSONObject(i);
                String name = entry.getString("nameIdol");
                String age = entry.getString("ageIdol");
                String gender = entry.getString("genderIdol");
                String country = entry.getString("countryIdol");
                String urlImage = entry.getString("imageIdol");
                String urlVideo = entry.getString("videoIdol");
                info.setCountry(country);
                info.setName(name);
                info.setUrlImage(urlImage);
                info.setUrlVideo(urlVideo);
                info.setYear(age);
                info.setGender(gender);
                list.add(info);
                dbStoryManager.addUserStory(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads the "videochat" array, whose elements need only nameIdol, imageIdol and videoIdol.
     * Country and year are set to empty strings and gender to "Female".
     */
    public ArrayList<InfoCute> getChatIdols() {
        JSONArray entries;
        ArrayList<InfoCute> list = new ArrayList<>();
        String json = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(json);
            entries = jsonObject.getJSONArray("videochat");
            for (int i = 0; i < entries.length(); i++) {
                InfoCute info = new InfoCute();
                JSONObject entry = entries.getJSONObject(i);
                String name = entry.getString("nameIdol");
                String urlImage = entry.getString("imageIdol");
                String urlVideo = entry.getString("videoIdol");
                info.setCountry("");
                info.setName(name);
                info.setUrlImage(urlImage);
                info.setUrlVideo(urlVideo);
                info.setYear("");
                info.setGender("Female");
                list.add(info);
                dbChatManager.addUserChat(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;


    }

    /**
     * Reads the whole livechat.json asset into a byte array sized by available(), using a single
     * read, and decodes it as UTF-8. It returns null on IOException. Because it uses the static
     * context, calling it before initData throws a NullPointerException.
     */
    public static String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("livechat.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
