/*
 * Lists the user's notifications one page at a time, fetching each page from the notification
 * service by the stored cab number and page index. getNotificationData appends each successful
 * page to notilist. It creates the adapter on the first page and afterwards only refreshes it. The
 * scroll listener requests the next page when the scroll view reaches its bottom, but only while
 * the server's "hashmore" flag is true. rollBackPage undoes a failed later page so that scrolling
 * retries it, and an empty-state layout is shown while no notification has loaded.
 */
package com.cybeto.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.R;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.model.MyNotification;
import com.cybeto.paging.Models.notificationModels.NotificationBody;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyNotificationActivity extends AppCompatActivity {

    private NestedScrollView nestedSV;
    private ProgressBar loadingPB;
    private ArrayList<MyNotification> notilist;  // Notifications loaded so far: title, description, id, read flag, date
    private RecyclerView notiRv;
    private NotificationActivityAdapter notificationAdapter;
    private ImageView backBtn;
    LinearLayout linearLayout;
    /**
     * Zero-based page index sent with each request. It is raised before a request and lowered
     * again if that page fails.
     */
    private int PageNo = 0;
    /**
     * Copied from the server's "hashmore" field. While false, the scroll listener requests no
     * further pages.
     */
    boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynotification);

        // The empty-state layout that updateLinearLayoutVisibility shows while notilist is empty.
        linearLayout = findViewById(R.id.goneLayout);

        notiRv = findViewById(R.id.idRVCourses);
        nestedSV = findViewById(R.id.idNestedSV);
        loadingPB = findViewById(R.id.process_bar);
        backBtn = findViewById(R.id.back_btn_notif_frag);
        notilist = new ArrayList<>();

        // Loads page 0; the scroll listener requests the later pages.
        getNotificationData();

        // Loads the next page when the scroll view reaches its bottom
        nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private boolean isLoadingData = false; // This is used to prevent multiple API calls when the user continues scrolling
            private int previousScrollY = 0; // last seen scroll y position

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!hasMore || isLoadingData) {
                    return;
                }
                // True once the scroll reaches the bottom. With content 3000 px tall in a 1200 px
                // view, it fires for scrollY of 1800 and above.
                if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    isLoadingData = true;
                    loadingPB.setVisibility(View.VISIBLE);
                    // The next page is requested after a 2 s delay. hasMore is cleared while the
                    // request is in flight and set again by its response.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page number is raised before the call so the request asks for
                            // the next page. isLoadingData is released right after enqueuing
                            // because the cleared hasMore already blocks repeat requests until the
                            // response arrives.
                            PageNo++;
                            hasMore = false;
                            getNotificationData();
                            isLoadingData = false;
                        }
                    }, 2000);
                }
                previousScrollY = scrollY;
            }
        });

        // Returns to HomieActivity and finishes this screen, so pressing back on the home screen
        // does not come back here.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MyNotificationActivity.this, HomieActivity.class);
                startActivity(intent);
                MyNotificationActivity.this.finish();

            }
        });
    }

    public void getNotificationData() {
        WebApiTestService service = WebApiTestClient.getInstance().create(WebApiTestService.class);

        // The cab number is trimmed before sending. The page index is whatever PageNo holds when
        // the call is built.
        NotificationBody body = new NotificationBody(MyPreferences.getData(this, "Cab_No").trim(), PageNo);
        Call<JsonObject> call = service.getNotifications_new(body);

        Log.e("one", "~~~~~~~job status~~~~~~" + call.request().url().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The Gson body is serialized again and parsed with org.json. A null body
                    // becomes the text "null", which JSONObject rejects, so it goes to the catch
                    // below.
                    JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                    // hasMore is read before the status check, so it is updated even when the
                    // status is not "0" and no items are added.
                    hasMore = object.getBoolean("hashmore");
                    JSONObject rowData = object.getJSONObject("getresponse");
                    String status = rowData.getString("Status");
                    if (status.equalsIgnoreCase("0")) {
                        JSONArray NotificationList = object.getJSONArray("NotificationList");
                        ArrayList<MyNotification> page = new ArrayList<>();
                        for (int i = 0; i < NotificationList.length(); i++) {
                            JSONObject obj = NotificationList.getJSONObject(i);
                            String Title = obj.getString("Title");
                            String Description = obj.getString("Description");
                            String id = obj.getString("id");
                            String IsRead = obj.getString("IsRead");
                            String Date = obj.getString("Date");

                            MyNotification notification = new MyNotification(Title, Description, id,
                                    IsRead, Date, "");

                            page.add(notification);
                        }
                        // Items are appended to the same list the adapter holds, so
                        // notifyDataSetChanged is enough to show later pages below earlier ones.
                        notilist.addAll(page);
                        // After adding the data we will display using recycler view
                        if (notificationAdapter == null) {
                            notificationAdapter = new NotificationActivityAdapter(MyNotificationActivity.this, notilist);
                            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(MyNotificationActivity.this);
                            notiRv.setLayoutManager(linearLayoutManager1);
                            notiRv.setAdapter(notificationAdapter);
                        } else notificationAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~~~~~~~~~~exception~~~~~~~~~~~~~~~~~~~~~" + e);
                    rollBackPage();
                } finally {
                    // Runs for success, a non-"0" status and parse errors alike, so the spinner
                    // always hides and the empty-state view is refreshed.
                    loadingPB.setVisibility(View.GONE);
                    updateLinearLayoutVisibility();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rollBackPage();
                loadingPB.setVisibility(View.GONE);
                updateLinearLayoutVisibility();
            }
        });
    }

    /**
     * Example: if page 3 fails, PageNo drops to 2 and hasMore turns true, so the next bottom
     * scroll raises it back to 3 and asks again. A failed page 0 is not rolled back.
     */
    private void rollBackPage() {
        // A later page that did not load is requested again on the next scroll.
        if (PageNo > 0) {
            PageNo--;
            hasMore = true;
        }
    }

    private void updateLinearLayoutVisibility() {
        if (notilist.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
