/*
 * Stores main regions (id, code, name, created and modified dates) in MAIN_REGION_MASTER and finds
 * which region contains a map position. Static insert and deleteAll use a caller-supplied
 * database, while the instance methods open and close their own through a DriverDBHelper.
 * getRegionId walks the stored regions in ascending id order. For each one it asks
 * MainRegionDetail, on the same open database, whether the position falls inside that region's
 * boundary points.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.cybeto.dao.MainRegionDao;

import java.util.ArrayList;

public class MainRegionMaster {

	private DriverDBHelper driverDB;

	static final String COLUMN_UID = "MRGM_UID";
	static final String COLUMN_NAME = "MRGM_MR_NAME";
	static final String COLUMN_CODE = "MRGM_MR_CODE";
	static final String COLUMN_MODIFIED_DATE = "MRGM_MODIFIED_DATE";
	static final String COLUMN_CREATED_DATE = "MRGM_CREATED_DATE";

	static final String TABLE_NAME = "MAIN_REGION_MASTER";

	public MainRegionMaster(Context context) {
		driverDB = new DriverDBHelper(context);
	}

	static String getCreateTableScript() {
		// Column order here is UID, code, name, modified date, created date. MainRegionDetail's
		// foreign key refers to MRGM_UID.
		String createTemplate = "CREATE TABLE %s(%s INTEGER PRIMARY KEY,%s TEXT,%s TEXT,%s DATETIME,%s DATETIME );";
		String createTable = String.format(createTemplate, TABLE_NAME, COLUMN_UID, COLUMN_CODE, COLUMN_NAME, COLUMN_MODIFIED_DATE, COLUMN_CREATED_DATE);
		return createTable;
	}

	static String getDropTableScript() {
		String createTemplate = "DROP TABLE IF EXISTS %s ;";
		String createTable = String.format(createTemplate, TABLE_NAME);
		return createTable;
	}

	/**
	 * With CONFLICT_REPLACE, inserting an existing MRGM_UID replaces that row instead of failing,
	 * so inserting the same id again updates the region in place.
	 */
	public static boolean insert(SQLiteDatabase db, long uId, String mainRegionCode, String mainRegionName, String createdDate, String modifiedDate) {

		boolean result = false;

		ContentValues content = new ContentValues();

		content.put(COLUMN_UID, uId);
		content.put(COLUMN_CODE, mainRegionCode);
		content.put(COLUMN_NAME, mainRegionName);
		content.put(COLUMN_MODIFIED_DATE, modifiedDate);
		content.put(COLUMN_CREATED_DATE, createdDate);

		long index = db.insertWithOnConflict(TABLE_NAME, null, content, SQLiteDatabase.CONFLICT_REPLACE);
		result = index > -1;

		return result;

	}

	/**
	 * Clears all regions; returns true only if at least one row was removed.
	 */
	public static boolean deleteAll(SQLiteDatabase db) {

		boolean result = false;

		long deleteResult = db.delete(TABLE_NAME, null, null);

		db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));

		Log.i("MainRegionMaster", "static deleteAll():deleteResult=" + deleteResult);

		result = deleteResult > 0;

		return result;
	}

	public void close() {

		driverDB.close();

	}

	/**
	 * Same replace-on-same-id insert as the static version, but on a database this method opens
	 * and closes itself.
	 */
	public boolean insert(long uId, String mainRegionCode, String mainRegionName, String createdDate, String modifiedDate) {

		boolean result = false;
		SQLiteDatabase db = driverDB.getWritableDatabase();

		ContentValues content = new ContentValues();

		content.put(COLUMN_UID, uId);
		content.put(COLUMN_NAME, mainRegionName);
		content.put(COLUMN_CODE, mainRegionCode);
		content.put(COLUMN_MODIFIED_DATE, modifiedDate);
		content.put(COLUMN_CREATED_DATE, createdDate);

		long index = db.insertWithOnConflict(TABLE_NAME, null, content, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();

		result = index > -1;

		return result;

	}

	/**
	 * Returns every region sorted by ascending UID, or an empty list when the table is empty.
	 */
	public ArrayList<MainRegionDao> getMainRegionList() {

		SQLiteDatabase db = driverDB.getReadableDatabase();

		Cursor cursor = null;

		ArrayList<MainRegionDao> mainRegionList = new ArrayList<MainRegionDao>();

		String[] columns = { COLUMN_UID, COLUMN_CODE, COLUMN_NAME, COLUMN_MODIFIED_DATE, COLUMN_CREATED_DATE };

		String whereClause = null;
		String[] whereArgs = null;
		String groupBy = null;
		String having = null;
		String orderBy = String.format("%s ASC ", COLUMN_UID);

		cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, groupBy, having, orderBy);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			long uId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
			String code = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE));
			String name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
			String modifiedDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MODIFIED_DATE));
			String createdDate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_DATE));

			mainRegionList.add(new MainRegionDao(uId, code, name, modifiedDate, createdDate));
			cursor.moveToNext();
		}

		// make sure to close the cursor
		if (!cursor.isClosed()) {
			cursor.close();
		}

		db.close();
		return mainRegionList;

	}

	/**
	 * Returns the id of the first region, by ascending UID, whose boundary contains the position.
	 * Returns -1 when none does or when any exception occurs, which is logged. Example: if regions
	 * 3 and 5 both contain the point, 3 is returned because it is tested first.
	 */
	public long getRegionId(LatLng position) {

		long regionId = -1;
		Log.i("MainRegionMaster", "getRegionId():position=" + position);

		try {
			SQLiteDatabase db = driverDB.getReadableDatabase();

			Cursor cursor = null;

			String[] columns = { COLUMN_UID };
			String whereClause = null;
			String[] whereArgs = null;
			String groupBy = null;
			String having = null;
			String orderBy = String.format("%s ASC ", COLUMN_UID);

			cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, groupBy, having, orderBy);

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				regionId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UID));
				// Reuses this open database, so no new connection is opened per region;
				// MainRegionDetail leaves it open.
				boolean inRegion = MainRegionDetail.isPositionInRegion(db, regionId, position);

				Log.i("MainRegionMaster", "getRegionId():regionId=" + regionId + ";inRegion=" + inRegion);

				if (inRegion) {
					// make sure to close the cursor
					cursor.close();
					db.close();
					return regionId;
				}

				cursor.moveToNext();
			}

			// make sure to close the cursor
			if (!cursor.isClosed()) {
				cursor.close();
			}

			db.close();
			Log.i("MainRegionMaster", "getRegionId():db closed");

		} catch (Exception ex) {
			Log.e("error", ex.toString());
		}

		// Reached only when no region matched or an exception was caught, so the last id read in
		// the loop is discarded.
		regionId = -1;

		return regionId;

	}
}
