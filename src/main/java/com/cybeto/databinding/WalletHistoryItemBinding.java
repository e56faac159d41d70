/*
 * Maps the wallet_history_item layout, with a CardView root, onto final references to one
 * AppCompatImageView and four TextViews. The inflate overloads end in bind, which finds the five
 * children by id in field order. It builds the object only if all five exist, and otherwise throws
 * with the name of the first missing id.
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

public final class WalletHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind casts the root to this type, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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

  private WalletHistoryItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView sendimagemoney, @NonNull TextView transAmt,
      @NonNull TextView transDate, @NonNull TextView transId, @NonNull TextView transSummary) {
    this.rootView = rootView;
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

  /**
   * Produces a detached root with no parent layout parameters.
   */
  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because addView is called on it;
    // inflating with false still returns the CardView root for bind.
    View root = inflater.inflate(R.layout.wallet_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the failed lookup when break leaves the block; for example, a missing
    // trans_date stops the search before trans_id and trans_summary are tried.
    missingId: {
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

      // Reached only after all five lookups returned a view.
      return new WalletHistoryItemBinding((CardView) rootView, sendimagemoney, transAmt,
          transDate, transId, transSummary);
    }
    // Converts the id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
