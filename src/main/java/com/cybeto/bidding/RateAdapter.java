/*
 * Shows a list of integer rates as buttons and reports the tapped value through
 * onRatesClick.ratesClick. updateData replaces the contents of the list passed to the constructor
 * in place and redraws, so the caller's list object changes too.
 */
package com.cybeto.bidding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;

import java.util.ArrayList;
import java.util.List;

class RateAdapter extends RecyclerView.Adapter<RateAdapter.RateViewHolder> {

    Context context;
    List<Integer> rates;
    onRatesClick mListener;

    public interface onRatesClick {
        void ratesClick(int rate);
    }

    public RateAdapter(Context context, List<Integer> rates,onRatesClick mListener) {
        this.context = context;
        this.rates = rates;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rate, parent, false);
        return new RateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RateViewHolder rateViewHolder, int position) {
        rateViewHolder.ratesButton.setText(rates.get(position) + "");
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    class RateViewHolder extends RecyclerView.ViewHolder{

        Button ratesButton;

        public RateViewHolder(@NonNull View itemView) {
            super(itemView);
            ratesButton = itemView.findViewById(R.id.rateBidButton);

            ratesButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // The value is read from the current list at tap time, so after updateData a
                // reused button reports the new amount.
                if (position != RecyclerView.NO_POSITION) mListener.ratesClick(rates.get(position));
            });
        }
    }

    /**
     * Clears before copying, so passing the adapter's own list empties it; a null list is first
     * replaced with a new one.
     */
    public void updateData(List<Integer> list) {
        if (rates == null)
            rates = new ArrayList<>();

        rates.clear();
        rates.addAll(list);
        notifyDataSetChanged();
    }

}
