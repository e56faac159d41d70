/*
 * Wraps the views of the activity_billing_details layout in one object with a typed field per
 * required view. inflate turns the layout resource into a view tree, optionally appends it to a
 * parent, and hands the root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required view by id in a fixed order and either builds the
 * binding through the private constructor or throws NullPointerException naming the first id it
 * could not find. Once built, the fields and getRoot return the references captured at that moment
 * and never look anything up again.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was created from; a freshly inflated tree needs its
 * own inflate or bind call.
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot. bind casts its argument to ConstraintLayout only
   * after all lookups succeed, so a root of another type that does hold every required child fails
   * with ClassCastException at the constructor call, not with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout basicChargesPanel;

  /**
   * The only ScrollView field, looked up under R.id.bill_scroll.
   */
  @NonNull
  public final ScrollView billScroll;

  /**
   * The only ImageView field; its id R.id.billingCustomerCare is already camelCase, so the field
   * name matches it unchanged.
   */
  @NonNull
  public final ImageView billingCustomerCare;

  /**
   * The only Button field. bind sets no listeners or text on it or on any other view; it only
   * collects references.
   */
  @NonNull
  public final Button btnBillingDone;

  @NonNull
  public final LinearLayout cbWalletPanel;

  @NonNull
  public final LinearLayout dividerPanel;

  @NonNull
  public final LinearLayout elapsedDistancePanel;

  @NonNull
  public final LinearLayout endDatePanel;

  @NonNull
  public final LinearLayout extraDistancePanel;

  @NonNull
  public final LinearLayout extraTimePanel;

  /**
   * Typed RelativeLayout, unlike the LinearLayout panels, so the element under R.id.header must
   * stay a RelativeLayout for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblCbWalletUsed;

  @NonNull
  public final TextView lblMainWalletPayable;

  @NonNull
  public final TextView lblRideCharge;

  @NonNull
  public final TextView lblTax;

  @NonNull
  public final LinearLayout mainWalletPanel;

  @NonNull
  public final LinearLayout nightChargePanel;

  @NonNull
  public final LinearLayout paidAmtPanel;

  @NonNull
  public final LinearLayout payableAmtPanel;

  @NonNull
  public final LinearLayout pkgTypePanel;

  @NonNull
  public final LinearLayout planTypePanel;

  @NonNull
  public final LinearLayout rideChargePanel;

  @NonNull
  public final LinearLayout startDatePanel;

  @NonNull
  public final LinearLayout taxAmtPanel;

  /**
   * Fields for the ids R.id.textView1, R.id.textView3, R.id.textView7 and R.id.textView9, named
   * exactly after them as bind's lookups show.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tollParkingPanel;

  @NonNull
  public final LinearLayout totalAmtPanel;

  @NonNull
  public final LinearLayout totalCostPanel;

  @NonNull
  public final LinearLayout totalTimePanel;

  @NonNull
  public final TextView tvBasicCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElapsedDistance;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPaidInAdvance;

  /**
   * Looked up under R.id.tv_payable_amt, the one tv field whose id uses underscores; its
   * neighbours such as tvPlanType use camelCase ids.
   */
  @NonNull
  public final TextView tvPayableAmt;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTollPark;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalExtraKm;

  @NonNull
  public final TextView tvTotalExtraTime;

  @NonNull
  public final TextView tvTotalNightCharge;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalWaitAmount;

  /**
   * The txt fields mix id styles: txt_cb_wallet_used, txt_main_wallet_payable and txt_ride_charge
   * use underscores, while txtTaxPercent is camelCase.
   */
  @NonNull
  public final TextView txtCbWalletUsed;

  @NonNull
  public final TextView txtMainWalletPayable;

  @NonNull
  public final TextView txtRideCharge;

  @NonNull
  public final TextView txtTaxPercent;

  /**
   * Last field in declaration order, matching its place as the last lookup in bind and the last
   * constructor argument.
   */
  @NonNull
  public final LinearLayout waitingChargePanel;

  /**
   * Takes one argument per field, positionally. Most parameters share the types LinearLayout or
   * TextView, so an argument swapped in bind's call would still compile and wire the wrong view to
   * a field; the parameter list, the assignments and bind's call must stay in the same order.
   */
  private ActivityBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basicChargesPanel, @NonNull ScrollView billScroll,
      @NonNull ImageView billingCustomerCare, @NonNull Button btnBillingDone,
      @NonNull LinearLayout cbWalletPanel, @NonNull LinearLayout dividerPanel,
      @NonNull LinearLayout elapsedDistancePanel, @NonNull LinearLayout endDatePanel,
      @NonNull LinearLayout extraDistancePanel, @NonNull LinearLayout extraTimePanel,
      @NonNull RelativeLayout header, @NonNull TextView lblCbWalletUsed,
      @NonNull TextView lblMainWalletPayable, @NonNull TextView lblRideCharge,
      @NonNull TextView lblTax, @NonNull LinearLayout mainWalletPanel,
      @NonNull LinearLayout nightChargePanel, @NonNull LinearLayout paidAmtPanel,
      @NonNull LinearLayout payableAmtPanel, @NonNull LinearLayout pkgTypePanel,
      @NonNull LinearLayout planTypePanel, @NonNull LinearLayout rideChargePanel,
      @NonNull LinearLayout startDatePanel, @NonNull LinearLayout taxAmtPanel,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull TextView title, @NonNull LinearLayout tollParkingPanel,
      @NonNull LinearLayout totalAmtPanel, @NonNull LinearLayout totalCostPanel,
      @NonNull LinearLayout totalTimePanel, @NonNull TextView tvBasicCharge, @NonNull TextView tvDate,
      @NonNull TextView tvElapsedDistance, @NonNull TextView tvEndDate,
      @NonNull TextView tvPackageType, @NonNull TextView tvPaidInAdvance,
      @NonNull TextView tvPayableAmt, @NonNull TextView tvPlanType, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvTollPark, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalCost,
      @NonNull TextView tvTotalExtraKm, @NonNull TextView tvTotalExtraTime,
      @NonNull TextView tvTotalNightCharge, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalWaitAmount, @NonNull TextView txtCbWalletUsed,
      @NonNull TextView txtMainWalletPayable, @NonNull TextView txtRideCharge,
      @NonNull TextView txtTaxPercent, @NonNull LinearLayout waitingChargePanel) {
    // Stores references only; nothing is inflated or modified here, so each field points at the
    // same view object that sits in the tree.
    this.rootView = rootView;
    this.basicChargesPanel = basicChargesPanel;
    this.billScroll = billScroll;
    this.billingCustomerCare = billingCustomerCare;
    this.btnBillingDone = btnBillingDone;
    this.cbWalletPanel = cbWalletPanel;
    this.dividerPanel = dividerPanel;
    this.elapsedDistancePanel = elapsedDistancePanel;
    this.endDatePanel = endDatePanel;
    this.extraDistancePanel = extraDistancePanel;
    this.extraTimePanel = extraTimePanel;
    this.header = header;
    this.lblCbWalletUsed = lblCbWalletUsed;
    this.lblMainWalletPayable = lblMainWalletPayable;
    this.lblRideCharge = lblRideCharge;
    this.lblTax = lblTax;
    this.mainWalletPanel = mainWalletPanel;
    this.nightChargePanel = nightChargePanel;
    this.paidAmtPanel = paidAmtPanel;
    this.payableAmtPanel = payableAmtPanel;
    this.pkgTypePanel = pkgTypePanel;
    this.planTypePanel = planTypePanel;
    this.rideChargePanel = rideChargePanel;
    this.startDatePanel = startDatePanel;
    this.taxAmtPanel = taxAmtPanel;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.title = title;
    this.tollParkingPanel = tollParkingPanel;
    this.totalAmtPanel = totalAmtPanel;
    this.totalCostPanel = totalCostPanel;
    this.totalTimePanel = totalTimePanel;
    this.tvBasicCharge = tvBasicCharge;
    this.tvDate = tvDate;
    this.tvElapsedDistance = tvElapsedDistance;
    this.tvEndDate = tvEndDate;
    this.tvPackageType = tvPackageType;
    this.tvPaidInAdvance = tvPaidInAdvance;
    this.tvPayableAmt = tvPayableAmt;
    this.tvPlanType = tvPlanType;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTollPark = tvTollPark;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalExtraKm = tvTotalExtraKm;
    this.tvTotalExtraTime = tvTotalExtraTime;
    this.tvTotalNightCharge = tvTotalNightCharge;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalWaitAmount = tvTotalWaitAmount;
    this.txtCbWalletUsed = txtCbWalletUsed;
    this.txtMainWalletPayable = txtMainWalletPayable;
    this.txtRideCharge = txtRideCharge;
    this.txtTaxPercent = txtTaxPercent;
    this.waitingChargePanel = waitingChargePanel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast; it returns the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // place binding.getRoot() in a window or container itself. With no parent, the inflater does
    // not turn the root's own layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search from and cast the parent. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Runs after the optional addView, so when a required view is missing the root is already
    // attached to parent at the moment bind throws.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id resolves; the first failed lookup ends the
   * search, so later ids are never checked. Each result is assigned to a variable of the field's
   * type through an unchecked generic cast, so a view found under the right id but of another
   * class, say a TextView where a LinearLayout is declared, throws ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the only way to reach the throw below: the success path returns from
    // inside, and every failed check uses break missingId. When several views are missing, the
    // first in this sequence is reported; with bill_scroll and header both absent, the message
    // names bill_scroll because it is searched earlier.
    missingId: {
      id = R.id.basic_charges_panel;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; that null is the only trigger for the break.
      LinearLayout basicChargesPanel = ViewBindings.findChildViewById(rootView, id);
      if (basicChargesPanel == null) {
        break missingId;
      }

      id = R.id.bill_scroll;
      ScrollView billScroll = ViewBindings.findChildViewById(rootView, id);
      if (billScroll == null) {
        break missingId;
      }

      id = R.id.billingCustomerCare;
      ImageView billingCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerCare == null) {
        break missingId;
      }

      id = R.id.btnBillingDone;
      Button btnBillingDone = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingDone == null) {
        break missingId;
      }

      id = R.id.cb_wallet_panel;
      LinearLayout cbWalletPanel = ViewBindings.findChildViewById(rootView, id);
      if (cbWalletPanel == null) {
        break missingId;
      }

      id = R.id.divider_panel;
      LinearLayout dividerPanel = ViewBindings.findChildViewById(rootView, id);
      if (dividerPanel == null) {
        break missingId;
      }

      id = R.id.elapsed_distance_panel;
      LinearLayout elapsedDistancePanel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedDistancePanel == null) {
        break missingId;
      }

      id = R.id.end_date_panel;
      LinearLayout endDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (endDatePanel == null) {
        break missingId;
      }

      id = R.id.extra_distance_panel;
      LinearLayout extraDistancePanel = ViewBindings.findChildViewById(rootView, id);
      if (extraDistancePanel == null) {
        break missingId;
      }

      id = R.id.extra_time_panel;
      LinearLayout extraTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (extraTimePanel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lbl_cb_wallet_used;
      TextView lblCbWalletUsed = ViewBindings.findChildViewById(rootView, id);
      if (lblCbWalletUsed == null) {
        break missingId;
      }

      id = R.id.lbl_main_wallet_payable;
      TextView lblMainWalletPayable = ViewBindings.findChildViewById(rootView, id);
      if (lblMainWalletPayable == null) {
        break missingId;
      }

      id = R.id.lbl_ride_charge;
      TextView lblRideCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblRideCharge == null) {
        break missingId;
      }

      id = R.id.lbl_tax;
      TextView lblTax = ViewBindings.findChildViewById(rootView, id);
      if (lblTax == null) {
        break missingId;
      }

      id = R.id.main_wallet_panel;
      LinearLayout mainWalletPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletPanel == null) {
        break missingId;
      }

      id = R.id.night_charge_panel;
      LinearLayout nightChargePanel = ViewBindings.findChildViewById(rootView, id);
      if (nightChargePanel == null) {
        break missingId;
      }

      id = R.id.paid_amt_panel;
      LinearLayout paidAmtPanel = ViewBindings.findChildViewById(rootView, id);
      if (paidAmtPanel == null) {
        break missingId;
      }

      id = R.id.payable_amt_panel;
      LinearLayout payableAmtPanel = ViewBindings.findChildViewById(rootView, id);
      if (payableAmtPanel == null) {
        break missingId;
      }

      id = R.id.pkg_type_panel;
      LinearLayout pkgTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (pkgTypePanel == null) {
        break missingId;
      }

      id = R.id.plan_type_panel;
      LinearLayout planTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (planTypePanel == null) {
        break missingId;
      }

      id = R.id.ride_charge_panel;
      LinearLayout rideChargePanel = ViewBindings.findChildViewById(rootView, id);
      if (rideChargePanel == null) {
        break missingId;
      }

      id = R.id.start_date_panel;
      LinearLayout startDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (startDatePanel == null) {
        break missingId;
      }

      id = R.id.tax_amt_panel;
      LinearLayout taxAmtPanel = ViewBindings.findChildViewById(rootView, id);
      if (taxAmtPanel == null) {
        break missingId;
      }

      // The ids textView1, textView3, textView7 and textView9 are required like every other id
      // here; a layout without any one of them makes every bind call fail.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toll_parking_panel;
      LinearLayout tollParkingPanel = ViewBindings.findChildViewById(rootView, id);
      if (tollParkingPanel == null) {
        break missingId;
      }

      id = R.id.total_amt_panel;
      LinearLayout totalAmtPanel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtPanel == null) {
        break missingId;
      }

      id = R.id.total_cost_panel;
      LinearLayout totalCostPanel = ViewBindings.findChildViewById(rootView, id);
      if (totalCostPanel == null) {
        break missingId;
      }

      id = R.id.total_time_panel;
      LinearLayout totalTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (totalTimePanel == null) {
        break missingId;
      }

      id = R.id.tvBasicCharge;
      TextView tvBasicCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCharge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvElapsedDistance;
      TextView tvElapsedDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedDistance == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPackageType;
      TextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tvPaidInAdvance;
      TextView tvPaidInAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidInAdvance == null) {
        break missingId;
      }

      // A failure message naming tv_payable_amt refers to the tvPayableAmt field, since the id and
      // field spellings differ.
      id = R.id.tv_payable_amt;
      TextView tvPayableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmt == null) {
        break missingId;
      }

      id = R.id.tvPlanType;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTollPark;
      TextView tvTollPark = ViewBindings.findChildViewById(rootView, id);
      if (tvTollPark == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalExtraKm;
      TextView tvTotalExtraKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExtraKm == null) {
        break missingId;
      }

      id = R.id.tvTotalExtraTime;
      TextView tvTotalExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExtraTime == null) {
        break missingId;
      }

      id = R.id.tvTotalNightCharge;
      TextView tvTotalNightCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNightCharge == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalWaitAmount;
      TextView tvTotalWaitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaitAmount == null) {
        break missingId;
      }

      id = R.id.txt_cb_wallet_used;
      TextView txtCbWalletUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtCbWalletUsed == null) {
        break missingId;
      }

      id = R.id.txt_main_wallet_payable;
      TextView txtMainWalletPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtMainWalletPayable == null) {
        break missingId;
      }

      id = R.id.txt_ride_charge;
      TextView txtRideCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRideCharge == null) {
        break missingId;
      }

      id = R.id.txtTaxPercent;
      TextView txtTaxPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxPercent == null) {
        break missingId;
      }

      // Final lookup: reaching the return below means every required view was found and each local
      // is non-null.
      id = R.id.waiting_charge_panel;
      LinearLayout waitingChargePanel = ViewBindings.findChildViewById(rootView, id);
      if (waitingChargePanel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups; the arguments follow
      // the constructor's parameter order exactly.
      return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, basicChargesPanel,
          billScroll, billingCustomerCare, btnBillingDone, cbWalletPanel, dividerPanel,
          elapsedDistancePanel, endDatePanel, extraDistancePanel, extraTimePanel, header,
          lblCbWalletUsed, lblMainWalletPayable, lblRideCharge, lblTax, mainWalletPanel,
          nightChargePanel, paidAmtPanel, payableAmtPanel, pkgTypePanel, planTypePanel,
          rideChargePanel, startDatePanel, taxAmtPanel, textView1, textView3, textView7, textView9,
          title, tollParkingPanel, totalAmtPanel, totalCostPanel, totalTimePanel, tvBasicCharge,
          tvDate, tvElapsedDistance, tvEndDate, tvPackageType, tvPaidInAdvance, tvPayableAmt,
          tvPlanType, tvTaxAmount, tvTollPark, tvTotalAmount, tvTotalCost, tvTotalExtraKm,
          tvTotalExtraTime, tvTotalNightCharge, tvTotalTime, tvTotalWaitAmount, txtCbWalletUsed,
          txtMainWalletPayable, txtRideCharge, txtTaxPercent, waitingChargePanel);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into the full "package:type/entry" name, e.g.
    // "com.cybeto:id/tv_payable_amt", so the message names the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding; the message is the fixed prefix followed by the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
