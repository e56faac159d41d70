/*
 * Wraps an inflated dialog layout whose root is a CardView and keeps typed references to eleven of
 * its descendant views. inflate reads the layout and passes the tree to bind, which looks up each
 * view by id in a fixed order; the private constructor then stores the results. A returned binding
 * therefore has every field non-null. The first missing view stops the lookup and is reported by
 * its resource name in a NullPointerException.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutManualBookingScheduleDialogBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnConfirmRide;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView callDriver;

  @NonNull
  public final TextView customerNamer;

  @NonNull
  public final TextView fromLoaction;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout linearSuport;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView toLocation;

  /**
   * Only bind calls this, and only after each lookup has returned non-null; no checks are repeated
   * here.
   */
  private LayoutManualBookingScheduleDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnConfirmRide, @NonNull Button btnRecharge, @NonNull Button btnStart,
      @NonNull TextView callDriver, @NonNull TextView customerNamer, @NonNull TextView fromLoaction,
      @NonNull LinearLayout linearCall, @NonNull LinearLayout linearSuport,
      @NonNull TextView packageName, @NonNull TextView support, @NonNull TextView toLocation) {
    this.rootView = rootView;
    this.btnConfirmRide = btnConfirmRide;
    this.btnRecharge = btnRecharge;
    this.btnStart = btnStart;
    this.callDriver = callDriver;
    this.customerNamer = customerNamer;
    this.fromLoaction = fromLoaction;
    this.linearCall = linearCall;
    this.linearSuport = linearSuport;
    this.packageName = packageName;
    this.support = support;
    this.toLocation = toLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualBookingScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualBookingScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; a parent, if given, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.layout_manual_booking_schedule_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, since the final cast to CardView throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static LayoutManualBookingScheduleDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is named;
      // if btn_confirm_ride is absent, nothing after it is checked.
      id = R.id.btn_confirm_ride;
      Button btnConfirmRide = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRide == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.callDriver;
      TextView callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.customerNamer;
      TextView customerNamer = ViewBindings.findChildViewById(rootView, id);
      if (customerNamer == null) {
        break missingId;
      }

      id = R.id.fromLoaction;
      TextView fromLoaction = ViewBindings.findChildViewById(rootView, id);
      if (fromLoaction == null) {
        break missingId;
      }

      id = R.id.linearCall;
      LinearLayout linearCall = ViewBindings.findChildViewById(rootView, id);
      if (linearCall == null) {
        break missingId;
      }

      id = R.id.linearSuport;
      LinearLayout linearSuport = ViewBindings.findChildViewById(rootView, id);
      if (linearSuport == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toLocation;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeeded.
      return new LayoutManualBookingScheduleDialogBinding((CardView) rootView, btnConfirmRide,
          btnRecharge, btnStart, callDriver, customerNamer, fromLoaction, linearCall, linearSuport,
          packageName, support, toLocation);
    }
    // id still holds the last id tried, so the message names the view that caused the break. For
    // example, a missing toLocation after ten successful lookups is reported by the toLocation
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
