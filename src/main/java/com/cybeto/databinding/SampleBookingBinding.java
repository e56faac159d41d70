/*
 * Wraps the sample_booking card layout in a holder with twelve typed fields: eleven children found
 * by ID under the CardView root, plus rootLayout, which is the root itself. Inflate builds the
 * tree and delegates to bind. Bind checks each child in turn and throws on the first one that is
 * missing, so any binding it returns has every field non-null. After construction nothing changes;
 * getRoot gives the card for adding to a list or container.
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

public final class SampleBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so any TextView subclass with this ID binds here, including a Button. A
   * view of any other class fails the implicit cast inside bind.
   */
  @NonNull
  public final TextView acceptBtnLiveBooking;

  @NonNull
  public final ImageView btnInfoBooking;

  @NonNull
  public final LinearLayout linearLayoutDays;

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
  public final TextView packageLiveBooking;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView tvNumberOfDays;

  /**
   * Called only from bind, after every lookup has passed. Most parameters are TextViews, so
   * argument order must match bind exactly or texts will land in the wrong places without a
   * compile error.
   */
  private SampleBookingBinding(@NonNull CardView rootView, @NonNull TextView acceptBtnLiveBooking,
      @NonNull ImageView btnInfoBooking, @NonNull LinearLayout linearLayoutDays,
      @NonNull TextView liveBookingCabType, @NonNull TextView liveBookingDate,
      @NonNull TextView liveBookingFare, @NonNull TextView liveBookingFromLoc,
      @NonNull TextView liveBookingTime, @NonNull TextView liveBookingToLoc,
      @NonNull TextView packageLiveBooking, @NonNull CardView rootLayout,
      @NonNull TextView tvNumberOfDays) {
    this.rootView = rootView;
    this.acceptBtnLiveBooking = acceptBtnLiveBooking;
    this.btnInfoBooking = btnInfoBooking;
    this.linearLayoutDays = linearLayoutDays;
    this.liveBookingCabType = liveBookingCabType;
    this.liveBookingDate = liveBookingDate;
    this.liveBookingFare = liveBookingFare;
    this.liveBookingFromLoc = liveBookingFromLoc;
    this.liveBookingTime = liveBookingTime;
    this.liveBookingToLoc = liveBookingToLoc;
    this.packageLiveBooking = packageLiveBooking;
    this.rootLayout = rootLayout;
    this.tvNumberOfDays = tvNumberOfDays;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached. The caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the card's layout params match that container's type without
    // attaching it yet. Attaching happens on the next line only when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sample_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break exits with id set to the failing lookup. For example, a layout lacking
    // live_booking_fare stops at that step with id equal to R.id.live_booking_fare, and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.accept_btn_live_booking;
      TextView acceptBtnLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnLiveBooking == null) {
        break missingId;
      }

      id = R.id.btn_info_booking;
      ImageView btnInfoBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = R.id.linearLayoutDays;
      LinearLayout linearLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDays == null) {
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

      id = R.id.package_live_booking;
      TextView packageLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (packageLiveBooking == null) {
        break missingId;
      }

      // Taken straight from the root instead of searched for. This step can't break out of the
      // block, so id still names the previous lookup.
      CardView rootLayout = (CardView) rootView;

      id = R.id.tv_number_of_days;
      TextView tvNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDays == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Otherwise ClassCastException is
      // thrown here, before any missing-view message.
      return new SampleBookingBinding((CardView) rootView, acceptBtnLiveBooking, btnInfoBooking,
          linearLayoutDays, liveBookingCabType, liveBookingDate, liveBookingFare,
          liveBookingFromLoc, liveBookingTime, liveBookingToLoc, packageLiveBooking, rootLayout,
          tvNumberOfDays);
    }
    // getResourceName returns package:type/entry, for example com.cybeto:id/live_booking_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
