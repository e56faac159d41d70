/*
 * Shows a list of booking history records in a RecyclerView, one booking_history_item row per
 * record. onCreateViewHolder inflates a row, and its holder looks up ten TextViews once.
 * onBindViewHolder then fills them from the record at that position, passing each value through
 * Utils.removeNull. The list given to the constructor is held by reference, so the caller owns it
 * and must notify the adapter after changing it.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.dao.BookingHistoryItem;
import com.cybeto.utils.Utils;

import java.util.ArrayList;

public class NewBookingHistoryAdapter extends RecyclerView.Adapter<NewBookingHistoryAdapter.NewBookingHistoryViewHolder>{
    Context mctx;
    private AppCompatActivity mActivity;
    private ArrayList<BookingHistoryItem> bookingHistoryList;

    /**
     * The list is stored as given, not copied here. getItemCount and onBindViewHolder read it
     * live, so a null list makes both throw NullPointerException.
     */
    public NewBookingHistoryAdapter(Context ctx, ArrayList<BookingHistoryItem> bookingHistoryList) {
        this.mctx = ctx;

        this.bookingHistoryList = bookingHistoryList;
    }

    @Override
    public NewBookingHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row root's layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.booking_history_item, parent, false);
        NewBookingHistoryViewHolder mViewHolder = new NewBookingHistoryViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(NewBookingHistoryViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays in range as
        // long as every change to the list has been reported to the adapter first.
        BookingHistoryItem bookingHistoryItem = bookingHistoryList.get(position);


        // Ten fields are copied one to one into their views. Every value, bill amount and
        // commission included, goes through Utils.removeNull before setText.
        holder.tvTransId.setText(Utils.removeNull(bookingHistoryItem.getBooking_id()));
        holder.tvPickupTime.setText(Utils.removeNull(bookingHistoryItem.getFrom_date()));
        holder.tvPickupAddress.setText(Utils.removeNull(bookingHistoryItem.getFrom_location()));
        holder.tvBookingType.setText(Utils.removeNull(bookingHistoryItem.getBooking_type()));
        holder.tvToLocation.setText(Utils.removeNull(bookingHistoryItem.getTo_location()));
        holder.tvPlanType.setText(Utils.removeNull(bookingHistoryItem.getPlan_type()));
        holder.tvPaymentMode.setText(Utils.removeNull(bookingHistoryItem.getPayment_mode()));
        holder.tvAmtReceived.setText(Utils.removeNull(bookingHistoryItem.getBill_amount()));
        holder.tvCommission.setText(Utils.removeNull(bookingHistoryItem.getComm()));
        holder.tvBookingStatus.setText(Utils.removeNull(bookingHistoryItem.getBooking_status()));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return bookingHistoryList.size();
    }


    /**
     * Caches the row's TextViews so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class NewBookingHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTransId;
        private TextView tvPickupTime;
        private TextView tvBookingType;
        private TextView tvPickupAddress;
        private TextView tvToLocation;
        private TextView tvPlanType;
        private TextView tvPaymentMode;
        private TextView tvAmtReceived;
        private TextView tvBookingStatus;
        private TextView tvCommission;

        public NewBookingHistoryViewHolder(View itemView) {
            super(itemView);
            tvTransId = (TextView) itemView.findViewById(R.id.trans_id);
            tvPickupTime = (TextView) itemView.findViewById(R.id.pickup_time);
            tvBookingType = (TextView) itemView.findViewById(R.id.booking_type);
            tvPickupAddress = (TextView) itemView.findViewById(R.id.pickup_address);
            tvToLocation = (TextView) itemView.findViewById(R.id.to_location);
            tvPlanType = (TextView) itemView.findViewById(R.id.plan_type);
            tvPaymentMode = (TextView) itemView.findViewById(R.id.payment_mode);
            tvAmtReceived = (TextView) itemView.findViewById(R.id.trans_amt);
            tvBookingStatus = (TextView) itemView.findViewById(R.id.history_booking_status);
            // Each id must exist in booking_history_item. A missing one leaves the field null, and
            // the matching setText in onBindViewHolder then throws NullPointerException.
            tvCommission=(TextView)itemView.findViewById(R.id.bk_commissiions);
        }


        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();

        }
    }
}
