/*
 * Builds one list row per cab, showing its number and message. Rows whose status is "101" get a
 * light grey background and open AllCabBookingActivity with that cab number when tapped. Rows
 * whose message is "No Driver", "Block" or "Maintenance" (case ignored) show the close icon in
 * place of the car icon.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.AllCabBookingActivity;
import com.cybeto.R;
import com.cybeto.model.AllCab;

import java.util.ArrayList;

public class AllCabAdapter extends RecyclerView.Adapter<AllCabAdapter.ViewHolder> {
    private static final String TAG = "AllCabAdapter";
    Context mCtx;
    ArrayList<AllCab> allcablist;


    public AllCabAdapter(Context mCtx, ArrayList<AllCab> allcablist) {
        this.mCtx = mCtx;
        this.allcablist = allcablist;

        hasStableIds();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allcab_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         final  AllCab myListData = allcablist.get(position);

            holder.cabno.setText(myListData.getCabno());
            holder.message.setText(myListData.getMessage());

             String status_cab = myListData.getStatusCab();
        Log.e("one", position+"~~~~~~a~~~~~status_cab~~~~~~~~~"+status_cab);
            // The background is only ever set and never reset, so a row that is not "101" keeps
            // the layout's own background.
            if(status_cab.equalsIgnoreCase("101")){
                holder.mainlinear.setBackgroundColor(mCtx.getResources().getColor(R.color.greyLight));
            }
            if(myListData.getMessage().equalsIgnoreCase("No Driver") ||
                    myListData.getMessage().equalsIgnoreCase("Block") ||
                    myListData.getMessage().equalsIgnoreCase("Maintenance") ){
                holder.img_car.setVisibility(View.GONE);
                holder.img_close.setVisibility(View.VISIBLE);
            }



        holder.mainlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on any other status do nothing; the status is captured when the row is
                // bound.
                if(status_cab.equalsIgnoreCase("101")) {
                    Intent intent = new Intent(mCtx, AllCabBookingActivity.class);
                    // The booking screen receives the cab number under the "mCabno" extra.
                    intent.putExtra("mCabno", myListData.getCabno());
                    mCtx.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allcablist.size();
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never recycled into
     * another row and the one-way background and icon changes above stay on the row they were made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView img_close, img_car;
        public TextView cabno, message;

       public LinearLayout mainlinear;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.img_close = itemView.findViewById(R.id.img_close);
            this.img_car = itemView.findViewById(R.id.img_car);

            cabno = itemView.findViewById(R.id.cabno);
            message = itemView.findViewById(R.id.message);
            mainlinear = itemView.findViewById(R.id.mainlinear);
        }
    }
}
