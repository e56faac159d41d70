/*
 * Binds the fragment_live_bookings layout to final fields: a RelativeLayout root holding a Lottie
 * animation view, a FrameLayout message container, a RecyclerView and a LinearLayout. bind
 * resolves these four children in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException whose message names the first missing id.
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

public final class FragmentLiveBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerLiveBookingMsg;

  @NonNull
  public final RecyclerView livebookingsRv;

  /**
   * The field's type is LinearLayout, not TextView, so code using it must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvDataNa;

  private FragmentLiveBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout containerLiveBookingMsg, @NonNull RecyclerView livebookingsRv,
      @NonNull LinearLayout tvDataNa) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerLiveBookingMsg = containerLiveBookingMsg;
    this.livebookingsRv = livebookingsRv;
    this.tvDataNa = tvDataNa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, shapes only the root's layout params. The root is attached by the addView
    // below, so the value handed to bind is the RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first child absent from the tree stops the lookups at that point, so children later in the
   * order are never searched once one is missing.
   */
  @NonNull
  public static FragmentLiveBookingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_live_booking_msg;
      FrameLayout containerLiveBookingMsg = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveBookingMsg == null) {
        break missingId;
      }

      id = R.id.livebookings_rv;
      RecyclerView livebookingsRv = ViewBindings.findChildViewById(rootView, id);
      if (livebookingsRv == null) {
        break missingId;
      }

      id = R.id.tv_data_na;
      LinearLayout tvDataNa = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNa == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast then needs the root to be a
      // RelativeLayout.
      return new FragmentLiveBookingsBinding((RelativeLayout) rootView, animationView,
          containerLiveBookingMsg, livebookingsRv, tvDataNa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
