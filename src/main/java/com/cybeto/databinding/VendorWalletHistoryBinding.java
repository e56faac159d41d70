/*
 * Holds typed references to the views of the vendor_wallet_history layout, among them a
 * RecyclerView, a ShimmerFrameLayout and two CardViews. Inflation produces the view tree, bind
 * checks each required child by ID in order and throws as soon as one is absent, and the private
 * constructor stores the results. A returned binding has all eleven child fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;

/**
 * Only bind can create instances, since the constructor is private; the fields are final and fixed
 * to one view tree.
 */
public final class VendorWalletHistoryBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the incoming view to RelativeLayout, so the layout must have
     * that root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field refers to the child with the matching ID under the root and is non-null
     * once bind returns.
     */
    @NonNull
    public final CardView availableBalPane;

    @NonNull
    public final TextView availableBalance;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ProgressBar processBar;

    @NonNull
    public final CardView rechargeWalletCard;

    @NonNull
    public final LinearLayout shimmerContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerWalletContainer;

    @NonNull
    public final LinearLayout shimmerWalletLinearLayout;

    @NonNull
    public final LinearLayout toolItem;

    @NonNull
    public final RecyclerView walletHistoryList;

    private VendorWalletHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView availableBalPane, @NonNull TextView availableBalance,
            @NonNull Button btnRecharge, @NonNull ImageView imgBack,
            @NonNull ProgressBar processBar, @NonNull CardView rechargeWalletCard,
            @NonNull LinearLayout shimmerContainer,
            @NonNull ShimmerFrameLayout shimmerWalletContainer,
            @NonNull LinearLayout shimmerWalletLinearLayout, @NonNull LinearLayout toolItem,
            @NonNull RecyclerView walletHistoryList) {
        this.rootView = rootView;
        this.availableBalPane = availableBalPane;
        this.availableBalance = availableBalance;
        this.btnRecharge = btnRecharge;
        this.imgBack = imgBack;
        this.processBar = processBar;
        this.rechargeWalletCard = rechargeWalletCard;
        this.shimmerContainer = shimmerContainer;
        this.shimmerWalletContainer = shimmerWalletContainer;
        this.shimmerWalletLinearLayout = shimmerWalletLinearLayout;
        this.toolItem = toolItem;
        this.walletHistoryList = walletHistoryList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates, optionally attaches, then binds. inflate is told not to attach so that it returns
     * the layout root itself, which bind needs, while a non-null parent still gives that root its
     * layout params.
     */
    @NonNull
    public static VendorWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vendor_wallet_history, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, and never attaches.
     */
    @NonNull
    public static VendorWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks children in the listed order and stops at the first absent one, so a layout missing
     * both img_back and tool_item reports only img_back.
     */
    @NonNull
    public static VendorWalletHistoryBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that the throw can resolve the failing ID to its
        // resource name.
        int id = R.id.available_bal_pane;
        // The explicit cast matches the field type; a different view type under this ID fails with
        // ClassCastException rather than with the missing-view error.
        CardView availableBalPane = (CardView) ViewBindings.findChildViewById(
                rootView,
                id);
        // A missing view ends binding at once with a NullPointerException naming the resource, so
        // a broken layout fails here rather than on first use of the field.
        if (availableBalPane == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.available_balance;
        TextView availableBalance = (TextView) ViewBindings.findChildViewById(rootView,
                id);
        if (availableBalance == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.btn_recharge;
        Button btnRecharge = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnRecharge == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.img_back;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.process_bar;
        ProgressBar processBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (processBar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.recharge_wallet_card;
        CardView rechargeWalletCard = (CardView) ViewBindings.findChildViewById(rootView,
                id);
        if (rechargeWalletCard == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.shimmer_container;
        LinearLayout shimmerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
                id);
        if (shimmerContainer == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        // The view under this ID must be a ShimmerFrameLayout, not just any layout, for this cast
        // to succeed.
        id = R.id.shimmer_wallet_container;
        ShimmerFrameLayout shimmerWalletContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(
                rootView,
                id);
        if (shimmerWalletContainer == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.shimmer_wallet_linear_layout;
        LinearLayout shimmerWalletLinearLayout = (LinearLayout) ViewBindings.findChildViewById(
                rootView,
                id);
        if (shimmerWalletLinearLayout == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        id = R.id.tool_item;
        LinearLayout toolItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (toolItem == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        // Last check; reaching the return means all eleven children were found.
        id = R.id.wallet_history_list;
        RecyclerView walletHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                id);
        if (walletHistoryList == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        // The root itself is not searched for; the view passed in becomes rootView through a cast
        // to RelativeLayout.
        return new VendorWalletHistoryBinding((RelativeLayout) rootView, availableBalPane,
                availableBalance,
                btnRecharge,
                imgBack,
                processBar,
                rechargeWalletCard,
                shimmerContainer,
                shimmerWalletContainer,
                shimmerWalletLinearLayout,
                toolItem,
                walletHistoryList);
    }
}
