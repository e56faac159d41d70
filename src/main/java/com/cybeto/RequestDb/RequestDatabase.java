package com.cybeto.RequestDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of booking-request data (one text row per request, with its time), opened once per
 * process and listed by ViewRequestData.
 */
public class RequestDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "request_data.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_NAME = "REQUEST_DATA";

    private static RequestDatabase instance;

    private RequestDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The single instance, bound to the application context.
     */
    public static synchronized RequestDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new RequestDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Creates the request table on first use.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "received_at DATETIME DEFAULT CURRENT_TIMESTAMP, data TEXT)");
    }

    /**
     * The stored data is only a log, so an upgrade starts it afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Stores one received request's data, stamped with the time of receipt.
     */
    public void addRequest(String data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /**
     * Every stored request as "time  data", newest first.
     */
    public List<String> getAllRequests() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{"received_at", "data"},
                null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "  " + cursor.getString(1));
            }
        }
        return rows;
    }
}
