/*
 * Maps the wallet_history layout, whose root is a RelativeLayout, onto final references to eleven
 * child views of mixed types, among them a Button, a ProgressBar, a NestedScrollView and a
 * RecyclerView. The two inflate overloads end in bind, which looks up every child by id in field
 * order. Only when all eleven are present does it call the private constructor. Otherwise it
 * throws, naming the first missing id. Instances keep no state beyond these references.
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

public final class WalletHistoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type; bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All eleven public fields are final and non-null once an instance exists, since bind refuses to
   * construct with any view missing.
   */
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
   * Private, so instances come only from bind.
   */
  private WalletHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView availableBalPane, @NonNull TextView availableBalance,
      @NonNull Button btnRecharge, @NonNull NestedScrollView idNestedSV, @NonNull ImageView imgBack,
      @NonNull LinearLayout norecordfound, @NonNull ProgressBar processBar,
      @NonNull CardView rechargeWalletCard, @NonNull LinearLayout shimmerWalletLinearLayout,
      @NonNull LinearLayout toolItem, @NonNull RecyclerView walletHistoryList) {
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

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout parameters.
   */
  @NonNull
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false makes the inflater return the layout root with layout
    // parameters suited to that parent; addView then attaches it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a RelativeLayout containing all eleven ids; a different root type
   * fails at the cast only after every lookup has passed.
   */
  @NonNull
  public static WalletHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, leaving this block by break leaves id at the
    // first missing view, and no later views are searched.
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

      // Example: if only wallet_history_list is absent, the first ten lookups succeed, id holds
      // R.id.wallet_history_list at the break, and the message ends with that view's resource
      // name.
      id = R.id.wallet_history_list;
      RecyclerView walletHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryList == null) {
        break missingId;
      }

      // Reached only with all eleven views found, so no argument is null.
      return new WalletHistoryBinding((RelativeLayout) rootView, availableBalPane, availableBalance,
          btnRecharge, idNestedSV, imgBack, norecordfound, processBar, rechargeWalletCard,
          shimmerWalletLinearLayout, toolItem, walletHistoryList);
    }
    // getResourceName turns the numeric id into its full resource name for the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
