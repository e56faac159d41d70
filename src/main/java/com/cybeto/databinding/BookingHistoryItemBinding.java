/*
 * Binds the views of the booking_history_item layout, a CardView root holding text, image and
 * linear layout children, to typed final fields so callers reach them without their own lookups.
 * Either inflate overload creates the view tree and hands its root to bind. bind resolves nineteen
 * child ids in a fixed order and builds the instance only when all of them are found; otherwise it
 * throws, naming the first missing id. An instance keeps no other state, and its fields never
 * change after construction.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class BookingHistoryItemBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns. bind gets it by casting the view it is given, so it is the
   * same object that inflate produced or that a caller passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below holds the child that bind found under the root by its matching layout
   * id, for example bkCommissiions from R.id.bk_commissiions; every field is non-null once
   * construction succeeds.
   */
  @NonNull
  public final TextView bkCommissiions;

  @NonNull
  public final TextView bookingType;

  @NonNull
  public final TextView historyBookingStatus;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final ImageView lblBookingType;

  @NonNull
  public final ImageView lblPaymentMode;

  @NonNull
  public final ImageView lblPickupTime;

  @NonNull
  public final ImageView lblPlanType;

  @NonNull
  public final ImageView lblTransAmt;

  @NonNull
  public final ImageView lblTransId;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final TextView transAmt;

  @NonNull
  public final TextView transId;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; arguments are stored exactly as given.
   */
  private BookingHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView bkCommissiions,
      @NonNull TextView bookingType, @NonNull TextView historyBookingStatus,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull ImageView lblBookingType,
      @NonNull ImageView lblPaymentMode, @NonNull ImageView lblPickupTime,
      @NonNull ImageView lblPlanType, @NonNull ImageView lblTransAmt,
      @NonNull ImageView lblTransId, @NonNull ImageView overlapImage, @NonNull TextView paymentMode,
      @NonNull TextView pickupAddress, @NonNull TextView pickupTime, @NonNull TextView planType,
      @NonNull TextView toLocation, @NonNull TextView transAmt, @NonNull TextView transId) {
    this.rootView = rootView;
    this.bkCommissiions = bkCommissiions;
    this.bookingType = bookingType;
    this.historyBookingStatus = historyBookingStatus;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lblBookingType = lblBookingType;
    this.lblPaymentMode = lblPaymentMode;
    this.lblPickupTime = lblPickupTime;
    this.lblPlanType = lblPlanType;
    this.lblTransAmt = lblTransAmt;
    this.lblTransId = lblTransId;
    this.overlapImage = overlapImage;
    this.paymentMode = paymentMode;
    this.pickupAddress = pickupAddress;
    this.pickupTime = pickupTime;
    this.planType = planType;
    this.toLocation = toLocation;
    this.transAmt = transAmt;
    this.transId = transId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root, and bind needs that root; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.booking_history_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as a reused item view, as long as its root is a
   * CardView; any other root type makes the final cast throw ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static BookingHistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the return
    // statement is the block's only normal exit.
    missingId: {
      id = R.id.bk_commissiions;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches, which is the case each check tests.
      TextView bkCommissiions = ViewBindings.findChildViewById(rootView, id);
      if (bkCommissiions == null) {
        break missingId;
      }

      id = R.id.booking_type;
      TextView bookingType = ViewBindings.findChildViewById(rootView, id);
      if (bookingType == null) {
        break missingId;
      }

      id = R.id.history_booking_status;
      TextView historyBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (historyBookingStatus == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lbl_booking_type;
      ImageView lblBookingType = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingType == null) {
        break missingId;
      }

      id = R.id.lbl_payment_mode;
      ImageView lblPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentMode == null) {
        break missingId;
      }

      id = R.id.lbl_pickup_time;
      ImageView lblPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (lblPickupTime == null) {
        break missingId;
      }

      id = R.id.lbl_plan_type;
      ImageView lblPlanType = ViewBindings.findChildViewById(rootView, id);
      if (lblPlanType == null) {
        break missingId;
      }

      id = R.id.lbl_trans_amt;
      ImageView lblTransAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblTransAmt == null) {
        break missingId;
      }

      id = R.id.lbl_trans_id;
      ImageView lblTransId = ViewBindings.findChildViewById(rootView, id);
      if (lblTransId == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      TextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.to_location;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      id = R.id.trans_amt;
      TextView transAmt = ViewBindings.findChildViewById(rootView, id);
      if (transAmt == null) {
        break missingId;
      }

      id = R.id.trans_id;
      TextView transId = ViewBindings.findChildViewById(rootView, id);
      if (transId == null) {
        break missingId;
      }

      // The root is never looked up by id; it is only cast here, after all nineteen lookups have
      // passed.
      return new BookingHistoryItemBinding((CardView) rootView, bkCommissiions, bookingType,
          historyBookingStatus, lay1, lay2, lblBookingType, lblPaymentMode, lblPickupTime,
          lblPlanType, lblTransAmt, lblTransId, overlapImage, paymentMode, pickupAddress,
          pickupTime, planType, toLocation, transAmt, transId);
    }
    // The message carries the full resource name, for example "com.cybeto:id/trans_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
