/*
 * Binds the activity_bidding layout to typed fields: a LinearLayout root and seven children,
 * including two progress bars, an appcompat Toolbar, a RecyclerView and two inner LinearLayouts.
 * inflate creates the tree and delegates to bind, which can also wrap an existing root. The seven
 * lookups run in field order; the first that finds nothing exits the labeled block, and its
 * recorded id goes into the NullPointerException message, so callers get either a complete binding
 * or an exception.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityBiddingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout biddingAvailability;

  @NonNull
  public final ProgressBar biddingProgressBarLogout;

  /**
   * This is the androidx appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast implied by the lookup in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar biddingToolbar;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final ProgressBar progressBarBidding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusLayout;

  private ActivityBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout biddingAvailability, @NonNull ProgressBar biddingProgressBarLogout,
      @NonNull Toolbar biddingToolbar, @NonNull TextView connectionStatus,
      @NonNull ProgressBar progressBarBidding, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.biddingAvailability = biddingAvailability;
    this.biddingProgressBarLogout = biddingProgressBarLogout;
    this.biddingToolbar = biddingToolbar;
    this.connectionStatus = connectionStatus;
    this.progressBarBidding = progressBarBidding;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the new root; when attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.biddingAvailability;
      LinearLayout biddingAvailability = ViewBindings.findChildViewById(rootView, id);
      if (biddingAvailability == null) {
        break missingId;
      }

      id = R.id.biddingProgressBarLogout;
      // findChildViewById returns a generic type, so each assignment also casts; a view of the
      // wrong class under an id throws ClassCastException instead of the missing-view exception.
      ProgressBar biddingProgressBarLogout = ViewBindings.findChildViewById(rootView, id);
      if (biddingProgressBarLogout == null) {
        break missingId;
      }

      id = R.id.biddingToolbar;
      Toolbar biddingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (biddingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.progressBarBidding;
      ProgressBar progressBarBidding = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBidding == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found.
      return new ActivityBiddingBinding((LinearLayout) rootView, biddingAvailability,
          biddingProgressBarLogout, biddingToolbar, connectionStatus, progressBarBidding,
          recyclerView, statusLayout);
    }
    // Example: a layout without statusLayout passes the first six checks, leaves with id equal to
    // R.id.statusLayout, and the message names package:id/statusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
