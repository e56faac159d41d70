/*
 * Displays network status report rows in a RecyclerView using the item_network_report layout. Its
 * ViewHolder finds two TextViews once per inflated row. onBindViewHolder writes each entry's
 * network-on time into the view held as rideTime and its network-off time into the view held as
 * packageType, and getItemCount returns the list size that bounds the positions.
 */
package com.cybeto.dashboardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.dashboadModel.NetworkStatusReport;

import java.util.List;

public class NetworkStatusAdapter extends RecyclerView.Adapter<NetworkStatusAdapter.ViewHolder> {

    private Context context;

    /**
     * Must be non-null, because getItemCount calls size() on it. This is the caller's list, so
     * later edits show only after the RecyclerView is notified.
     */
    private List<NetworkStatusReport> networkStatusReports;

    public NetworkStatusAdapter(Context context, List<NetworkStatusReport> networkStatusReports) {
        this.context = context;
        this.networkStatusReports = networkStatusReports;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView rideTime;
        private TextView packageType;

        // init the item layout's widgets
        public ViewHolder(View itemView) {
            super(itemView);

            // The IDs times and packageTypess must exist in item_network_report. Otherwise
            // findViewById returns null and setText in onBindViewHolder throws.
            rideTime = (TextView) itemView.findViewById(R.id.times);
            packageType = (TextView) itemView.findViewById(R.id.packageTypess);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params, while RecyclerView
        // attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_network_report, parent, false);

        return new ViewHolder(v);
    }

    /**
     * @param holder   contains all the layout's widgets
     * @param position position of each item
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position runs from 0 to getItemCount() - 1, and both views are rewritten on every bind
        // of a reused holder.
        NetworkStatusReport driverItem = networkStatusReports.get(position);

        // The on time goes to the view with ID times and the off time to packageTypess. Swapping
        // these two lines swaps which column shows which time.
        holder.rideTime.setText(driverItem.getNetworkOnTime());
        holder.packageType.setText(driverItem.getNetworkOffTime());


    }

    @Override
    public int getItemCount() {
        // return report list size
        return networkStatusReports.size();
    }
}
