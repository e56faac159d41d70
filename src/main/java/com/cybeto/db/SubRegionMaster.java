/*
 * Stores sub-regions that belong to main regions, and finds which sub-region contains a map
 * position. getRegionId lists the sub-regions of one main region and asks SubRegionDetail to test
 * the position against each polygon, reusing the same open connection. The static insert and
 * deleteAll take a database the caller owns. The instance methods and the static
 * recentRegionModifiedDate wrapper go through a DriverDBHelper that close() releases.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.cybeto.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SubRegionMaster {
    static final String TABLE_NAME = "SUB_REGION_MASTER";
    static final String COLUMN_UID = "SRGM_UID";
    static final String COLUMN_MAIN_REGION_UID = "SRGM_MAIN_REGION_UID";
    static final String COLUMN_CODE = "SRGM_CODE";
    static final String COLUMN_NAME = "SRGM_NAME";
    static final String COLUMN_MODIFIED_DATE = "SRGM_MODIFIED_DATE";
    static final String COLUMN_CREATED_DATE = "SRGM_CREATED_DATE";

    private DriverDBHelper driverDB;
    /**
     * Read from the date_format string resource when the object is constructed.
     */
    private String dateFormat;

    public SubRegionMaster(Context context) {
        dateFormat = context.getString(R.string.date_format);
        driverDB = new DriverDBHelper(context);
    }

    /**
     * Upserts by COLUMN_UID, the primary key. With CONFLICT_REPLACE, an existing row with the same
     * UID or the same unique code is replaced. The caller keeps db open and is responsible for
     * closing it.
     */
    public static boolean insert(SQLiteDatabase db, long mainRegionUid, long regionUid,
                                 String code, String name, String createdDate, String modifiedDate) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_MODIFIED_DATE, modifiedDate);
        values.put(COLUMN_CREATED_DATE, createdDate);

        values.put(COLUMN_MAIN_REGION_UID, mainRegionUid);
        values.put(COLUMN_CODE, code);
        values.put(COLUMN_UID, regionUid);
        values.put(COLUMN_NAME, name);
        long insertResult = db.insertWithOnConflict(
                TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE);
        return insertResult > -1;
    }

    /**
     * Clears all sub-regions and any sqlite_sequence entry for the table; returns false if there
     * was nothing to delete.
     */
    public static boolean deleteAll(SQLiteDatabase db) {
        long deleteResult = db.delete(TABLE_NAME, null, null);
        db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));
        Log.i("SubRegionMaster", "static deleteAll():deleteResult=" + deleteResult);
        return deleteResult > 0;
    }

    /**
     * Opens a SubRegionMaster just for this read and closes it afterwards.
     */
    public static String recentRegionModifiedDate(Context context) {
        SubRegionMaster subRegionMaster = new SubRegionMaster(context);
        String modifiedDate = subRegionMaster.recentRegionModifiedDate();
        subRegionMaster.close();
        return modifiedDate;
    }

    public void close() {
        driverDB.close();
    }

    /**
     * A plain insert, unlike the static upsert: a repeated UID or code makes db.insert return -1,
     * so this returns false.
     */
    public boolean insert(long mainRegionUid, long regionUid, String code, String name,
                          String createdDate, String modifiedDate) {
        SQLiteDatabase db = driverDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CODE, code);
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_MAIN_REGION_UID, mainRegionUid);
        values.put(COLUMN_UID, regionUid);
        values.put(COLUMN_MODIFIED_DATE, modifiedDate);
        values.put(COLUMN_CREATED_DATE, createdDate);
        long insertResult = db.insert(TABLE_NAME, null, values);

        db.close();
        return insertResult > -1;
    }

    /**
     * Takes the maximum of the modified-date column and reduces it to year-month-day with
     * strftime. On an empty table MAX gives NULL, so null is returned; a stored value strftime
     * cannot parse also comes back as null.
     */
    public String recentRegionModifiedDate() {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        SQLiteDatabase db = driverDB.getReadableDatabase();
        // The doubled percent signs survive String.format as %Y-%m-%d for SQLite to read.
        String sql = String.format("select strftime( '%%Y-%%m-%%d', max(%s) ) MODIFIED_DATE from %s",
                SubRegionMaster.COLUMN_MODIFIED_DATE, SubRegionMaster.TABLE_NAME);
        Log.i("SubRegionMaster", "recentRegionModifiedDate():sql=" + sql);
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        String modifiedDate = cursor.getString(cursor.getColumnIndexOrThrow("MODIFIED_DATE"));
        Log.i("ModuleMaster", "isEmpty():modifiedDate=" + modifiedDate);
        cursor.close();
        return modifiedDate;
    }

    /**
     * Checks the sub-regions of mainRegionId in ascending UID order and returns the first whose
     * polygon contains position. Returns -1 when none does or the main region has no sub-regions.
     * Where polygons overlap, the lowest UID wins.
     */
    public long getRegionId(LatLng position, long mainRegionId) {
        Log.i("SubRegionMaster", "getRegionId():position=" + position);
        SQLiteDatabase db = driverDB.getReadableDatabase();
        long regionId = -1;
        boolean inRegion;
        Cursor cursor = db.query(
                TABLE_NAME,
                new String[]{
                        COLUMN_UID
                },
                String.format("%s=? ", COLUMN_MAIN_REGION_UID),
                new String[]{String.valueOf(mainRegionId)},
                null,
                null,
                String.format("%s ASC ", COLUMN_UID));

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final long I_regionId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
            // Runs on the same db, so the connection must stay open for the whole loop; it is
            // closed only on the two return paths.
            inRegion = SubRegionDetail.isPositionInRegion(db, I_regionId, position);
            Log.i("SubRegionMaster", "getRegionId():regionId=" + I_regionId + ";inRegion=" + inRegion);
            if (inRegion) {
                regionId = I_regionId;
                cursor.close();
                db.close();
                return regionId;
            }
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        Log.i("SubRegionMaster", "getRegionId():db closed");
        return regionId;
    }

    /**
     * SRGM_UID is a caller-supplied primary key, SRGM_CODE is unique, and the main region column
     * references MAIN_REGION_MASTER(MRGM_UID).
     */
    static String getCreateTableScript() {
        return "CREATE TABLE " +
                TABLE_NAME + "(" +
                COLUMN_UID + " INTEGER PRIMARY KEY," +
                COLUMN_MAIN_REGION_UID + " INTEGER," +
                COLUMN_NAME + " TEXT," +
                COLUMN_MODIFIED_DATE + " DATETIME," +
                COLUMN_CREATED_DATE + " DATETIME," +
                COLUMN_CODE + " TEXT" + " UNIQUE," +
                "FOREIGN KEY(" + COLUMN_MAIN_REGION_UID + ") REFERENCES " +
                "MAIN_REGION_MASTER(MRGM_UID)" +
                ");";
    }

    static String getDropTableScript() {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }
}
