/*
 * Lists vendor wallet transactions in wallet_history_item rows. onBindViewHolder sets the
 * transaction id and date and parses the amount as a double for setAmount. It styles the summary
 * red when it matches the cancellation-penalty text, ignoring case. The holder records the amount
 * view's original colors when the row is inflated, and setAmount uses them to undo green or red on
 * recycled rows.
 */
package com.cybeto.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.model.VendorWalletDao;

import java.util.ArrayList;

public class VendorWalletActivityAdapter extends RecyclerView.Adapter<VendorWalletActivityAdapter.VendorWalletActivityViewHolder> {

    private Context mctx;
    private ArrayList<VendorWalletDao> VendorWalletlist;

    public VendorWalletActivityAdapter(Context ctx, ArrayList<VendorWalletDao> VendorWalletlist) {
        this.mctx = ctx;

        this.VendorWalletlist = VendorWalletlist;
    }

    @Override
    public VendorWalletActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.wallet_history_item, parent, false);
        VendorWalletActivityViewHolder viewHolder = new VendorWalletActivityViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(VendorWalletActivityViewHolder holder, int position) {

        VendorWalletDao vendorWalletDao = VendorWalletlist.get(position);
        holder.transID.setText(vendorWalletDao.getTrans_id());
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so the amount must be a numeric string. Surrounding
        // whitespace is trimmed, so " 12.50 " parses to 12.5.
        setAmount(Double.parseDouble(vendorWalletDao.getAmount()), holder);
        holder.date.setText(vendorWalletDao.getTrans_date());

        // Calling equalsIgnoreCase on the constant keeps a null summary from throwing; such a
        // summary falls to the else branch instead.
        if ("penalty for booking cancellation".equalsIgnoreCase(vendorWalletDao.getTrans_summary())) {

            holder.summary.setText(vendorWalletDao.getTrans_summary());
            setStyle(holder.summary, R.style.RedHUGEText);

        } else {
            holder.summary.setText(vendorWalletDao.getTrans_summary());
            // The regular appearance is reapplied here because a recycled row may still carry
            // RedHUGEText from an earlier penalty entry.
            setStyle(holder.summary, R.style.RecyclerViewItemValue);
        }

    }

    private void setStyle(TextView textView, int style) {
        // TextView.setTextAppearance(int) needs API level 23 or higher.
        textView.setTextAppearance(style);
    }

    /**
     * Positive amounts turn green and negative ones dark red, while zero uses the layout's color.
     * String.valueOf always prints a decimal part, so -40 is shown as "-40.0".
     */
    private void setAmount(double mamount, VendorWalletActivityViewHolder holder) {
        if (mamount > 0) {
            holder.amount.setTextColor(ContextCompat.getColor(mctx, R.color.txt_highlight_green));
        } else if (mamount < 0) {
            holder.amount.setTextColor(ContextCompat.getColor(mctx, android.R.color.holo_red_dark));
        } else {
            holder.amount.setTextColor(holder.defaultAmountColors);
        }

        holder.amount.setText(String.valueOf(mamount));
    }

    @Override
    public int getItemCount() {
        return VendorWalletlist.size();
    }


    static class VendorWalletActivityViewHolder extends RecyclerView.ViewHolder {

        TextView transID, amount, date, summary;
        ColorStateList defaultAmountColors;


        public VendorWalletActivityViewHolder(View itemView) {
            super(itemView);
            transID = itemView.findViewById(R.id.trans_id);
            amount = itemView.findViewById(R.id.trans_amt);
            // Captured before any bind recolors the view, so it holds the layout's original
            // colors, which setAmount restores for zero amounts on recycled rows.
            defaultAmountColors = amount.getTextColors();
            date = itemView.findViewById(R.id.trans_date);
            summary = itemView.findViewById(R.id.trans_summary);

        }
    }
}
