/*
 * Checks under Robolectric that starting the application sets its singleton, leaves its local
 * database file on disk and openable, and registers its notification channel.
 */
package com.cybeto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.database.sqlite.SQLiteDatabase;

import com.cybeto.db.DriverDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts with the app's own manifest and resources. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** DriverApplication.onCreate creates the local database and the notification channel. */
    @Test
    public void applicationStarts() {
        // The cast throws unless the manifest names DriverApplication as the application class.
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DriverApplication.getInstance());
        assertTrue(app.getDatabasePath(DriverDBHelper.DATABASE_NAME).exists());
        // Opening the file read-only shows it can be opened as a database, not merely that it
        // exists; the handle is closed at once.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DriverDBHelper.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        db.close();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(DriverApplication.CHANNEL_ID));
    }
}
