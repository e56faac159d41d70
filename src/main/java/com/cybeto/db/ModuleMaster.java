/*
 * Tracks, for each sync module, the last time that module was synced, in the MODULE_MASTER table.
 * The constructor reads the date pattern and the expected module list from string resources and
 * creates a DriverDBHelper. insertSyncData seeds one row per module with a null sync time. update
 * stores a timestamp formatted with the pattern, and getLastSyncTime parses it back with the same
 * pattern. Each static wrapper creates an instance, calls the matching instance method and then
 * closes the helper, so callers that use instance methods directly must call close() themselves.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cybeto.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public class ModuleMaster
{
    public static final String TABLE_NAME = "MODULE_MASTER";
    public static final String COLUMN_ID = "MDLM_ID";
    public static final String COLUMN_NAME = "MDLM_MODULE_NAME";
    public static final String COLUMN_CODE = "MDLM_MODULE_CODE";
    public static final String COLUMN_LAST_SYNCED = "MDLM_LAST_SYNCED_TIME";

    private DriverDBHelper driverDB;
    private ArrayList<Module> modules;
    /**
     * Both update and getLastSyncTime use this pattern, so changing the resource can make rows
     * written under the old pattern fail in getLastSyncTime with ParseException.
     */
    private String dateTimeFormat;

    public ModuleMaster(Context context)
    {
        dateTimeFormat = context.getString(R.string.date_time_format_ss);
        // Only the size of this list is compared with the table in insertSyncData, and only its
        // codes and names are written there.
        modules = Module.getModules(context);
        driverDB = new DriverDBHelper(context);
    }

    /*
     * call all the static methods of this class, instead of requesting methods
     * to that they open and close database call close() manually if we are
     * invoking non-static methods
     */
    public static Calendar getLastSyncTime(Context context, String moduleCode)
            throws ParseException
    {
        // The instance exists only for this call, so its helper is closed before the result is
        // returned.
        ModuleMaster module = new ModuleMaster(context);
        Calendar lastSyncTime = module.getLastSyncTime(moduleCode);
        module.close();
        return lastSyncTime;
    }

    public static void insertSyncData(Context context)
    {
        ModuleMaster module = new ModuleMaster(context);
        module.insertSyncData();
        module.close();
    }

    public static boolean update(Context context, SQLiteDatabase db, String moduleCode,
            Calendar lastSyncDateTime)
    {
        ModuleMaster module = new ModuleMaster(context);
        boolean success = module.update(db, moduleCode, lastSyncDateTime);
        module.close();
        return success;
    }

    public static boolean update(Context context, SQLiteDatabase db, String moduleCode)
    {
        // Stamps the module with the current device time.
        return update(context, db, moduleCode, Calendar.getInstance());
    }

    public static boolean update(Context context, String moduleCode)
    {
        ModuleMaster module = new ModuleMaster(context);
        boolean success = module.update(moduleCode, Calendar.getInstance());
        module.close();
        return success;
    }

    /*
     * call all the static methods of this class, instead of requesting methods
     * to that they open and close database call close() manually if we are
     * invoking non-static methods
     */
    public static boolean deleteAll(SQLiteDatabase db)
    {
        // A null where clause deletes every row, and the return value is the number of rows
        // removed.
        long val = db.delete(TABLE_NAME, null, null);

        // reset ID count as well for table!!!!
        db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));

        Log.i("ModuleMaster", "static deleteAll():deleteResult=" + val);

        // Also returns false when the table was already empty, so false does not mean the delete
        // failed.
        return (val > 0) ? true : false;
    }

    static String getCreateTableScript()
    {
        // The module code is UNIQUE, so inserting a second row with the same code fails.
        return "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_CODE + " TEXT UNIQUE,"
                + COLUMN_NAME + " TEXT," + COLUMN_LAST_SYNCED + " DATETIME);";
    }

    static String getDropTableScript()
    {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }

    public void close()
    {
        driverDB.close();
    }

    private boolean insert(SQLiteDatabase db, String code, String name, String lastSyncTime)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CODE, code);
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_LAST_SYNCED, lastSyncTime);

        // insertOrThrow throws SQLException on a constraint failure such as a duplicate code, so
        // the false branch is reached only on a -1 result.
        long result = db.insertOrThrow(TABLE_NAME, null, values);

        return (result > -1) ? true : false;
    }

    private int getRecordsCount(SQLiteDatabase db)
    {
        // COUNT() always yields exactly one row, even for an empty table, so moveToFirst and
        // getInt are valid and give 0 in that case.
        Cursor cursor = db.rawQuery(
                String.format("SELECT COUNT() AS RECORDS_CNT FROM %s", TABLE_NAME), null);
        cursor.moveToFirst();
        int records_cnt = cursor.getInt(cursor.getColumnIndexOrThrow("RECORDS_CNT"));
        cursor.close();
        return records_cnt;
    }

    /**
     * Returns null when no row has this code or when its stored time is still null, which is the
     * state insertSyncData leaves.
     */
    public Calendar getLastSyncTime(String moduleCode) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.ENGLISH);

        SQLiteDatabase db = driverDB.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]
        {
            COLUMN_LAST_SYNCED
        }, String.format("%s=?", COLUMN_CODE), new String[]
        {
            moduleCode
        }, null, null, null);

        String lastSyncTime;
        Calendar cal = null;

        cursor.moveToFirst();
        // The code column is UNIQUE, so at most one row matches and the loop sets cal at most
        // once.
        while (!cursor.isAfterLast())
        {
            lastSyncTime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_SYNCED));

            Log.i("ModuleMaster", "getLastSyncTime():lastSyncTime=" + lastSyncTime);

            if (lastSyncTime != null)
            {
                // format provided, is the format we are using to store the time data here
                cal = Calendar.getInstance();
                cal.setTime(format.parse(lastSyncTime));
            }

            cursor.moveToNext();
        }

        cursor.close();
        // Closes the database this method opened.
        db.close();

        return cal;
    }

    public void insertSyncData()
    {
        String code;
        String name;

        SQLiteDatabase db = driverDB.getWritableDatabase();

        int recordsCnt = getRecordsCount(db);

        // Compares only counts. For example, one module in the list and one row in the table
        // returns at once, even if the stored code differs from the resource code.
        if (modules == null || recordsCnt == modules.size())
        {
            // things are in sync
            return;
        }

        // This runs before and outside the transaction, so every existing last-sync time is lost
        // even if the inserts below fail.
        deleteAll(db);

        db.beginTransaction();

        try
        {
            Module module;
            for (Iterator<Module> iterator = modules.iterator(); iterator.hasNext();)
            {
                module = iterator.next();

                code = module.getCode();
                name = module.getName();

                // A null sync time means getLastSyncTime returns null for this module until update
                // is called for its code.
                insert(db, code, name, null);
            }

            db.setTransactionSuccessful();
        }
        finally
        {
            // If setTransactionSuccessful was not reached, for example because insertOrThrow
            // threw, endTransaction rolls the inserts back.
            db.endTransaction();
            db.close();
        }
    }

    public boolean update(String moduleCode, Calendar lastSyncDateTime)
    {
        SQLiteDatabase db = driverDB.getWritableDatabase();
        return update(db, moduleCode, lastSyncDateTime);
    }

    public boolean update(SQLiteDatabase db, String moduleCode, Calendar lastSyncDateTime)
    {
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.ENGLISH);

        ContentValues values = new ContentValues();
        // lastSyncDateTime must not be null, because getTime() is called on it.
        values.put(COLUMN_LAST_SYNCED, format.format(lastSyncDateTime.getTime()));

        int updatedRecords = db.update(TABLE_NAME, values, String.format("%s=?", COLUMN_CODE),
                                       new String[]
                                       {
                                           moduleCode
                                       });
        // Returns false when no row has this code, as happens before insertSyncData has seeded the
        // table.
        return (updatedRecords > 0) ? true : false;
    }

    private static class Module
    {
        String code;
        String name;
        Calendar syncDateTime;

        public Module(String code, String name, Calendar syncDateTime)
        {
            this.code = code;
            this.name = name;
            this.syncDateTime = syncDateTime;
        }

        public String getCode()
        {
            return code;
        }

        public String getName()
        {
            return name;
        }

        public Calendar getSyncDateTime()
        {
            return syncDateTime;
        }

        /**
         * Builds a list with exactly one module from string resources, so insertSyncData expects
         * the table to hold exactly one row.
         */
        public static ArrayList<Module> getModules(Context context)
        {
            ArrayList<Module> modules = new ArrayList<Module>();
            modules.add(new Module(context.getString(R.string.module_sync_region_info_code),
                            context.getString(R.string.module_sync_region_info_name), null));
            return modules;
        }

        @Override
        public String toString()
        {
            return String.format("[ %s | %s ]", code, name);
        }
    }
}
