/*
 * Paging factory that builds a fresh BookingHistoryDataSource each time the paging library calls
 * create() and publishes it through a LiveData, so observers can reach the current source.
 */
package com.cybeto.paging.DataFactory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.paging.Models.bookingHistoryModels.BookingsList;
import com.cybeto.paging.dataSource.BookingHistoryDataSource;

public class BookingHistoryDataSourceFactory extends DataSource.Factory {

    Context context;

    private MutableLiveData<PageKeyedDataSource<Integer, BookingsList>> itemLiveDataSource =new MutableLiveData<>();

    public BookingHistoryDataSourceFactory(Context context){
        this.context=context;
    }

    @Override
    public DataSource create() {
        BookingHistoryDataSource bookingDataSource=new BookingHistoryDataSource(context);
        // postValue delivers the value to the main thread asynchronously, so create() may run on a
        // background thread, and observers may receive the source after it has been returned.
        itemLiveDataSource.postValue(bookingDataSource);
        return bookingDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, BookingsList>> getItemLiveDataSource(){
        return itemLiveDataSource;
    }

}
