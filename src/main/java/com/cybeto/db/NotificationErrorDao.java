/*
 * Keeps error reports in the local ERROR_MASTER table until they have been sent. insertError
 * stores each report with the fixed app name "DRV", the current time from DriverDBHelper and a
 * sent flag that defaults to 0. getNotificationError reads the oldest unsent rows, up to a limit,
 * into NotificationError objects. Calling updateServerMark on one of those objects sets its row's
 * flag to 1, so later reads skip that row. removeLocalErrors deletes rows by age, whatever their
 * flag. Each method opens its own database and closes it before returning.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;
import java.util.List;

public class NotificationErrorDao
{
    static final String TABLE_NAME = "ERROR_MASTER";
    static final String COLUMN_ID = "ERRM_ID";
    static final String COLUMN_BOOKING_ID = "ERRM_BOOKING_ID";
    static final String COLUMN_DRIVER_NUMBER = "ERRM_DRIVER_NUMBER";
    static final String COLUMN_CLASS_NAME = "ERRM_CLASS_NAME";
    static final String COLUMN_METHOD_NAME = "ERRM_METHOD_NAME";
    static final String COLUMN_APP_NAME = "ERRM_APP_NAME";
    static final String COLUMN_ERROR = "ERRM_ERROR";
    static final String COLUMN_SENT_TO_SERVER = "ERRM_SENT_TO_SERVER";
    /**
     * Stored as text and compared by removeLocalErrors against SQLite DATETIME output.
     */
    static final String COLUMN_TIME = "ERRM_TIME";

    public static final int LOCAL_ERRORS_TO_BE_SENT_TO_SERVER = 3;
    // errors older than this many days are removed
    public static final int DAYS_OLDER_ERRORS_TO_BE_REMOVED = 20;

    private DriverDBHelper driverDB;
    private Context context;

    public NotificationErrorDao(Context context)
    {
        this.context = context;
        driverDB = new DriverDBHelper(context);
    }

    static String getCreateTableScript()
    {
        return "CREATE TABLE " + TABLE_NAME + " ( " + COLUMN_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_BOOKING_ID + " TEXT,"
                + COLUMN_DRIVER_NUMBER + " TEXT," + COLUMN_APP_NAME + " TEXT," + COLUMN_CLASS_NAME
                + " TEXT," + COLUMN_METHOD_NAME + " TEXT," + COLUMN_ERROR + " TEXT,"
                + COLUMN_SENT_TO_SERVER + " INTEGER DEFAULT 0," + COLUMN_TIME + " DATETIME "
                + " );";
    }

    static String getDropTableScript()
    {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }

    public void close()
    {
        driverDB.close();
    }

    /**
     * deviceId is stored in the driver number column. SQLiteDatabase.insert returns -1 on failure
     * instead of throwing, and that case is reported as false.
     */
    public boolean insertError(String bookingId, String deviceId, String className,
            String methodName, String errorMessage)
    {
        SQLiteDatabase db = driverDB.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_BOOKING_ID, bookingId);
        values.put(COLUMN_DRIVER_NUMBER, deviceId);
        values.put(COLUMN_CLASS_NAME, className);
        values.put(COLUMN_METHOD_NAME, methodName);
        values.put(COLUMN_APP_NAME, "DRV");
        values.put(COLUMN_ERROR, errorMessage);
        // removeLocalErrors compares this text with DATETIME() output as strings, so it must use
        // the same "YYYY-MM-DD HH:MM:SS" layout for old rows to be matched.
        values.put(COLUMN_TIME, DriverDBHelper.getCurrentSqlTime());
        long insertedId = db.insert(TABLE_NAME, null, values);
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

    /**
     * Fills the driver number from the "phoneno" preference and delegates to the five-argument
     * insertError.
     */
    public boolean insertError(String bookingId, String className, String methodName,
            String errorMessage)
    {
        return (insertError(
                bookingId,
                MyPreferences.getData(context, "phoneno"),
                className, methodName, errorMessage));
    }

    /**
     * Returns up to errorToBeSent rows with flag 0, lowest ID first. For example, with a limit of
     * 3 and unsent IDs 4, 7, 9 and 12, it returns 4, 7 and 9. On IllegalArgumentException or
     * SQLiteException it logs the error and returns the items collected so far, possibly an empty
     * list, never null.
     */
    public List<NotificationError> getNotificationError(int errorToBeSent)
    {
        // get a readable database, we will be reading data here!
        SQLiteDatabase db = driverDB.getReadableDatabase();
        List<NotificationError> notificationErrors = new ArrayList<NotificationError>();
        try
        {
            Cursor cursor = db.query(TABLE_NAME, new String[]
            {
                    COLUMN_ID, COLUMN_BOOKING_ID, COLUMN_DRIVER_NUMBER, COLUMN_CLASS_NAME,
                    COLUMN_METHOD_NAME, COLUMN_APP_NAME, COLUMN_ERROR, COLUMN_TIME,
                    COLUMN_SENT_TO_SERVER
            }, COLUMN_SENT_TO_SERVER + "=?", new String[]
            {
                "0"
            }, null, null, COLUMN_ID + " ASC", String.valueOf(errorToBeSent));

            long id;
            String bookingId;
            String deviceId;
            String className;
            String methodName;
            String appTypeName;
            String errorMessage;
            String time;
            // moveToFirst on an empty cursor leaves it after the last row, so the loop is skipped
            // and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
                bookingId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BOOKING_ID));
                deviceId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DRIVER_NUMBER));
                className = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CLASS_NAME));
                methodName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_METHOD_NAME));
                appTypeName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_APP_NAME));
                errorMessage = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ERROR));
                time = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME));

                // The constructor takes errorMessage before appTypeName, which is the reverse of
                // the column order read above.
                notificationErrors
                        .add(new NotificationError(id, bookingId, deviceId, className, methodName,
                                errorMessage, appTypeName, time));
                cursor.moveToNext();
            }
            if (!cursor.isClosed())
            {
                cursor.close();
            }
        }
        catch (IllegalArgumentException e)
        {
            Log.e("NotificationErrorDao", "IllegalArgError:", e);
        }
        catch (SQLiteException e)
        {
            Log.e("NotificationErrorDao", "SqlError:", e);
        }
        finally
        {
            // Runs on both the normal and the exception path, so the database opened here is
            // always closed.
            db.close();
        }

        return notificationErrors;
    }

    /**
     * Returns the number of deleted rows, or -1 if any exception was caught. DATETIME('NOW') is in
     * UTC. For example, daysOld 20 builds '-20 DAYS' and removes every row whose time sorts before
     * now minus 20 days, sent or not.
     */
    public int removeLocalErrors(int daysOld)
    {
        int deletedCount = -1;
        SQLiteDatabase db = driverDB.getReadableDatabase();

        try
        {
            deletedCount = db.delete(TABLE_NAME,
                    String.format("%s < DATETIME('NOW', '-%d DAYS')", COLUMN_TIME, daysOld), null);
        }
        catch (IllegalArgumentException e)
        {
            Log.e("NotificationErrorDao", "IllegalArgError while deleting Errors:", e);
        }
        catch (SQLiteException e)
        {
            Log.e("NotificationErrorDao", "SqlError while deleting Errors:", e);
        }
        catch (Exception e)
        {
            // just to make sure to catch every exception
            Log.e("NotificationErrorDao", "Error while deleting Errors:", e);
        }
        finally
        {
            db.close();
        }

        return deletedCount;
    }

    /**
     * Non-static inner class, so each instance uses the enclosing DAO's driverDB. The enclosing
     * DAO is the one updateServerMark opens and closes.
     */
    public class NotificationError
    {
        /**
         * Holds "NotificationError", the simple name of this class.
         */
        String tag = getClass().getSimpleName();
        long id;
        private String bookingId;
        private String phoneNo;
        private String className;
        private String methodName;
        private String errorMsg;
        private String appTypeName;
        private String time;

        public NotificationError(long id, String bookingId, String phoneNo, String className,
                String methodName, String errorMsg, String appTypeName, String time)
        {
            this.id = id;
            this.bookingId = bookingId;
            this.phoneNo = phoneNo;
            this.className = className;
            this.methodName = methodName;
            this.errorMsg = errorMsg;
            this.appTypeName = appTypeName;
            this.time = time;
        }

        public void sendToServer(Context context)
        {

        }

        /**
         * Matches on the row ID loaded from the table. The number of updated rows is not checked,
         * and exceptions are only logged, so callers cannot tell whether the mark was stored.
         */
        public void updateServerMark()
        {
            SQLiteDatabase db = driverDB.getReadableDatabase();

            try
            {
                ContentValues values = new ContentValues();
                values.put(COLUMN_SENT_TO_SERVER, 1);
                db.update(TABLE_NAME, values, COLUMN_ID + "=?",
                        new String[]
                        {
                            String.valueOf(id)
                        });
            }
            catch (IllegalArgumentException e)
            {
                Log.e("NotificationErrorDao", "IllegalArgError:", e);
            }
            catch (SQLiteException e)
            {
                Log.e("NotificationErrorDao", "SqlError:", e);
            }
            finally
            {
                db.close();
            }
        }

        public long getId()
        {
            return id;
        }

        public String getBookingId()
        {
            return bookingId;
        }

        public String getPhoneNo()
        {
            return phoneNo;
        }

        public String getClassName()
        {
            return className;
        }

        public String getMethodName()
        {
            return methodName;
        }

        public String getErrorMsg()
        {
            return errorMsg;
        }

        public String getAppTypeName()
        {
            return appTypeName;
        }

        public String getTime()
        {
            return time;
        }
    }
}
