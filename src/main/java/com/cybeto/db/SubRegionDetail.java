/*
 * Keeps each sub-region's polygon vertices as latitude/longitude rows tied to a SUB_REGION_MASTER
 * UID, and answers whether a point lies inside a sub-region. The static methods work on a
 * SQLiteDatabase the caller opened and leave it open, so they can run inside the caller's own loop
 * or transaction. The instance methods open their own connection through DriverDBHelper and close
 * it. isPositionInRegion combines getLatLngList with Utils.isPointInPolygon and is called once per
 * candidate region by SubRegionMaster.getRegionId.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.cybeto.dao.SubRegionDetailDao;
import com.cybeto.utils.Utils;

import java.util.ArrayList;

public class SubRegionDetail {
    public static final String TABLE_NAME = "SUB_REGION_DETAIL";
    public static final String COLUMN_SUB_REGION_ID = "SRGD_SUB_REGION_UID";
    public static final String COLUMN_LATITUDE = "SRGD_LATITUDE";
    public static final String COLUMN_LONGITUDE = "SRGD_LONGITUDE";
    public static final String INDEX_NAME = "IDX_SUB_REGION_DET";
    private DriverDBHelper driverDB;

    public SubRegionDetail(Context context) {
        this.driverDB = new DriverDBHelper(context);
    }

    /**
     * Adds one vertex on the caller's connection and returns true unless SQLite returns -1; db is
     * not closed.
     */
    public static boolean insert(SQLiteDatabase db, long subRegionUid, double lat, double lng) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SUB_REGION_ID, subRegionUid);
        values.put(COLUMN_LATITUDE, lat);
        values.put(COLUMN_LONGITUDE, lng);
        return db.insert(TABLE_NAME, null, values) > -1;
    }

    /**
     * Empties the table and deletes its sqlite_sequence entry, so any AUTOINCREMENT counter kept
     * under this name starts over. Returns false when the table was already empty.
     */
    public static boolean deleteAll(SQLiteDatabase db) {
        long deleteResult = db.delete(TABLE_NAME, null, null);
        db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));
        Log.i("SubRegionDetail", "static deleteAll():deleteResult=" + deleteResult);
        return deleteResult > 0;
    }

    /**
     * Deletes every vertex of the sub-region with the given UID and returns true if at least one
     * row was removed.
     */
    public static boolean remove(SQLiteDatabase db, long gridId) {
        long deleteResult = db.delete(TABLE_NAME, String.format("%s=?", COLUMN_SUB_REGION_ID),
                new String[] { String.valueOf(gridId) });
        Log.i("SubRegionDetail", "static deleteAll():deleteResult=" + deleteResult);
        return deleteResult > 0;
    }

    /**
     * A region with no stored vertices passes an empty list to the polygon test.
     */
    public static boolean isPositionInRegion(SQLiteDatabase db, long regionUId, LatLng position) {
        ArrayList<LatLng> latLngList = getLatLngList(db, regionUId);
        return Utils.isPointInPolygon(position, latLngList);
    }

    /**
     * Converts each matching row to a LatLng in the order the query returns rows, which has no
     * ORDER BY; no rows gives an empty list. The cursor is closed here, but db stays open for the
     * caller.
     */
    public static ArrayList<LatLng> getLatLngList(SQLiteDatabase db, long regionUId) {
        Cursor cursor = null;
        cursor = db.query(
                TABLE_NAME,
                new String[]{
                        COLUMN_LATITUDE, COLUMN_LONGITUDE
                },
                String.format(" %s=? ", COLUMN_SUB_REGION_ID),
                new String[]{String.valueOf(regionUId)},
                null,
                null,
                null);

        ArrayList<LatLng> coordinateList = new ArrayList<LatLng>();
        double latitude = 0, longitude = 0;

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LATITUDE));
            longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LONGITUDE));
            coordinateList.add(new LatLng(latitude, longitude));

            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return coordinateList;
    }

    /**
     * Same insert as the static overload, but on a connection this method opens and closes itself.
     */
    public boolean insert(long gridUId, double lat, double lng) {
        SQLiteDatabase db = driverDB.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_SUB_REGION_ID, gridUId);
        values.put(COLUMN_LATITUDE, lat);
        values.put(COLUMN_LONGITUDE, lng);
        long insertResult = db.insert(TABLE_NAME, null, values);

        db.close();
        return insertResult > -1;
    }

    /**
     * Same lookup as getLatLngList, but wraps each vertex in a SubRegionDetailDao and closes the
     * database when done.
     */
    public ArrayList<SubRegionDetailDao> getLatLngValue(long id) {
        SQLiteDatabase db = driverDB.getReadableDatabase();
        ArrayList<SubRegionDetailDao> value = new ArrayList<>();

        String[] columns = {
                COLUMN_SUB_REGION_ID,
                COLUMN_LATITUDE,
                COLUMN_LONGITUDE
        };

        String[] args = new String[]{String.valueOf(id)};

        Cursor cursor = db.query(
                TABLE_NAME,
                columns,
                String.format(" %s=? ", COLUMN_SUB_REGION_ID),
                args,
                null,
                null,
                null
        );

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LATITUDE));
            double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LONGITUDE));

            SubRegionDetailDao subRegionDetailDao = new SubRegionDetailDao(latitude, longitude);
            value.add(subRegionDetailDao);
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return value;
    }

    /**
     * Returns two statements in one string: the table, with a foreign key to SUB_REGION_MASTER's
     * UID, and then a unique index on the sub-region column.
     */
    static String getCreateTableScript() {
        return "CREATE TABLE "
                + TABLE_NAME
                + "("
                + COLUMN_SUB_REGION_ID + " INTEGER,"
                + COLUMN_LATITUDE + " INTEGER,"
                + COLUMN_LONGITUDE + " INTEGER,"
                + "FOREIGN KEY(" + COLUMN_SUB_REGION_ID + ") REFERENCES " + SubRegionMaster.TABLE_NAME + "(" + SubRegionMaster.COLUMN_UID + ")"
                + ");"
                + "CREATE UNIQUE INDEX "
                + INDEX_NAME + " ON "
                + TABLE_NAME + " ("
                + COLUMN_SUB_REGION_ID
                + ");";
    }

    static String getDropTableScript() {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }
}
