/*
 * Displays pages of driver wallet history through the Paging library, which loads
 * DriverWalletHistory items and diffs them with DIFF_CALLBACK before rows update. On each bind,
 * the adapter asks the hosting activity, through the Update interface, to hide its shimmer and
 * fills a wallet_history_item row from the item's wallet record. On the first bind it also hands
 * that record's net balance to the activity. The activity passed to the constructor must implement
 * Update, since it is cast to that type. Amount styling follows the sign of the amount.
 */
package com.cybeto.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.paging.Models.walletHistoryModels.DriverWalletHistory;

public class WalletHistoryAdapter extends PagedListAdapter<DriverWalletHistory, WalletHistoryAdapter.WalletHistoryViewHolder> {
    Context mCtx;

    Update mListener;
    /**
     * Set once in onBindViewHolder and never cleared, so the balance is reported only once for the
     * life of this adapter, even if a new list is submitted later.
     */
    boolean firstTime=false;

    /**
     * Items count as the same row when their wallet record ids match, and as unchanged when equals
     * says so. The adapter uses these checks to dispatch inserts, moves and changes rather than
     * redrawing every row.
     */
    private static DiffUtil.ItemCallback<DriverWalletHistory>
            DIFF_CALLBACK = new DiffUtil.ItemCallback<DriverWalletHistory>() {
        @Override
        public boolean areItemsTheSame(DriverWalletHistory oldItem, DriverWalletHistory newItem) {
            return oldItem.getDriverWalletRecord().getId() == newItem.getDriverWalletRecord().getId();
        }

        @Override
        public boolean areContentsTheSame(DriverWalletHistory oldItem, DriverWalletHistory newItem) {
            return oldItem.equals(newItem);
        }
    };
    private static final String TAG = "WalletHistory";

    public WalletHistoryAdapter(Context mCtx, Activity fragment) {
        super(DIFF_CALLBACK);
        this.mCtx = mCtx;
        // The cast throws ClassCastException at construction if the activity doesn't implement
        // Update.
        mListener = (Update) fragment;
    }


    @Override
    public WalletHistoryViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_history_item, parent, false);
        WalletHistoryViewHolder vwViewHolder = new WalletHistoryViewHolder(view);
        return vwViewHolder;
    }

    @Override
    public void onBindViewHolder(WalletHistoryViewHolder holder, int position) {
        // Runs on every bind, not just the first, so hideShimmer must tolerate repeated calls.
        mListener.hideShimmer();
        // getItem returns null for a placeholder slot when the PagedList enables placeholders. The
        // lines below dereference the item without a check, so they rely on a loaded item at this
        // position.
        DriverWalletHistory driverWalletHistory = getItem(position);
        holder.transID.setText(driverWalletHistory.getDriverWalletRecord().getTransId());
        setAmount(driverWalletHistory.getDriverWalletRecord().getAmount(), holder);
        holder.date.setText(driverWalletHistory.getDriverWalletRecord().getTransDate());
        // getTransSummary() is called on the record directly, so a null summary throws before
        // either branch runs.
        if (driverWalletHistory.getDriverWalletRecord().getTransSummary().equalsIgnoreCase("penalty for booking cancellation")) {
            holder.summary.setText(driverWalletHistory.getDriverWalletRecord().getTransSummary());
            setStyle(holder.summary, R.style.RedHUGEText);

        } else {
            holder.summary.setText(driverWalletHistory.getDriverWalletRecord().getTransSummary());
            setStyle(holder.summary, R.style.RecyclerViewItemValue);
        }
        // Logs at info level on every bind, including binds of recycled rows.
        Log.i(TAG, "onBindViewHolder: "+holder.summary.getText().toString());
        // Report the balance once, from the first bound record
        if (!firstTime) {
            mListener.updateAvailableBalance(driverWalletHistory.getDriverWalletRecord().getNetBalance());
            firstTime = true;
        }

    }

    /**
     * Positive amounts take the regular item appearance in green, while negative ones take the full RedHUGEText
     * appearance. For example, 12.5 shows as "12.5" and -3 as "-3.0".
     */
    public void setAmount(double amount, WalletHistoryViewHolder holder) {
        if (amount > 0) {
            holder.amount.setTextAppearance(R.style.RecyclerViewItemValue);
            holder.amount.setTextColor(ContextCompat.getColor(mCtx, R.color.txt_highlight_green));
            holder.amount.setText(String.valueOf(amount));
        } else if (amount < 0) {
            holder.amount.setTextAppearance(R.style.RedHUGEText);
            holder.amount.setText(String.valueOf(amount));
        } else {
            holder.amount.setTextAppearance(R.style.RecyclerViewItemValue);
            holder.amount.setText(String.valueOf(amount));
        }
    }

    private void setStyle(TextView textView, int style) {
        textView.setTextAppearance(style);
    }

    /**
     * Holds the row's four TextViews, looked up once when the row is inflated.
     */
    class WalletHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView transID, amount, date, summary;

        public WalletHistoryViewHolder(View itemView) {
            super(itemView);
            transID = (TextView) itemView.findViewById(R.id.trans_id);
            amount = (TextView) itemView.findViewById(R.id.trans_amt);
            date = (TextView) itemView.findViewById(R.id.trans_date);
            summary = (TextView) itemView.findViewById(R.id.trans_summary);
        }
    }

    /**
     * Callbacks into the hosting activity, both made from onBindViewHolder on the main thread.
     */
    public interface Update {
        void updateAvailableBalance(double amount);

        void hideShimmer();
    }
}
