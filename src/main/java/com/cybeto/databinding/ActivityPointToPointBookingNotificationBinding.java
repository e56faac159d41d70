/*
 * Binds the activity_point_to_point_booking_notification layout to typed fields for its
 * ConstraintLayout root and twelve child views. These are text fields for booking details, two
 * action buttons, two inner LinearLayouts and a progress bar. inflate builds the tree and defers
 * to bind, which looks up the twelve children by ID in declaration order. A binding is returned
 * only when all are present; otherwise the first missing one is reported in a
 * NullPointerException.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityPointToPointBookingNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. bind's cast makes that root type a requirement
   * of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bookingId and p2pNotifBookingId come from different resource IDs and are separate TextViews.
   */
  @NonNull
  public final TextView bookingId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button p2pNotifAccept;

  @NonNull
  public final TextView p2pNotifBookingId;

  @NonNull
  public final TextView p2pNotifClock;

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
  public final ProgressBar p2pProgressBar;

  /**
   * Private, so every instance is built by bind after all twelve child lookups returned non-null.
   */
  private ActivityPointToPointBookingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingId, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull Button p2pNotifAccept,
      @NonNull TextView p2pNotifBookingId, @NonNull TextView p2pNotifClock,
      @NonNull TextView p2pNotifFromAddress, @NonNull TextView p2pNotifPaymentType,
      @NonNull TextView p2pNotifTime, @NonNull TextView p2pNotifToAddress,
      @NonNull Button p2pNotifTransfer, @NonNull ProgressBar p2pProgressBar) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.p2pNotifAccept = p2pNotifAccept;
    this.p2pNotifBookingId = p2pNotifBookingId;
    this.p2pNotifClock = p2pNotifClock;
    this.p2pNotifFromAddress = p2pNotifFromAddress;
    this.p2pNotifPaymentType = p2pNotifPaymentType;
    this.p2pNotifTime = p2pNotifTime;
    this.p2pNotifToAddress = p2pNotifToAddress;
    this.p2pNotifTransfer = p2pNotifTransfer;
    this.p2pProgressBar = p2pProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointToPointBookingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointToPointBookingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so inflate returns the layout root, which is what bind
    // casts. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_point_to_point_booking_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointToPointBookingNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block. Any null lookup breaks out with id holding the failing view's ID, skipping
    // the return and reaching the throw after the block. Since lookups stop at the first failure,
    // views later in the list are not checked in that case.
    missingId: {
      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      // The ID linearLayout is looked up like any other child. The binding field only gives typed
      // access and does not change the view.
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
      // The two Button fields and the ProgressBar are typed by their assignment targets. A view
      // with the right ID but another class fails with a ClassCastException, not the missing-view
      // error.
      Button p2pNotifAccept = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifAccept == null) {
        break missingId;
      }

      id = R.id.p2p_notif_bookingId;
      TextView p2pNotifBookingId = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifBookingId == null) {
        break missingId;
      }

      id = R.id.p2p_notif_clock;
      TextView p2pNotifClock = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifClock == null) {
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
      Button p2pNotifTransfer = ViewBindings.findChildViewById(rootView, id);
      if (p2pNotifTransfer == null) {
        break missingId;
      }

      id = R.id.p2p_progressBar;
      ProgressBar p2pProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (p2pProgressBar == null) {
        break missingId;
      }

      // Reached only when all twelve children were found.
      return new ActivityPointToPointBookingNotificationBinding((ConstraintLayout) rootView,
          bookingId, linearLayout, linearLayout2, p2pNotifAccept, p2pNotifBookingId, p2pNotifClock,
          p2pNotifFromAddress, p2pNotifPaymentType, p2pNotifTime, p2pNotifToAddress,
          p2pNotifTransfer, p2pProgressBar);
    }
    // A missing accept button is reported as "Missing required view with ID:
    // com.cybeto:id/p2p_notif_accept".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
