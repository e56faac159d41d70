/*
 * Maps the vendorbookinghistory_item layout, whose root is a CardView, onto final references to
 * nineteen of its child views, so callers can fill in a row without repeated lookups. Both inflate
 * overloads lead into the three-argument one, which inflates the layout, attaches it if asked, and
 * passes the root to bind. bind looks up each child by id in field order and calls the private
 * constructor only once all nineteen are found. The first absent id ends the search with an
 * exception naming it. An instance holds no other state and never changes after construction.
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

public final class VendorbookinghistoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the outer view is typed as a CardView rather than
   * a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is set once by the constructor and is never null afterwards, because
   * bind builds no instance when any lookup fails.
   */
  @NonNull
  public final TextView cabnoo;

  @NonNull
  public final TextView commissions;

  @NonNull
  public final TextView driverNameV;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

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

  @NonNull
  public final TextView vendorhistoryBookingStatus;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private VendorbookinghistoryItemBinding(@NonNull CardView rootView, @NonNull TextView cabnoo,
      @NonNull TextView commissions, @NonNull TextView driverNameV, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull ImageView lblPaymentMode,
      @NonNull ImageView lblPickupTime, @NonNull ImageView lblPlanType,
      @NonNull ImageView lblTransAmt, @NonNull ImageView lblTransId, @NonNull ImageView overlapImage,
      @NonNull TextView paymentMode, @NonNull TextView pickupAddress, @NonNull TextView pickupTime,
      @NonNull TextView planType, @NonNull TextView toLocation, @NonNull TextView transAmt,
      @NonNull TextView transId, @NonNull TextView vendorhistoryBookingStatus) {
    this.rootView = rootView;
    this.cabnoo = cabnoo;
    this.commissions = commissions;
    this.driverNameV = driverNameV;
    this.lay1 = lay1;
    this.lay2 = lay2;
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
    this.vendorhistoryBookingStatus = vendorhistoryBookingStatus;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static VendorbookinghistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static VendorbookinghistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build layout parameters for the
    // parent's type and still return the layout root itself, so bind always receives the CardView;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.vendorbookinghistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all nineteen ids, not only one from inflate, but the root
   * itself must be a CardView or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static VendorbookinghistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a break leaves this labeled block it still holds
    // the id of the first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.cabnoo;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; null is the only failure checked here.
      TextView cabnoo = ViewBindings.findChildViewById(rootView, id);
      if (cabnoo == null) {
        break missingId;
      }

      // Example: if both commissions and transId are absent, the break happens at this step,
      // transId is never searched, and the error names commissions.
      id = R.id.commissions;
      TextView commissions = ViewBindings.findChildViewById(rootView, id);
      if (commissions == null) {
        break missingId;
      }

      id = R.id.driver_name_v;
      TextView driverNameV = ViewBindings.findChildViewById(rootView, id);
      if (driverNameV == null) {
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

      id = R.id.vendorhistory_booking_status;
      TextView vendorhistoryBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (vendorhistoryBookingStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so no argument is null.
      return new VendorbookinghistoryItemBinding((CardView) rootView, cabnoo, commissions,
          driverNameV, lay1, lay2, lblPaymentMode, lblPickupTime, lblPlanType, lblTransAmt,
          lblTransId, overlapImage, paymentMode, pickupAddress, pickupTime, planType, toLocation,
          transAmt, transId, vendorhistoryBookingStatus);
    }
    // The local variable may share the label's name because Java keeps labels in a separate
    // namespace; getResourceName turns the numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
