/*
 * Displays transfer-booking report rows in a RecyclerView, one item_driver_report row per entry.
 * onCreateViewHolder inflates a row, and its ViewHolder finds six TextViews once. onBindViewHolder
 * copies six string fields of the entry at a position into those views, and getItemCount returns
 * the list size that bounds the positions. The adapter keeps the passed list itself, not a copy.
 */
package com.cybeto.dashboardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.dashboadModel.TransferBookingReport;

import java.util.List;

public class DriverReportTransferAdapter extends RecyclerView.Adapter<DriverReportTransferAdapter.ViewHolder> {

    private Context context;

    /**
     * Must be non-null, since getItemCount calls size() on it. Later changes appear only once the
     * RecyclerView is notified of them.
     */
    private List<TransferBookingReport> transferBookingReportList;

    public DriverReportTransferAdapter(Context context, List<TransferBookingReport> transferBookingReportList) {
        this.context = context;
        this.transferBookingReportList = transferBookingReportList;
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

            // All six IDs must exist in item_driver_report. A missing one makes findViewById
            // return null, and setText in onBindViewHolder then throws.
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
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // view itself.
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

        // position lies in 0 to getItemCount() - 1. Recycled holders have all six views reset on
        // each bind, which replaces the text of the previous entry.
        TransferBookingReport driverItem = transferBookingReportList.get(position);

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
        return transferBookingReportList.size();
    }
}
