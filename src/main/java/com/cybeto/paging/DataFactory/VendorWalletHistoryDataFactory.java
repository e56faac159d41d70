/*
 * Paging factory for vendor wallet history: each create() call makes a new
 * VendorWalletHistoryDataSource with the held Context and posts it to a LiveData that stays the
 * same object for the factory's whole life.
 */
package com.cybeto.paging.DataFactory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.paging.Models.vendorwalletHistoryModels.VendorDriverWalletHistory;
import com.cybeto.paging.dataSource.VendorWalletHistoryDataSource;

public class VendorWalletHistoryDataFactory extends DataSource.Factory {

    Context context;


    private MutableLiveData<PageKeyedDataSource<Integer, VendorDriverWalletHistory>> itemLiveDataSource =new MutableLiveData<>();

    public VendorWalletHistoryDataFactory(Context context){
        this.context=context;
    }


    @Override
    public DataSource create() {

        VendorWalletHistoryDataSource walletHistoryDataSource=new VendorWalletHistoryDataSource(context);

        itemLiveDataSource.postValue(walletHistoryDataSource);



        return walletHistoryDataSource;
    }


    /**
     * Returns the same MutableLiveData on every call, so observers attached once keep seeing each
     * later source.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, VendorDriverWalletHistory>> getItemLiveDataSource(){
        return itemLiveDataSource;
    }


}
