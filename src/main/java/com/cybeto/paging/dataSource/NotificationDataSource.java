package com.cybeto.paging.dataSource;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.paging.Models.notificationModels.NotificationBody;
import com.cybeto.paging.Models.notificationModels.NotificationData;
import com.cybeto.paging.Models.notificationModels.Notus;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the driver's notifications (GetDriverNotification) for the stored "Cab_No". Keys are the
 * 0-based page numbers MyNotificationActivity also sends; "hashmore" says whether a next page exists.
 */
public class NotificationDataSource extends PageKeyedDataSource<Integer, Notus> {

    private static final int FIRST_PAGE = 0;
    Context context;

    public NotificationDataSource(Context context) {
        this.context = context;
    }

    /** Requests one page for the stored cab number. */
    private Call<NotificationData> page(int pageNo) {
        return WebApiTestClient.getInstance().create(WebApiTestService.class)
                .getNotifications(new NotificationBody(MyPreferences.getData(context, "Cab_No").trim(), pageNo));
    }

    /** Next page key, or null (end of list) when the server has no more. */
    private static Integer nextKey(NotificationData data, int key) {
        return Boolean.TRUE.equals(data.getHashmore()) ? key + 1 : null;
    }

    /** Loads the first page; there is nothing before it. */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Notus> callback) {
        page(FIRST_PAGE).enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                if (response.body() != null && response.body().getNotificationList() != null) {
                    callback.onResult(response.body().getNotificationList(), null, nextKey(response.body(), FIRST_PAGE));
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable t) {
                Log.d("notifications", "onFailure: " + t.getMessage());
            }
        });
    }

    /** Loads the page before params.key; page 0 has no previous key. */
    @Override
    public void loadBefore(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Notus> callback) {
        page(params.key).enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                if (response.body() != null && response.body().getNotificationList() != null) {
                    callback.onResult(response.body().getNotificationList(), params.key > FIRST_PAGE ? params.key - 1 : null);
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable t) {
            }
        });
    }

    /** Loads the page params.key and keys the next one while "hashmore" is set. */
    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Notus> callback) {
        page(params.key).enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                if (response.body() != null && response.body().getNotificationList() != null) {
                    callback.onResult(response.body().getNotificationList(), nextKey(response.body(), params.key));
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable t) {
                Log.d("notifications", "onFailure: " + t.getMessage());
            }
        });
    }
}
