/*
 * Inflates item_manual_adapter and binds its RelativeLayout root to thirteen typed fields: eight
 * TextViews, a CardView, a Button, two LinearLayouts, and relativeLayout, which is the root again.
 * bind resolves twelve child ids in a fixed order, stopping at the first absent one with an
 * exception, and fills relativeLayout from the root without a lookup. Only after all of that does
 * the private constructor run, so a returned binding never holds a null view.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ItemManualAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advnceAmount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView customerNames;

  @NonNull
  public final Button dailyreport;

  @NonNull
  public final TextView fromLoaction;

  @NonNull
  public final LinearLayout imagess;

  @NonNull
  public final LinearLayout layoutBookingRide;

  @NonNull
  public final TextView noOfDays;

  @NonNull
  public final TextView packageType;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rideTimess;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final TextView totalAmounts;

  /**
   * bind must pass arguments in this exact order. With eight TextView parameters, swapping two
   * would still compile but put the wrong view behind a field.
   */
  private ItemManualAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advnceAmount, @NonNull CardView cardView,
      @NonNull TextView customerNames, @NonNull Button dailyreport,
      @NonNull TextView fromLoaction, @NonNull LinearLayout imagess,
      @NonNull LinearLayout layoutBookingRide, @NonNull TextView noOfDays,
      @NonNull TextView packageType, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView rideTimess, @NonNull TextView toLocation,
      @NonNull TextView totalAmounts) {
    this.rootView = rootView;
    this.advnceAmount = advnceAmount;
    this.cardView = cardView;
    this.customerNames = customerNames;
    this.dailyreport = dailyreport;
    this.fromLoaction = fromLoaction;
    this.imagess = imagess;
    this.layoutBookingRide = layoutBookingRide;
    this.noOfDays = noOfDays;
    this.packageType = packageType;
    this.relativeLayout = relativeLayout;
    this.rideTimess = rideTimess;
    this.toLocation = toLocation;
    this.totalAmounts = totalAmounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attachment is the explicit addView below.
    View root = inflater.inflate(R.layout.item_manual_adapter, parent, false);
    // A true flag with a null parent would call addView on null, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.advnceAmount;
      TextView advnceAmount = ViewBindings.findChildViewById(rootView, id);
      if (advnceAmount == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customerNames;
      TextView customerNames = ViewBindings.findChildViewById(rootView, id);
      if (customerNames == null) {
        break missingId;
      }

      id = R.id.dailyreport;
      // The assignment casts to Button, so a view with id dailyreport of another class throws
      // ClassCastException instead of the missing-view error.
      Button dailyreport = ViewBindings.findChildViewById(rootView, id);
      if (dailyreport == null) {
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

      id = R.id.noOfDays;
      TextView noOfDays = ViewBindings.findChildViewById(rootView, id);
      if (noOfDays == null) {
        break missingId;
      }

      id = R.id.packageType;
      TextView packageType = ViewBindings.findChildViewById(rootView, id);
      if (packageType == null) {
        break missingId;
      }

      // No lookup, so this step never reaches the missing-id branch. It does need the root to be a
      // RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rideTimess;
      TextView rideTimess = ViewBindings.findChildViewById(rootView, id);
      if (rideTimess == null) {
        break missingId;
      }

      id = R.id.toLocation;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      id = R.id.totalAmounts;
      TextView totalAmounts = ViewBindings.findChildViewById(rootView, id);
      if (totalAmounts == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view; rootView and relativeLayout end
      // up as the same object.
      return new ItemManualAdapterBinding((RelativeLayout) rootView, advnceAmount, cardView,
          customerNames, dailyreport, fromLoaction, imagess, layoutBookingRide, noOfDays,
          packageType, relativeLayout, rideTimess, toLocation, totalAmounts);
    }
    // Lookups run advnceAmount, card_view, customerNames and onward. For example, if customerNames
    // is absent, the message names customerNames, and none of the nine later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
