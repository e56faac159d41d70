/*
 * Binds the fragment_accepted_bookings layout: a RecyclerView, a Lottie animation view, a message
 * FrameLayout and a LinearLayout, plus the RelativeLayout root. bind looks up the four children by
 * id in order and throws, naming the first one missing. The root is stored twice, as rootView and
 * as display, so both fields refer to the same view.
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

public final class FragmentAcceptedBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView acceptedBookingsRv;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerAcceptedBookingMsg;

  /**
   * Not looked up by id; bind sets it to the root, so changing its visibility or layout affects
   * the whole tree.
   */
  @NonNull
  public final RelativeLayout display;

  @NonNull
  public final LinearLayout tvDataNaAccept;

  private FragmentAcceptedBookingsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAcceptedBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptedBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accepted_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptedBookingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id; for example, a missing
    // animation_view leaves id at R.id.animation_view and skips the remaining lookups.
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

      // The root view itself is the "display" layout.
      RelativeLayout display = (RelativeLayout) rootView;

      // Assigning display needs no id, so id moves on only here, before the last lookup, which
      // keeps the error message accurate if tv_data_na_accept is absent.
      id = R.id.tv_data_na_accept;
      LinearLayout tvDataNaAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNaAccept == null) {
        break missingId;
      }

      // rootView and display are the same RelativeLayout; a root of another type would already
      // have failed the cast made for display above, before reaching this one.
      return new FragmentAcceptedBookingsBinding((RelativeLayout) rootView, acceptedBookingsRv,
          animationView, containerAcceptedBookingMsg, display, tvDataNaAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
