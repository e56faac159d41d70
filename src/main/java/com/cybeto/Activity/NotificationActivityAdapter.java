package com.cybeto.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.databinding.NotificationItemBinding;
import com.cybeto.model.MyNotification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of MyNotificationActivity: title, text and date, with a dot on unread ones. Tapping an
 * unread row tells the server it was read ("UpdateNotifyStatus") and drops its dot.
 */
public class NotificationActivityAdapter extends RecyclerView.Adapter<NotificationActivityAdapter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<MyNotification> notifications;
    /** Ids the server has marked read since the list was loaded. */
    private final Set<String> readIds = new HashSet<>();

    public NotificationActivityAdapter(Activity activity, ArrayList<MyNotification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    /** Inflates one notification_item row. */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    /**
     * Fills a row; the server sends IsRead as "1"/"True" for read rows.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyNotification notification = notifications.get(position);
        holder.binding.notificationTitle.setText(notification.getTitle());
        holder.binding.notificationDescription.setText(notification.getDescription());
        holder.binding.notificationDateandtime.setText(notification.getDate());
        boolean unread = !isRead(notification);
        holder.binding.dot.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(unread ? v -> markRead(notification.getId()) : null);
    }

    /** Read on the server when loaded, or marked read here since. */
    private boolean isRead(MyNotification notification) {
        String isRead = String.valueOf(notification.getIsRead());
        return readIds.contains(notification.getId()) || "1".equals(isRead) || "true".equalsIgnoreCase(isRead);
    }

    /**
     * Sends {"id"} to UpdateNotifyStatus and, when the server accepts it, redraws the row as read.
     */
    private void markRead(String id) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        WebApiTestClient.getInstance().create(WebApiTestService.class).readNotification(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    response.body().close();
                }
                if (response.isSuccessful()) {
                    readIds.add(id);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /** Every notification loaded so far (the screen appends pages to the same list). */
    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationItemBinding binding;

        ViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
