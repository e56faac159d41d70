/*
 * Stores the boundary points of each main region as latitude/longitude rows keyed by region id,
 * and answers whether a position lies inside a region. Static methods work on a SQLiteDatabase
 * supplied by the caller and leave it open, which lets MainRegionMaster test many regions on one
 * connection. The instance insert opens and closes its own database through a DriverDBHelper.
 * Region checks load the region's points and pass them to Utils.isPointInPolygon.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.cybeto.utils.Utils;

import java.util.ArrayList;

public class MainRegionDetail {

	private DriverDBHelper driverDB;

	static final String COLUMN_REGION_ID = "MRDM_REGION_ID";
	static final String COLUMN_LATITUDE = "MRDM_LATITUDE";
	static final String COLUMN_LONGITUDE = "MRDM_LONGITUDE";

	static final String TABLE_NAME = "MAIN_REGION_DETAIL";

	static final String INDEX_NAME = "IDX_MAIN_REGION_DET";

	public MainRegionDetail(Context context) {
		driverDB = new DriverDBHelper(context);
	}

	static String getCreateTableScript() {
		String createTemplate = "CREATE TABLE %s(%s INTEGER,%s REAL,%s REAL,FOREIGN KEY(%s) REFERENCES MAIN_REGION_MASTER(MRGM_UID));CREATE UNIQUE INDEX %s ON %s (%s);";

		String createTable = String.format(createTemplate, TABLE_NAME, COLUMN_REGION_ID, COLUMN_LATITUDE, COLUMN_LONGITUDE, COLUMN_REGION_ID, INDEX_NAME, TABLE_NAME, COLUMN_REGION_ID);

		return createTable;
	}

	static String getDropTableScript() {
		String createTemplate = "DROP TABLE IF EXISTS %s ;";

		String createTable = String.format(createTemplate, TABLE_NAME);
		return createTable;
	}

	/**
	 * Adds one boundary point using the caller's database. Returns true when SQLite returned a row
	 * id and false on failure.
	 */
	public static boolean insert(SQLiteDatabase db, long regionId, double latitude, double longitude) {

		boolean result = false;

		ContentValues content = new ContentValues();

		content.put(COLUMN_REGION_ID, regionId);
		content.put(COLUMN_LATITUDE, latitude);
		content.put(COLUMN_LONGITUDE, longitude);

		long index = db.insert(TABLE_NAME, null, content);
		result = index > -1;

		return result;

	}

	/**
	 * Removes every point of every region; returns false when the table was already empty.
	 */
	public static boolean deleteAll(SQLiteDatabase db) {

		boolean result = false;

		long deleteResult = db.delete(TABLE_NAME, null, null);
		db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));

		Log.i("MainRegionDetail", "static deleteAll():deleteResult=" + deleteResult);

		result = deleteResult > 0;

		return result;
	}

	/**
	 * Deletes all points belonging to one region id; returns false if that region had none.
	 */
	public static boolean remove(SQLiteDatabase db, long regionId) {

		boolean result = false;

		long deleteResult = db.delete(TABLE_NAME, String.format("%s=?", COLUMN_REGION_ID), new String[] { String.valueOf(regionId) });
		Log.i("MainRegionDetail", "static deleteAll():deleteResult=" + deleteResult);

		result = deleteResult > 0;

		return result;
	}

	public boolean insert(long regionId, double latitude, double longitude) {

		boolean result = false;
		SQLiteDatabase db = driverDB.getWritableDatabase();

		ContentValues content = new ContentValues();

		content.put(COLUMN_REGION_ID, regionId);
		content.put(COLUMN_LATITUDE, latitude);
		content.put(COLUMN_LONGITUDE, longitude);

		long index = db.insert(TABLE_NAME, null, content);
		db.close();

		result = index > -1;

		return result;

	}

	/**
	 * Utils.isPointInPolygon decides the result; it receives the points in the order getLatLngList
	 * returns them.
	 */
	public static boolean isPositionInRegion(SQLiteDatabase db, long regionId, LatLng position) {

		boolean result = false;
		ArrayList<LatLng> latLngList = getLatLngList(db, regionId);
		result = Utils.isPointInPolygon(position, latLngList);

		return result;
	}

	/**
	 * Returns an empty list when the region has no rows. No ORDER BY is given, so points come back
	 * in whatever order SQLite returns them. The database is left open for the caller.
	 */
	public static ArrayList<LatLng> getLatLngList(SQLiteDatabase db, long regionId) {

		Cursor cursor = null;

		String[] columns = { COLUMN_LATITUDE, COLUMN_LONGITUDE };

		String whereClause = String.format(" %s=? ", COLUMN_REGION_ID);
		String[] whereArgs = new String[] { String.valueOf(regionId) };

		String groupBy = null;
		String having = null;
		String orderBy = null;

		cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, groupBy, having, orderBy);

		ArrayList<LatLng> latLngList = new ArrayList<LatLng>();
		LatLng latLng;

		double latitude;
		double longitude;

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LATITUDE));
			longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_LONGITUDE));

			latLng = new LatLng(latitude, longitude);
			latLngList.add(latLng);
			cursor.moveToNext();
		}

		// make sure to close the cursor
		if (!cursor.isClosed()) {
			cursor.close();
		}

		return latLngList;
	}
}
