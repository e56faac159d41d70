/*
 * Wraps one inflated assigned_booking_cell layout and gives callers typed references to its root
 * RelativeLayout and thirty-five descendant views, so no caller has to repeat findViewById
 * lookups. Both inflate methods end in bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up every child by resource id in a fixed order and builds the
 * object only when all thirty-five are found. The first absent id stops the search and is reported
 * in a NullPointerException. Once built, the object holds nothing but final view references set by
 * the private constructor.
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

public final class AssignedBookingCellBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to RelativeLayout, and outside code
   * can reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptBookingFare;

  /**
   * This field is declared as LottieAnimationView rather than a platform widget, so the view with
   * this id in the layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnInfoBooking;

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
  public final LinearLayout layStartride;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final LinearLayout linearBillClose;

  @NonNull
  public final LinearLayout linearCabbooking;

  @NonNull
  public final RelativeLayout linee;

  @NonNull
  public final TextView liveBookingCabType;

  @NonNull
  public final ImageView overlapImage2;

  @NonNull
  public final TextView packageLiveBooking;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout relAdvance;

  @NonNull
  public final RelativeLayout relCabtype;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView startBtnAcceptedBooking;

  @NonNull
  public final TextView startrideBtn;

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
   * The constructor is private so that bind is the only way to build an instance. The thirty-six
   * parameters are positional and many share a type, so bind's argument list must follow exactly
   * this order. Swapping two TextViews would still compile but would wire the wrong views.
   */
  private AssignedBookingCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptBookingFare, @NonNull LottieAnimationView animationView,
      @NonNull ImageView btnInfoBooking, @NonNull TextView callBtn,
      @NonNull LinearLayout callBtnLayout, @NonNull TextView cancelBtnAcceptedBooking,
      @NonNull ImageView carImgAssign, @NonNull TextView countDown,
      @NonNull LinearLayout countdownLayout, @NonNull TextView dateAndTimeAccepted,
      @NonNull TextView fromLocationAccept, @NonNull ImageView img, @NonNull RelativeLayout imgRel,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout layBillingclose,
      @NonNull LinearLayout layStartride, @NonNull LinearLayout layoutMid,
      @NonNull LinearLayout linearBillClose, @NonNull LinearLayout linearCabbooking,
      @NonNull RelativeLayout linee, @NonNull TextView liveBookingCabType,
      @NonNull ImageView overlapImage2, @NonNull TextView packageLiveBooking,
      @NonNull ProgressBar progress, @NonNull LinearLayout relAdvance,
      @NonNull RelativeLayout relCabtype, @NonNull RelativeLayout relativeTop,
      @NonNull TextView startBtnAcceptedBooking, @NonNull TextView startrideBtn,
      @NonNull TextView timeAcceptedBooking, @NonNull TextView toLocationAccept,
      @NonNull TextView tvNumberOfDays, @NonNull TextView txtAdvanceamt,
      @NonNull TextView txtAmpm) {
    this.rootView = rootView;
    this.acceptBookingFare = acceptBookingFare;
    this.animationView = animationView;
    this.btnInfoBooking = btnInfoBooking;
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
    this.layStartride = layStartride;
    this.layoutMid = layoutMid;
    this.linearBillClose = linearBillClose;
    this.linearCabbooking = linearCabbooking;
    this.linee = linee;
    this.liveBookingCabType = liveBookingCabType;
    this.overlapImage2 = overlapImage2;
    this.packageLiveBooking = packageLiveBooking;
    this.progress = progress;
    this.relAdvance = relAdvance;
    this.relCabtype = relCabtype;
    this.relativeTop = relativeTop;
    this.startBtnAcceptedBooking = startBtnAcceptedBooking;
    this.startrideBtn = startrideBtn;
    this.timeAcceptedBooking = timeAcceptedBooking;
    this.toLocationAccept = toLocationAccept;
    this.tvNumberOfDays = tvNumberOfDays;
    this.txtAdvanceamt = txtAdvanceamt;
    this.txtAmpm = txtAmpm;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers can add it to a parent
   * or set it as content without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent to build layout params from,
   * LayoutInflater ignores the root element's layout_ attributes, so whoever later adds getRoot to
   * a container supplies the params.
   */
  @NonNull
  public static AssignedBookingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static AssignedBookingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, even when the caller asked for it, because
    // LayoutInflater returns the parent rather than the new view when it attaches. Passing parent
    // still lets it derive layout params for the root.
    View root = inflater.inflate(R.layout.assigned_booking_cell, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout, which bind
      // needs as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ids below, whether it came from inflate or was
   * inflated elsewhere. The root itself must be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static AssignedBookingCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: any failed lookup breaks straight out to the error code after the block,
    // while success returns from inside it, so the code after the block runs only on failure. The
    // label shares its name with a String local further down, which Java allows because labels
    // have their own namespace.
    missingId: {
      // id is stored before each lookup so that, when a lookup breaks out, id still holds the
      // resource id of the view that was not found.
      id = R.id.accept_booking_fare;
      // findChildViewById returns a generic type, so this assignment casts. A view with this id
      // but of another class throws ClassCastException here instead of being reported as missing.
      TextView acceptBookingFare = ViewBindings.findChildViewById(rootView, id);
      if (acceptBookingFare == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_info_booking;
      ImageView btnInfoBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBooking == null) {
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

      id = R.id.lay_startride;
      LinearLayout layStartride = ViewBindings.findChildViewById(rootView, id);
      if (layStartride == null) {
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

      id = R.id.linee;
      RelativeLayout linee = ViewBindings.findChildViewById(rootView, id);
      if (linee == null) {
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
      LinearLayout relAdvance = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.start_btn_accepted_booking;
      TextView startBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (startBtnAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.startride_btn;
      TextView startrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (startrideBtn == null) {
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

      id = R.id.txt_ampm;
      TextView txtAmpm = ViewBindings.findChildViewById(rootView, id);
      if (txtAmpm == null) {
        break missingId;
      }

      // This line is reached only after all thirty-five lookups returned non-null views. For
      // example, if the layout lacked count_down, the seven lookups before it would succeed and
      // the eighth would break out with id set to R.id.count_down, so no instance would be built.
      return new AssignedBookingCellBinding((RelativeLayout) rootView, acceptBookingFare,
          animationView, btnInfoBooking, callBtn, callBtnLayout, cancelBtnAcceptedBooking,
          carImgAssign, countDown, countdownLayout, dateAndTimeAccepted, fromLocationAccept, img,
          imgRel, lay1, lay2, layBillingclose, layStartride, layoutMid, linearBillClose,
          linearCabbooking, linee, liveBookingCabType, overlapImage2, packageLiveBooking, progress,
          relAdvance, relCabtype, relativeTop, startBtnAcceptedBooking, startrideBtn,
          timeAcceptedBooking, toLocationAccept, tvNumberOfDays, txtAdvanceamt, txtAmpm);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entry. In the
    // case traced above, the message would end in id/count_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so callers do not have to declare or catch it. It signals that
    // the view given to bind lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
