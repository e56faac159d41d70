/*
 * Exposes vendor wallet history to the UI as a paged list. The constructor builds one factory and
 * publishes its live data source as liveDataSource. It gives the same factory to
 * LivePagedListBuilder, so the sources behind itemPagedList come from that factory.
 */
package com.cybeto.paging.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cybeto.paging.DataFactory.VendorWalletHistoryDataFactory;
import com.cybeto.paging.Models.vendorwalletHistoryModels.VendorDriverWalletHistory;

public class VendorWalletHistoryViewModel extends AndroidViewModel {
    public LiveData<PageKeyedDataSource<Integer, VendorDriverWalletHistory>> liveDataSource;
    public LiveData<PagedList<VendorDriverWalletHistory>> itemPagedList;

    public VendorWalletHistoryViewModel(Application application) {
        super(application);
        VendorWalletHistoryDataFactory vendorWalletHistoryDataFactory = new VendorWalletHistoryDataFactory(getApplication());
        liveDataSource = vendorWalletHistoryDataFactory.getItemLiveDataSource();

        // With a prefetch distance of 5, a load is triggered when the list is accessed within 5
        // items of the last loaded item; placeholders are enabled.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPrefetchDistance(5)
                .build();
        itemPagedList = (new LivePagedListBuilder(vendorWalletHistoryDataFactory, config)).build();
    }
}
