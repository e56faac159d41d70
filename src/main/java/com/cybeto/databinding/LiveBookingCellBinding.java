/*
 * Binds the live_booking_cell layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up 27 child views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. Callers either inflate a fresh cell or bind a view
 * they already hold, then read the public final fields or call getRoot. If any required view is
 * absent, bind throws, so no instance is ever built with a missing reference.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Each public field refers to a view inside getRoot(), fixed at construction; reassigning a view
 * in the layout later does not update these references.
 */
public final class LiveBookingCellBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView assignBtn;

  @NonNull
  public final ImageView btnInfoBooking;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRel;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final TextView liveBookingCabType;

  @NonNull
  public final TextView liveBookingDate;

  @NonNull
  public final TextView liveBookingFare;

  @NonNull
  public final TextView liveBookingFromLoc;

  @NonNull
  public final TextView liveBookingTime;

  @NonNull
  public final TextView liveBookingToLoc;

  @NonNull
  public final TextView nextDate;

  @NonNull
  public final LinearLayout nextDateLayout;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final ImageView overlapImage2;

  @NonNull
  public final TextView packageLiveBooking;

  @NonNull
  public final RelativeLayout relAdvance;

  @NonNull
  public final RelativeLayout relCabtype;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView txtAdvanceamt;

  @NonNull
  public final TextView txtAmpm;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every
   * argument has passed its null check.
   */
  private LiveBookingCellBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptBtn,
      @NonNull TextView assignBtn, @NonNull ImageView btnInfoBooking, @NonNull ImageView carImg,
      @NonNull ProgressBar idProgress, @NonNull ImageView img, @NonNull RelativeLayout imgRel,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
      @NonNull TextView liveBookingCabType, @NonNull TextView liveBookingDate,
      @NonNull TextView liveBookingFare, @NonNull TextView liveBookingFromLoc,
      @NonNull TextView liveBookingTime, @NonNull TextView liveBookingToLoc,
      @NonNull TextView nextDate, @NonNull LinearLayout nextDateLayout,
      @NonNull ImageView overlapImage, @NonNull ImageView overlapImage2,
      @NonNull TextView packageLiveBooking, @NonNull RelativeLayout relAdvance,
      @NonNull RelativeLayout relCabtype, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvNumberOfDays, @NonNull TextView txtAdvanceamt,
      @NonNull TextView txtAmpm) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.assignBtn = assignBtn;
    this.btnInfoBooking = btnInfoBooking;
    this.carImg = carImg;
    this.idProgress = idProgress;
    this.img = img;
    this.imgRel = imgRel;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.liveBookingCabType = liveBookingCabType;
    this.liveBookingDate = liveBookingDate;
    this.liveBookingFare = liveBookingFare;
    this.liveBookingFromLoc = liveBookingFromLoc;
    this.liveBookingTime = liveBookingTime;
    this.liveBookingToLoc = liveBookingToLoc;
    this.nextDate = nextDate;
    this.nextDateLayout = nextDateLayout;
    this.overlapImage = overlapImage;
    this.overlapImage2 = overlapImage2;
    this.packageLiveBooking = packageLiveBooking;
    this.relAdvance = relAdvance;
    this.relCabtype = relCabtype;
    this.relativeTop = relativeTop;
    this.tvNumberOfDays = tvNumberOfDays;
    this.txtAdvanceamt = txtAdvanceamt;
    this.txtAmpm = txtAmpm;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not resolve the root's layout_ attributes into
   * LayoutParams; use the three-argument overload when the cell will live in a container.
   */
  @NonNull
  public static LiveBookingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate. The parent then only supplies LayoutParams, and
   * the root is added by hand below. Because inflate returns the parent when it attaches, this
   * keeps root as the inflated cell itself, which is what bind needs.
   */
  @NonNull
  public static LiveBookingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_booking_cell, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing the exception is
    // raised with the root already in parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. The view must be a LinearLayout holding every
   * required id. Lookups run in the order written and stop at the first one that is absent.
   */
  @NonNull
  public static LiveBookingCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id tried last, so after a break it names the view that was not found.
    // For example, if accept_btn exists but assign_btn does not, the second break leaves id =
    // R.id.assign_btn, and no later id is searched.
    missingId: {
      id = R.id.accept_btn;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // rootView is not a ViewGroup, in which case bind fails on this first id.
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.assign_btn;
      TextView assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.btn_info_booking;
      ImageView btnInfoBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.id_progress;
      // The generic result type is inferred from the variable. A view found under this id that is
      // not a ProgressBar raises ClassCastException here, not the missing-view error below.
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_rel;
      RelativeLayout imgRel = ViewBindings.findChildViewById(rootView, id);
      if (imgRel == null) {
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

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.live_booking_cabType;
      TextView liveBookingCabType = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingCabType == null) {
        break missingId;
      }

      id = R.id.live_booking_date;
      TextView liveBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingDate == null) {
        break missingId;
      }

      id = R.id.live_booking_fare;
      TextView liveBookingFare = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingFare == null) {
        break missingId;
      }

      id = R.id.live_booking_fromLoc;
      TextView liveBookingFromLoc = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingFromLoc == null) {
        break missingId;
      }

      id = R.id.live_booking_time;
      TextView liveBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingTime == null) {
        break missingId;
      }

      id = R.id.live_booking_toLoc;
      TextView liveBookingToLoc = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingToLoc == null) {
        break missingId;
      }

      id = R.id.next_date;
      TextView nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      id = R.id.next_date_layout;
      LinearLayout nextDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextDateLayout == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.overlapImage2;
      ImageView overlapImage2 = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage2 == null) {
        break missingId;
      }

      id = R.id.package_live_booking;
      TextView packageLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (packageLiveBooking == null) {
        break missingId;
      }

      id = R.id.rel_advance;
      RelativeLayout relAdvance = ViewBindings.findChildViewById(rootView, id);
      if (relAdvance == null) {
        break missingId;
      }

      id = R.id.rel_cabtype;
      RelativeLayout relCabtype = ViewBindings.findChildViewById(rootView, id);
      if (relCabtype == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_number_of_days;
      TextView tvNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDays == null) {
        break missingId;
      }

      id = R.id.txt_advanceamt;
      TextView txtAdvanceamt = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvanceamt == null) {
        break missingId;
      }

      id = R.id.txt_ampm;
      TextView txtAmpm = ViewBindings.findChildViewById(rootView, id);
      if (txtAmpm == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout, for example when bind is given an inner view rather than the cell's
      // root.
      return new LiveBookingCellBinding((LinearLayout) rootView, acceptBtn, assignBtn,
          btnInfoBooking, carImg, idProgress, img, imgRel, lay1, lay2, lay3, liveBookingCabType,
          liveBookingDate, liveBookingFare, liveBookingFromLoc, liveBookingTime, liveBookingToLoc,
          nextDate, nextDateLayout, overlapImage, overlapImage2, packageLiveBooking, relAdvance,
          relCabtype, relativeTop, tvNumberOfDays, txtAdvanceamt, txtAmpm);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form used by
    // Resources, so the message is readable. This uses the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: callers either get a
    // fully populated binding or an exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
