/*
 * Stores and reads a driver's recorded path in one SQLite table, where each row is a location fix
 * tagged with a travel id, along with the distance and curve distance, time, provider, accuracy,
 * bearing, wait time and job status. An instance wraps a DriverDBHelper and an optional travel id,
 * and each insert or query method opens a database from that helper and closes it before
 * returning. The static helpers each build a short-lived instance, run one operation, close it,
 * and mostly log failures and return a default instead of throwing. Reads give summed distances
 * per travel, the newest fix as a Location, the whole path as a list, or a JSON export that can be
 * written into the app's files directory.
 */
package com.cybeto.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.location.Location;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverPathDao {
    /**
     * Selectors for getTravelledDistance(byte): only DISTANCE_TYPE_CURVED picks the curve distance
     * column, while DIRECT, ONLINE and any other value sum the plain distance column.
     */
    public static final byte DISTANCE_TYPE_DIRECT = 1;
    public static final byte DISTANCE_TYPE_CURVED = 2;
    public static final byte DISTANCE_TYPE_ONLINE = 3;

    public static final int DAYS_OLDER_LOCATIONS_TO_BE_REMOVED = 15;

    /**
     * Helper that every method of this instance opens its database from; close() closes it.
     */
    private DriverDBHelper driverPathDB;
    /**
     * Travel id that filters the per-travel reads and is written into every inserted row; it is
     * null with the one-argument constructor, and then the distance and last-location reads return
     * their empty defaults.
     */
    private String travelId;

    /**
     * Without a travel id, getPath, deletePath and removeOldLocations still work because they do
     * not filter on it.
     */
    public DriverPathDao(Context pContext) {
        this(pContext, null);
    }

    public DriverPathDao(Context pContext, String pTravelId) {
        this.driverPathDB = new DriverDBHelper(pContext);
        this.travelId = pTravelId;
    }

    /**
     * The autoincrement id gives insertion order, which getPath and savePathToFile sort by and
     * getLastLocation takes the largest of. Time is stored as text under a DATETIME type, so the
     * "yyyy-MM-dd HH:mm:ss" form that getLastLocation parses is also what removeOldLocations
     * compares against textually.
     */
    static String getCreateTableScript() {
        StringBuilder sb = new StringBuilder(256);

        sb.append("CREATE TABLE ").append(TABLE_NAME).append(" ( ");
        sb.append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");

        sb.append(COLUMN_TRAVEL_ID).append(" TEXT,");
        sb.append(COLUMN_LOCATION).append(" TEXT,");
        sb.append(COLUMN_PREV_LOCATION).append(" TEXT,");
        sb.append(COLUMN_DISTANCE).append(" REAL,");
        sb.append(COLUMN_CURVE_DISTANCE).append(" REAL,");
        sb.append(COLUMN_ACCURACY).append(" REAL,");
        sb.append(COLUMN_BEARING).append(" REAL ,");
        sb.append(COLUMN_LOCATION_PROVIDER).append(" TEXT,");
        sb.append(COLUMN_TIME).append(" DATETIME, ");
        sb.append(COLUMN_WAIT_TIME).append(" INTEGER,");
        sb.append(COLUMN_IS_CORRECT_LOCATION).append(" INTEGER,");
        sb.append(COLUMN_JOB_STATUS).append(" INTEGER, ");
        sb.append(COLUMN_REMARK).append(" TEXT ");

        sb.append("); ");

        return sb.toString();
    }

    /**
     * IF EXISTS keeps the statement from failing when the table was never created.
     */
    static String getDropTableScript() {
        return String.format("DROP TABLE IF EXISTS %s ;", TABLE_NAME);
    }


    /**
     * Any exception is logged and 0.0 returned, which looks the same as a travel with no distance;
     * the instance is closed in finally either way.
     */
    public static double getOffLineDistance(Context pContext, byte pDistanceType, String pTravelId) {
        DriverPathDao driverPathDao = null;
        double offLineDistance = 0.0;
        try {
            driverPathDao = new DriverPathDao(pContext, pTravelId);
            offLineDistance = driverPathDao.getTravelledDistance(pDistanceType);
        } catch (Exception e) {
            Log.e("UpdateLocationSrv", "Error while getting Offline Distance.", e);
        } finally {
            if (driverPathDao != null) {
                driverPathDao.close();
            }
        }
        return offLineDistance;
    }

    /**
     * Returns {distance sum, curve distance sum} for job status 2 rows, or {0.0, 0.0} after a
     * logged error.
     */
    public static double[] getOffLineDistance(Context pContext, String pTravelId) {
        DriverPathDao driverPathDao = null;
        double[] offLineDistanceArray = {0.0, 0.0};
        try {
            driverPathDao = new DriverPathDao(pContext, pTravelId);
            offLineDistanceArray = driverPathDao.getTravelledDistance();
        } catch (Exception e) {
            Log.e("UpdateLocationSrv", "Error while getting Offline Distance.", e);
        } finally {
            if (driverPathDao != null) {
                driverPathDao.close();
            }
        }
        return offLineDistanceArray;
    }

    /**
     * Returns null both when the travel has no rows and when an error was logged.
     */
    public static Location getLastLocation(Context pContext, String pTravelId) {
        DriverPathDao driverPathDao = null;
        Location offLineDistanceArray = null;
        try {
            driverPathDao = new DriverPathDao(pContext, pTravelId);
            offLineDistanceArray = driverPathDao.getLastLocation();
        } catch (Exception e) {
            Log.e("UpdateLocationSrv", "Error while getting Offline Distance.", e);
        } finally {
            if (driverPathDao != null) {
                driverPathDao.close();
            }
        }
        return offLineDistanceArray;
    }

    /**
     * Unlike the other static wrappers this has no try/finally, so an exception from
     * insertPathElement reaches the caller. It returns true when a row was inserted.
     */
    public static boolean saveLocation(Context pContext,
                                       String pTravelId,
                                       String pPrevLocation,
                                       String pLocation,
                                       double pCurrentDistance,
                                       double pCurrentCurveDistance,
                                       String pCurrentDate,
                                       String pLocationProvider,
                                       float pAccuracy,
                                       float pBearing,
                                       long pWaitTime,
                                       int pJobStatus,
                                       String pRemark) {
        DriverPathDao driverPathDao = new DriverPathDao(pContext, pTravelId);
        boolean isLocationSaved = driverPathDao.insertPathElement(pPrevLocation,
                pLocation, pCurrentDistance,
                pCurrentCurveDistance,
                pCurrentDate, pLocationProvider,
                pAccuracy,
                pBearing,
                pWaitTime,
                pJobStatus,
                pRemark);
        driverPathDao.close();
        return isLocationSaved;
    }

    /**
     * Returns null for a null or empty travel id, a JSON error or an IO error; otherwise the file
     * is named after the travel id, e.g. "T1" gives T1.json in getFilesDir, and its contents are
     * replaced on each call.
     */
    public static File savePathToFile(Context pContext, String pTravelId) {
        String jsonAsString = null;
        if (pTravelId == null || "".equals(pTravelId)) {
            return null;
        }

        DriverPathDao driverPathDao = null;
        try {
            driverPathDao = new DriverPathDao(pContext, pTravelId);
            jsonAsString = driverPathDao.savePathToFile();
        } catch (JSONException e) {
            Log.e("DriverPathDao", "Json Error while writing path as json.", e);
        } finally {
            if (driverPathDao != null) {
                driverPathDao.close();
            }
        }

        File jsonFile = null;
        if (jsonAsString != null) {
            String fileName = String.format("%s.%s", pTravelId, "json");
            FileOutputStream fos = null;
            try {
                jsonFile = new File(pContext.getFilesDir(), fileName);
                // createNewFile returns false if the file already exists, and the stream opened
                // next truncates it, so an old export is overwritten.
                jsonFile.createNewFile();
                fos = new FileOutputStream(jsonFile);
                // getBytes() encodes with the platform default charset.
                fos.write(jsonAsString.getBytes());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                // Callers get null on any IO failure even if part of the file was written.
                jsonFile = null;
                Log.e("UpdateLocationSrv", "Error while writing path data to file.", e);
            } finally {
                // Closes the stream on the path where write or flush threw before the explicit
                // close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e("UpdateLocationSrv", "Error while closing path data file.", e);
                    }
                }
            }
        }
        return jsonFile;
    }


    public void close() {
        this.driverPathDB.close();
    }

    /**
     * Inserts one fix for this instance's travel id. pCurrentDate goes in unchanged, so it must be
     * "yyyy-MM-dd HH:mm:ss" for getLastLocation to parse it and removeOldLocations to compare it.
     * The is-correct-location column is not set here and stays NULL.
     */
    public boolean insertPathElement(String pPrevLocation,
                                     String pLocation,
                                     double pCurrentDistance,
                                     double pCurrentCurveDistance,
                                     String pCurrentDate,
                                     String pLocationProvider,
                                     float pAccuracy,
                                     float pBearing,
                                     long pWaitTime,
                                     int pJobStatus,
                                     String pRemark) {
        SQLiteDatabase db = this.driverPathDB.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_TRAVEL_ID, this.travelId);
        values.put(COLUMN_LOCATION, pLocation);
        values.put(COLUMN_PREV_LOCATION, pPrevLocation);

        values.put(COLUMN_DISTANCE, pCurrentDistance);
        values.put(COLUMN_CURVE_DISTANCE, pCurrentCurveDistance);

        values.put(COLUMN_TIME, pCurrentDate);
        values.put(COLUMN_WAIT_TIME, pWaitTime);

        values.put(COLUMN_LOCATION_PROVIDER, pLocationProvider);
        values.put(COLUMN_ACCURACY, pAccuracy);
        values.put(COLUMN_BEARING, pBearing);

        values.put(COLUMN_JOB_STATUS, pJobStatus);
        values.put(COLUMN_REMARK, pRemark);

        // SQLiteDatabase.insert reports failure as -1 rather than throwing, which is what the
        // boolean result is built from.
        long rowId = db.insert(TABLE_NAME, null, values);
        db.close();
        return (rowId != -1);
    }

    /**
     * Returns every row of every travel id, not only this instance's, in insertion order. On an
     * empty table moveToFirst leaves the cursor after the last row, so the loop is skipped and the
     * list is empty. Wait time, job status and remark are not read.
     */
    public List<DriverPathElement> getPath() {
        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();
        List<DriverPathElement> driverPath = new ArrayList<>();
        String orderBy = String.format("%s ASC", COLUMN_ID);
        String[] columns = new String[]{
                COLUMN_ID,
                COLUMN_TRAVEL_ID,
                COLUMN_LOCATION,
                COLUMN_PREV_LOCATION,
                COLUMN_DISTANCE,
                COLUMN_CURVE_DISTANCE,
                COLUMN_TIME,
                COLUMN_LOCATION_PROVIDER,
                COLUMN_ACCURACY,
                COLUMN_BEARING,
                COLUMN_IS_CORRECT_LOCATION,
        };
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, orderBy);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String travelId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRAVEL_ID));
            String location = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION));
            String prevLocation = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PREV_LOCATION));
            String dateTime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME));
            double distance = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_DISTANCE));
            double curveDistance = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_CURVE_DISTANCE));
            String provider = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION_PROVIDER));
            float accuracy = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_ACCURACY));
            float bearing = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_BEARING));
            // Only a stored 1 counts as correct; anything else, including the value
            // insertPathElement leaves unset, gives false.
            boolean isCorrectLocation = (cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_CORRECT_LOCATION)) == 1);

            // prevLocation fills the pServiceLocation slot, so getServiceLocation on the element
            // returns the previous location.
            DriverPathElement pathElement = new DriverPathElement(id, travelId, prevLocation, location, dateTime, distance, curveDistance, provider, accuracy, bearing, isCorrectLocation);
            driverPath.add(pathElement);
            cursor.moveToNext();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return driverPath;
    }

    /**
     * Deletes all rows regardless of travel id.
     */
    public long deletePath() {
        SQLiteDatabase db = this.driverPathDB.getWritableDatabase();
        long rowId = db.delete(TABLE_NAME, null, null);
        db.close();
        return rowId;
    }

    /**
     * Sums one distance column over all of this travel's rows, whatever their job status, unlike
     * the no-argument overload. Example: rows of 1.2 and 0.8 give 2.0.
     */
    public double getTravelledDistance(byte pDistanceType) {
        if (this.travelId == null || "".equals(this.travelId)) {
            return 0;
        }

        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();
        double distanceInKM = 0;
        String selectQuery = String.format("select sum(%s) as DISTANCE from %s where %s=?", pDistanceType == DISTANCE_TYPE_CURVED ? COLUMN_CURVE_DISTANCE : COLUMN_DISTANCE, TABLE_NAME, COLUMN_TRAVEL_ID);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{this.travelId});
        cursor.moveToFirst();
        // An aggregate query without GROUP BY yields exactly one row, so this loop runs once.
        while (!cursor.isAfterLast()) {
            distanceInKM = cursor.getDouble(cursor.getColumnIndexOrThrow("DISTANCE"));
            cursor.moveToNext();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return distanceInKM;
    }

    /**
     * Returns {sum of distance, sum of curve distance} for this travel, counting only rows whose
     * job status is 2.
     */
    public double[] getTravelledDistance() {
        double[] distance = {0.0, 0.0};
        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();

        if (this.travelId == null || "".equals(this.travelId)) {
            return distance;
        }

        String selectQuery = String.format("select sum(%s) as DISTANCE, sum(%s) as FORMULA_DISTANCE from %s where %s=? and %s=?",
                COLUMN_DISTANCE,
                COLUMN_CURVE_DISTANCE,
                TABLE_NAME,
                COLUMN_TRAVEL_ID,
                COLUMN_JOB_STATUS
        );
        Log.i("DriverPathDao", "selectQuery=" + selectQuery);
        // The job status column has INTEGER affinity, so SQLite compares the text argument "2" as
        // the number 2.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{this.travelId, String.valueOf(2)});
        Log.i("DriverPathDao", "db=" + db);
        Log.i("DriverPathDao", "cursor=" + cursor);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            distance[0] = cursor.getDouble(cursor.getColumnIndexOrThrow("DISTANCE"));
            distance[1] = cursor.getDouble(cursor.getColumnIndexOrThrow("FORMULA_DISTANCE"));
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        db.close();

        return distance;
    }

    /**
     * Rebuilds an android Location from this travel's newest row, the largest id, or returns null
     * when there is none.
     */
    public Location getLastLocation() {
        if (this.travelId == null || "".equals(this.travelId)) {
            return null;
        }

        Location location = null;

        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();
        String[] columns = {
                COLUMN_ID,
                COLUMN_LOCATION,
                COLUMN_TIME,
                COLUMN_LOCATION_PROVIDER,
                COLUMN_ACCURACY,
                COLUMN_BEARING
        };

        String selection = String.format("%s=?", COLUMN_TRAVEL_ID);
        String[] selectionArgs = {this.travelId};
        String groupBy = null;
        String having = null;
        // LIMIT is appended to the ORDER BY text, so the query returns at most one row.
        String orderBy = String.format("%s DESC LIMIT 1", COLUMN_ID);

        Cursor cursor = db.query(TABLE_NAME, columns, selection, selectionArgs, groupBy, having, orderBy);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            while (!cursor.isAfterLast()) {

                try {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
                    String provider = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION_PROVIDER));
                    // The Location exists before parsing, so if a later step throws, the caught
                    // exception leaves a partly filled Location that is still returned.
                    location = new Location(provider);
                    String locationStr = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION));
                    String timeStr = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME));
                    float accuracy = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_ACCURACY));
                    float bearing = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_BEARING));

                    // stored as "latitude,longitude"
                    String[] latAndLng = locationStr.split(",");
                    // Example: "12.5, 77.3" splits on the comma and trims to latitude 12.5 and
                    // longitude 77.3; a string without a comma throws inside the try.
                    double latitude = Double.parseDouble(latAndLng[0].trim());
                    double longitude = Double.parseDouble(latAndLng[1].trim());

                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    location.setAccuracy(accuracy);
                    location.setBearing(bearing);
                    SimpleDateFormat.getDateTimeInstance();
                    // Parses in the device's default time zone; the pattern must match what
                    // insertPathElement was given.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = dateFormat.parse(timeStr);

                    // Location time is epoch milliseconds, taken from the parsed Date.
                    location.setTime(date.getTime());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                cursor.moveToNext();
            }
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return location;
    }

    /**
     * Deletes rows of every travel id whose stored time is older than now minus the given days,
     * returning the count or -1 when an exception was logged.
     */
    public int removeOldLocations(int pOlderThanDays) {
        int deletedRows = -1;
        // The helper's readable database is normally the same writable database, which the delete
        // needs.
        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();
        try {
            // The day count goes straight into the SQL with %d, e.g. 15 gives DATETIME('NOW', '-15
            // DAYS'). SQLite's NOW is UTC and the comparison is textual, so only times stored as
            // "yyyy-MM-dd HH:mm:ss" order correctly.
            String whereClause = String.format("%s < DATETIME('NOW', '-%d DAYS')", COLUMN_TIME, pOlderThanDays);
            deletedRows = db.delete(TABLE_NAME, whereClause, null);
        } catch (IllegalArgumentException e) {
            Log.e("NotificationErrorDao", "IllegalArgError while deleting Errors:", e);
        } catch (SQLiteException e) {
            Log.e("NotificationErrorDao", "SqlError while deleting Errors:", e);
        } catch (Exception e) {
            Log.e("NotificationErrorDao", "Error while deleting Errors:", e);
        } finally {
            db.close();
        }

        return deletedRows;
    }

    /**
     * Builds the JSON text for this travel's rows in insertion order as {"travel_id": ..., "path":
     * [ ... ]}. Nothing is written to disk here; the static overload writes the file.
     */
    public String savePathToFile() throws JSONException {
        SQLiteDatabase db = this.driverPathDB.getReadableDatabase();

        String orderBy = String.format("%s ASC", COLUMN_ID);
        String selection = String.format("%s=?", COLUMN_TRAVEL_ID);
        String[] columns = new String[]{
                COLUMN_ID,
                COLUMN_LOCATION,
                COLUMN_PREV_LOCATION,
                COLUMN_DISTANCE,
                COLUMN_CURVE_DISTANCE,
                COLUMN_TIME,
                COLUMN_LOCATION_PROVIDER,
                COLUMN_ACCURACY,
                COLUMN_BEARING,
                COLUMN_IS_CORRECT_LOCATION,
        };

        Cursor cursor = db.query(TABLE_NAME,
                columns,
                selection,
                new String[]{
                        this.travelId
                },
                null,
                null,
                orderBy);

        cursor.moveToFirst();
        JSONObject locationObj = new JSONObject();
        locationObj.put("travel_id", this.travelId);
        JSONArray pathArr = new JSONArray();
        while (!cursor.isAfterLast()) {
            JSONObject element = new JSONObject();
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
            String location = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION));
            String prevLocation = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PREV_LOCATION));
            String dateTime = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME));
            double distance = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_DISTANCE));
            double curveDistance = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_CURVE_DISTANCE));
            String provider = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LOCATION_PROVIDER));
            float accuracy = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_ACCURACY));
            float bearing = cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_BEARING));
            // Any value other than 1 is exported as false.
            boolean isCorrectLocation = (cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_CORRECT_LOCATION)) == 1);

            element.put("id", id);
            // org.json drops a key whose value is null, so a row with no previous location has no
            // prev_location field.
            element.put("prev_location", prevLocation);
            element.put("location", location);
            element.put("time", dateTime);
            // JSONException comes from these numeric puts, since org.json rejects NaN and infinite
            // doubles, and accuracy and bearing are widened to double too.
            element.put("distance", distance);
            element.put("curve_distance", curveDistance);
            element.put("provider", provider);
            element.put("accuracy", accuracy);
            element.put("bearing", bearing);
            element.put("is_correct_location", isCorrectLocation);

            pathArr.put(element);
            cursor.moveToNext();
        }
        locationObj.put("path", pathArr);

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();

        return locationObj.toString();
    }

    /**
     * A non-static inner class, so each element carries a reference to the DriverPathDao that
     * built it; getPath fills it from one row. The travel id and correctness flag have no getters.
     */
    public class DriverPathElement {
        private long id;
        private String travelId;
        /**
         * Holds whatever getPath passes as the previous location.
         */
        private String serviceLocation;
        private String mLocation;
        private String dateTime;
        private double distance;
        private double curvedDistance;
        private String locationProvider;
        private float accuracy;
        private float bearing;
        private boolean isCorrectLocation;

        public DriverPathElement(long pId,
                                 String pTravelId,
                                 String pServiceLocation,
                                 String pLocation,
                                 String pDateTime,
                                 double pDistance,
                                 double pCurvedDistance,
                                 String pLocationProvider,
                                 float pAccuracy,
                                 float pBearing,
                                 boolean pIsCorrectLocation) {
            this.id = pId;
            this.travelId = pTravelId;
            this.serviceLocation = pServiceLocation;
            this.mLocation = pLocation;
            this.dateTime = pDateTime;
            this.distance = pDistance;
            this.curvedDistance = pCurvedDistance;
            this.locationProvider = pLocationProvider;
            this.accuracy = pAccuracy;
            this.bearing = pBearing;
            this.isCorrectLocation = pIsCorrectLocation;
        }

        public String getServiceLocation() {
            return this.serviceLocation;
        }

        public String getLocation() {
            return this.mLocation;
        }

        public String getDateTime() {
            return this.dateTime;
        }

        public double getDistance() {
            return distance;
        }

        public double getCurvedDistance() {
            return curvedDistance;
        }

        public long getId() {
            return id;
        }

        public String getLocationProvider() {
            return locationProvider;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public float getBearing() {
            return bearing;
        }
    }

    /**
     * Package-private names shared by the table scripts and every query above.
     */
    static final String TABLE_NAME = "DRIVER_PATH_MASTER";
    static final String COLUMN_ID = "DVPM_ID";
    static final String COLUMN_TRAVEL_ID = "DVPM_TRAVEL_ID";
    static final String COLUMN_LOCATION = "DVPM_LOCATION";
    static final String COLUMN_PREV_LOCATION = "DVPM_PREV_LOCATION";
    static final String COLUMN_DISTANCE = "DVPM_DISTANCE";
    static final String COLUMN_CURVE_DISTANCE = "DVPM_CURVE_DISTANCE";
    static final String COLUMN_ACCURACY = "DVPM_ACCURACY";
    static final String COLUMN_BEARING = "DVPM_BEARING";
    static final String COLUMN_LOCATION_PROVIDER = "DVPM_LOCATION_PROVIDER";
    static final String COLUMN_TIME = "DVPM_TIME";
    static final String COLUMN_WAIT_TIME = "DVPM_WAIT_TIME";
    static final String COLUMN_IS_CORRECT_LOCATION = "DVPM_IS_CORRECT_LOCATION";
    static final String COLUMN_JOB_STATUS = "DVPM_JOB_STATUS";
    static final String COLUMN_REMARK = "DVPM_REMARK";
}
