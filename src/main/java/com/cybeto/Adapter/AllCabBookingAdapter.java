/*
 * Binds each booking in the given list to one row of the allcabbooking_item layout, copying twelve
 * string fields from the model straight into matching text views. There is no click handling and
 * no conditional styling.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.model.AllCabBooking;

import java.util.ArrayList;

public class AllCabBookingAdapter extends RecyclerView.Adapter<AllCabBookingAdapter.ViewHolder> {
    private static final String TAG = "AllCabBookingAdapter";
    Context mCtx;
    ArrayList<AllCabBooking> allcablist;


    /**
     * Keeps the caller's list reference, so the item count and bound data reflect that list as it
     * stands when the RecyclerView asks.
     */
    public AllCabBookingAdapter(Context mCtx, ArrayList<AllCabBooking> allcablist) {
        this.mCtx = mCtx;
        this.allcablist = allcablist;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allcabbooking_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         // Every field is set on every bind, so a recycled holder never shows values left over
         // from another booking.
         final  AllCabBooking myListData = allcablist.get(position);
            holder.booking_id.setText(myListData.getBookingID());
            holder.pkgdays.setText(myListData.getPkgdays());
            holder.fromdays.setText(myListData.getFromdays());
            holder.fromlocation.setText(myListData.getFromlocation());
            holder.tolocation.setText(myListData.getTolocation());
            holder.CusName.setText(myListData.getCusName());
            holder.plantype.setText(myListData.getPlantype());
            holder.cab.setText(myListData.getCab());
            holder.advanceAmt.setText(myListData.getAdvanceAmt());
            holder.paidByWallet.setText(myListData.getPaidByWallet());
            holder.dateTag.setText(myListData.getDateTag());
            holder.basic_fare.setText(myListData.getBasic_fare());


    }

    @Override
    public int getItemCount() {
        return allcablist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each view is looked up once per holder, not once per bind; the ids come from the row
         * layout inflated in onCreateViewHolder.
         */
        public TextView   booking_id, pkgdays, fromdays, fromlocation,tolocation,
                CusName, plantype, cab, advanceAmt, paidByWallet, dateTag,  basic_fare;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            booking_id = itemView.findViewById(R.id.booking_id);
            pkgdays = itemView.findViewById(R.id.pkgdays);
            fromdays = itemView.findViewById(R.id.fromdays);
            fromlocation = itemView.findViewById(R.id.fromlocation);
            tolocation = itemView.findViewById(R.id.tolocation);
            CusName = itemView.findViewById(R.id.CusName);
            plantype = itemView.findViewById(R.id.plantype);
            cab = itemView.findViewById(R.id.cab);
            advanceAmt = itemView.findViewById(R.id.advanceAmt);
            paidByWallet = itemView.findViewById(R.id.paidByWallet);
            dateTag = itemView.findViewById(R.id.dateTag);
            basic_fare = itemView.findViewById(R.id.basic_fare);
        }
    }
}
