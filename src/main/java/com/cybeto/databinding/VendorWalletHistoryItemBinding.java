/*
 * Holds typed references to the seven children of the vendor_wallet_history_item layout, whose
 * root is a CardView. Inflation builds the tree, and bind looks up each child by ID inside a
 * labeled block. On the first miss it leaves the block and throws a NullPointerException naming
 * that ID; otherwise it passes the found views to the private constructor.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Instances exist only through bind or inflate; their final references stay tied to one view tree.
 */
public final class VendorWalletHistoryItemBinding implements ViewBinding {
    /**
     * bind casts the view it receives to CardView, so the layout's root must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cabnoRow;

    @NonNull
    public final TextView cabnoVendor;

    /**
     * This child must be an AppCompatImageView for the inferred cast in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView sendimagemoney;

    @NonNull
    public final TextView transAmt;

    @NonNull
    public final TextView transDate;

    @NonNull
    public final TextView transId;

    @NonNull
    public final TextView transSummary;

    private VendorWalletHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView cabnoRow,
            @NonNull TextView cabnoVendor, @NonNull AppCompatImageView sendimagemoney,
            @NonNull TextView transAmt, @NonNull TextView transDate, @NonNull TextView transId,
            @NonNull TextView transSummary) {
        this.rootView = rootView;
        this.cabnoRow = cabnoRow;
        this.cabnoVendor = cabnoVendor;
        this.sendimagemoney = sendimagemoney;
        this.transAmt = transAmt;
        this.transDate = transDate;
        this.transId = transId;
        this.transSummary = transSummary;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VendorWalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendorWalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the returned view as the layout root that bind
        // expects; a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.vendor_wallet_history_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendorWalletHistoryItemBinding bind(@NonNull View rootView) {
        // Kept outside the block so it still holds the failing ID after a break; for example, a
        // missing trans_date leaves id equal to R.id.trans_date.
        int id;
        missingId: {
            id = R.id.cabno_row;
            TextView cabnoRow = ViewBindings.findChildViewById(rootView, id);
            if (cabnoRow == null) {
                break missingId;
            }

            id = R.id.cabno_vendor;
            TextView cabnoVendor = ViewBindings.findChildViewById(rootView, id);
            if (cabnoVendor == null) {
                break missingId;
            }

            id = R.id.sendimagemoney;
            AppCompatImageView sendimagemoney = ViewBindings.findChildViewById(rootView, id);
            if (sendimagemoney == null) {
                break missingId;
            }

            id = R.id.trans_amt;
            TextView transAmt = ViewBindings.findChildViewById(rootView, id);
            if (transAmt == null) {
                break missingId;
            }

            id = R.id.trans_date;
            TextView transDate = ViewBindings.findChildViewById(rootView, id);
            if (transDate == null) {
                break missingId;
            }

            id = R.id.trans_id;
            TextView transId = ViewBindings.findChildViewById(rootView, id);
            if (transId == null) {
                break missingId;
            }

            id = R.id.trans_summary;
            TextView transSummary = ViewBindings.findChildViewById(rootView, id);
            if (transSummary == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new VendorWalletHistoryItemBinding((CardView) rootView, cabnoRow, cabnoVendor,
                    sendimagemoney, transAmt, transDate, transId, transSummary);
        }
        // Only reached via break; the numeric ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
