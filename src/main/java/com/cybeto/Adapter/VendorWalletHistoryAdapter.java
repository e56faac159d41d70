/*
 * Shows wallet transactions in wallet_history_item rows. Each bind sets the id and date, parses
 * the amount, and lets setAmount pick its style by sign. It then styles the summary red when it
 * equals the cancellation-penalty text, ignoring case. The holder registers itself as the row's
 * click listener.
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
import com.cybeto.model.VendorWalletDao;

import java.util.ArrayList;

public class VendorWalletHistoryAdapter extends RecyclerView.Adapter<VendorWalletHistoryAdapter.VendorWalletHistorViewHolder> {

    Context mctx;
    private AppCompatActivity mActivity;
    private ArrayList<VendorWalletDao> Walletlist;

    public VendorWalletHistoryAdapter(Context ctx, ArrayList<VendorWalletDao> Walletlist) {
        this.mctx = ctx;

        this.Walletlist = Walletlist;
    }

    @Override
    public VendorWalletHistorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.wallet_history_item, parent, false);
        VendorWalletHistorViewHolder viewHolder = new VendorWalletHistorViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(VendorWalletHistorViewHolder holder, int position) {

        VendorWalletDao vendorWalletDao = Walletlist.get(position);
        holder.transID.setText(vendorWalletDao.getTrans_id());
        // The amount string must parse as a double. Anything else throws NumberFormatException
        // here, and the row's date and summary are never filled.
        setAmount(Double.parseDouble(vendorWalletDao.getAmount()), holder);
        holder.date.setText(vendorWalletDao.getTrans_date());
        // getTrans_summary() is dereferenced directly, so a null summary throws
        // NullPointerException before either branch runs.
        if (vendorWalletDao.getTrans_summary().equalsIgnoreCase("penalty for booking cancellation")) {
            holder.summary.setText(vendorWalletDao.getTrans_summary());
            setStyle(holder.summary, R.style.RedHUGEText);

        } else {
            holder.summary.setText(vendorWalletDao.getTrans_summary());
            // Resetting the appearance matters for recycled rows that last showed a penalty in
            // RedHUGEText.
            setStyle(holder.summary, R.style.RecyclerViewItemValue);
        }

    }

    private void setStyle(TextView textView, int style) {
        textView.setTextAppearance(style);
    }

    /**
     * Every branch applies an appearance before setting text, so a recycled row takes the look of
     * its current sign. For example, 25 shows "25.0" in green, -10 shows "-10.0" in RedHUGEText,
     * and 0 shows "0.0" in the regular style.
     */
    private void setAmount(double mamount, VendorWalletHistorViewHolder holder) {
        if (mamount > 0) {
            setStyle(holder.amount, R.style.RecyclerViewItemValue);
            // Green is set after the appearance because setTextAppearance applies any text color
            // its style defines, which would otherwise overwrite the green.
            holder.amount.setTextColor(ContextCompat.getColor(mctx, R.color.txt_highlight_green));
            holder.amount.setText(String.valueOf(mamount));
        } else if (mamount < 0) {
            holder.amount.setTextAppearance(R.style.RedHUGEText);
            holder.amount.setText(String.valueOf(mamount));
        } else {
            setStyle(holder.amount, R.style.RecyclerViewItemValue);
            holder.amount.setText(String.valueOf(mamount));
        }
    }

    @Override
    public int getItemCount() {
        return Walletlist.size();
    }


    class VendorWalletHistorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView transID, amount, date, summary;


        public VendorWalletHistorViewHolder(View itemView) {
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
            // being removed or an update is pending, so any use of it has to check for that value.
            int position = getAdapterPosition();

        }
    }
}
