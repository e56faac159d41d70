/*
 * Provides notifications as a paged list for the UI. A single factory is created, its live data
 * source is published as liveDataSource, and the same factory drives LivePagedListBuilder to
 * produce itemPagedList.
 */
package com.cybeto.paging.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cybeto.paging.DataFactory.NotificationDataSourceFactory;
import com.cybeto.paging.Models.notificationModels.Notus;

public class NotificationViewModel extends AndroidViewModel {
    public LiveData<PageKeyedDataSource<Integer, Notus>> liveDataSource;
    public LiveData<PagedList<Notus>> itemPagedList;

    public NotificationViewModel(Application application) {
        super(application);
        NotificationDataSourceFactory notificationDataSourceFactory = new NotificationDataSourceFactory(getApplication());
        liveDataSource = notificationDataSourceFactory.getItemLiveDataSource();

        // The paging settings match the other history view models: placeholders on, and the next
        // page is requested when access is within 5 items of the edge.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPrefetchDistance(5)
                .build();
        itemPagedList = (new LivePagedListBuilder(notificationDataSourceFactory, config)).build();
    }
}
