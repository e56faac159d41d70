/*
 * Inflates fragment_vendoraccepted_bookings and exposes its RelativeLayout root, a RecyclerView, a
 * LottieAnimationView, a FrameLayout and a LinearLayout. The root is exposed a second time as
 * display. Callers get an instance from inflate or bind; bind resolves the four child ids in order
 * and stops at the first absent one with an exception. rootView and display refer to the same
 * object, so changes made through either affect one view.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

public final class FragmentVendoracceptedBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView acceptedBookingsRv;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerAcceptedBookingMsg;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout display;

  @NonNull
  public final LinearLayout tvDataNaAccept;

  private FragmentVendoracceptedBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView acceptedBookingsRv, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout containerAcceptedBookingMsg, @NonNull RelativeLayout display,
      @NonNull LinearLayout tvDataNaAccept) {
    this.rootView = rootView;
    this.acceptedBookingsRv = acceptedBookingsRv;
    this.animationView = animationView;
    this.containerAcceptedBookingMsg = containerAcceptedBookingMsg;
    this.display = display;
    this.tvDataNaAccept = tvDataNaAccept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendoracceptedBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendoracceptedBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached, if at all, by the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_vendoraccepted_bookings, parent, false);
    // A true attachToParent with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendoracceptedBookingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.acceptedBookings_rv;
      RecyclerView acceptedBookingsRv = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBookingsRv == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_accepted_booking_msg;
      FrameLayout containerAcceptedBookingMsg = ViewBindings.findChildViewById(rootView, id);
      if (containerAcceptedBookingMsg == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot reach the missing-id branch and leaves id unchanged. It
      // does require the root to be a RelativeLayout, or ClassCastException is thrown.
      RelativeLayout display = (RelativeLayout) rootView;

      id = R.id.tv_data_na_accept;
      LinearLayout tvDataNaAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNaAccept == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as display.
      return new FragmentVendoracceptedBookingsBinding((RelativeLayout) rootView, acceptedBookingsRv,
          animationView, containerAcceptedBookingMsg, display, tvDataNaAccept);
    }
    // For example, with acceptedBookings_rv and animation_view present but
    // container_accepted_booking_msg absent, id names container_accepted_booking_msg here, and
    // tv_data_na_accept is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
