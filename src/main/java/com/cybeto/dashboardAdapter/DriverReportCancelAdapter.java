/*
 * Displays cancelled-booking report rows in a RecyclerView, one item_driver_report row per entry.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up six TextViews once.
 * onBindViewHolder copies six string fields of the entry at a position into them, and getItemCount
 * returns the list size that bounds the positions. The adapter keeps the caller's list, not a
 * copy.
 */
package com.cybeto.dashboardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.dashboadModel.CancelBookingReport;

import java.util.List;

public class DriverReportCancelAdapter extends RecyclerView.Adapter<DriverReportCancelAdapter.ViewHolder> {

    private Context context;

    /**
     * Must be non-null, because getItemCount calls size() on it. Edits to this list show only
     * after the RecyclerView is notified.
     */
    private List<CancelBookingReport> cancelBookingReportList;


    public DriverReportCancelAdapter(Context context, List<CancelBookingReport> cancelBookingReportList) {
        this.context = context;
        this.cancelBookingReportList = cancelBookingReportList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {



        private TextView rideTime;
        private TextView packageType;
        private TextView bookingId;
        private TextView fromLocation;
        private TextView toLocation;
        private TextView bookingstatus;

        // init the item layout's widgets
        public ViewHolder(View itemView) {
            super(itemView);

            // These IDs must exist in item_driver_report. A missing one leaves its field null, and
            // the setText in onBindViewHolder then throws.
            rideTime = (TextView) itemView.findViewById(R.id.times);
            packageType = (TextView) itemView.findViewById(R.id.packageTypess);
            bookingId = (TextView) itemView.findViewById(R.id.bookId);
            fromLocation = (TextView) itemView.findViewById(R.id.fromLoaction);
            toLocation = (TextView) itemView.findViewById(R.id.toLocation);
            bookingstatus = (TextView) itemView.findViewById(R.id.satatus);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot gives the row the parent's layout params while leaving
        // RecyclerView to add it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_driver_report, parent, false);

        return new ViewHolder(v);
    }

    /**
     * @param holder   contains all the layout's widgets
     * @param position position of each item
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position lies between 0 and getItemCount() - 1. Because holders are recycled, all six
        // views are set on every bind, so text from a previous entry is replaced.
        CancelBookingReport driverItem = cancelBookingReportList.get(position);

        holder.rideTime.setText(driverItem.getTimeOfRequest());
        holder.packageType.setText(driverItem.getPackageType());
        holder.bookingId.setText(driverItem.getBookingId());
        holder.fromLocation.setText(driverItem.getFromLocation());
        holder.toLocation.setText(driverItem.getTolocation());
        holder.bookingstatus.setText(driverItem.getStatus());

    }

    @Override
    public int getItemCount() {
        // return report list size
        return cancelBookingReportList.size();
    }
}
