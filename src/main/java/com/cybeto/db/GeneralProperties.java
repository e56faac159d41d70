/*
 * Keeps name/value/description rows in GENERAL_PROPERTIES. The static insert and deleteAll work on
 * a SQLiteDatabase the caller supplies and leave it open. getValue opens and closes its own
 * database through a DriverDBHelper.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class GeneralProperties {


	
	public static final String COLUMN_ID = "GNRL_ID";
	public static final String COLUMN_NAME = "GNRL_NAME";
	public static final String COLUMN_DESC = "GNRL_DESC";
	public static final String COLUMN_VALUE = "GNRL_VALUE";
	
	public static final String TABLE_NAME = "GENERAL_PROPERTIES";
	
	private DriverDBHelper driverDB;
	
	public GeneralProperties(Context context){
		
		driverDB = new DriverDBHelper(context);
		
	}
	
	static String getCreateTableScript(){
		String createTemplate = "CREATE TABLE %s(%s INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT UNIQUE,%s TEXT ,%s TEXT);";
		String createTable = String.format(createTemplate, TABLE_NAME,COLUMN_ID,COLUMN_NAME,COLUMN_DESC,COLUMN_VALUE);
		return createTable;
	}
	
	static String getDropTableScript(){
		String createTemplate = "DROP TABLE IF EXISTS %s ;";
		String createTable = String.format(createTemplate, TABLE_NAME );
		return createTable;
	}
	
	/**
	 * GNRL_NAME is UNIQUE, so inserting a name that already exists fails. In that case insert
	 * returns -1 and this method returns false.
	 */
	public static boolean insert(SQLiteDatabase db, String name , String value, String desc){
		
		boolean insertReturn = false;
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_NAME, name);
		cv.put(COLUMN_VALUE, value);
		cv.put(COLUMN_DESC, desc);
		long insertResult = db.insert(TABLE_NAME, null, cv); 
		
		insertReturn = ( insertResult > -1 );
		
		return insertReturn;
	}
	
	/**
	 * Returns true only if at least one row was removed, so an already empty table gives false.
	 * Clearing the table's sqlite_sequence entry makes the next AUTOINCREMENT id start at 1 again.
	 */
	public static boolean deleteAll(SQLiteDatabase db){
		
		boolean deleteReturn = false;
		long deleteResult = db.delete(TABLE_NAME, null, null);
		
		
		db.execSQL(String.format("DELETE FROM sqlite_sequence WHERE name = '%s' ", TABLE_NAME));
		
		deleteReturn = ( deleteResult > 0 );
		
		
		return deleteReturn;
	}
	
	/**
	 * Opens a helper for this one lookup and closes it afterwards.
	 */
	public static String getValue( Context context , String propertyName ){
		
		String result = "";
		GeneralProperties genProp = new GeneralProperties(context);
		result = genProp.getValue(propertyName);
		genProp.close();
		
		return result;
	}
	
	/**
	 * Looks up the value by exact name using a bound argument. The cursor is read right after
	 * moveToFirst without a check, so the caller must pass a name that exists in the table.
	 */
	public String getValue(String propertyName){
		
		String result = "";
		
		SQLiteDatabase db = driverDB.getReadableDatabase();
		
		String[] columns = { COLUMN_NAME, COLUMN_VALUE , COLUMN_DESC };
		String whereClause = String.format("%s=? ", COLUMN_NAME);
		String[] whereArgs = new String[]{ propertyName };	
		String groupBy = null;
		String having = null;
		String orderBy = null;
		
		Cursor cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, groupBy, having, orderBy);
		cursor.moveToFirst();
		
		result = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VALUE));

		cursor.close();
		
		db.close();
		
		return result;
	}
	
	public void close(){
		
		driverDB.close();
		
	}
}
