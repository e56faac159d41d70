/*
 * Gives typed, non-null references to the views of the activity_manual_booking layout. Either
 * inflate overload builds the layout and hands its root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up the five required descendants by ID and only then calls
 * the private constructor. If any lookup fails no binding is created, so callers never see a
 * partly filled one.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;

public final class ActivityManualBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar biddingToolbar;

  @NonNull
  public final LinearLayout goneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoTrasactionWallet;

  private ActivityManualBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar biddingToolbar, @NonNull LinearLayout goneLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvNoTrasactionWallet) {
    this.rootView = rootView;
    this.biddingToolbar = biddingToolbar;
    this.goneLayout = goneLayout;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoTrasactionWallet = tvNoTrasactionWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_manual_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.biddingToolbar;
      // findChildViewById searches only the root's descendants, never the root view itself.
      Toolbar biddingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (biddingToolbar == null) {
        break missingId;
      }

      id = R.id.goneLayout;
      LinearLayout goneLayout = ViewBindings.findChildViewById(rootView, id);
      if (goneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_noTrasaction_wallet;
      TextView tvNoTrasactionWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrasactionWallet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityManualBookingBinding((RelativeLayout) rootView, biddingToolbar, goneLayout,
          recyclerView, shimmerViewContainer, tvNoTrasactionWallet);
    }
    // id still holds the ID of the failed lookup: if goneLayout is absent, the message ends with
    // its full resource name in package:id/goneLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
