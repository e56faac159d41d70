package com.cybeto.pointTopoint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The journey path of a point-to-point trip: one table of fixes in insertion order. Calls run on
 * the caller's thread (the P2P screen reads it on the main thread).
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "coordinates";
    private static AppDatabase INSTANCE;
    private final CoordinatesDao dao = new CoordinatesDao();

    private AppDatabase(Context context) {
        super(context, "p2p_coordinates.db", null, 1);
    }

    /** The one database of the app process. */
    public static synchronized AppDatabase getINSTANCE(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AppDatabase(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /** Creates the path table on first use. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL)");
    }

    /** Only version 1 exists. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The queries of the path table, as the journey code calls them. */
    public CoordinatesDao dao() {
        return dao;
    }

    public class CoordinatesDao {

        /** Appends fixes to the path. */
        public void insertCoordinates(CoordinatesEntity... entities) {
            SQLiteDatabase db = getWritableDatabase();
            for (CoordinatesEntity entity : entities) {
                ContentValues values = new ContentValues();
                values.put("latitude", entity.getLatitude());
                values.put("longitude", entity.getLongitude());
                db.insert(TABLE, null, values);
            }
        }

        /** Forgets the path (a new job starts). */
        public void clearTable() {
            getWritableDatabase().delete(TABLE, null, null);
        }

        /** The whole path, oldest fix first. */
        public List<CoordinatesEntity> getAll() {
            List<CoordinatesEntity> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"latitude", "longitude"}, null, null, null, null, "id")) {
                while (c.moveToNext()) {
                    list.add(new CoordinatesEntity(c.getDouble(0), c.getDouble(1)));
                }
            }
            return list;
        }
    }
}
