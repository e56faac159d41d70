/*
 * Binds the maual_booking_layout layout, rooted at a ConstraintLayout, to thirteen typed child
 * views: text fields for booking details and amounts, two LinearLayouts, and two Buttons. inflate
 * builds the tree and passes its root to bind. bind looks each id up in a fixed order, stops at
 * the first missing one, and otherwise calls the private constructor with the root cast to
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Fields keep the names derived from the layout ids, so AdvanceAmount starts with a capital letter
 * because its id Advance_amount does.
 */
public final class MaualBookingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AdvanceAmount;

  @NonNull
  public final TextView cabType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button p2pNotifAccept;

  @NonNull
  public final TextView p2pNotifBookingId;

  @NonNull
  public final TextView p2pNotifFromAddress;

  @NonNull
  public final TextView p2pNotifPaymentType;

  @NonNull
  public final TextView p2pNotifTime;

  @NonNull
  public final TextView p2pNotifToAddress;

  @NonNull
  public final Button p2pNotifTransfer;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every view has passed
   * its null check.
   */
  private MaualBookingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AdvanceAmount, @NonNull TextView cabType, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull Button p2pNotifAccept,
      @NonNull TextView p2pNotifBookingId, @NonNull TextView p2pNotifFromAddress,
      @NonNull TextView p2pNotifPaymentType, @NonNull TextView p2pNotifTime,
      @NonNull TextView p2pNotifToAddress, @NonNull Button p2pNotifTransfer,
      @NonNull TextView packageType, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.AdvanceAmount = AdvanceAmount;
    this.cabType = cabType;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.p2pNotifAccept = p2pNotifAccept;
    this.p2pNotifBookingId = p2pNotifBookingId;
    this.p2pNotifFromAddress = p2pNotifFromAddress;
    this.p2pNotifPaymentType = p2pNotifPaymentType;
    this.p2pNotifTime = p2pNotifTime;
    this.p2pNotifToAddress = p2pNotifToAddress;
    this.p2pNotifTransfer = p2pNotifTransfer;
    this.packageType = packageType;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the ConstraintLayout cast in bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams; prefer the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static MaualBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaualBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is this layout's root and
    // not the parent; attaching is done manually below when requested.
    View root = inflater.inflate(R.layout.maual_booking_layout, parent, false);
    // true needs a non-null parent; otherwise addView throws NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MaualBookingLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the id tried last. For example, if all views up to p2p_notif_time are found but
    // p2p_notif_toAddress is not, the break leaves id = R.id.p2p_notif_toAddress, and
    // p2p_notif_transfer, package_type and total_amount are never searched.
    missingId: {
      id = R.id.Advance_amount;
      // ViewBindings.findChildViewById searches below rootView and returns null if rootView is not
      // a ViewGroup, so such a root fails at this first lookup.
      TextView AdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceAmount == null) {
        break missingId;
      }

      id = R.id.cab_type;
      TextView cabType = ViewBindings.findChildViewById(rootView, id);
      if (cabType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.p2p_notif_accept;
      // The result type is inferred as Button, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      Button p2pNotifAccept = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifAccept == null) {
        break missingId;
      }

      id = R.id.p2p_notif_bookingId;
      TextView p2pNotifBookingId = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifBookingId == null) {
        break missingId;
      }

      id = R.id.p2p_notif_fromAddress;
      TextView p2pNotifFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifFromAddress == null) {
        break missingId;
      }

      id = R.id.p2p_notif_paymentType;
      TextView p2pNotifPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifPaymentType == null) {
        break missingId;
      }

      id = R.id.p2p_notif_time;
      TextView p2pNotifTime = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifTime == null) {
        break missingId;
      }

      id = R.id.p2p_notif_toAddress;
      TextView p2pNotifToAddress = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifToAddress == null) {
        break missingId;
      }

      id = R.id.p2p_notif_transfer;
      // Like the other Button lookup, this fails with ClassCastException if the view under this id
      // is not a Button.
      Button p2pNotifTransfer = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifTransfer == null) {
        break missingId;
      }

      id = R.id.package_type;
      TextView packageType = ViewBindings.findChildViewById(rootView, id);
      if (packageType == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException when
      // bind is given a root that is not a ConstraintLayout.
      return new MaualBookingLayoutBinding((ConstraintLayout) rootView, AdvanceAmount, cabType,
          linearLayout, linearLayout2, p2pNotifAccept, p2pNotifBookingId, p2pNotifFromAddress,
          p2pNotifPaymentType, p2pNotifTime, p2pNotifToAddress, p2pNotifTransfer, packageType,
          totalAmount);
    }
    // Turns the failing id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result honest: callers never receive a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
