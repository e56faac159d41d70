/*
 * Holds typed references to the views of the item_network_report layout so callers skip repeated
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by ID and, only if all are found, passes them to the private
 * constructor; the object then just carries those references. A missing child stops bind with a
 * NullPointerException naming the ID, and a root that is not a RelativeLayout fails the cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ItemNetworkReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutBookingRide;

  @NonNull
  public final TextView packageTypess;

  /**
   * Refers to the same view object as rootView: bind fills it by casting the root itself rather
   * than by a child lookup, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView times;

  private ItemNetworkReportBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutBookingRide, @NonNull TextView packageTypess,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView times) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutBookingRide = layoutBookingRide;
    this.packageTypess = packageTypess;
    this.relativeLayout = relativeLayout;
    this.times = times;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false makes the inflater build layout params from
    // parent while still returning the layout's own root, which bind needs. Attaching is then done
    // by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_network_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_booking_ride;
      LinearLayout layoutBookingRide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingRide == null) {
        break missingId;
      }

      id = R.id.packageTypess;
      TextView packageTypess = ViewBindings.findChildViewById(rootView, id);
      if (packageTypess == null) {
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      return new ItemNetworkReportBinding((RelativeLayout) rootView, cardView, layoutBookingRide,
          packageTypess, relativeLayout, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
