package com.ixveren.videochat.database;

import android.content.Context;

import com.ixveren.videochat.common.InfoCute;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that reads the bundled livechat.json asset and copies its four arrays into the four
 * SQLite databases.
 */
public class DataApp {
    private static DataApp dataApp;
    static Context context;
    private DBManager dbManager;
    private DBChatManager dbChatManager;
    private DBStoryManager dbStoryManager;
    private DBStarManager dbStarManager;

    public static synchronized DataApp getDataApp() {
        if (dataApp == null) {
            dataApp = new DataApp();
        }
        return dataApp;
    }

    /**
     * Must run before any get...Idol call or loadJSONFromAsset, since both use the context and
     * managers set here. SessionProApp.initSahref must already have run, or getKeyData has no
     * preferences to read.
     */
    public void initData(Context context) {
        DataApp.context = context;
        dbManager = new DBManager(context);
        dbChatManager = new DBChatManager(context);
        dbStarManager = new DBStarManager(context);
        dbStoryManager = new DBStoryManager(context);
        // Seeding happens only while no key data is stored. Each get...Idol call inserts every
        // entry again under new ids, so each repeated run adds a full duplicate set of rows.
        if (SessionProApp.getDatabaseInstance().getKeyData().equals("")) {
            getLiveIdol();
            getChatIdols();
            getSotryIdol();
            getStarIdol();
        }
    }

    /**
     * Reads the "live" entries. The JSON gives them no age or gender, so year is left empty and
     * gender is fixed to Female.
     */
    public ArrayList<InfoCute> getLiveIdol() {
        JSONArray m_jArry;
        ArrayList<InfoCute> formList = new ArrayList<>();
        String formData = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(formData);
            m_jArry = jsonObject.getJSONArray("live");
            // A missing field throws JSONException and ends the loop. Entries read before it stay
            // inserted and stay in the returned list; the rest are skipped.
            for (int i = 0; i < m_jArry.length(); i++) {
                InfoCute formEntity = new InfoCute();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String formula_name = jo_inside.getString("nameIdol");
                String formula_country = jo_inside.getString("countryIdol");
                String formula_urlImg = jo_inside.getString("imageIdol");
                String formula_urlVideo = jo_inside.getString("videoIdol");
                System.out.println("498604654" + formula_name);
                formEntity.setCountry(formula_country);
                formEntity.setName(formula_name);
                formEntity.setUrlImage(formula_urlImg);
                formEntity.setUrlVideo(formula_urlVideo);
                formEntity.setYear("");
                formEntity.setGender("Female");
                formList.add(formEntity);
                dbManager.addUserLive(formEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formList;
    }

    /**
     * Works like getLiveIdol but for "star", and age and gender are taken from each entry.
     */
    public ArrayList<InfoCute> getStarIdol() {
        JSONArray m_jArry;
        ArrayList<InfoCute> formList = new ArrayList<>();
        String formData = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(formData);
            m_jArry = jsonObject.getJSONArray("star");
            for (int i = 0; i < m_jArry.length(); i++) {
                InfoCute formEntity = new InfoCute();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String formula_name = jo_inside.getString("nameIdol");
                String formula_age = jo_inside.getString("ageIdol");
                String formula_gender = jo_inside.getString("genderIdol");
                String formula_country = jo_inside.getString("countryIdol");
                String formula_urlImg = jo_inside.getString("imageIdol");
                String formula_urlVideo = jo_inside.getString("videoIdol");
                System.out.println("498604654" + formula_name);
                formEntity.setCountry(formula_country);
                formEntity.setName(formula_name);
                formEntity.setUrlImage(formula_urlImg);
                formEntity.setUrlVideo(formula_urlVideo);
                formEntity.setYear(formula_age);
                formEntity.setGender(formula_gender);
                formList.add(formEntity);
                dbStarManager.addUserStar(formEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formList;
    }

    /**
     * Reads the "story" entries into the story database, with the same fields as getStarIdol.
     */
    public ArrayList<InfoCute> getSotryIdol() {
        JSONArray m_jArry;
        ArrayList<InfoCute> formList = new ArrayList<>();
        String formData = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(formData);
            m_jArry = jsonObject.getJSONArray("story");
            for (int i = 0; i < m_jArry.length(); i++) {
                InfoCute formEntity = new InfoCute();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String formula_name = jo_inside.getString("nameIdol");
                String formula_age = jo_inside.getString("ageIdol");
                String formula_gender = jo_inside.getString("genderIdol");
                String formula_country = jo_inside.getString("countryIdol");
                String formula_urlImg = jo_inside.getString("imageIdol");
                String formula_urlVideo = jo_inside.getString("videoIdol");
                formEntity.setCountry(formula_country);
                formEntity.setName(formula_name);
                formEntity.setUrlImage(formula_urlImg);
                formEntity.setUrlVideo(formula_urlVideo);
                formEntity.setYear(formula_age);
                formEntity.setGender(formula_gender);
                formList.add(formEntity);
                dbStoryManager.addUserStory(formEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formList;
    }

    /**
     * Reads the "videochat" entries. Only name, image and video are taken; country and year stay
     * empty and gender is fixed to Female.
     */
    public ArrayList<InfoCute> getChatIdols() {
        JSONArray m_jArry;
        ArrayList<InfoCute> formList = new ArrayList<>();
        // Each loader re-reads and re-parses the whole asset file.
        String formData = loadJSONFromAsset();
        try {
            JSONObject jsonObject = new JSONObject(formData);
            m_jArry = jsonObject.getJSONArray("videochat");
            for (int i = 0; i < m_jArry.length(); i++) {
                InfoCute formEntity = new InfoCute();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String formula_name = jo_inside.getString("nameIdol");
                String formula_urlImg = jo_inside.getString("imageIdol");
                String formula_urlVideo = jo_inside.getString("videoIdol");
                formEntity.setCountry("");
                formEntity.setName(formula_name);
                formEntity.setUrlImage(formula_urlImg);
                formEntity.setUrlVideo(formula_urlVideo);
                formEntity.setYear("");
                formEntity.setGender("Female");
                formList.add(formEntity);
                dbChatManager.addUserChat(formEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return formList;


    }

    /**
     * Returns the asset text decoded as UTF-8, or null if opening or reading it throws
     * IOException.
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
