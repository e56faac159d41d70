/*
 * Inflates item_driver_report and binds a RelativeLayout root to a CardView, two LinearLayouts and
 * six TextViews, plus relativeLayout, which is the root itself. bind checks nine child ids in a
 * fixed order and stops at the first absent one with an exception. The root is never looked up,
 * and its RelativeLayout cast is not guarded by the missing-id path. A returned binding has every
 * field non-null, all pointing into the one inflated tree.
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

public final class ItemDriverReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fromLoaction;

  @NonNull
  public final LinearLayout imagess;

  @NonNull
  public final LinearLayout layoutBookingRide;

  @NonNull
  public final TextView packageTypess;

  /**
   * Same object as rootView, exposed under this name; it is not found by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView satatus;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView toLocation;

  /**
   * Private; bind supplies the arguments in field order. Six parameters share the TextView type,
   * so swapped arguments would compile but bind the wrong views.
   */
  private ItemDriverReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookId,
      @NonNull CardView cardView, @NonNull TextView fromLoaction, @NonNull LinearLayout imagess,
      @NonNull LinearLayout layoutBookingRide, @NonNull TextView packageTypess,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView satatus, @NonNull TextView times,
      @NonNull TextView toLocation) {
    this.rootView = rootView;
    this.bookId = bookId;
    this.cardView = cardView;
    this.fromLoaction = fromLoaction;
    this.imagess = imagess;
    this.layoutBookingRide = layoutBookingRide;
    this.packageTypess = packageTypess;
    this.relativeLayout = relativeLayout;
    this.satatus = satatus;
    this.times = times;
    this.toLocation = toLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attachment happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.bookId;
      TextView bookId = ViewBindings.findChildViewById(rootView, id);
      if (bookId == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The view with id card_view must be a CardView or a subclass, or this assignment throws
      // ClassCastException rather than reaching the missing-id message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fromLoaction;
      TextView fromLoaction = ViewBindings.findChildViewById(rootView, id);
      if (fromLoaction == null) {
        break missingId;
      }

      id = R.id.imagess;
      LinearLayout imagess = ViewBindings.findChildViewById(rootView, id);
      if (imagess == null) {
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

      // Taken from the root, not looked up, so it cannot trigger the missing-id branch. id keeps
      // R.id.packageTypess until the satatus lookup overwrites it.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.satatus;
      TextView satatus = ViewBindings.findChildViewById(rootView, id);
      if (satatus == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.toLocation;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and relativeLayout are the same object.
      return new ItemDriverReportBinding((RelativeLayout) rootView, bookId, cardView, fromLoaction,
          imagess, layoutBookingRide, packageTypess, relativeLayout, satatus, times, toLocation);
    }
    // For example, if the first six child lookups succeed and satatus is absent, the message names
    // satatus, and times and toLocation are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
