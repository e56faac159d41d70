/*
 * Binds the views of the activity_new_vendor_wallet_history layout to typed fields so callers
 * reach them without repeated lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind finds each of the eleven child views by ID in a fixed order and
 * hands them, with the root, to the private constructor. A binding is created only when every
 * required view is found; the first missing one stops the lookup with a NullPointerException that
 * names its resource.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityNewVendorWalletHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the incoming view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException before any
   * child lookup runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView availableBalPane;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout norecordfound;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final CardView rechargeWalletCard;

  @NonNull
  public final LinearLayout shimmerWalletLinearLayout;

  @NonNull
  public final LinearLayout toolItem;

  @NonNull
  public final RecyclerView walletHistoryList;

  /**
   * Private, so instances come only from bind, and only after every view argument has passed its
   * null check.
   */
  private ActivityNewVendorWalletHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView availableBalPane, @NonNull TextView availableBalance,
      @NonNull Button btnRecharge, @NonNull NestedScrollView idNestedSV,
      @NonNull ImageView imgBack, @NonNull LinearLayout norecordfound,
      @NonNull ProgressBar processBar, @NonNull CardView rechargeWalletCard,
      @NonNull LinearLayout shimmerWalletLinearLayout, @NonNull LinearLayout toolItem,
      @NonNull RecyclerView walletHistoryList) {
    this.rootView = rootView;
    this.availableBalPane = availableBalPane;
    this.availableBalance = availableBalance;
    this.btnRecharge = btnRecharge;
    this.idNestedSV = idNestedSV;
    this.imgBack = imgBack;
    this.norecordfound = norecordfound;
    this.processBar = processBar;
    this.rechargeWalletCard = rechargeWalletCard;
    this.shimmerWalletLinearLayout = shimmerWalletLinearLayout;
    this.toolItem = toolItem;
    this.walletHistoryList = walletHistoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVendorWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVendorWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params apply, but attach is always false here. With
    // false, inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_new_vendor_wallet_history, parent, false);
    // Attaching happens only on request. attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVendorWalletHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block. Each failed lookup breaks out with id still holding the view that was not
    // found, which skips the return and reaches the throw below. Lookups run in this order, so if
    // several views are absent, only the first one is reported.
    missingId: {
      id = R.id.available_bal_pane;
      CardView availableBalPane = ViewBindings.findChildViewById(rootView, id);
      if (availableBalPane == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.idNestedSV;
      NestedScrollView idNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.norecordfound;
      LinearLayout norecordfound = ViewBindings.findChildViewById(rootView, id);
      if (norecordfound == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recharge_wallet_card;
      CardView rechargeWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWalletCard == null) {
        break missingId;
      }

      id = R.id.shimmer_wallet_linear_layout;
      LinearLayout shimmerWalletLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWalletLinearLayout == null) {
        break missingId;
      }

      id = R.id.tool_item;
      LinearLayout toolItem = ViewBindings.findChildViewById(rootView, id);
      if (toolItem == null) {
        break missingId;
      }

      id = R.id.wallet_history_list;
      RecyclerView walletHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast matches the
      // RelativeLayout type that getRoot returns.
      return new ActivityNewVendorWalletHistoryBinding((RelativeLayout) rootView, availableBalPane,
          availableBalance, btnRecharge, idNestedSV, imgBack, norecordfound, processBar,
          rechargeWalletCard, shimmerWalletLinearLayout, toolItem, walletHistoryList);
    }
    // getResourceName returns the full name. A missing btn_recharge is reported as "Missing
    // required view with ID: com.cybeto:id/btn_recharge".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. A
    // malformed layout surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
