/*
 * Caches cab service categories and whether each one is selected, in SERVICE_CAB_CATEGORY_MASTER.
 * insertCabCategory writes one row and replaces any row it conflicts with. getCabCategoryList
 * returns every row ordered by hierarchy, and when the table is empty it calls
 * ServiceProcessor.getCabCategoryServiceData instead. updateCabCategory writes the selected flags
 * of a list back by UID in one transaction. isDataChanged compares the stored flags, in the same
 * hierarchy order, with a list by position. The static wrappers create a DAO, call the private
 * method and close the helper.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.cybeto.dao.CategoryServiceItem;
import com.cybeto.webservices.ServiceProcessor;

import java.util.ArrayList;

public class ServiceCabCategoryDao
{
    static final String TABLE_NAME = "SERVICE_CAB_CATEGORY_MASTER";
    static final String COLUMN_ID = "SCCM_ID";
    static final String COLUMN_UID = "SCCM_UID";
    static final String COLUMN_CATEGORY_CODE = "SCCM_CODE";
    static final String COLUMN_CATEGORY_NAME = "SCCM_NAME";
    static final String COLUMN_HIERARCHY = "SCCM_HIERARCHY";
    static final String COLUMN_IS_SELECTED = "SCCM_IS_SELECTED";
    static final String COLUMN_IS_ORIGINAL = "SCCM_IS_ORIGINAL";

    private DriverDBHelper driverDB;
    private Context context;

    public ServiceCabCategoryDao(Context context)
    {
        this.context = context;
        driverDB = new DriverDBHelper(context);
    }

    // call this method to create the table, use inside onCreate() of dbHelper
    static String getCreateTableScript()
    {
        // The table-level UNIQUE(UID) ON CONFLICT REPLACE deletes an existing row with the same
        // UID before a new one is stored. The code column's UNIQUE uses the default abort
        // behaviour unless the statement overrides it.
        return "CREATE TABLE " + TABLE_NAME + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY ,"
                + COLUMN_UID + " INTEGER UNIQUE," + COLUMN_CATEGORY_CODE + " TEXT UNIQUE,"
                + COLUMN_CATEGORY_NAME + " TEXT," + COLUMN_HIERARCHY + " INTEGER,"
                + COLUMN_IS_SELECTED + " INTEGER," + COLUMN_IS_ORIGINAL + " INTEGER, UNIQUE("
                + COLUMN_UID + ") ON CONFLICT REPLACE " + " );";
    }

    static String getDropTableScript()
    {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }

    public static ArrayList<CategoryServiceItem> getCabCategoryList(Context context)
    {
        ServiceCabCategoryDao categotyDao = new ServiceCabCategoryDao(context);
        ArrayList<CategoryServiceItem> categoryList = categotyDao.getCabCategoryList();
        categotyDao.close();
        return categoryList;
    }

    public static long updateCabCategory(Context context, ArrayList<CategoryServiceItem> categorList)
    {
        ServiceCabCategoryDao categotyDao = new ServiceCabCategoryDao(context);
        long updatedEntries = categotyDao.updateCabCategory(categorList);
        categotyDao.close();
        return updatedEntries;
    }

    public static boolean isDataChanged(Context context, ArrayList<CategoryServiceItem> categorList)
    {
        ServiceCabCategoryDao categotyDao = new ServiceCabCategoryDao(context);
        boolean changed = categotyDao.isDataChanged(categorList);
        categotyDao.close();
        return changed;
    }

    public void close()
    {
        driverDB.close();
    }

    /**
     * id becomes the primary key and uniqueId the UID. Returns false only when
     * insertWithOnConflict reports -1.
     */
    public boolean insertCabCategory(long id, long uniqueId, String name, String code,
            int isSelected, int isOriginal, int hierachy)
    {
        SQLiteDatabase db = driverDB.getWritableDatabase();

        ContentValues values = new ContentValues();
        // With CONFLICT_REPLACE the replace applies to the ID, the UID and the code alike, so one
        // insert can remove more than one old row.
        values.put(COLUMN_ID, id);
        values.put(COLUMN_UID, uniqueId);
        values.put(COLUMN_CATEGORY_CODE, code);
        values.put(COLUMN_CATEGORY_NAME, name);
        values.put(COLUMN_IS_SELECTED, isSelected);
        values.put(COLUMN_IS_ORIGINAL, isOriginal);
        values.put(COLUMN_HIERARCHY, hierachy);
        // SQLiteDatabase.CONFLICT_REPLACE means if any conflicts raises replace it (delete &
        // insert)
        long insertedId = db.insertWithOnConflict(TABLE_NAME, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        if (insertedId == -1l)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private ArrayList<CategoryServiceItem> getCabCategoryList()
    {
        SQLiteDatabase db = driverDB.getReadableDatabase();

        long id;
        String name;
        String code;
        boolean isSelected;
        boolean isOriginal;
        int hierachy;

        ArrayList<CategoryServiceItem> categoryList = new ArrayList<CategoryServiceItem>();

        // The row ID column is not read, and each item's id is filled from the UID, which is the
        // key updateCabCategory later matches on.
        Cursor cursor = db.query(TABLE_NAME, new String[]
        {
                COLUMN_UID, COLUMN_CATEGORY_NAME, COLUMN_CATEGORY_CODE, COLUMN_IS_SELECTED,
                COLUMN_IS_ORIGINAL, COLUMN_HIERARCHY
        }, null, null, null, null, String.format("%s ASC ", COLUMN_HIERARCHY));

        if (cursor.getCount() > 0)
        {

            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
                name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_NAME));
                code = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_CODE));
                // Flags are stored as 1 or 0, and any value other than 1 reads as false.
                isSelected = (cursor.getShort(cursor.getColumnIndexOrThrow(COLUMN_IS_SELECTED)) == 1);
                isOriginal = (cursor.getShort(cursor.getColumnIndexOrThrow(COLUMN_IS_ORIGINAL)) == 1);
                hierachy = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_HIERARCHY));

                categoryList.add(new CategoryServiceItem(id, name, code, isSelected, isOriginal,
                        hierachy));
                cursor.moveToNext();
            }
        }
        else
        {
            // nothing stored locally yet, ask the server for the categories
            ServiceProcessor.getCabCategoryServiceData(context, null);
        }

        if (!cursor.isClosed())
        {
            cursor.close();
        }

        db.close();

        return categoryList;
    }

    private long updateCabCategory(ArrayList<CategoryServiceItem> categorList)
    {
        // A null or empty list returns 0 without opening the database.
        if (categorList == null || categorList.size() == 0)
        {
            return 0;
        }

        SQLiteDatabase db = driverDB.getWritableDatabase();

        CategoryServiceItem category;
        long updatedEntries = 0;
        try
        {
            db.beginTransaction();

            SQLiteStatement updateStatement = db.compileStatement(String.format(
                    "UPDATE %s SET %s=? WHERE %s=?", TABLE_NAME, COLUMN_IS_SELECTED, COLUMN_UID));

            for (int i = 0; i < categorList.size(); i++)
            {
                updateStatement.clearBindings();

                category = categorList.get(i);

                // Bound as the text "1" or "0", which the INTEGER column stores as the number 1 or
                // 0.
                updateStatement.bindString(1, (category.isSelected()) ? "1" : "0");
                // getId holds the UID, as loaded by getCabCategoryList. An item whose UID matches
                // no row updates nothing, so five items with four known UIDs return 4.
                updateStatement.bindLong(2, category.getId());

                updatedEntries += updateStatement.executeUpdateDelete();
            }
            db.setTransactionSuccessful();
            updateStatement.close();
        }
        catch (SQLException e)
        {
            // If the exception comes from the loop, setTransactionSuccessful was not reached, so
            // endTransaction rolls back every update and 0 is returned.
            Log.e("ServiceCabCategoryDao", "Update Error:" + e.toString());
            updatedEntries = 0;
        }
        finally
        {
            db.endTransaction();
            db.close();
        }
        return updatedEntries;
    }

    /**
     * Assumes the list is in the same hierarchy order that getCabCategoryList returns, and
     * compares position by position. For example, stored flags 1,0 against selections true,true
     * differ at index 1, so it returns true. An empty table returns false.
     */
    private boolean isDataChanged(ArrayList<CategoryServiceItem> categorList)
    {
        SQLiteDatabase db = driverDB.getWritableDatabase();

        Cursor cursor = db.query(TABLE_NAME, new String[]
        { COLUMN_IS_SELECTED }, null, null, null, null,
                String.format("%s ASC ", COLUMN_HIERARCHY));

        boolean currentStatus;
        int i = 0;
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            currentStatus = (cursor.getShort(cursor.getColumnIndexOrThrow(COLUMN_IS_SELECTED)) == 1);

            // Returns at the first mismatch, after closing both the cursor and the database.
            if (currentStatus != categorList.get(i).isSelected())
            {
                cursor.close();
                db.close();
                return true;
            }

            cursor.moveToNext();
            i++;
        }

        cursor.close();
        db.close();
        return false;
    }

}
