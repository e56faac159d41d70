/*
 * Inflates the fragment_recharge_successful layout and keeps typed references to its
 * RelativeLayout root, a LottieAnimationView and a TextView. Both inflate overloads end in bind,
 * which resolves each child by id once, so callers read the public fields instead of searching the
 * tree again. bind throws at the first absent child, so a returned instance always has every field
 * set.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

public final class FragmentRechargeSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationRechargeResp;

  @NonNull
  public final TextView tvViewBalance;

  /**
   * Private, so instances only come from bind, which has already rejected a null for each view.
   */
  private FragmentRechargeSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationRechargeResp, @NonNull TextView tvViewBalance) {
    this.rootView = rootView;
    this.animationRechargeResp = animationRechargeResp;
    this.tvViewBalance = tvViewBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_recharge_successful, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeSuccessfulBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.animationRechargeResp;
      LottieAnimationView animationRechargeResp = ViewBindings.findChildViewById(rootView, id);
      if (animationRechargeResp == null) {
        break missingId;
      }

      id = R.id.tvViewBalance;
      TextView tvViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBalance == null) {
        break missingId;
      }

      return new FragmentRechargeSuccessfulBinding((RelativeLayout) rootView,
          animationRechargeResp, tvViewBalance);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // if the animation is found but the text view is not, it names tvViewBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
