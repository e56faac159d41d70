/*
 * Base for data access objects: each instance holds the Context and its own DriverDBHelper, and
 * close() releases that helper.
 */
package com.cybeto.db;

import android.content.Context;

public class DriverDbDao {

    protected Context context;
    protected DriverDBHelper driverDB;

    public DriverDbDao(Context context) {
        this.context = context;
        driverDB = new DriverDBHelper(context);
    }

    /**
     * The name is inserted unquoted: "t" gives "DROP TABLE IF EXISTS t ;".
     */
    static String getDropTableScript(String tableName) {
        return String.format("DROP TABLE IF EXISTS %s ;", tableName);
    }

    public void close() {
        driverDB.close();
    }
}
