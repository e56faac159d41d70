/*
 * Wraps the DAO of the AppDatabase singleton for storing, clearing and reading saved coordinates.
 * Each method makes one direct DAO call and none of them switches threads.
 */
package com.cybeto.pointTopoint.helper;

import android.content.Context;

import com.cybeto.pointTopoint.AppDatabase;
import com.cybeto.pointTopoint.CoordinatesEntity;

import java.util.List;

public class Repository {

    AppDatabase appDatabase;

    public Repository(Context context) {
        this.appDatabase = AppDatabase.getINSTANCE(context);
    }

    /**
     * The varargs array is passed straight to the DAO, so one call can store many rows.
     */
    public void insert(CoordinatesEntity ...entity){
        appDatabase.dao().insertCoordinates(entity);
    }

    public void clearDatabase(){
        appDatabase.dao().clearTable();
    }

    public List<CoordinatesEntity> getAllCoordinates(){
        return appDatabase.dao().getAll();
    }
}
