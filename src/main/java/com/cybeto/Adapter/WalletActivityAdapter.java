/*
 * Presents wallet transactions in wallet_history_item rows built from WalletDao records.
 * onBindViewHolder fills the id and date and parses the amount for setAmount. It shows the summary
 * in RedHUGEText only for the cancellation-penalty text, matched ignoring case. Both the amount
 * and summary views get an appearance on every bind, which keeps recycled rows from carrying over
 * the previous record's look. The list is the caller's own reference, read live by getItemCount.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.model.WalletDao;

import java.util.ArrayList;

public class WalletActivityAdapter extends RecyclerView.Adapter<WalletActivityAdapter.WalletActivityViewHolder> {
    Context mctx;
    private AppCompatActivity mActivity;
    private ArrayList<WalletDao> Walletlist;

    public WalletActivityAdapter(Context ctx, ArrayList<WalletDao> Walletlist) {
        this.mctx = ctx;

        this.Walletlist = Walletlist;
    }

    @Override
    public WalletActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.wallet_history_item, parent, false);
        WalletActivityViewHolder viewHolder = new WalletActivityViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(WalletActivityViewHolder holder, int position) {

        WalletDao vendorWalletDao = Walletlist.get(position);
        holder.transID.setText(vendorWalletDao.getTrans_id());
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so every record needs a numeric amount string.
        setAmount(Double.parseDouble(vendorWalletDao.getAmount()), holder);
        holder.date.setText(vendorWalletDao.getTrans_date());
        // getTrans_summary() is dereferenced directly, so a null summary throws before either
        // branch runs.
        if (vendorWalletDao.getTrans_summary().equalsIgnoreCase("penalty for booking cancellation")) {
            holder.summary.setText(vendorWalletDao.getTrans_summary());
            setStyle(holder.summary, R.style.RedHUGEText);

        } else {
            holder.summary.setText(vendorWalletDao.getTrans_summary());
            // Reapplying the regular style clears RedHUGEText left on a recycled row by an earlier
            // penalty entry.
            setStyle(holder.summary, R.style.RecyclerViewItemValue);
        }

    }

    private void setStyle(TextView textView, int style) {
        textView.setTextAppearance(style);
    }

    /**
     * The sign picks the look. Above zero the normal style is restored and the color changes to
     * green, and below zero
     * RedHUGEText is applied. Zero takes the regular appearance, so 0 shows as
     * "0.0".
     */
    private void setAmount(double mamount, WalletActivityViewHolder holder) {
        if (mamount > 0) {
            holder.amount.setTextAppearance(R.style.RecyclerViewItemValue);
            // The color is set after the appearance, since setTextAppearance applies any color its
            // style defines and would otherwise undo the green.
            holder.amount.setTextColor(ContextCompat.getColor(mctx, R.color.txt_highlight_green));
            holder.amount.setText(String.valueOf(mamount));
        } else if (mamount < 0) {
            holder.amount.setTextAppearance(R.style.RedHUGEText);
            holder.amount.setText(String.valueOf(mamount));
        } else {
            holder.amount.setTextAppearance(R.style.RecyclerViewItemValue);
            holder.amount.setText(String.valueOf(mamount));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws NullPointerException here.
        return Walletlist.size();
    }


    class WalletActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView transID, amount, date, summary;


        public WalletActivityViewHolder(View itemView) {
            super(itemView);
            transID = (TextView) itemView.findViewById(R.id.trans_id);
            amount = (TextView) itemView.findViewById(R.id.trans_amt);
            date = (TextView) itemView.findViewById(R.id.trans_date);
            summary = (TextView) itemView.findViewById(R.id.trans_summary);
            // Each row forwards its clicks to this holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's item is
            // being removed or an update is pending, so any use of it must check for that value.
            int position = getAdapterPosition();

        }
    }
}
