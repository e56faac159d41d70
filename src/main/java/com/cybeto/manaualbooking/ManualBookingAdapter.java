/*
 * Shows each DriverDataManual as a card with customer, package, amounts, route, days and ride
 * time, plus one action button whose label depends on the row's job status. The adapter also acts
 * as a GPS LocationListener and keeps the latest fix as a "lat,lng" string. A tap passes the row's
 * position, job status and booking id, that string and the button itself to the hosting activity
 * through ManualHistoryInterface. GPS updates are requested when view holders are created. They
 * are stopped and resumed as the RecyclerView leaves and rejoins the window, and stopped when the
 * adapter is detached.
 */
package com.cybeto.manaualbooking;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;

import java.util.List;

public class ManualBookingAdapter extends RecyclerView.Adapter<ManualBookingAdapter.ViewHolder> implements LocationListener {
    private final List<DriverDataManual> driverDataManualList;
    private final Context context;
    private final ManualHistoryInterface manualHistoryInterface;
    private ProgressDialog progressDialog;
    private LocationManager locationManager;
    private String bookingIds, currentLocation, jobStatus;
    /**
     * Ties GPS updates to window visibility: when the RecyclerView is detached from its window the
     * listener is removed, and it is registered again on reattach.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            resumeLocationUpdates();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopLocationUpdates();
        }
    };

    /**
     * The context must implement ManualHistoryInterface, or the cast throws ClassCastException;
     * the list is kept by reference, not copied.
     */
    public ManualBookingAdapter(Context context, List<DriverDataManual> mainActivityDataModels) {
        this.context = context;
        driverDataManualList = mainActivityDataModels;
        manualHistoryInterface = (ManualHistoryInterface) context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
        // On the first attachment no view holder exists yet, so locationManager is still null and
        // this returns without registering; onCreateViewHolder makes the first request.
        resumeLocationUpdates();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        stopLocationUpdates();
    }

    private void resumeLocationUpdates() {
        if (locationManager == null) return;
        try {
            // Asks for GPS fixes at most every 5000 ms and only after 5 m of movement; a missing
            // location permission raises SecurityException, which is printed and leaves updates
            // off.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manual_adapter, parent, false);
        try {
            // The manager is fetched and updates are requested on every holder creation, with this
            // adapter as the single listener.
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        DriverDataManual driverDataManual = driverDataManualList.get(position);
        holder.customerNam.setText(driverDataManual.getCustomerName());
        holder.packageType.setText(driverDataManual.getPackageType());
        holder.totalAmountss.setText("" + driverDataManual.getTotalAmount());
        holder.advanceAmountss.setText("" + driverDataManual.getAdvanceAmount());
        holder.fromLocation.setText(driverDataManual.getFromLocation());
        holder.toLocation.setText(driverDataManual.getToLocation());
        holder.noOfDays.setText(driverDataManual.getTotalDays());
        holder.rideTimes.setText(driverDataManual.getRideTime());
        bookingIds = driverDataManual.getBookingId();
        jobStatus = driverDataManual.getJobStatus();
        // Status "1" gives Confirm Ride and "0" gives Start Ride, matching the two cases
        // getHistoryClick acts on; any other status hides the button, so no click can reach the
        // activity for that row.
        if(jobStatus.equals("1")){
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText("Confirm Ride");
        }else if(jobStatus.equals("0")){
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText("Start Ride");
        }else {
            holder.button.setVisibility(View.GONE);

        }
        // Use this row's own booking values, not the last bound row's
        holder.button.setOnClickListener(view -> manualHistoryInterface.getHistoryClick(position, driverDataManual.getJobStatus(), driverDataManual.getBookingId(), currentLocation, holder.button));
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, which is caught so the RecyclerView sees zero rows.
        try {
            return driverDataManualList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Example: latitude 12.5 and longitude 77.25 become "12.5,77.25"; until the first fix
        // arrives the field is null, and that null is what a click hands to the activity.
        currentLocation = location.getLatitude() + "," + location.getLongitude();
        Log.e("currentLocationerror", currentLocation);
    }


    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Caches the row's views once per inflated item so binding only sets text and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView customerNam;
        private final TextView packageType;
        private final TextView totalAmountss;
        private final TextView advanceAmountss;
        private final TextView fromLocation;
        private final TextView toLocation;
        private final TextView noOfDays;
        private final TextView rideTimes;
        private final Button button;


        public ViewHolder(View itemView) {
            super(itemView);
            customerNam = itemView.findViewById(R.id.customerNames);
            packageType = itemView.findViewById(R.id.packageType);
            totalAmountss = itemView.findViewById(R.id.totalAmounts);
            fromLocation = itemView.findViewById(R.id.fromLoaction);
            toLocation = itemView.findViewById(R.id.toLocation);
            advanceAmountss = itemView.findViewById(R.id.advnceAmount);
            noOfDays = itemView.findViewById(R.id.noOfDays);
            rideTimes = itemView.findViewById(R.id.rideTimess);
            button = itemView.findViewById(R.id.dailyreport);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
