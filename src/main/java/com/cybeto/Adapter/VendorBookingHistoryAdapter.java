/*
 * Binds vendor booking history records to vendorbookinghistory_item rows in a RecyclerView. Each
 * holder finds its ten TextViews once when the row is inflated, and onBindViewHolder copies the
 * record at the given position into them. Text fields pass through Utils.removeNull, while the
 * bill amount is converted with String.valueOf. The adapter reads the caller's list directly, so
 * any change to that list must be followed by a notify call.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.paging.Models.bookingHistoryModels.VendorBookingHistoryItem;
import com.cybeto.utils.Utils;

import java.util.ArrayList;

public class VendorBookingHistoryAdapter extends RecyclerView.Adapter<VendorBookingHistoryAdapter.VendorBookingHistoryViewHolder> {
    private Context context;
    private ArrayList<VendorBookingHistoryItem> vendorbookingHistoryList;

    /**
     * Keeps the list reference rather than a copy. A null list makes getItemCount throw on the
     * first layout.
     */
    public VendorBookingHistoryAdapter(Context context, ArrayList<VendorBookingHistoryItem> vendorbookingHistoryList) {
        this.context= context;
        this.vendorbookingHistoryList =vendorbookingHistoryList;
    }


    @Override
    public VendorBookingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflated row is not attached here; RecyclerView adds it, and parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.vendorbookinghistory_item, parent, false);
        VendorBookingHistoryViewHolder mViewHolder = new VendorBookingHistoryViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(VendorBookingHistoryViewHolder holder, int position) {
        //setting data and view
        VendorBookingHistoryItem vendorbookingHistoryItem= vendorbookingHistoryList.get(position);

        // Fields map one to one, except that the payment-mode view gets the record's cash type and
        // the status view gets the cab status.
        holder.tvTransId.setText(Utils.removeNull(vendorbookingHistoryItem.getBooking_Id()));
        holder.tvPickupTime.setText(Utils.removeNull(vendorbookingHistoryItem.getFrom_date()));
        holder.tvPickupAddress.setText(Utils.removeNull(vendorbookingHistoryItem.getFrom_location()));
        holder.tvToLocation.setText(Utils.removeNull(vendorbookingHistoryItem.getTo_Location()));
        holder.tvPlanType.setText(Utils.removeNull(vendorbookingHistoryItem.getPlan_Type()));
        holder.tvPaymentMode.setText(Utils.removeNull(vendorbookingHistoryItem.getCash_Type()));
        // Unlike the other fields, this one skips Utils.removeNull and uses String.valueOf, so it
        // shows Java's default text for whatever getBill_amount returns, such as "250.0" for a
        // double of 250.
        holder.tvAmtReceived.setText(String.valueOf(vendorbookingHistoryItem.getBill_amount()));
        holder.tvCabStatus.setText(Utils.removeNull(vendorbookingHistoryItem.getCab_status()));
        holder.tvCabNo.setText(Utils.removeNull(vendorbookingHistoryItem.getCab_no()));
        holder.tvDrivername.setText(Utils.removeNull(vendorbookingHistoryItem.getDriver_name()));

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return vendorbookingHistoryList.size();
    }

    public class VendorBookingHistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTransId;
        private TextView tvPickupTime;
        private TextView tvPickupAddress;
        private TextView tvToLocation;
        private TextView tvPlanType;
        private TextView tvPaymentMode;
        private TextView tvAmtReceived;
        private TextView tvCabStatus;
        private TextView tvDrivername;

        private TextView tvCabNo;



        /**
         * Lookups run once per inflated row. Any id missing from vendorbookinghistory_item leaves
         * its field null, and the matching setText then throws when the row is bound.
         */
        public VendorBookingHistoryViewHolder(View itemView) {
            super(itemView);
            tvTransId = (TextView) itemView.findViewById(R.id.trans_id);
            tvPickupTime = (TextView) itemView.findViewById(R.id.pickup_time);
            tvPickupAddress = (TextView) itemView.findViewById(R.id.pickup_address);

            tvToLocation = (TextView) itemView.findViewById(R.id.to_location);
            tvPlanType = (TextView) itemView.findViewById(R.id.plan_type);
            tvPaymentMode = (TextView) itemView.findViewById(R.id.payment_mode);
            tvAmtReceived = (TextView) itemView.findViewById(R.id.trans_amt);
            tvCabStatus = (TextView) itemView.findViewById(R.id.vendorhistory_booking_status);
            tvDrivername=(TextView)itemView.findViewById(R.id.driver_name_v);
            tvCabNo=(TextView)itemView.findViewById(R.id.cabnoo);
        }
    }


}
