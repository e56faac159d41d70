/*
 * Supplies WalletHistoryDataSource instances to the paging library, creating a new one per
 * create() call and posting each to a LiveData, so other code can observe which source is current.
 */
package com.cybeto.paging.DataFactory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.paging.Models.walletHistoryModels.DriverWalletHistory;
import com.cybeto.paging.dataSource.WalletHistoryDataSource;

public class WalletHistoryDataFactory extends DataSource.Factory {

    Context context;


    private MutableLiveData<PageKeyedDataSource<Integer, DriverWalletHistory>> itemLiveDataSource =new MutableLiveData<>();

    public WalletHistoryDataFactory(Context context){
        this.context=context;
    }


    /**
     * Declared with the raw DataSource.Factory type; the source is still a
     * PageKeyedDataSource<Integer, DriverWalletHistory>, as the postValue call requires.
     */
    @Override
    public DataSource create() {

        WalletHistoryDataSource walletHistoryDataSource=new WalletHistoryDataSource(context);

        itemLiveDataSource.postValue(walletHistoryDataSource);


        return walletHistoryDataSource;
    }


    public MutableLiveData<PageKeyedDataSource<Integer, DriverWalletHistory>> getItemLiveDataSource(){
        return itemLiveDataSource;
    }


}
