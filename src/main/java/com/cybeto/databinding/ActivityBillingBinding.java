/*
 * Holds typed references to the views of the activity_billing layout so callers can reach them
 * without repeated id lookups. Callers create an instance through one of the two inflate
 * overloads, which build the view tree and pass its root to bind. They can also call bind directly
 * on a tree inflated elsewhere. bind resolves each required child by its R.id value, and the
 * private constructor only stores what bind found, so every public field is non-null once an
 * instance exists. A missing child stops construction with a NullPointerException naming the
 * absent id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Implements ViewBinding so that code written against that interface can obtain the root through
 * getRoot. All fields are final and assigned once, so an instance keeps pointing at the same view
 * objects, and a new tree needs a new inflate or bind call.
 */
public final class ActivityBillingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, which runs only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.basic_charges_panel, the first lookup in bind, so a layout lacking it fails
   * before any other child is checked.
   */
  @NonNull
  public final LinearLayout basicChargesPanel;

  /**
   * Bound to R.id.brief_scroll; it is the only ScrollView field and the second lookup in bind.
   */
  @NonNull
  public final ScrollView briefScroll;

  /**
   * The field name matches its id R.id.btnBillingDone exactly, unlike the panel fields, whose ids
   * use underscores (cb_wallet_panel becomes cbWalletPanel).
   */
  @NonNull
  public final Button btnBillingDone;

  @NonNull
  public final LinearLayout cbWalletPanel;

  /**
   * dividerPanel1 and dividerPanel2 are separate LinearLayout fields with distinct ids
   * divider_panel_1 and divider_panel_2, and bind needs both to succeed.
   */
  @NonNull
  public final LinearLayout dividerPanel1;

  @NonNull
  public final LinearLayout dividerPanel2;

  @NonNull
  public final LinearLayout elapsedDistancePanel;

  @NonNull
  public final LinearLayout endDatePanel;

  @NonNull
  public final LinearLayout extraDistancePanel;

  @NonNull
  public final LinearLayout extraTimePanel;

  /**
   * The only child field typed RelativeLayout, the same type as the root; it is looked up as
   * R.id.header.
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

  /**
   * The single ProgressBar in the binding, bound to R.id.process_bar.
   */
  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final LinearLayout rideChargePanel;

  @NonNull
  public final LinearLayout startDatePanel;

  @NonNull
  public final LinearLayout submitPanel;

  @NonNull
  public final LinearLayout taxAmtPanel;

  /**
   * textView1, textView10, textView3, textView7 and textView9 keep their ids unchanged as names.
   * Because all are TextView, the compiler cannot tell them apart, so their positions in the
   * constructor call must match the parameter order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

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
   * Bound to R.id.tv_payable_amt. That id uses underscores while neighbouring fields such as
   * tvPlanType use camel-case ids, so search the layout by the id string, not by the field name.
   */
  @NonNull
  public final TextView tvPayableAmt;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvTaxAmount;

  /**
   * Bound to R.id.tv_timer, another underscore id among the camel-case tv ids.
   */
  @NonNull
  public final TextView tvTimer;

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
   * Bound to R.id.tv_view_details. It is a TextView distinct from viewDetailsLink, which is a
   * LinearLayout bound to R.id.view_details_link.
   */
  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView txtCbWalletUsed;

  @NonNull
  public final TextView txtMainWalletPayable;

  @NonNull
  public final TextView txtRideCharge;

  @NonNull
  public final TextView txtTaxPercent;

  @NonNull
  public final LinearLayout viewDetailsLink;

  /**
   * Resolved last in bind, so a layout that lacks only this view runs every earlier lookup before
   * the exception is thrown.
   */
  @NonNull
  public final LinearLayout waitingChargePanel;

  /**
   * Only stores references and performs no lookups or null checks of its own; it relies on bind to
   * pass non-null views. The parameter list has long runs of LinearLayout and TextView, so a
   * reordered argument in bind would still compile but wire a field to the wrong view. Keep both
   * lists in the same order when adding or removing a view.
   */
  private ActivityBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout basicChargesPanel, @NonNull ScrollView briefScroll,
      @NonNull Button btnBillingDone, @NonNull LinearLayout cbWalletPanel,
      @NonNull LinearLayout dividerPanel1, @NonNull LinearLayout dividerPanel2,
      @NonNull LinearLayout elapsedDistancePanel, @NonNull LinearLayout endDatePanel,
      @NonNull LinearLayout extraDistancePanel, @NonNull LinearLayout extraTimePanel,
      @NonNull RelativeLayout header, @NonNull TextView lblCbWalletUsed,
      @NonNull TextView lblMainWalletPayable, @NonNull TextView lblRideCharge,
      @NonNull LinearLayout mainWalletPanel, @NonNull LinearLayout nightChargePanel,
      @NonNull LinearLayout paidAmtPanel, @NonNull LinearLayout payableAmtPanel,
      @NonNull LinearLayout pkgTypePanel, @NonNull LinearLayout planTypePanel,
      @NonNull ProgressBar processBar, @NonNull LinearLayout rideChargePanel,
      @NonNull LinearLayout startDatePanel, @NonNull LinearLayout submitPanel,
      @NonNull LinearLayout taxAmtPanel, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView3, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView title, @NonNull LinearLayout tollParkingPanel,
      @NonNull LinearLayout totalAmtPanel, @NonNull LinearLayout totalCostPanel,
      @NonNull LinearLayout totalTimePanel, @NonNull TextView tvBasicCharge, @NonNull TextView tvDate,
      @NonNull TextView tvElapsedDistance, @NonNull TextView tvEndDate,
      @NonNull TextView tvPackageType, @NonNull TextView tvPaidInAdvance,
      @NonNull TextView tvPayableAmt, @NonNull TextView tvPlanType, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvTimer, @NonNull TextView tvTollPark, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalExtraKm,
      @NonNull TextView tvTotalExtraTime, @NonNull TextView tvTotalNightCharge,
      @NonNull TextView tvTotalTime, @NonNull TextView tvTotalWaitAmount,
      @NonNull TextView tvViewDetails, @NonNull TextView txtCbWalletUsed,
      @NonNull TextView txtMainWalletPayable, @NonNull TextView txtRideCharge,
      @NonNull TextView txtTaxPercent, @NonNull LinearLayout viewDetailsLink,
      @NonNull LinearLayout waitingChargePanel) {
    // Plain assignments in parameter order. The fields are final, so this is the only place they
    // are set.
    this.rootView = rootView;
    this.basicChargesPanel = basicChargesPanel;
    this.briefScroll = briefScroll;
    this.btnBillingDone = btnBillingDone;
    this.cbWalletPanel = cbWalletPanel;
    this.dividerPanel1 = dividerPanel1;
    this.dividerPanel2 = dividerPanel2;
    this.elapsedDistancePanel = elapsedDistancePanel;
    this.endDatePanel = endDatePanel;
    this.extraDistancePanel = extraDistancePanel;
    this.extraTimePanel = extraTimePanel;
    this.header = header;
    this.lblCbWalletUsed = lblCbWalletUsed;
    this.lblMainWalletPayable = lblMainWalletPayable;
    this.lblRideCharge = lblRideCharge;
    this.mainWalletPanel = mainWalletPanel;
    this.nightChargePanel = nightChargePanel;
    this.paidAmtPanel = paidAmtPanel;
    this.payableAmtPanel = payableAmtPanel;
    this.pkgTypePanel = pkgTypePanel;
    this.planTypePanel = planTypePanel;
    this.processBar = processBar;
    this.rideChargePanel = rideChargePanel;
    this.startDatePanel = startDatePanel;
    this.submitPanel = submitPanel;
    this.taxAmtPanel = taxAmtPanel;
    this.textView1 = textView1;
    this.textView10 = textView10;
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
    this.tvTimer = tvTimer;
    this.tvTollPark = tvTollPark;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalExtraKm = tvTotalExtraKm;
    this.tvTotalExtraTime = tvTotalExtraTime;
    this.tvTotalNightCharge = tvTotalNightCharge;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalWaitAmount = tvTotalWaitAmount;
    this.tvViewDetails = tvViewDetails;
    this.txtCbWalletUsed = txtCbWalletUsed;
    this.txtMainWalletPayable = txtMainWalletPayable;
    this.txtRideCharge = txtRideCharge;
    this.txtTaxPercent = txtTaxPercent;
    this.viewDetailsLink = viewDetailsLink;
    this.waitingChargePanel = waitingChargePanel;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the root of whatever tree bind
   * was given. The narrowed return type saves callers a cast from ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * parent. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the view is added with
   * parent.addView. With false, parent may be null, and when present it only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. LayoutInflater.inflate returns the parent instead of
    // the inflated view when asked to attach, and bind needs the layout's own root, so attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    // Adding the view after inflation still keeps the layout parameters that the call above built
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. If it throws, a view already added
    // to parent stays attached.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains every required id. A
   * missing id ends in NullPointerException rather than a null field.
   */
  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each break missingId skips the return and lands on the error code after the
    // block, with id still holding the id that failed. The block cannot complete without
    // returning, so the code after it runs only when a lookup has failed.
    missingId: {
      // id is overwritten before every lookup, so it names the current lookup whenever a break
      // occurs.
      id = R.id.basic_charges_panel;
      // findChildViewById is generic over its result type, and the inferred type here is
      // LinearLayout. A view of a different class under this id therefore causes a
      // ClassCastException at this assignment instead of the missing-view error.
      LinearLayout basicChargesPanel = ViewBindings.findChildViewById(rootView, id);
      if (basicChargesPanel == null) {
        break missingId;
      }

      id = R.id.brief_scroll;
      ScrollView briefScroll = ViewBindings.findChildViewById(rootView, id);
      if (briefScroll == null) {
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

      id = R.id.divider_panel_1;
      LinearLayout dividerPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPanel1 == null) {
        break missingId;
      }

      id = R.id.divider_panel_2;
      LinearLayout dividerPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPanel2 == null) {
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

      // Example: if the layout lacks R.id.process_bar, the twenty earlier lookups succeed, id is
      // set to R.id.process_bar, and the break leaves the block. The exception message then ends
      // with that id's resource name.
      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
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

      id = R.id.submit_panel;
      LinearLayout submitPanel = ViewBindings.findChildViewById(rootView, id);
      if (submitPanel == null) {
        break missingId;
      }

      id = R.id.tax_amt_panel;
      LinearLayout taxAmtPanel = ViewBindings.findChildViewById(rootView, id);
      if (taxAmtPanel == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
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

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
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

      id = R.id.view_details_link;
      LinearLayout viewDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsLink == null) {
        break missingId;
      }

      id = R.id.waiting_charge_panel;
      LinearLayout waitingChargePanel = ViewBindings.findChildViewById(rootView, id);
      if (waitingChargePanel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast happens here, after the
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException even when
      // all children exist.
      return new ActivityBillingBinding((RelativeLayout) rootView, basicChargesPanel, briefScroll,
          btnBillingDone, cbWalletPanel, dividerPanel1, dividerPanel2, elapsedDistancePanel,
          endDatePanel, extraDistancePanel, extraTimePanel, header, lblCbWalletUsed,
          lblMainWalletPayable, lblRideCharge, mainWalletPanel, nightChargePanel, paidAmtPanel,
          payableAmtPanel, pkgTypePanel, planTypePanel, processBar, rideChargePanel, startDatePanel,
          submitPanel, taxAmtPanel, textView1, textView10, textView3, textView7, textView9, title,
          tollParkingPanel, totalAmtPanel, totalCostPanel, totalTimePanel, tvBasicCharge, tvDate,
          tvElapsedDistance, tvEndDate, tvPackageType, tvPaidInAdvance, tvPayableAmt, tvPlanType,
          tvTaxAmount, tvTimer, tvTollPark, tvTotalAmount, tvTotalCost, tvTotalExtraKm,
          tvTotalExtraTime, tvTotalNightCharge, tvTotalTime, tvTotalWaitAmount, tvViewDetails,
          txtCbWalletUsed, txtMainWalletPayable, txtRideCharge, txtTaxPercent, viewDetailsLink,
          waitingChargePanel);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/process_bar. The message then names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view. Code that catches it can read
    // the resource name from the message after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
