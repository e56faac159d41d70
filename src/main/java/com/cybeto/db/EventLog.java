/*
 * Stores app events in the EVENT_LOG table and exports recent ones as a JSON file. The static
 * insertLog and saveLogsToFile entry points each create an EventLog, which opens its own
 * DriverDBHelper. Each then runs one instance method and closes the helper, so callers only pass a
 * Context. Export reads the rows newer than a day cutoff and wraps them with the cab number in one
 * JSON object. It then writes that text to the app's private files directory.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cybeto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLog {

	/**
	 * Helper through which an instance opens its database; the static entry points call close() on
	 * it once their single operation is done.
	 */
	private DriverDBHelper driverDB;

	static final String COLUMN_ID = "EVTL_ID";
	static final String COLUMN_NAME = "EVTL_NAME";
	static final String COLUMN_EVENT_TYPE = "EVTL_TYPE";
	static final String COLUMN_ATTRIBUTE = "EVTL_ATTRIBUTE";
	static final String COLUMN_VALUE = "EVTL_VALUE";
	static final String COLUMN_STATUS = "EVTL_STATUS";
	static final String COLUMN_TIME = "EVTL_TIME";

	static final String TABLE_NAME = "EVENT_LOG";

	public EventLog(Context context) {
		driverDB = new DriverDBHelper(context);
	}

	/**
	 * EVTL_ID autoincrements, so inserts never set it. EVTL_TIME holds whatever string insertLog
	 * receives, and the export later compares it against a computed date.
	 */
	static String getCreateTableScript() {
		String createTemplate = "CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT,%s TEXT,%s TEXT,%s TEXT,%s INT,%s DATETIME  ); ";

		String createTable = String.format(createTemplate, TABLE_NAME,
				COLUMN_ID, COLUMN_NAME, COLUMN_EVENT_TYPE, COLUMN_ATTRIBUTE,
				COLUMN_VALUE, COLUMN_STATUS, COLUMN_TIME);
		return createTable;
	}

	static String getDropTableScript() {
		String createTemplate = "DROP TABLE IF EXISTS %s ;";

		String createTable = String.format(createTemplate, TABLE_NAME);
		return createTable;
	}

	public void close() {

		driverDB.close();
	}

	/**
	 * For callers without an EventLog: the helper lives only for this one insert. Returns true
	 * when SQLite reported a row id and false when the insert failed.
	 */
	public static boolean insertLog(Context appContext, String evtlName,
			String evtlType, String evtlAttribute, String evtlValue,
			int evtlStatus, String evtlTime) {

		boolean result = false;
		EventLog eventLog = new EventLog(appContext);
		result = eventLog.insertLog(evtlName, evtlType, evtlAttribute,
				evtlValue, evtlStatus, evtlTime);
		eventLog.close();
		return result;
	}

	private boolean insertLog(String evtlName, String evtlType,
			String evtlAttribute, String evtlValue, int evtlStatus,
			String evtlTime) {

		boolean result = false;

		SQLiteDatabase db = driverDB.getWritableDatabase();

		ContentValues content = new ContentValues();

		content.put(COLUMN_NAME, evtlName);
		content.put(COLUMN_EVENT_TYPE, evtlType);
		content.put(COLUMN_ATTRIBUTE, evtlAttribute);
		content.put(COLUMN_VALUE, evtlValue);
		content.put(COLUMN_STATUS, evtlStatus);
		content.put(COLUMN_TIME, evtlTime);

		long index = -1;

		// SQLiteDatabase.insert returns -1 on failure instead of throwing, which is why the result
		// is tested against -1 below.
		index = db.insert(TABLE_NAME, null, content);
		db.close();

		result = index != -1;

		return result;

	}

	/**
	 * Returns null when cabNumber is null or empty, or when JSON building or file writing fails
	 * (the error is logged); otherwise returns the written file. The finally block closes the
	 * helper on every path, including the early returns from the catch blocks.
	 */
	public static File saveLogsToFile(Context context, String cabNumber, int retainJournalDays) {
		File savedFilePath = null;
		if (cabNumber != null && !"".equals(cabNumber)) {
			EventLog eventLog = null;
			try {

				eventLog = new EventLog(context);
				String logData = eventLog.saveLogsToFile(cabNumber, retainJournalDays);
				String timeStampFormat = context.getString(R.string.time_stamp_format_ss);
				String timeStamp = new SimpleDateFormat(timeStampFormat, Locale.ENGLISH).format(new Date());
				// Example: cab "12" and a formatted timestamp T give the name "12_T.json". The
				// timestamp pattern comes from a string resource and is formatted with an English
				// locale, so the text does not vary with device language.
				String fileName = String.format("%s_%s.%s", cabNumber, timeStamp, "json");
				if (logData != null) {
					savedFilePath = new File(context.getFilesDir(), fileName);
					// createNewFile does nothing if a file with this name already exists; the
					// stream opened below then overwrites its contents.
					savedFilePath.createNewFile();
					FileOutputStream fos = new FileOutputStream(savedFilePath);
					try {
						fos.write(logData.getBytes());
						fos.flush();
					} finally {
						fos.close();
					}
				}
			} catch (JSONException e) {
				Log.e("EventLog", "Json Error while writing event log as json.", e);
				return null;
			} catch (IOException e) {
				Log.e("UpdateLocationSrv", "Error while writing log data to file.", e);
				return null;
			} finally {
				if (eventLog != null) {
					eventLog.close();
				}
			}
		}
		return savedFilePath;
	}

	
	/**
	 * Returns the JSON document as text, shaped {"cab_number": ..., "log": [rows]}, with rows in
	 * ascending EVTL_ID order. When no row matches, the document still holds an empty log array.
	 */
	private String saveLogsToFile(String cabNumber, int retainJournalDays) throws JSONException {
 
		SQLiteDatabase db = driverDB.getReadableDatabase();
		Cursor cursor = null;
		String[] columns = {COLUMN_ID, COLUMN_NAME, COLUMN_EVENT_TYPE, COLUMN_ATTRIBUTE, COLUMN_VALUE, COLUMN_STATUS, COLUMN_TIME };

		// Example: retainJournalDays 7 gives EVTL_TIME>=date('now','-7 day'). SQLite computes that
		// date in UTC as YYYY-MM-DD and compares the stored time text against it. Only rows whose
		// time string sorts at or after that day are exported.
		String whereClause = String.format("%s>=date('now','-%s day')", COLUMN_TIME, retainJournalDays);
		String[] whereArgs = null;
		String groupBy = null;
		String having = null;
		String orderBy = String.format("%s ASC", COLUMN_ID);

		cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, groupBy, having, orderBy);
		cursor.moveToFirst();

		JSONObject dataJson = new JSONObject();
		dataJson.put("cab_number", cabNumber);

		JSONArray logDatas = new JSONArray();

		while (!cursor.isAfterLast()) {
			JSONObject logData = new JSONObject();
			
			long id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
			String name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
			String type = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EVENT_TYPE));
			String attr = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ATTRIBUTE));
			String value = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VALUE));
			// The status column is read as text, so each JSON row carries it as a string.
			String status = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS));
			String time = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME));

			logData.put("id", id);
			logData.put("name", name);
			logData.put("type", type);
			logData.put("attr", attr);
			logData.put("value", value);
			logData.put("status", status);
			logData.put("time", time); 
			logDatas.put(logData);
			cursor.moveToNext();
		}
		dataJson.put("log", logDatas);

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		db.close();
		return dataJson.toString();
	}
}
