/*
 * Fetches vendor wallet history pages from the web API for the paging library, using integer page
 * numbers from 1. Each load builds a JSON body with the stored "Vendor_ID" preference and a
 * "pageno". The body is sent asynchronously with enqueue through the service created by
 * ApiClient.getInstanceNEW. loadInitial delivers page 1 and offers 2 as the next key, and
 * loadBefore delivers earlier pages down to page 1.
 */
package com.cybeto.paging.dataSource;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.JsonObject;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.paging.Models.vendorwalletHistoryModels.VendorDriverWalletData;
import com.cybeto.paging.Models.vendorwalletHistoryModels.VendorDriverWalletHistory;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorWalletHistoryDataSource extends PageKeyedDataSource<Integer, VendorDriverWalletHistory> {

    /**
     * First page number sent as "pageno"; loadInitial also derives the next key from it,
     * FIRST_PAGE + 1 = 2.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Used to read the vendor id from preferences on each load.
     */
    Context context;

    public VendorWalletHistoryDataSource(Context context) {
        this.context=context;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, VendorDriverWalletHistory> callback) {

        JsonObject apidata=new JsonObject();
        // The vendor id is read on every request and sent as stored, without trimming.
        apidata.addProperty("VendorID", MyPreferences.getData(context, "Vendor_ID"));
        apidata.addProperty("pageno",  FIRST_PAGE);
        WebApiTestService apiService =
                ApiClient.getInstanceNEW().create(WebApiTestService.class);
        apiService.getVendorHistory(apidata).enqueue(new Callback<VendorDriverWalletData>() {
            @Override
            public void onResponse(Call<VendorDriverWalletData> call, Response<VendorDriverWalletData> response) {
                // Without a body, as with a non-success HTTP status, no page is handed to the
                // callback.
                if(response.body()!=null){
                    // A null previous key marks page 1 as the start; the next key, 2, is what
                    // loadAfter receives as params.key.
                    callback.onResult(response.body().getDriverWalletHistory(), null, FIRST_PAGE + 1);
                }
            }

            @Override
            public void onFailure(Call<VendorDriverWalletData> call, Throwable t) {
                Log.d("wallet history", "onFailure: "+t.getMessage());
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, VendorDriverWalletHistory> callback) {
        JsonObject apidata=new JsonObject();
        apidata.addProperty("VendorID", MyPreferences.getData(context, "Vendor_ID"));
        // params.key is the page being requested, taken from the earlier key reported by the page
        // after it.
        apidata.addProperty("pageno",  params.key);
        WebApiTestService apiService =
                ApiClient.getInstanceNEW().create(WebApiTestService.class);
        apiService.getVendorHistory(apidata).enqueue(new Callback<VendorDriverWalletData>() {
            @Override
            public void onResponse(Call<VendorDriverWalletData> call, Response<VendorDriverWalletData> response) {
                if(response.body()!=null){
                    // Example: requesting page 4 reports 3 as the next earlier key; requesting
                    // page 1 reports null, so no page before it is requested.
                    Integer adjacentKey = (params.key > 1) ? params.key - 1 : null;
                    callback.onResult(response.body().getDriverWalletHistory(), adjacentKey);
                }
            }

            @Override
            public void onFailure(Call<VendorDriverWalletData> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, VendorDriverWalletHistory> callback) {
        JsonObject apidata=new JsonObject();
        apidata.addProperty("VendorID", MyPreferences.getData(context, "Vendor_ID"));
        // Sends the key passed in, for example 2 after loadInitial.
        apidata.addProperty("pageno",  params.key);
        WebApiTestService apiService =
                ApiClient.getInstanceNEW().create(WebApiTestService.class);
        apiService.getVendorHistory(apidata).enqueue(new Callback<VendorDriverWalletData>() {
            @Override
            public void onResponse(Call<VendorDriverWalletData> call, Response<VendorDriverWalletData> response) {
                if(response.body()!=null){
                    // the callback is not invoked, so no further pages are appended
                }
            }

            @Override
            public void onFailure(Call<VendorDriverWalletData> call, Throwable t) {
                Log.d("error", "onFailure: "+t.getMessage());
            }
        });
    }
}
