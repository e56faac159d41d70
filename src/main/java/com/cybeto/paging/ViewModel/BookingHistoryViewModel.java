/*
 * Holds booking-history items as a paged list for the UI. The constructor creates one data-source
 * factory and exposes that factory's live data source as liveDataSource. It also passes the same
 * factory to LivePagedListBuilder, so itemPagedList is built from the data sources that factory
 * produces.
 */
package com.cybeto.paging.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cybeto.paging.DataFactory.BookingHistoryDataSourceFactory;
import com.cybeto.paging.Models.bookingHistoryModels.BookingsList;

public class BookingHistoryViewModel extends AndroidViewModel {
    public LiveData<PageKeyedDataSource<Integer, BookingsList>> liveDataSource;
    public LiveData<PagedList<BookingsList>> itemPagedList;

    public BookingHistoryViewModel(Application application) {
        super(application);
        BookingHistoryDataSourceFactory bookingHistoryDataSourceFactory = new BookingHistoryDataSourceFactory(getApplication());
        liveDataSource = bookingHistoryDataSourceFactory.getItemLiveDataSource();

        // Placeholders are enabled, and a prefetch distance of 5 asks for the next page once
        // access comes within 5 items of the loaded edge.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPrefetchDistance(5)
                .build();
        itemPagedList = (new LivePagedListBuilder(bookingHistoryDataSourceFactory, config)).build();
    }
}
