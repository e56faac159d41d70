/*
 * Loads booking history page by page from the web API for the paging library, keyed by integer
 * page numbers starting at 1. Every request sends the trimmed "Cab_No" preference together with a
 * page number. loadInitial fetches page 1, loadAfter continues while the response's getHashmore
 * flag is true, and loadBefore steps back towards page 1. All calls run asynchronously through
 * Retrofit enqueue, and a result reaches the paging library only when the response has a body.
 */
package com.cybeto.paging.dataSource;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.paging.Models.bookingHistoryModels.BookingHistoryBody;
import com.cybeto.paging.Models.bookingHistoryModels.BookingHistoryData;
import com.cybeto.paging.Models.bookingHistoryModels.BookingsList;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingHistoryDataSource extends PageKeyedDataSource<Integer, BookingsList> {

    private static final int FIRST_PAGE = 1;
    /**
     * Kept so each load can read the stored cab number from preferences.
     */
    Context context;

    public BookingHistoryDataSource(Context context) {
        this.context=context;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, BookingsList> callback) {
        //call for first api
        WebApiTestService apiService =
                WebApiTestClient.getInstance().create(WebApiTestService.class);
        // Page 1 is requested directly, and the cab number is re-read from preferences on every
        // call.
        apiService.getBookingHistory(new BookingHistoryBody(MyPreferences.getData(context, "Cab_No").trim(),1)).enqueue(new Callback<BookingHistoryData>() {
            @Override
            public void onResponse(Call<BookingHistoryData> call, Response<BookingHistoryData> response) {

                // A null body, which Retrofit gives for non-success HTTP responses, delivers
                // nothing to the callback.
                if(response.body()!=null){
                    // Passes null as the previous key, so nothing is loaded before page 1, and 2
                    // as the key for the next loadAfter.
                    callback.onResult(response.body().getBookingHistoryResponse().getBookingsList(), null, 1 + 1);
                }
            }

            @Override
            public void onFailure(Call<BookingHistoryData> call, Throwable t) {
                Log.d("error", "onFailure: "+t.getMessage());
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, BookingsList> callback) {

        //get previous page
        WebApiTestClient.getInstance().create(WebApiTestService.class)
                .getBookingHistory(new BookingHistoryBody(MyPreferences.getData(context, "Cab_No").trim(),params.key)).enqueue(new Callback<BookingHistoryData>() {
            @Override
            public void onResponse(Call<BookingHistoryData> call, Response<BookingHistoryData> response) {
                if(response.body()!=null){
                    // Example: after loading page 3 the previous key is 2; after page 1 it is
                    // null, which ends loading towards the start.
                    Integer adjacentKey = (params.key > 1) ? params.key - 1 : null;
                    callback.onResult(response.body().getBookingHistoryResponse().getBookingsList(), adjacentKey);

                }
            }

            @Override
            public void onFailure(Call<BookingHistoryData> call, Throwable t) {
                Log.d("error", "onFailure: "+t.getMessage());
            }
        });

    }

    /**
     * Requests the page named by params.key, for example 2 right after loadInitial, and reports a
     * following key only while the server says more pages exist.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final PageKeyedDataSource.LoadCallback<Integer, BookingsList> callback) {
        //get next page

        WebApiTestClient.getInstance().create(WebApiTestService.class)
                .getBookingHistory(new BookingHistoryBody(MyPreferences.getData(context, "Cab_No").trim(),params.key)).enqueue(new Callback<BookingHistoryData>() {
            @Override
            public void onResponse(Call<BookingHistoryData> call, Response<BookingHistoryData> response) {

                if(response.body()!=null){
                    Integer key;
                        // The flag is read from the nested booking-history response; for example,
                        // page 2 with getHashmore true gives next key 3, while false gives null
                        // and appending stops.
                        if(response.body().getBookingHistoryResponse().getHashmore()){
                             key = params.key + 1;
                        }
                        else{
                            key = null;

                        }

                    callback.onResult(response.body().getBookingHistoryResponse().getBookingsList(), key);
                }
            }

            @Override
            public void onFailure(Call<BookingHistoryData> call, Throwable t) {

                Log.d("error", "onFailure: "+t.getMessage());
            }
        });

    }
}
