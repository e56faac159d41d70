/*
 * Writes named settings into GENERAL_INFO, one row per property, with the value placed in a text,
 * integer or real column chosen by a type code. The static insertProperty creates a dao, writes
 * through the instance method and then closes the dao.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class GeneralInfoDao extends DriverDbDao {
	static final String COLUMN_ID = "GRNF_ID";
	static final String COLUMN_PROPERTY_NAME = "GRNF_PROPERTY_NAME";
	static final String COLUMN_VAL_TXT = "GRNF_VAL_TXT";
	static final String COLUMN_VAL_INT = "GRNF_VAL_INT";
	static final String COLUMN_VAL_REAL = "GRNF_VAL_REAL";

	static final String TABLE_NAME = "GENERAL_INFO";

	public static final byte INFO_VALUE_TYPE_TXT = (byte) 1;
	public static final byte INFO_VALUE_TYPE_INT = (byte) 2;
	public static final byte INFO_VALUE_TYPE_DECIMAL = (byte) 3;

	public static boolean insertProperty(Context context, long propertyID,
			String propertyName, String propertyValue, byte propertyValueType) {
		boolean result = false;
		GeneralInfoDao generalInfoDao = new GeneralInfoDao(context);
		result = generalInfoDao.insertProperty(propertyID, propertyName,
				propertyValue, propertyValueType);
		generalInfoDao.close();
		return result;
	}

	/**
	 * Only the value column matching propertyValueType is filled; any other type code leaves all
	 * three empty, so the row holds just the id and name. With CONFLICT_REPLACE, a row sharing
	 * this id or this property name is removed and replaced, so saving a name again updates it.
	 */
	private boolean insertProperty(long propertyID, String propertyName,
			String propertyValue, byte propertyValueType) {

		SQLiteDatabase db = driverDB.getWritableDatabase();

		ContentValues content = new ContentValues();
		content.put(COLUMN_ID, propertyID);
		content.put(COLUMN_PROPERTY_NAME, propertyName);
		switch (propertyValueType) {
		case INFO_VALUE_TYPE_TXT:
			content.put(COLUMN_VAL_TXT, propertyValue);
			break;
		case INFO_VALUE_TYPE_INT:
			// The value arrives as a String; the INTEGER and REAL column affinities make SQLite
			// store numeric text such as "42" as a number.
			content.put(COLUMN_VAL_INT, propertyValue);
			break;
		case INFO_VALUE_TYPE_DECIMAL:
			content.put(COLUMN_VAL_REAL, propertyValue);
			break;
		}

		long index = db.insertWithOnConflict(TABLE_NAME, null, content,
				SQLiteDatabase.CONFLICT_REPLACE);
		db.close();

		return index != -1;
	}

	public GeneralInfoDao(Context context) {
		super(context);
	}

	static String getCreateTableScript() {
		String createTemplate = "CREATE TABLE %s ( %s INTEGER PRIMARY KEY ,%s TEXT NOT NULL UNIQUE,%s TEXT,%s INTEGER,%s REAL, UNIQUE(%s) ON CONFLICT REPLACE  );";

		String createTable = String.format(createTemplate, TABLE_NAME,
				COLUMN_ID, COLUMN_PROPERTY_NAME, COLUMN_VAL_TXT, COLUMN_VAL_INT,
				COLUMN_VAL_REAL, COLUMN_PROPERTY_NAME);
		return createTable;
	}

	 
}
