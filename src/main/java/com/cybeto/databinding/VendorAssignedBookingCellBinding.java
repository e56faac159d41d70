/*
 * Holds typed references to the views of the vendor_assigned_booking_cell layout so callers can
 * reach each child without repeated lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind looks up every required child by ID in a fixed
 * order and only then calls the private constructor. Any missing child stops binding with a
 * NullPointerException naming that ID, so a returned binding has every field set. An instance
 * holds nothing beyond these final references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance is tied to the one view tree it was bound to, and its references do not change.
 */
public final class VendorAssignedBookingCellBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to one child found under the root by the ID of the same name;
   * they are final, set once by the constructor, and non-null because bind builds the object only
   * after every lookup succeeds.
   */
  @NonNull
  public final TextView acceptBookingFare;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnInfoBooking;

  @NonNull
  public final TextView cabno;

  @NonNull
  public final TextView callBtn;

  @NonNull
  public final LinearLayout callBtnLayout;

  @NonNull
  public final TextView cancelBtnAcceptedBooking;

  @NonNull
  public final ImageView carImgAssign;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView dateAndTimeAccepted;

  @NonNull
  public final TextView fromLocationAccept;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRel;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layBillingclose;

  @NonNull
  public final LinearLayout layCancelbooking;

  @NonNull
  public final LinearLayout layReplacebooking;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final LinearLayout linearBillClose;

  @NonNull
  public final LinearLayout linearCabbooking;

  @NonNull
  public final TextView liveBookingCabType;

  @NonNull
  public final ImageView overlapImage2;

  @NonNull
  public final TextView packageLiveBooking;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relAdvance;

  @NonNull
  public final RelativeLayout relCabtype;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView replaceBtnAcceptedBooking;

  @NonNull
  public final TextView startBtnAcceptedBooking;

  @NonNull
  public final TextView timeAcceptedBooking;

  @NonNull
  public final TextView toLocationAccept;

  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView txtAdvanceamt;

  @NonNull
  public final TextView txtAmpm;

  /**
   * Only stores the given views without checking them, so it relies on bind having already
   * rejected nulls.
   */
  private VendorAssignedBookingCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptBookingFare, @NonNull LottieAnimationView animationView,
      @NonNull ImageView btnInfoBooking, @NonNull TextView cabno, @NonNull TextView callBtn,
      @NonNull LinearLayout callBtnLayout, @NonNull TextView cancelBtnAcceptedBooking,
      @NonNull ImageView carImgAssign, @NonNull TextView countDown,
      @NonNull LinearLayout countdownLayout, @NonNull TextView dateAndTimeAccepted,
      @NonNull TextView fromLocationAccept, @NonNull ImageView img, @NonNull RelativeLayout imgRel,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layBillingclose, @NonNull LinearLayout layCancelbooking,
      @NonNull LinearLayout layReplacebooking, @NonNull LinearLayout layoutMid,
      @NonNull LinearLayout linearBillClose, @NonNull LinearLayout linearCabbooking,
      @NonNull TextView liveBookingCabType, @NonNull ImageView overlapImage2,
      @NonNull TextView packageLiveBooking, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relAdvance, @NonNull RelativeLayout relCabtype,
      @NonNull RelativeLayout relativeTop, @NonNull TextView replaceBtnAcceptedBooking,
      @NonNull TextView startBtnAcceptedBooking, @NonNull TextView timeAcceptedBooking,
      @NonNull TextView toLocationAccept, @NonNull TextView tvNumberOfDays,
      @NonNull TextView txtAdvanceamt, @NonNull TextView txtAmpm) {
    this.rootView = rootView;
    this.acceptBookingFare = acceptBookingFare;
    this.animationView = animationView;
    this.btnInfoBooking = btnInfoBooking;
    this.cabno = cabno;
    this.callBtn = callBtn;
    this.callBtnLayout = callBtnLayout;
    this.cancelBtnAcceptedBooking = cancelBtnAcceptedBooking;
    this.carImgAssign = carImgAssign;
    this.countDown = countDown;
    this.countdownLayout = countdownLayout;
    this.dateAndTimeAccepted = dateAndTimeAccepted;
    this.fromLocationAccept = fromLocationAccept;
    this.img = img;
    this.imgRel = imgRel;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layBillingclose = layBillingclose;
    this.layCancelbooking = layCancelbooking;
    this.layReplacebooking = layReplacebooking;
    this.layoutMid = layoutMid;
    this.linearBillClose = linearBillClose;
    this.linearCabbooking = linearCabbooking;
    this.liveBookingCabType = liveBookingCabType;
    this.overlapImage2 = overlapImage2;
    this.packageLiveBooking = packageLiveBooking;
    this.progress = progress;
    this.relAdvance = relAdvance;
    this.relCabtype = relCabtype;
    this.relativeTop = relativeTop;
    this.replaceBtnAcceptedBooking = replaceBtnAcceptedBooking;
    this.startBtnAcceptedBooking = startBtnAcceptedBooking;
    this.timeAcceptedBooking = timeAcceptedBooking;
    this.toLocationAccept = toLocationAccept;
    this.tvNumberOfDays = tvNumberOfDays;
    this.txtAdvanceamt = txtAdvanceamt;
    this.txtAmpm = txtAmpm;
  }

  /**
   * Satisfies ViewBinding while returning the narrowed RelativeLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params from a parent;
   * the caller must attach the view itself.
   */
  @NonNull
  public static VendorAssignedBookingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent, optionally attaches it, then binds it; a
   * missing required child surfaces here as the exception thrown by bind.
   */
  @NonNull
  public static VendorAssignedBookingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.vendor_assigned_booking_cell, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the checks; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. Lookups run in the listed order and the
   * first absent child ends the search, so later IDs are never checked; on success every field is
   * non-null.
   */
  @NonNull
  public static VendorAssignedBookingCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message needs.
    int id;
    // Each break leaves this block early and skips the return; control cannot fall off the end of
    // the block because its last statement returns.
    missingId: {
      id = R.id.accept_booking_fare;
      // The lookup's return type is inferred from the variable, and it yields null when no view
      // under rootView has this ID; a view of another type under the ID would fail the implicit
      // cast instead.
      TextView acceptBookingFare = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacked this child, id would still equal R.id.accept_booking_fare at
      // the break, so the exception below would name that ID.
      if (acceptBookingFare == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // The Lottie view is found the same way as the plain widgets; the view under this ID must be
      // a LottieAnimationView for the assignment to succeed.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_info_booking;
      ImageView btnInfoBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = R.id.cabno;
      TextView cabno = ViewBindings.findChildViewById(rootView, id);
      if (cabno == null) {
        break missingId;
      }

      id = R.id.callBtn;
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.callBtnLayout;
      LinearLayout callBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callBtnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn_accepted_booking;
      TextView cancelBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.carImgAssign;
      ImageView carImgAssign = ViewBindings.findChildViewById(rootView, id);
      if (carImgAssign == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.date_and_time_accepted;
      TextView dateAndTimeAccepted = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeAccepted == null) {
        break missingId;
      }

      id = R.id.from_location_accept;
      TextView fromLocationAccept = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationAccept == null) {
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

      id = R.id.lay_billingclose;
      LinearLayout layBillingclose = ViewBindings.findChildViewById(rootView, id);
      if (layBillingclose == null) {
        break missingId;
      }

      id = R.id.lay_cancelbooking;
      LinearLayout layCancelbooking = ViewBindings.findChildViewById(rootView, id);
      if (layCancelbooking == null) {
        break missingId;
      }

      id = R.id.lay_replacebooking;
      LinearLayout layReplacebooking = ViewBindings.findChildViewById(rootView, id);
      if (layReplacebooking == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.linearBillClose;
      LinearLayout linearBillClose = ViewBindings.findChildViewById(rootView, id);
      if (linearBillClose == null) {
        break missingId;
      }

      id = R.id.linear_cabbooking;
      LinearLayout linearCabbooking = ViewBindings.findChildViewById(rootView, id);
      if (linearCabbooking == null) {
        break missingId;
      }

      id = R.id.live_booking_cabType;
      TextView liveBookingCabType = ViewBindings.findChildViewById(rootView, id);
      if (liveBookingCabType == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.replace_btn_accepted_booking;
      TextView replaceBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (replaceBtnAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.start_btn_accepted_booking;
      TextView startBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (startBtnAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.time_accepted_booking;
      TextView timeAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.to_location_accept;
      TextView toLocationAccept = ViewBindings.findChildViewById(rootView, id);
      if (toLocationAccept == null) {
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

      // Last required lookup; getting past it means all thirty-six children were found.
      id = R.id.txt_ampm;
      TextView txtAmpm = ViewBindings.findChildViewById(rootView, id);
      if (txtAmpm == null) {
        break missingId;
      }

      // The root is cast, not looked up: the view passed to bind becomes rootView, and a root of
      // any type other than RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new VendorAssignedBookingCellBinding((RelativeLayout) rootView, acceptBookingFare,
          animationView, btnInfoBooking, cabno, callBtn, callBtnLayout, cancelBtnAcceptedBooking,
          carImgAssign, countDown, countdownLayout, dateAndTimeAccepted, fromLocationAccept, img,
          imgRel, lay1, lay2, layBillingclose, layCancelbooking, layReplacebooking, layoutMid,
          linearBillClose, linearCabbooking, liveBookingCabType, overlapImage2, packageLiveBooking,
          progress, relAdvance, relCabtype, relativeTop, replaceBtnAcceptedBooking,
          startBtnAcceptedBooking, timeAcceptedBooking, toLocationAccept, tvNumberOfDays,
          txtAdvanceamt, txtAmpm);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so a layout change that drops or renames any
    // of these IDs fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
