/*
 * Supplies driver wallet history to the UI as a paged list. One factory is made here, its live
 * data source is exposed as liveDataSource, and the same factory feeds LivePagedListBuilder to
 * build itemPagedList.
 */
package com.cybeto.paging.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cybeto.paging.DataFactory.WalletHistoryDataFactory;
import com.cybeto.paging.Models.walletHistoryModels.DriverWalletHistory;

public class WalletHistoryViewModel extends AndroidViewModel {
    public LiveData<PageKeyedDataSource<Integer, DriverWalletHistory>> liveDataSource;
    public LiveData<PagedList<DriverWalletHistory>> itemPagedList;

    public WalletHistoryViewModel(Application application) {
        super(application);
        WalletHistoryDataFactory walletHistoryDataFactory = new WalletHistoryDataFactory(getApplication());
        liveDataSource = walletHistoryDataFactory.getItemLiveDataSource();

        // Placeholders are allowed, and loading starts for the adjacent page once access is within
        // 5 items of the loaded range.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPrefetchDistance(5)
                .build();
        itemPagedList = (new LivePagedListBuilder(walletHistoryDataFactory, config)).build();
    }
}
