/*
 * Keeps chat entries in their own SQLite database and converts them to and from InfoCute.
 * addUserChat inserts one row, getAllUserChat returns every row, and deleteUserChat removes one
 * row by key. Each method opens the database, runs one statement and closes it again, so no
 * connection stays open between calls.
 */
package com.ixveren.videochat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class DBChatManager extends SQLiteOpenHelper {
    private Context context;

    public static final String DATABASE_NAME = "sxcall1";
    public static final String TABLE_NAME = "call";
    public static final String ID = "sxcall";
    public static final String COUNTRY = "country";
    public static final String NAME = "name";
    public static final String URL_IMAGE = "url_image";
    public static final String URL_VIDEO = "url_video";
    public static final String GENDER = "gender";
    public static final String YEAR = "year";

    public DBChatManager(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters because getAllUserChat reads by index 0 to 6 in exactly this order.
        // An integer primary key column aliases the rowid, so SQLite assigns sxcall whenever an
        // insert leaves it out.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(sxcall integer primary key, country TEXT, name TEXT, url_image TEXT, url_video TEXT, gender TEXT, year TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored row before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addUserChat(InfoCute contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ID is never put, so SQLite picks the key for the new row. A getter that returns null is
        // stored as SQL NULL, since no column is NOT NULL.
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

    public ArrayList<InfoCute> getAllUserChat() {
        ArrayList<InfoCute> contacts = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NAME, null);
        // On an empty table moveToFirst returns false, so the empty list is returned.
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

    public void deleteUserChat(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound to the ? placeholder rather than joined into the SQL text. An id that
        // matches no row deletes nothing and raises no error.
        db.delete(TABLE_NAME, ID + " = ?", new String[]{id});
        db.close();
    }
}
