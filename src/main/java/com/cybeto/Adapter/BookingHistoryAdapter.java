/*
 * Displays paged booking history rows supplied through the paging library. It uses a diff callback
 * to tell which rows changed between lists. Binding any row tells the hosting activity, through
 * the bookingEvent callback, to hide its loading placeholder. Each text field passes through
 * Utils.removeNull before display. The adapter also has a helper that formats a signed amount into
 * a wallet history row.
 */
package com.cybeto.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.paging.Models.bookingHistoryModels.BookingsList;
import com.cybeto.utils.Utils;

public class BookingHistoryAdapter extends PagedListAdapter<BookingsList, BookingHistoryAdapter.BookingHistoryViewHolder> {
    Context mCtx;
    /**
     * Set from the activity given to the constructor; used on every bind.
     */
    bookingEvent mListener;//own interface

    /**
     * Rows are matched by booking ID and counted unchanged when equals reports the two models
     * equal, which decides whether a row is rebound when a new paged list arrives.
     */
    private static DiffUtil.ItemCallback<BookingsList> DIFF_CALLBACK = new DiffUtil.ItemCallback<BookingsList>() {
        @Override
        public boolean areItemsTheSame(BookingsList oldItem, BookingsList newItem) {
            return oldItem.getBookingID() == newItem.getBookingID();
        }

        @Override
        public boolean areContentsTheSame(BookingsList oldItem, BookingsList newItem) {
            return oldItem.equals(newItem);
        }
    };

    public BookingHistoryAdapter(Context mCtx, Activity activity) {
        super(DIFF_CALLBACK);
        this.mCtx = mCtx;
        // The activity must implement bookingEvent, or this cast throws ClassCastException when
        // the adapter is created.
        mListener = (bookingEvent) activity;
    }

    @NonNull
    @Override
    public BookingHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.booking_history_item, viewGroup, false);
        return new BookingHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BookingHistoryViewHolder holder, int position) {
        // Called on each bind, so the placeholder is hidden as soon as the first row appears;
        // repeated calls reach the activity on every later bind as well.
        mListener.hideShimmer();

        // getItem reads from the current paged list and may trigger loading of further pages as
        // positions near its loaded edge are bound.
        BookingsList bookingDao = getItem(position);
        holder.tvTransId.setText(Utils.removeNull(bookingDao.getBookingID()));
        holder.tvPickupTime.setText(Utils.removeNull(bookingDao.getPickUpTime()));
        holder.tvPickupAddress.setText(Utils.removeNull(bookingDao.getPickUpAddress()));
        holder.tvBookingType.setText(Utils.removeNull(bookingDao.getBookingType()));
        holder.tvToLocation.setText(Utils.removeNull(bookingDao.getToLocation()));
        holder.tvPlanType.setText(Utils.removeNull(bookingDao.getPlanType()));

        holder.tvPaymentMode.setText(Utils.removeNull(bookingDao.getCashType()));

        holder.tvAmtReceived.setText(Utils.removeNull(bookingDao.getPaidAmount()));

        holder.cabStatus.setText(Utils.removeNull(bookingDao.getCabstatus()));


    }

    /**
     * Same colouring rule as the wallet balance, applied to a wallet history holder: green above
     * zero, red below, the current colour at zero, with the number printed as a double such as
     * "12.0".
     */
    public void setAmount(final double amount, WalletHistoryAdapter.WalletHistoryViewHolder holder) {
        if (amount > 0) {
            holder.amount.setTextColor(ContextCompat.getColor(mCtx, R.color.txt_highlight_green));
            holder.amount.setText("" + amount);
        } else if (amount < 0) {
            holder.amount.setTextColor(ContextCompat.getColor(mCtx, R.color.txt_highlight_red));
            holder.amount.setText("" + amount);
        } else {
            holder.amount.setText("" + amount);
        }

    }

    class BookingHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBookingType;
        private TextView tvTransId;
        private TextView tvPickupTime;
        private TextView tvPickupAddress;
        private TextView tvToLocation;
        private TextView tvPlanType;
        private TextView tvPaymentMode;
        private TextView tvAmtReceived;
        private TextView cabStatus;


        public BookingHistoryViewHolder(View itemView) {
            super(itemView);

            tvTransId = itemView.findViewById(R.id.trans_id);
            tvBookingType = itemView.findViewById(R.id.booking_type);
            tvPickupTime = itemView.findViewById(R.id.pickup_time);
            tvPickupAddress = itemView.findViewById(R.id.pickup_address);
            tvToLocation = itemView.findViewById(R.id.to_location);
            tvPlanType = itemView.findViewById(R.id.plan_type);
            tvPaymentMode = itemView.findViewById(R.id.payment_mode);
            tvAmtReceived = itemView.findViewById(R.id.trans_amt);
            cabStatus = itemView.findViewById(R.id.history_booking_status);


        }
    }

    /**
     * Package-private, so only types in this package can implement the callback the constructor
     * casts to.
     */
    interface bookingEvent {
        void hideShimmer();
    }

}
