/*
 * Displays no-response booking report rows in a RecyclerView, one item_driver_report row per
 * entry. onCreateViewHolder inflates each row, and its ViewHolder finds six TextViews once.
 * onBindViewHolder copies six string fields of the entry at a position into those views, and
 * getItemCount returns the list size that limits the positions. The adapter uses the list it was
 * given, not a copy.
 */
package com.cybeto.dashboardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.dashboadModel.NoResponseBookingReport;

import java.util.List;

public class DriverReportNoresponseAdapter extends RecyclerView.Adapter<DriverReportNoresponseAdapter.ViewHolder> {

    private Context context;

    /**
     * Must not be null, as getItemCount calls size() on it. Changes to the list become visible
     * only after the RecyclerView is notified.
     */
    private List<NoResponseBookingReport> noResponseBookingReportList;

    public DriverReportNoresponseAdapter(Context context, List<NoResponseBookingReport> noResponseBookingReportList) {
        this.context = context;
        this.noResponseBookingReportList = noResponseBookingReportList;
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

            // Each ID must be present in item_driver_report. Otherwise findViewById returns null
            // and the matching setText in onBindViewHolder throws.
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
        // Using false for attachToRoot applies the parent's layout params without attaching, since
        // RecyclerView attaches the view itself.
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

        // position ranges from 0 to getItemCount() - 1. Reused holders get all six views rewritten
        // on each bind, so no text from an earlier entry is left behind.
        NoResponseBookingReport driverItem = noResponseBookingReportList.get(position);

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
        return noResponseBookingReportList.size();
    }
}
