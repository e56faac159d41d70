/*
 * Binds a list of BidRowList rows to item views showing area, current high and current low. A row
 * whose bid status is 1 shows the driver's own bid, with an up arrow for type 1 or a down arrow
 * for type 0, and hides the enter-bid button; other rows hide the own bid and show the button. A
 * tap on a row goes to itemClick.handleItemClick with the row and its position, and a tap on the
 * button goes to onClickEnterBidButton.
 */
package com.cybeto.bidding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.bidding.database.BidRowList;

import java.util.List;

class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

    itemClick mListener;
    Context context;
    /**
     * Stored by reference, so changes to the caller's list reach the screen only after a notify
     * call.
     */
    List<BidRowList> list;

    interface itemClick{
        void handleItemClick(BidRowList areaBidding, int adapterPosition);
        void onClickEnterBidButton(BidRowList areaBidding);
    }

    MyAdapter(Context context, List<BidRowList> list, itemClick mListener){
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        BidRowList bidRow = list.get(position);
        myViewHolder.area.setText(bidRow.getArea());
        myViewHolder.high.setText(bidRow.getCurrentHigh()+"");
        myViewHolder.low.setText(bidRow.getCurrentLow()+"");
        // Both branches set the visibility of both views, because holders are reused and must not
        // keep the previous row's state.
        if(bidRow.getBidIdStatus()==1){
            myViewHolder.ownBid.setVisibility(View.VISIBLE);
            myViewHolder.ownBid.setText(""+bidRow.getOwnBid());
            myViewHolder.setBidButton.setVisibility(View.GONE);

            if(bidRow.getBidType()==0){
                myViewHolder.ownBid.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_arrow_downward_black_24dp),null,null,null);
            }else if(bidRow.getBidType()==1){
                myViewHolder.ownBid.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_arrow_upward_black_24dp),null,null,null);
            }
        }else{
            myViewHolder.ownBid.setVisibility(View.GONE);
            myViewHolder.setBidButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView area,high,low,ownBid;
        Button setBidButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            area = itemView.findViewById(R.id.area);
            high = itemView.findViewById(R.id.high);
            low = itemView.findViewById(R.id.low);
            ownBid = itemView.findViewById(R.id.ownbid);
            setBidButton = itemView.findViewById(R.id.enterBid);

            itemView.setOnClickListener(this);
            setBidButton.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the item is being removed or the
                // data changes before layout; such taps are dropped instead of indexing the list.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) mListener.onClickEnterBidButton(list.get(position));
            });
        }

        @Override
        public void onClick(View view) {
            // Read at tap time rather than at bind time, so the reported position matches the
            // current list even after items move.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            mListener.handleItemClick(list.get(position),position);
        }
    }
}
