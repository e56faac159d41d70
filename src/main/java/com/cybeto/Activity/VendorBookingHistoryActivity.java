/*
 * Shows a vendor's booking history as a paged, vertically scrolling list loaded from the
 * GetVendorHistory service. onCreate wires the views and requests page 0. A scroll listener on the
 * outer NestedScrollView asks for the next page, after a two-second delay, once the bottom is
 * reached while hasMore is true and no request is in flight. Each successful response is parsed
 * into a page of items and appended to vendorbookingHistoryList; PageNo then advances, the adapter
 * is created or notified, and an empty-state layout is shown only while that list is empty. The
 * adapter holds the same list instance, so appended rows appear on notifyDataSetChanged.
 */
package com.cybeto.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybeto.R;
import com.cybeto.paging.Models.bookingHistoryModels.VendorBookingHistoryItem;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.WebServiceRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VendorBookingHistoryActivity extends AppCompatActivity {
    private ProgressBar progressBar;
    /**
     * Empty-state layout; checkAndUpdateLinearLayoutVisibility shows it only while no booking has
     * been loaded.
     */
    LinearLayout linearLayout;
    private RecyclerView vendorHistoryRecyclerView;
    private ImageView backBtnBookingHistory;
    private VendorBookingHistoryAdapter vendorBookingHistoryAdapter;
    /**
     * Accumulates every parsed page in order; the adapter is built over this same instance, so it
     * is only appended to and never replaced.
     */
    private ArrayList<VendorBookingHistoryItem> vendorbookingHistoryList;
    /**
     * Zero-based page index. It is incremented after each successfully parsed page and sent
     * as a decimal string, so the second request asks for "1".
     */
    private int PageNo = 0;
    /**
     * Overwritten from the top-level "hashmore" flag of each parsed response, even when Status is
     * non-zero; once false, the scroll listener stops asking for pages.
     */
    boolean hasMore = true;
    // True from sending a page request until its response or error arrives.
    private boolean isRequestPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_booking_history);
        progressBar = findViewById(R.id.loadingPB);
        linearLayout = findViewById(R.id.goneLayout);
        vendorHistoryRecyclerView = findViewById(R.id.idRVvBH);
        vendorHistoryRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        vendorHistoryRecyclerView.setLayoutManager(linearLayoutManager);
        backBtnBookingHistory = findViewById(R.id.back_btn_vbh);
        vendorbookingHistoryList = new ArrayList<>();
        // First request goes out with PageNo 0; the list must already exist because the response
        // appends to it.
        requestBookingHistory();
        // Starts a new HomieActivity without finishing this one, so this screen stays on the back
        // stack.
        backBtnBookingHistory.setOnClickListener(view -> {
            Intent intent = new Intent(VendorBookingHistoryActivity.this,HomieActivity.class);
            startActivity(intent);
        });
        NestedScrollView idNesStedSV=findViewById(R.id.idNesStedSV);

        idNesStedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Covers only the two-second wait before the request is sent; isRequestPending then
            // covers the request itself. Together they keep repeated scroll events at the bottom
            // from queuing several loads.
            private boolean isLoadingData = false;
            private int previousScrollY = 0;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (hasMore && !isLoadingData && !isRequestPending) {
                    // Calculate the total height of the view
                    View contentView = v.getChildAt(0);
                    // Maximum possible scrollY. For example, content 3000 px tall in a 1200 px
                    // viewport gives 1800, so reaching scrollY 1800 triggers the load; >= also
                    // accepts overscroll past it.
                    int totalHeight = contentView.getMeasuredHeight() - v.getMeasuredHeight();

                    if (scrollY >= totalHeight) {
                        isLoadingData = true;
                        progressBar.setVisibility(View.VISIBLE);    // Show ProgressBar
                        // Load the next page after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // PageNo already points at the next page; it advances only
                                // after a page is parsed successfully.
                                requestBookingHistory();
                                // Safe to clear right after sending, because requestBookingHistory
                                // has already set isRequestPending, which keeps blocking new loads
                                // until a response or error arrives.
                                isLoadingData = false;
                            }
                        }, 2000);  // Delay of 2 seconds
                    }
                }
                previousScrollY = scrollY;
            }
        });
    }
    /**
     * Sends the current PageNo for the stored vendor and marks a request as pending with the
     * progress bar shown. The response listener appends the page and advances PageNo, and both
     * listeners clear the pending flag and hide the bar.
     */
    private void requestBookingHistory() {
        isRequestPending = true;
        progressBar.setVisibility(View.VISIBLE);
        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObject) {

                // A null response only shows a toast; the flag reset below still runs, so
                // scrolling can request the same page again.
                if( responseObject == null) {
                    Toast.makeText(VendorBookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                } else {
                try {
                    JSONObject jsonObjectResponse = responseObject.getJSONObject("Response");
                    String Message = jsonObjectResponse.getString("Message");
                    hasMore = responseObject.getBoolean("hashmore");
                    int Status = jsonObjectResponse.getInt("Status");
                    // Status 0 is the only branch that adds rows. Any other status leaves the list
                    // and PageNo unchanged, and the empty-state check below still runs.
                    if (Status == 0) {
                        JSONArray vendorhistoryData = responseObject.getJSONArray("Vendor_history");
                        ArrayList<VendorBookingHistoryItem> pageItems = new ArrayList<>();
                        for (int i = 0; i < vendorhistoryData.length(); ++i) {
                            VendorBookingHistoryItem item = new VendorBookingHistoryItem();
                            // getString throws on any missing field, which skips the rest of this
                            // page. Nothing from this page is added in that case.
                            JSONObject obj = vendorhistoryData.getJSONObject(i);
                            item.setBooking_Id(obj.getString("booking_id"));
                            item.setDriver_name(obj.getString("driver_name"));
                            item.setCash_Type(obj.getString("cash_type"));
                            item.setPlan_Type(obj.getString("plan_type"));
                            item.setBill_amount(obj.getString("bill_amount"));
                            item.setCab_status(obj.getString("cab_status"));
                            item.setFrom_location(obj.getString("from_location"));
                            item.setFrom_date(obj.getString("from_date"));
                            item.setTo_Location(obj.getString("to_location"));
                            item.setCab_no(obj.getString("cab_no"));
                            item.setComm(obj.getString("comm"));
                            item.setVendor_id(obj.getString("vendor_id"));
                            pageItems.add(item);
                        }
                        vendorbookingHistoryList.addAll(pageItems);
                        // Trace: after pages 0 and 1 both parse, PageNo is 2, and the next request
                        // sends "2".
                        PageNo++;
                        setAdapterData();
                        checkAndUpdateLinearLayoutVisibility();
                    }
                } catch (Exception e) {
                    Log.e("Booking_HistoryFragment", "Booking History Received, but JSON Error",
                            e);
                    Toast.makeText(VendorBookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                }}
                // Reached on every response path, including the null response and a parse failure,
                // so a stuck pending flag cannot block further loading.
                isRequestPending = false;
                progressBar.setVisibility(View.GONE);
                // On the first page with a non-zero status the list is still empty, so this shows
                // the empty-state layout.
                checkAndUpdateLinearLayoutVisibility();
            }
        };

        // A transport error clears the pending flag but keeps PageNo, so the next bottom scroll
        // asks for the same page; the empty-state view is not updated here.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("VendorBookingHistoryActivity", "Booking History Response Error", error);
                isRequestPending = false;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(VendorBookingHistoryActivity.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
            }
        };
        try {
            String vid = MyPreferences.getData(VendorBookingHistoryActivity.this, "Vendor_ID");
            Log.e("Batman", "~~~~~~~vendor id history~~~~~~~~" + vid);
            // The vendor id comes from preferences under "Vendor_ID", and the page number is sent
            // as its decimal string.
            JSONObject jsonObject = WebServiceRequest.getVendorBookingHistoryParams(vid,String.valueOf(PageNo));
            WebServiceRequest request = new WebServiceRequest(VendorBookingHistoryActivity.this,
                    "GetVendorHistory", jsonObject, responseListener, errorListener);
            // Passes 25000 ms as the initial timeout and 1 as the maximum retry count.
            request.setInitTimeout(25000);
            request.setMaxRetryCount(1);
            request.sendnew();
        } catch (Exception e) {
            // Reached if building or sending the request throws; clearing the pending flag lets a
            // later scroll try again.
            Log.e("Booking_HistoryFragment", "JSON Error in job End", e);
            isRequestPending = false;
        }
    }
    /**
     * The first call creates the adapter over the shared list and attaches it. Later calls only
     * notify a full data change, which is enough because the adapter reads that same list.
     */
    private void setAdapterData() {
        if (vendorBookingHistoryAdapter == null ){
            vendorBookingHistoryAdapter = new VendorBookingHistoryAdapter(vendorbookingHistoryList);
            vendorHistoryRecyclerView.setAdapter(vendorBookingHistoryAdapter);
        } else {
            vendorBookingHistoryAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Binds one row per entry of the list it was given, reading the size live from that list.
     */
    private class VendorBookingHistoryAdapter extends RecyclerView.Adapter<VendorBookingHistoryViewHolder> {

        private ArrayList<VendorBookingHistoryItem> bookingHistoryList;

        public VendorBookingHistoryAdapter(ArrayList<VendorBookingHistoryItem> bookingHistoryItemArrayList){
            this.bookingHistoryList = bookingHistoryItemArrayList;
        }

        @NonNull
        @Override
        public VendorBookingHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(R.layout.vendorbookinghistory_item, viewGroup,
                    false);
            return new VendorBookingHistoryViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull VendorBookingHistoryViewHolder vendorBookingHistoryViewHolder, int i) {
            VendorBookingHistoryItem bookingItem = bookingHistoryList.get(i);
            // Every displayed field goes through Utils.removeNull before it is set on its
            // TextView.
            vendorBookingHistoryViewHolder.tvTransId.setText(Utils.removeNull(bookingItem.getBooking_Id()));
            vendorBookingHistoryViewHolder.tvPickupTime.setText(Utils.removeNull(bookingItem.getFrom_date()));
            vendorBookingHistoryViewHolder.tvPickupAddress.setText(Utils.removeNull(bookingItem.getFrom_location()));
            vendorBookingHistoryViewHolder.tvToLocation.setText(Utils.removeNull(bookingItem.getTo_Location()));
            vendorBookingHistoryViewHolder.tvPlanType.setText(Utils.removeNull(bookingItem.getPlan_Type()));
            vendorBookingHistoryViewHolder.tvPaymentMode.setText(Utils.removeNull(bookingItem.getCash_Type()));
            vendorBookingHistoryViewHolder.tvAmtReceived.setText(Utils.removeNull(bookingItem.getBill_amount()));
            vendorBookingHistoryViewHolder.tvCabStatus.setText(Utils.removeNull(bookingItem.getCab_status()));
            vendorBookingHistoryViewHolder.tvCabNo.setText(Utils.removeNull(bookingItem.getCab_no()));
            vendorBookingHistoryViewHolder.tvDrivername.setText(Utils.removeNull(bookingItem.getDriver_name()));
            vendorBookingHistoryViewHolder.tvCommission.setText(Utils.removeNull(bookingItem.getComm()));

        }

        @Override
        public int getItemCount() {
            return bookingHistoryList.size();
        }
    }

    /**
     * Looks up each row's TextViews once per inflated item view so binding does not search the
     * view tree again.
     */
    private class VendorBookingHistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView tvVendorId;
        private TextView tvTransId;
        private TextView tvPickupTime;
        private TextView tvPickupAddress;
        private TextView tvToLocation;
        private TextView tvPlanType;
        private TextView tvPaymentMode;
        private TextView tvAmtReceived;
        private TextView tvBookingStatus;
        private TextView tvCabStatus;
        private TextView tvDrivername;
        private TextView tvCommission;
        private TextView tvCabNo;

        public VendorBookingHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTransId =  itemView.findViewById(R.id.trans_id);
            tvPickupTime =  itemView.findViewById(R.id.pickup_time);
            tvPickupAddress =  itemView.findViewById(R.id.pickup_address);
            tvToLocation =  itemView.findViewById(R.id.to_location);
            tvPlanType =  itemView.findViewById(R.id.plan_type);
            tvPaymentMode =  itemView.findViewById(R.id.payment_mode);
            tvAmtReceived =  itemView.findViewById(R.id.trans_amt);
            tvCabStatus = itemView.findViewById(R.id.vendorhistory_booking_status);
            tvDrivername = itemView.findViewById(R.id.driver_name_v);
            tvCommission = itemView.findViewById(R.id.commissions);
            tvCabNo = itemView.findViewById(R.id.cabnoo);
        }
    }

    /**
     * Item decoration for a vertical list that carries a horizontal and a vertical spacing value;
     * note the constructor takes hSpace before vSpace.
     */
    private static class BookingItemDecoration extends DividerItemDecoration {

        int vSpace;
        int hSpace;

        public BookingItemDecoration(Context context,int hSpace,  int vSpace){
            super(context, DividerItemDecoration.VERTICAL);
            this.hSpace = hSpace;
            this.vSpace = vSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = this.hSpace;
            outRect.right = this.hSpace;
            outRect.bottom = this.vSpace;
            outRect.top = this.vSpace;

            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Depends only on the accumulated list, so once any page has loaded the empty state stays
     * hidden even if later pages fail.
     */
    private void checkAndUpdateLinearLayoutVisibility() {
        if (vendorbookingHistoryList.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

}
