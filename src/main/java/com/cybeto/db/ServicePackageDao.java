/*
 * Stores service packages in SERVICE_PKG_MASTER, keyed by an external UID, with a 1/0 flag that
 * marks which packages are selected. Callers mostly use the static methods. Each one builds a DAO,
 * runs one private operation on its own DriverDBHelper, and closes it; insertPackage is called on
 * an instance instead. getPackages returns rows in ascending UID order, and isDataChanged compares
 * by position against that same order. getCreateTableScript and getDropTableScript supply the
 * table's DDL.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cybeto.dao.PkgServiceItem;

import java.util.ArrayList;

public class ServicePackageDao {
    static final String TABLE_NAME = "SERVICE_PKG_MASTER";
    static final String COLUMN_ID = "SRPM_ID";
    static final String COLUMN_PKG_NAME = "SRPM_NAME";
    static final String COLUMN_IS_SELECTED = "SRPM_IS_SELECTED";
    static final String COLUMN_UID = "SRPM_UID";

    /**
     * Each DAO owns one helper, so close() must be called when done, as the static wrappers do.
     */
    private DriverDBHelper driverDB;
    ArrayList<PkgServiceItem> pkgServiceItemList;
    /**
     * A field, not a local, so if insertWithOnConflict throws, the return check sees the value
     * from the previous call.
     */
    long insertResult;
    private Context context;

    public ServicePackageDao(Context context) {
        this.context = context;
        driverDB = new DriverDBHelper(this.context);
    }

    public void close() {
        driverDB.close();
    }

    /**
     * Upserts one package by UID. SRPM_UID is unique and CONFLICT_REPLACE is set, so inserting UID
     * 7 twice leaves a single row holding the second name and flag. Returns false only when SQLite
     * reports -1; exceptions are logged and not rethrown.
     */
    public boolean insertPackage(long id, String pkgName, int isSeleted){
        SQLiteDatabase db = driverDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_UID, id);
        values.put(COLUMN_PKG_NAME, pkgName);
        values.put(COLUMN_IS_SELECTED, isSeleted);
        try {
            insertResult = db.insertWithOnConflict(
                    TABLE_NAME,
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return insertResult != -1;
    }

    /**
     * Reads every package in ascending UID order and turns the flag column into a boolean, where 1
     * means selected and any other value means not. An empty table yields an empty list.
     */
    private ArrayList<PkgServiceItem> getPackages(){
        try {
            SQLiteDatabase db = driverDB.getReadableDatabase();
            String[] columns = {
                    COLUMN_UID,
                    COLUMN_PKG_NAME,
                    COLUMN_IS_SELECTED
            };

            pkgServiceItemList = new ArrayList<>();

            Cursor cursor = db.query(
                    TABLE_NAME,
                    columns,
                    null,
                    null,
                    null,
                    null,
                    String.format("%s ASC ", COLUMN_UID));

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    long pkgId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
                    String pkgName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PKG_NAME));
                    // This value is the selected flag that PkgServiceItem receives.
                    boolean isInvalid = cursor.getShort(cursor.getColumnIndexOrThrow(COLUMN_IS_SELECTED)) == 1;

                    pkgServiceItemList.add(new PkgServiceItem(pkgId, pkgName, isInvalid));
                    cursor.moveToNext();
                }
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return pkgServiceItemList;
    }

    /**
     * Makes the given items the only selected packages and returns how many rows were set to
     * selected. A null or empty list changes nothing and returns 0, so this cannot clear every
     * selection.
     */
    private long updatePackage(ArrayList<PkgServiceItem> selectedList){
        long updateCount = 0;
        if (selectedList != null && selectedList.size() != 0) {
            SQLiteDatabase db = driverDB.getWritableDatabase();
            ContentValues values = new ContentValues();

            // Clears every row first, so packages missing from the list end up unselected.
            values.put(COLUMN_IS_SELECTED, false);
            db.update(TABLE_NAME, values, null, null);

            // Builds one placeholder per item. For ids 4 and 9 this gives "SRPM_UID IN (?,? )"
            // with args {"4","9"}, so the values are bound rather than spliced into the SQL.
            StringBuilder whereClause = new StringBuilder(COLUMN_UID + " IN (");
            String[] whereArgs = new String[selectedList.size()];
            for (int count = 0, countTo = whereArgs.length; count < countTo; count++) {
                whereArgs[count] = String.valueOf(selectedList.get(count).getId());
                if (count > 0) {
                    whereClause.append(",");
                }
                whereClause.append("?");
            }
            whereClause.append(" )");
            values.put(COLUMN_IS_SELECTED, true);
            updateCount = db.update(TABLE_NAME, values, whereClause.toString(), whereArgs);
        }

        return updateCount;
    }

    /**
     * Walks the stored flags in ascending UID order beside the list by index, returning true at
     * the first mismatch and false if all match. The list must follow getPackages order and hold
     * at least one entry per table row.
     */
    private boolean isDataChanged(ArrayList<PkgServiceItem> selectedList){

        SQLiteDatabase db = driverDB.getReadableDatabase();

        String[] columns = {
                COLUMN_IS_SELECTED
        };
        ArrayList<PkgServiceItem> localPkgList = new ArrayList<>();

        Cursor cursor = db.query(
                TABLE_NAME,
                columns,
                null,
                null,
                null,
                null,
                String.format("%s ASC ", COLUMN_UID));

            cursor.moveToFirst();
            int count = 0;
            while (!cursor.isAfterLast()) {
                boolean isSelected = cursor.getShort(cursor.getColumnIndexOrThrow(COLUMN_IS_SELECTED)) == 1;

                if(isSelected != selectedList.get(count).isSelected()){
                    cursor.close();
                    return true;
                }
            cursor.moveToNext();
            count++;
        }

        cursor.close();
        return false;
    }

    /**
     * Opens a DAO just for this read and closes its helper afterwards; the two wrappers below
     * follow the same pattern.
     */
    public static ArrayList<PkgServiceItem> getPackages(Context context){
        ArrayList<PkgServiceItem> pkgServiceItems = null;
        ServicePackageDao servicePackageDao = new ServicePackageDao(context);
        pkgServiceItems = servicePackageDao.getPackages();
        servicePackageDao.close();
        return pkgServiceItems;
    }

    public static boolean isDataChanged(Context context, ArrayList<PkgServiceItem> selectedList){
        ServicePackageDao servicePackageDao = new ServicePackageDao(context);
        boolean isChanged = servicePackageDao.isDataChanged(selectedList);
        servicePackageDao.close();
        return isChanged;
    }

    public static long updatePackage(Context context, ArrayList<PkgServiceItem> selectedList){
        long updateCount = 0;
        ServicePackageDao servicePackageDao = new ServicePackageDao(context);
        updateCount = servicePackageDao.updatePackage(selectedList);
        servicePackageDao.close();
        return updateCount;
    }

    /**
     * SRPM_ID is an internal autoincrement key. SRPM_UID is the external id, and its UNIQUE ... ON
     * CONFLICT REPLACE turns repeated inserts into replacements.
     */
    static String getCreateTableScript() {
        return  "CREATE TABLE SERVICE_PKG_MASTER ( "
                + "SRPM_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "SRPM_UID INTEGER UNIQUE,"
                + "SRPM_NAME TEXT,"
                + "SRPM_IS_SELECTED INTEGER, UNIQUE(SRPM_UID) ON CONFLICT REPLACE " +
        " );";
    }

    static String getDropTableScript() {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }
}
