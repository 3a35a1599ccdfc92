/*
 * Keeps story entries in a separate SQLite database and converts them to and from InfoCute.
 * addUserStory inserts a row, getAllUserStory returns all rows and deleteUserStory deletes one row
 * by key. Each method opens the database, performs one statement and closes it, so none of them
 * leaves a connection open.
 */
package com.ixveren.videochat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class DBStoryManager extends SQLiteOpenHelper {
    private Context context;

    public static final String DATABASE_NAME = "sxcall12456x";
    public static final String TABLE_NAME = "call";
    public static final String ID = "sxcall";
    public static final String COUNTRY = "country";
    public static final String NAME = "name";
    public static final String URL_IMAGE = "url_image";
    public static final String URL_VIDEO = "url_video";
    public static final String GENDER = "gender";
    public static final String YEAR = "year";

    public DBStoryManager(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllUserStory maps cursor indexes 0 to 6 onto these columns in this order, so the two
        // must change together. The integer primary key is the rowid, which SQLite generates when
        // an insert does not give it.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(sxcall integer primary key, country TEXT, name TEXT, url_image TEXT, url_video TEXT, gender TEXT, year TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade wipes the table, and all of its rows, before recreating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addUserStory(InfoCute contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Without an ID value SQLite assigns the next rowid. A field that is null is written as
        // SQL NULL.
        ContentValues values = new ContentValues();
        values.put(COUNTRY, contact.getCountry());
        values.put(NAME, contact.getName());
        values.put(URL_IMAGE, contact.getUrlImage());
        values.put(URL_VIDEO, contact.getUrlVideo());
        values.put(GENDER, contact.getGender());
        values.put(YEAR, contact.getYear());
        // Nội dung được thêm vào database
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public ArrayList<InfoCute> getAllUserStory() {
        ArrayList<InfoCute> contacts = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NAME, null);
        // An empty table leaves moveToFirst false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                InfoCute contact = new InfoCute();
                contact.setId(cursor.getInt(0));
                contact.setCountry(cursor.getString(1));
                contact.setName(cursor.getString(2));
                contact.setUrlImage(cursor.getString(3));
                contact.setUrlVideo(cursor.getString(4));
                contact.setGender(cursor.getString(5));
                contact.setYear(cursor.getString(6));
                contacts.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contacts;
    }

    public void deleteUserStory(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id fills the ? placeholder as a bound argument. If no row carries that key, the
        // delete affects nothing and raises no error.
        db.delete(TABLE_NAME, ID + " = ?", new String[]{id});
        db.close();
    }
}
