/*
 * Builds a new NotificationDataSource with the stored Context on each create() call from the
 * paging library and publishes it through the LiveData returned by getItemLiveDataSource.
 */
package com.cybeto.paging.DataFactory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.paging.Models.notificationModels.Notus;
import com.cybeto.paging.dataSource.NotificationDataSource;

public class NotificationDataSourceFactory extends DataSource.Factory {

    Context context;

    private MutableLiveData<PageKeyedDataSource<Integer, Notus>> notificationLiveDataSource =new MutableLiveData<>();

    public NotificationDataSourceFactory(Context context){
        this.context=context;
    }

    @Override
    public DataSource create() {
        NotificationDataSource dataSource=new NotificationDataSource(context);
        // Posted rather than set, so this works off the main thread; if several sources are posted
        // before delivery, observers receive only the last one.
        notificationLiveDataSource.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Notus>> getItemLiveDataSource(){
        return notificationLiveDataSource;
    }


}
