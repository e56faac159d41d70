/*
 * Pages driver wallet history from the web API into the paging library, with integer page keys
 * starting at 1. Each request carries a HistoryBody holding the trimmed "Cab_No" preference and a
 * page number, and runs asynchronously through Retrofit enqueue. loadInitial asks for page 1 and
 * offers 2 as the next key, loadAfter keeps going while the response's getHashmore flag is true,
 * and loadBefore counts back to page 1.
 */
package com.cybeto.paging.dataSource;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.Retrofit.Body.responsebookinghistory.HistoryBody;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.paging.Models.walletHistoryModels.DriverWalletData;
import com.cybeto.paging.Models.walletHistoryModels.DriverWalletHistory;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistoryDataSource extends PageKeyedDataSource<Integer, DriverWalletHistory> {

    private static final int FIRST_PAGE = 1;
    /**
     * Needed to read the stored cab number on each load.
     */
    Context context;

    public WalletHistoryDataSource(Context context) {
        this.context=context;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, DriverWalletHistory> callback) {
        WebApiTestService apiService =
                WebApiTestClient.getInstance().create(WebApiTestService.class);
        apiService.getHistory(new HistoryBody(MyPreferences.getData(context, "Cab_No").trim(),FIRST_PAGE)).enqueue(new Callback<DriverWalletData>() {
            @Override
            public void onResponse(Call<DriverWalletData> call, Response<DriverWalletData> response) {
                // Responses without a body, such as non-success HTTP statuses, produce no result
                // for the callback.
                if(response.body()!=null){
                    // A null previous key means nothing is requested before page 1, and 2 becomes
                    // the key of the first loadAfter.
                    callback.onResult(response.body().getDriverWalletHistory(), null, FIRST_PAGE + 1);
                }
            }

            @Override
            public void onFailure(Call<DriverWalletData> call, Throwable t) {
                Log.d("wallet history", "onFailure: "+t.getMessage());
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, DriverWalletHistory> callback) {

        WebApiTestClient.getInstance().create(WebApiTestService.class)
                .getHistory(new HistoryBody(MyPreferences.getData(context, "Cab_No").trim(),params.key)).enqueue(new Callback<DriverWalletData>() {
            @Override
            public void onResponse(Call<DriverWalletData> call, Response<DriverWalletData> response) {
                if(response.body()!=null){
                    // Example: a request for page 2 reports 1 as the earlier key; a request for
                    // page 1 reports null and stops there.
                    Integer adjacentKey = (params.key > 1) ? params.key - 1 : null;
                    callback.onResult(response.body().getDriverWalletHistory(), adjacentKey);
                }
            }

            @Override
            public void onFailure(Call<DriverWalletData> call, Throwable t) {

            }
        });

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, DriverWalletHistory> callback) {
        // params.key is the next key from the last load, for example 2 right after loadInitial.
        WebApiTestClient.getInstance().create(WebApiTestService.class)
                .getHistory(new HistoryBody(MyPreferences.getData(context, "Cab_No").trim(),params.key)).enqueue(new Callback<DriverWalletData>() {
            @Override
            public void onResponse(Call<DriverWalletData> call, Response<DriverWalletData> response) {
                if(response.body()!=null){
                    Integer key;
                    // Here the flag is read from the top-level response body; for example, page 2
                    // with getHashmore true gives next key 3, while false gives null and ends
                    // appending.
                    if(response.body().getHashmore()){
                        key = params.key + 1;
                    }
                    else{
                        key = null;

                    }

                    callback.onResult(response.body().getDriverWalletHistory(), key);
                }
            }

            @Override
            public void onFailure(Call<DriverWalletData> call, Throwable t) {
                Log.d("error", "onFailure: "+t.getMessage());
            }
        });
    }
}
