/*
 * Shows a cab's booking history as a list that loads more rows as the user scrolls. onCreate
 * attaches the adapter and requests page 0. The scroll listener asks for the next page once the
 * bottom is reached, but only while the server last reported more pages and no load is pending.
 * Each response appends its rows to bookingHistoryList, refreshes the adapter and toggles an
 * empty-state layout. PageNo is raised before a scroll-triggered request and lowered again on
 * failure, and isLoading is cleared when any response or error is handled.
 */
package com.cybeto.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybeto.Adapter.NewBookingHistoryAdapter;
import com.cybeto.R;
import com.cybeto.dao.BookingHistoryItem;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookingHistoryActivity extends AppCompatActivity {

    /**
     * Holds every row loaded so far, in page order; pages are only ever appended.
     */
    private ArrayList<BookingHistoryItem> bookingHistoryList;
    private NewBookingHistoryAdapter bookingHistoryAdapter;
    private ProgressBar progressBar;
    private ImageView backBtnBookingHistory;
    private RecyclerView historyRecyclerView;
    /**
     * Empty-state layout, shown only while bookingHistoryList is empty.
     */
    LinearLayout linearLayout;
    /**
     * Holds the number of the page most recently requested. Failure paths subtract one so the next
     * scroll asks for the same page again: if page 2 fails, PageNo drops to 1, and the next scroll
     * raises it back to 2.
     */
    private  int PageNo=0;
    /**
     * Only the scroll listener sets this to true. It stays true until that load's response or
     * error is handled, and it blocks further scroll loads meanwhile.
     */
    private boolean isLoading=false;
    /**
     * Server flag for whether more pages exist; once a response sets it to false, scrolling stops
     * requesting pages.
     */
    boolean hashmore=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history);
        progressBar = findViewById(R.id.process_bar);
        historyRecyclerView = findViewById(R.id.bookingHistoryRecyclerView);
        historyRecyclerView.setHasFixedSize(true);
        linearLayout = findViewById(R.id.goneLayout);



        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // 4 and 5 are the horizontal and vertical pixel offsets given to each row.
        historyRecyclerView.addItemDecoration(new BookingItemDecoration(this, 4, 5));
        historyRecyclerView.setLayoutManager(layoutManager);

        backBtnBookingHistory = findViewById(R.id.back_btn_booking_history);
        backBtnBookingHistory.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Opens HomieActivity without calling finish, so this screen stays on the back stack
              // beneath it.
              startActivity(new Intent(BookingHistoryActivity.this,HomieActivity.class));

            }
        }));

        NestedScrollView nestedSV = findViewById(R.id.idNestedSVbk);

        nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The activity field, not this listener-local flag of the same name, is what prevents
            // repeated page requests.
            private boolean isLoading = false;
            private int previousScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                if (hashmore && !BookingHistoryActivity.this.isLoading) {
                    // maxScrollY is how far the content can scroll. For example, content 3000 px
                    // tall in an 1800 px viewport gives 1200, so scrollY 1200 starts a load. If
                    // the content is shorter than the viewport, the value is negative and any
                    // scroll event triggers a load.
                    View contentView = v.getChildAt(0);
                    int viewportHeight = v.getMeasuredHeight();
                    int contentHeight = contentView.getMeasuredHeight();
                    int maxScrollY = contentHeight - viewportHeight;

                    // load the next page once the bottom is reached
                    if (scrollY >= maxScrollY) {
                        // Set before the one-second delay so scroll events during the wait
                        // schedule no more requests.
                        BookingHistoryActivity.this.isLoading = true;
                        progressBar.setVisibility(View.VISIBLE);

                        // on below line we are creating a handler for a post delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Runs a second later on this thread's looper, since the
                                // no-argument Handler binds to the creating thread. The page
                                // number is raised just before the request that sends it.
                                PageNo = PageNo + 1;
                                requestBookingHistory();

                            }

                        }, 1000);

                    }
                }

                previousScrollY = scrollY;
            }


        });

        // Created before the first request because the response listener appends to this list and
        // notifies this adapter.
        bookingHistoryList = new ArrayList<>();
        bookingHistoryAdapter = new NewBookingHistoryAdapter(this, bookingHistoryList);
        historyRecyclerView.setAdapter(bookingHistoryAdapter);
        // The first load, page 0, bypasses the scroll listener, so isLoading stays false while it
        // runs.
        requestBookingHistory();

    }





    private void requestBookingHistory() {
        progressBar.setVisibility(View.VISIBLE);

        Response.Listener<JSONObject> listenerRequestBookingHistory = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResponse) {
                // On a null response the page is rolled back; progress and isLoading are still
                // reset after the if/else.
                if (jsonResponse == null) {
                    PageNo = PageNo - 1;
                    Toast.makeText(BookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                } else {
                    try {

                            // Read before the status check, so the flag updates even when Status
                            // is nonzero. A missing key throws into the catch, which rolls back
                            // the page.
                            hashmore=jsonResponse.getBoolean("hashmore");

                            JSONObject jsonResponseRole = jsonResponse.getJSONObject("Response");
                            String jsonResponseRoleMessage = jsonResponseRole.getString("Message");
                            int jsonResponseRoleStatus = jsonResponseRole.getInt("Status");
                            // Only Status 0 adds rows. Any other status adds nothing and leaves
                            // PageNo raised, so the next scroll moves on to the following page.
                            if (jsonResponseRoleStatus == 0) {
                                JSONArray jsonArrayData = jsonResponse.getJSONArray("Driver_history");
                                ArrayList<BookingHistoryItem> page = new ArrayList<>();
                                for (int i = 0; i < jsonArrayData.length(); i++) {
                                    BookingHistoryItem bookingHistoryItem = new BookingHistoryItem();
                                    JSONObject subDataArray1 = jsonArrayData.getJSONObject(i);
                                    // A missing key throws and ends parsing for this page. None
                                    // of its rows are added, so the retried page does not repeat
                                    // them.
                                    bookingHistoryItem.setBooking_id(subDataArray1.getString("booking_id"));
                                    bookingHistoryItem.setBooking_type(subDataArray1.getString("booking_type"));
                                    bookingHistoryItem.setPayment_mode(subDataArray1.getString("payment_mode"));
                                    bookingHistoryItem.setPlan_type(subDataArray1.getString("plan_type"));
                                    bookingHistoryItem.setBill_amount(subDataArray1.getString("bill_amount"));
                                    bookingHistoryItem.setFrom_date(subDataArray1.getString("from_date"));
                                    bookingHistoryItem.setFrom_location(subDataArray1.getString("from_location"));
                                    bookingHistoryItem.setComm(subDataArray1.getString("comm"));
                                    bookingHistoryItem.setCab_no(subDataArray1.getString("cab_no"));
                                    bookingHistoryItem.setTo_location(subDataArray1.getString("to_location"));
                                    bookingHistoryItem.setBooking_status(subDataArray1.getString("booking_status"));


                                    page.add(bookingHistoryItem);
                                }
                                bookingHistoryList.addAll(page);
                                setAdapterData(); // refreshes the list with the added items
                                checkAndUpdateLinearLayoutVisibility();
                            }
                    } catch (Exception e) {
                        Log.e("Booking_History", "Booking History Received, but JSON Error", e);
                        PageNo = PageNo - 1;
                        Toast.makeText(BookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every non-error response, parse failures included, so the spinner
                // hides and scroll loads are allowed again.
                progressBar.setVisibility(View.GONE);
                checkAndUpdateLinearLayoutVisibility();
                isLoading = false;
            }

        };

        Response.ErrorListener errorListenerRequestBookingHistory = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BookingHistoryActivity", "Booking History Response Error", error);
                // Volley gave up, after its retry, so the page is rolled back and loading is
                // unlocked; the next scroll then asks for this page again.
                PageNo = PageNo - 1;
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(BookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
            }

        };

        try {
            // The cab number saved under "Cab_No" selects whose history is fetched, and the page
            // number is sent as a string.
            String cabNo = MyPreferences.getData(this, "Cab_No");

            Log.e("ONE", "~~~~~~~Cab number history~~~~~~~~" + cabNo);
            JSONObject jsonBodyHistory = WebServiceRequest.getBookingHistoryParams(cabNo,String.valueOf(PageNo));


            WebServiceRequest requestProvider = new WebServiceRequest(this, "GetDriverHistory",
                    jsonBodyHistory, listenerRequestBookingHistory, errorListenerRequestBookingHistory);
            requestProvider.setInitTimeout(25000);
            requestProvider.setMaxRetryCount(1);
            requestProvider.sendnew();

        } catch (Exception e) {
            // If building or sending the request throws, neither listener runs, so the page and
            // isLoading are restored here.
            Log.e("Booking_HistoryFragment", "JSON Error in job End", e);
            PageNo = PageNo - 1;
            isLoading = false;
        }
    }

    /**
     * Creates and attaches an adapter only if none exists; otherwise notifyDataSetChanged rebinds
     * every row, earlier pages included.
     */
    private void setAdapterData() {
        if (bookingHistoryAdapter == null) {

            bookingHistoryAdapter = new NewBookingHistoryAdapter(this, bookingHistoryList);
            historyRecyclerView.setAdapter(bookingHistoryAdapter);
            historyRecyclerView.setNestedScrollingEnabled(false);

        } else {
            bookingHistoryAdapter.notifyDataSetChanged();

        }
    }
    private void checkAndUpdateLinearLayoutVisibility() {
        if (bookingHistoryList.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);

        }
    }

    /**
     * A vertical DividerItemDecoration that sets hSpace on the left and right of each row and
     * vSpace on its top and bottom, then calls the parent's getItemOffsets.
     */
    private static class BookingItemDecoration extends DividerItemDecoration {
        /*
          Adds spacing around each item
         */
        int hSpace;
        int vSpace;
        public BookingItemDecoration(Context context, int hSpace, int vSpace) {

            super(context, RecyclerView.VERTICAL);
            this.hSpace = hSpace;
            this.vSpace = vSpace;


        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = outRect.right = hSpace;
            outRect.bottom = outRect.top = vSpace;
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

}
