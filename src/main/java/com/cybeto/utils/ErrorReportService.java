/*
 * Records app errors into a local database on a background worker, so the disk write happens off
 * the caller's thread. Callers use the static saveErrorReport overloads, which pack the fields
 * into an Intent and start the service; onHandleIntent then unpacks them on the worker thread and
 * inserts a row through NotificationErrorDao. getStackTrace turns a Throwable into message text
 * for callers.
 */
package com.cybeto.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cybeto.db.NotificationErrorDao;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorReportService extends IntentService {
    /**
     * Intent extra keys; packing and unpacking must use the same keys, or fields arrive as null.
     */
    private static final String ARG_BOOKING_ID = "com.gts.err.BOOKING_ID";
    private static final String ARG_DRIVER_NUMBER = "com.gts.err.DRIVER_NUMBER";
    private static final String ARG_CLASS_NAME = "com.gts.err.CLASS_NAME";
    private static final String ARG_METHOD_NAME = "com.gts.err.METHOD_NAME";
    private static final String ARG_ERROR = "com.gts.err.ERROR";

    public ErrorReportService() {
        super("ErrorReportService");
    }


    public static void saveErrorReport(Context context, String bookingId, String phoneNo, String className, String methodName, String errorMsg) {
        Intent intent = new Intent(context, ErrorReportService.class);
        intent.putExtra(ARG_BOOKING_ID, bookingId);
        intent.putExtra(ARG_DRIVER_NUMBER, phoneNo);
        intent.putExtra(ARG_CLASS_NAME, className);
        intent.putExtra(ARG_METHOD_NAME, methodName);
        intent.putExtra(ARG_ERROR, errorMsg);
        context.startService(intent);

    }

    /**
     * Passes an empty booking ID and falls through to the overload that reads the driver's phone
     * number from preferences.
     */
    public static void saveErrorReport(Context context, String className, String methodName, String errorMsg) {
        saveErrorReport(context, "", className, methodName, errorMsg);
    }

    public static void saveErrorReport(Context context, String bookingId, String className, String methodName, String errorMsg) {
        String driverNumber = MyPreferences.getData(context, "phoneno");
        saveErrorReport(context, bookingId, driverNumber, className, methodName, errorMsg);
    }

    public static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        // printStackTrace writes the full trace, including causes, into the StringWriter's buffer.
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String bookingId = intent.getStringExtra(ARG_BOOKING_ID);
            String driverNo = intent.getStringExtra(ARG_DRIVER_NUMBER);
            String className = intent.getStringExtra(ARG_CLASS_NAME);
            String methodName = intent.getStringExtra(ARG_METHOD_NAME);
            String errorMsg = intent.getStringExtra(ARG_ERROR);

            if (methodName == null) {
                // With no method name given, a name is taken from frame 2 of the worker thread's
                // own stack, not from the original caller's.
                methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
            }

            try {
                saveErrorDB(bookingId, driverNo, className, methodName, errorMsg);
            } catch (Exception ex) {
                Log.e("ErrorReportService", "NotificationError: saving NotificationError:", ex);
            }

        }
    }

    private void saveErrorDB(String bookingId, String driverNo, String className, String methodName, String errorMsg) {
        NotificationErrorDao dbErr = new NotificationErrorDao(this);
        dbErr.insertError(bookingId, driverNo, className, methodName, errorMsg);
        dbErr.close();
    }

}
