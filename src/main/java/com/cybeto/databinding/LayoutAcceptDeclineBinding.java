/*
 * Binds the layout_accept_decline layout: a RelativeLayout root with twenty required children.
 * These are two Buttons, a ScrollView, a nested RelativeLayout, an ImageView, a LinearLayout and
 * fourteen TextViews. inflate builds the view tree and passes its root to bind, which looks up the
 * children one at a time in a fixed order and hands them to the private constructor only when all
 * twenty are found. Callers then read the public fields directly; the binding keeps no other state
 * and does no work after construction. Any absent child stops bind with a NullPointerException
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutAcceptDeclineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final ScrollView contentPanel;

  /**
   * Found by the header ID like the other children, unlike rootView, which bind obtains by casting
   * the view passed in.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout submitPanel;

  @NonNull
  public final TextView textToLocation;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCab;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvPaidAmt;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvTillDate;

  @NonNull
  public final TextView tvToLocation;

  @NonNull
  public final TextView tvTotalDays;

  /**
   * Takes the twenty-one views in the same order bind looks them up, with the root first. Since it
   * is private, every instance comes from bind and has every field set.
   */
  private LayoutAcceptDeclineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull ScrollView contentPanel, @NonNull RelativeLayout header,
      @NonNull ImageView imgLogo, @NonNull LinearLayout submitPanel,
      @NonNull TextView textToLocation, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvBookingId, @NonNull TextView tvCab,
      @NonNull TextView tvFromDate, @NonNull TextView tvFromLocation, @NonNull TextView tvPaidAmt,
      @NonNull TextView tvPickUpTime, @NonNull TextView tvPlanType, @NonNull TextView tvTillDate,
      @NonNull TextView tvToLocation, @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.contentPanel = contentPanel;
    this.header = header;
    this.imgLogo = imgLogo;
    this.submitPanel = submitPanel;
    this.textToLocation = textToLocation;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvBookingId = tvBookingId;
    this.tvCab = tvCab;
    this.tvFromDate = tvFromDate;
    this.tvFromLocation = tvFromLocation;
    this.tvPaidAmt = tvPaidAmt;
    this.tvPickUpTime = tvPickUpTime;
    this.tvPlanType = tvPlanType;
    this.tvTillDate = tvTillDate;
    this.tvToLocation = tvToLocation;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than parent;
    // that root is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_accept_decline, parent, false);
    // Attaching by hand after inflation means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptDeclineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it on the view just tried. With
      // twenty lookups in a row, only the first missing one in this order is ever reported.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.content_panel;
      // findChildViewById is generic, so a view with this ID that is not a ScrollView fails with
      // ClassCastException at this assignment rather than breaking out.
      ScrollView contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.submit_panel;
      LinearLayout submitPanel = ViewBindings.findChildViewById(rootView, id);
      if (submitPanel == null) {
        break missingId;
      }

      id = R.id.textToLocation;
      TextView textToLocation = ViewBindings.findChildViewById(rootView, id);
      if (textToLocation == null) {
        break missingId;
      }

      // For example, a layout that has every view up to textToLocation but lacks textView1 breaks
      // here with id equal to R.id.textView1. The error then names textView1 whatever else is
      // missing later.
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_cab;
      TextView tvCab = ViewBindings.findChildViewById(rootView, id);
      if (tvCab == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromLocation;
      TextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tv_paid_amt;
      TextView tvPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmt == null) {
        break missingId;
      }

      id = R.id.tvPickUpTime;
      TextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tvTillDate;
      TextView tvTillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTillDate == null) {
        break missingId;
      }

      id = R.id.tvToLocation;
      TextView tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // Fourteen arguments share the TextView type, so the compiler cannot catch two of them
      // swapped; each must stay in the position of its constructor parameter.
      return new LayoutAcceptDeclineBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          contentPanel, header, imgLogo, submitPanel, textToLocation, textView1, textView3,
          textView5, tvBookingId, tvCab, tvFromDate, tvFromLocation, tvPaidAmt, tvPickUpTime,
          tvPlanType, tvTillDate, tvToLocation, tvTotalDays);
    }
    // getResourceName gives the full package:type/entry name for id, so the message identifies the
    // view even though only its int ID was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
