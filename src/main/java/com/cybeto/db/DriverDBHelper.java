/*
 * Manages the SQLite database "driver.db" at version 9. On first open, onCreate runs the create
 * script of each of eleven table classes. On any version change, onUpgrade drops those eleven
 * tables and calls onCreate again. Static helpers format epoch milliseconds as "yyyy-MM-dd
 * HH:mm:ss" text for SQL columns, and can copy the database file to external storage.
 */
package com.cybeto.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DriverDBHelper extends SQLiteOpenHelper {

	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which here
	 * discards every stored row.
	 */
	public static final int DATABASE_VERSION = 9;
	public static final String DATABASE_NAME = "driver.db";

	public DriverDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static String getLocationSqlTime(Location location) {
		return getSqlTime(location.getTime());
	}

	/**
	 * Uses the device's default time zone, so 0 ms becomes "1970-01-01 00:00:00" only when that
	 * zone is UTC.
	 */
	public static String getSqlTime(long timesMills) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());

		return sdf.format(new Date(timesMills));
	}

	public static String getCurrentSqlTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());

		return sdf.format(new Date());
	}

	/**
	 * Exports the default driver.db.
	 */
	public static void exportDatabse(Context context) {
		exportDatabse(context, DATABASE_NAME);
	}

	// Copies the app's database file to the root of external storage.
	public static void exportDatabse(Context context, String databaseName) {
		try {
			File sd = Environment.getExternalStorageDirectory();
			File data = Environment.getDataDirectory();

			// When external storage is not writable, nothing is copied and only an error is
			// logged.
			if (sd.canWrite()) {
				// Resolved against the data directory; java.io.File collapses the doubled slashes.
				String currentDBPath = "//data//" + context.getPackageName()
						+ "//databases//" + databaseName;
				File currentDB = new File(data, currentDBPath);
				File backupDB = new File(sd, databaseName);

				// A missing database file is skipped without any log.
				if (currentDB.exists()) {
					FileChannel src = new FileInputStream(currentDB).getChannel();
					try {
						// Opening the output replaces any earlier copy with the same name; the
						// nested finally blocks close dst, then src, even if the transfer throws.
						FileChannel dst = new FileOutputStream(backupDB).getChannel();
						try {
							dst.transferFrom(src, 0, src.size());
						} finally {
							dst.close();
						}
					} finally {
						src.close();
					}
				}

			} else {
				Log.e("DriverDBHelper", "sd card not writable");
			}
		} catch (Exception e) {
			Log.e("DriverDBHelper", "database export failed", e);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DriverPathDao.getCreateTableScript());
		db.execSQL(NotificationErrorDao.getCreateTableScript());
		db.execSQL(ServicePackageDao.getCreateTableScript());
		db.execSQL(ServiceCabCategoryDao.getCreateTableScript());
		db.execSQL(GeneralProperties.getCreateTableScript());
		db.execSQL(ModuleMaster.getCreateTableScript());
		db.execSQL(MainRegionMaster.getCreateTableScript());
		db.execSQL(MainRegionDetail.getCreateTableScript());
		db.execSQL(SubRegionMaster.getCreateTableScript());
		db.execSQL(SubRegionDetail.getCreateTableScript());
		db.execSQL(EventLog.getCreateTableScript());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// oldVersion and newVersion are ignored, so every upgrade empties all tables before
		// onCreate rebuilds them.
		db.execSQL(GeneralProperties.getDropTableScript());
		db.execSQL(DriverPathDao.getDropTableScript());
		db.execSQL(NotificationErrorDao.getDropTableScript());
		db.execSQL(ServicePackageDao.getDropTableScript());
		db.execSQL(ServiceCabCategoryDao.getDropTableScript());
		db.execSQL(SubRegionDetail.getDropTableScript());
		db.execSQL(SubRegionMaster.getDropTableScript());
		db.execSQL(MainRegionDetail.getDropTableScript());
		db.execSQL(MainRegionMaster.getDropTableScript());
		db.execSQL(ModuleMaster.getDropTableScript());
		db.execSQL(EventLog.getDropTableScript());
		onCreate(db);
	}
}
