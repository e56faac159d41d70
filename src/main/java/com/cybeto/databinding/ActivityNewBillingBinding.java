/*
 * Binds the activity_new_billing layout, rooted in a LinearLayout, to eighteen non-null fields:
 * seventeen TextViews and one Button. inflate builds the layout and forwards its root to bind.
 * bind resolves each field by ID in turn and constructs the binding only when all eighteen are
 * present. The binding sets no text or listeners; callers work with the views through the public
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityNewBillingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind supplies it by casting the view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAdvanceAmt;

  @NonNull
  public final TextView billBasicFare;

  @NonNull
  public final TextView billBookingDate;

  @NonNull
  public final TextView billBookingEndDate;

  @NonNull
  public final Button billConfirmBtn;

  @NonNull
  public final TextView billExtraCharges;

  @NonNull
  public final TextView billGST;

  @NonNull
  public final TextView billOtherCharges;

  @NonNull
  public final TextView billPackageType;

  @NonNull
  public final TextView billTollParking;

  @NonNull
  public final TextView billTotalDistance;

  @NonNull
  public final TextView billTotalExtraKm;

  @NonNull
  public final TextView billTotalExtraTime;

  @NonNull
  public final TextView billTotalPayableAmount;

  @NonNull
  public final TextView billTotalTime;

  @NonNull
  public final TextView billTvTotalAmount;

  @NonNull
  public final TextView billTxtCbWalletUsed;

  @NonNull
  public final TextView billWallet;

  private ActivityNewBillingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billAdvanceAmt, @NonNull TextView billBasicFare,
      @NonNull TextView billBookingDate, @NonNull TextView billBookingEndDate,
      @NonNull Button billConfirmBtn, @NonNull TextView billExtraCharges, @NonNull TextView billGST,
      @NonNull TextView billOtherCharges, @NonNull TextView billPackageType,
      @NonNull TextView billTollParking, @NonNull TextView billTotalDistance,
      @NonNull TextView billTotalExtraKm, @NonNull TextView billTotalExtraTime,
      @NonNull TextView billTotalPayableAmount, @NonNull TextView billTotalTime,
      @NonNull TextView billTvTotalAmount, @NonNull TextView billTxtCbWalletUsed,
      @NonNull TextView billWallet) {
    this.rootView = rootView;
    this.billAdvanceAmt = billAdvanceAmt;
    this.billBasicFare = billBasicFare;
    this.billBookingDate = billBookingDate;
    this.billBookingEndDate = billBookingEndDate;
    this.billConfirmBtn = billConfirmBtn;
    this.billExtraCharges = billExtraCharges;
    this.billGST = billGST;
    this.billOtherCharges = billOtherCharges;
    this.billPackageType = billPackageType;
    this.billTollParking = billTollParking;
    this.billTotalDistance = billTotalDistance;
    this.billTotalExtraKm = billTotalExtraKm;
    this.billTotalExtraTime = billTotalExtraTime;
    this.billTotalPayableAmount = billTotalPayableAmount;
    this.billTotalTime = billTotalTime;
    this.billTvTotalAmount = billTvTotalAmount;
    this.billTxtCbWalletUsed = billTxtCbWalletUsed;
    this.billWallet = billWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, so the returned view is the layout
    // root and not the parent; bind must receive that root.
    View root = inflater.inflate(R.layout.activity_new_billing, parent, false);
    // attachToParent true requires a non-null parent, which then receives the root via addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBillingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bill_advanceAmt;
      // Each lookup stores its ID in id before searching, so whichever search returns null leaves
      // the right ID behind for the error message.
      TextView billAdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (billAdvanceAmt == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores removed and the following letter uppercased,
      // so bill_BasicFare maps to billBasicFare and bill_txt_cb_wallet_used to
      // billTxtCbWalletUsed; renaming an ID in the layout must be mirrored here.
      id = R.id.bill_BasicFare;
      TextView billBasicFare = ViewBindings.findChildViewById(rootView, id);
      if (billBasicFare == null) {
        break missingId;
      }

      id = R.id.bill_bookingDate;
      TextView billBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (billBookingDate == null) {
        break missingId;
      }

      id = R.id.bill_bookingEndDate;
      TextView billBookingEndDate = ViewBindings.findChildViewById(rootView, id);
      if (billBookingEndDate == null) {
        break missingId;
      }

      id = R.id.bill_confirmBtn;
      // The confirm control is the only lookup typed as Button; if the layout declares a widget
      // that is not a Button for this ID, the assignment throws ClassCastException.
      Button billConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (billConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bill_extraCharges;
      TextView billExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (billExtraCharges == null) {
        break missingId;
      }

      id = R.id.bill_GST;
      TextView billGST = ViewBindings.findChildViewById(rootView, id);
      if (billGST == null) {
        break missingId;
      }

      id = R.id.bill_otherCharges;
      TextView billOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (billOtherCharges == null) {
        break missingId;
      }

      id = R.id.bill_PackageType;
      TextView billPackageType = ViewBindings.findChildViewById(rootView, id);
      if (billPackageType == null) {
        break missingId;
      }

      id = R.id.bill_tollParking;
      TextView billTollParking = ViewBindings.findChildViewById(rootView, id);
      if (billTollParking == null) {
        break missingId;
      }

      id = R.id.bill_totalDistance;
      TextView billTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (billTotalDistance == null) {
        break missingId;
      }

      id = R.id.bill_TotalExtraKm;
      TextView billTotalExtraKm = ViewBindings.findChildViewById(rootView, id);
      if (billTotalExtraKm == null) {
        break missingId;
      }

      id = R.id.bill_TotalExtraTime;
      TextView billTotalExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (billTotalExtraTime == null) {
        break missingId;
      }

      id = R.id.bill_totalPayableAmount;
      TextView billTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (billTotalPayableAmount == null) {
        break missingId;
      }

      id = R.id.bill_TotalTime;
      TextView billTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (billTotalTime == null) {
        break missingId;
      }

      id = R.id.bill_tvTotalAmount;
      TextView billTvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (billTvTotalAmount == null) {
        break missingId;
      }

      id = R.id.bill_txt_cb_wallet_used;
      TextView billTxtCbWalletUsed = ViewBindings.findChildViewById(rootView, id);
      if (billTxtCbWalletUsed == null) {
        break missingId;
      }

      id = R.id.bill_wallet;
      // Last of the eighteen lookups; only when it succeeds does control fall through to the
      // constructor call.
      TextView billWallet = ViewBindings.findChildViewById(rootView, id);
      if (billWallet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityNewBillingBinding((LinearLayout) rootView, billAdvanceAmt, billBasicFare,
          billBookingDate, billBookingEndDate, billConfirmBtn, billExtraCharges, billGST,
          billOtherCharges, billPackageType, billTollParking, billTotalDistance, billTotalExtraKm,
          billTotalExtraTime, billTotalPayableAmount, billTotalTime, billTvTotalAmount,
          billTxtCbWalletUsed, billWallet);
    }
    // Reached only via break: for example, a layout lacking bill_GST leaves id at R.id.bill_GST,
    // and the message ends with package:id/bill_GST.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
