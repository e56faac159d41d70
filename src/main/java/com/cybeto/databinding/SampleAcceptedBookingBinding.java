/*
 * Gives typed access to the views of the sample_accepted_booking card layout, whose root is a
 * CardView. Either inflate overload builds the tree and hands it to bind. Bind resolves thirteen
 * children by ID in field order, leaves the labelled block at the first null, and otherwise
 * constructs the holder. Because rootLayout is the root itself rather than a child lookup, it and
 * getRoot return the same CardView. All fields are final, so showing a different view tree needs a
 * fresh bind.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class SampleAcceptedBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acceptBookingFare;

  @NonNull
  public final Button billCloseBtnAcceptedBooking;

  @NonNull
  public final ImageView btnInfoBooking;

  @NonNull
  public final Button cancelBtnAcceptedBooking;

  @NonNull
  public final TextView dateAndTimeAccepted;

  @NonNull
  public final TextView fromLocationAccept;

  @NonNull
  public final LinearLayout linearLayoutDays;

  @NonNull
  public final TextView liveBookingCabType;

  @NonNull
  public final TextView packageLiveBooking;

  /**
   * Holds the same CardView object as rootView, so changes made through either field affect the
   * one card.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final Button startrideBtnAcceptedBooking;

  @NonNull
  public final TextView timeAcceptedBooking;

  @NonNull
  public final TextView toLocationAccept;

  @NonNull
  public final TextView tvNumberOfDays;

  /**
   * The only caller is bind. Several neighbouring parameters share a type, so a swapped argument
   * there would still compile and would wire the wrong view to a field.
   */
  private SampleAcceptedBookingBinding(@NonNull CardView rootView,
      @NonNull TextView acceptBookingFare, @NonNull Button billCloseBtnAcceptedBooking,
      @NonNull ImageView btnInfoBooking, @NonNull Button cancelBtnAcceptedBooking,
      @NonNull TextView dateAndTimeAccepted, @NonNull TextView fromLocationAccept,
      @NonNull LinearLayout linearLayoutDays, @NonNull TextView liveBookingCabType,
      @NonNull TextView packageLiveBooking, @NonNull CardView rootLayout,
      @NonNull Button startrideBtnAcceptedBooking, @NonNull TextView timeAcceptedBooking,
      @NonNull TextView toLocationAccept, @NonNull TextView tvNumberOfDays) {
    this.rootView = rootView;
    this.acceptBookingFare = acceptBookingFare;
    this.billCloseBtnAcceptedBooking = billCloseBtnAcceptedBooking;
    this.btnInfoBooking = btnInfoBooking;
    this.cancelBtnAcceptedBooking = cancelBtnAcceptedBooking;
    this.dateAndTimeAccepted = dateAndTimeAccepted;
    this.fromLocationAccept = fromLocationAccept;
    this.linearLayoutDays = linearLayoutDays;
    this.liveBookingCabType = liveBookingCabType;
    this.packageLiveBooking = packageLiveBooking;
    this.rootLayout = rootLayout;
    this.startrideBtnAcceptedBooking = startrideBtnAcceptedBooking;
    this.timeAcceptedBooking = timeAcceptedBooking;
    this.toLocationAccept = toLocationAccept;
    this.tvNumberOfDays = tvNumberOfDays;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleAcceptedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false is the only safe combination on this path, since a true flag would
    // call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleAcceptedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The card is attached afterwards only on
    // request, so bind always sees the card itself.
    View root = inflater.inflate(R.layout.sample_accepted_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleAcceptedBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup jumps to the single error path below while id still holds the ID being
    // searched for. For example, if to_location_accept is absent, id equals
    // R.id.to_location_accept at the break, and that name appears in the exception.
    missingId: {
      id = R.id.accept_booking_fare;
      TextView acceptBookingFare = ViewBindings.findChildViewById(rootView, id);
      if (acceptBookingFare == null) {
        break missingId;
      }

      id = R.id.billClose_btn_accepted_booking;
      Button billCloseBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (billCloseBtnAcceptedBooking == null) {
        break missingId;
      }

      id = R.id.btn_info_booking;
      ImageView btnInfoBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = R.id.cancel_btn_accepted_booking;
      Button cancelBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnAcceptedBooking == null) {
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

      id = R.id.package_live_booking;
      TextView packageLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (packageLiveBooking == null) {
        break missingId;
      }

      // No search is needed here because the card root is itself the rootLayout view. This step
      // cannot fail and leaves id unchanged.
      CardView rootLayout = (CardView) rootView;

      id = R.id.startride_btn_accepted_booking;
      Button startrideBtnAcceptedBooking = ViewBindings.findChildViewById(rootView, id);
      if (startrideBtnAcceptedBooking == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the inflated root is not a CardView.
      return new SampleAcceptedBookingBinding((CardView) rootView, acceptBookingFare,
          billCloseBtnAcceptedBooking, btnInfoBooking, cancelBtnAcceptedBooking, dateAndTimeAccepted,
          fromLocationAccept, linearLayoutDays, liveBookingCabType, packageLiveBooking, rootLayout,
          startrideBtnAcceptedBooking, timeAcceptedBooking, toLocationAccept, tvNumberOfDays);
    }
    // If id is not a defined resource, getResourceName throws Resources.NotFoundException instead,
    // and the intended message is lost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
