/*
 * Binds the fragment_otp layout to final fields: a RelativeLayout root, an AppCompatEditText, a
 * progress bar and two buttons. bind looks up these four children in order and throws a
 * NullPointerException naming the first missing id. The linearLayout field is not looked up at
 * all; it is the root view itself.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etOtp;

  /**
   * Refers to the same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ProgressBar progressbarOtp;

  @NonNull
  public final Button submitOtp;

  /**
   * submitOtp and submitOtp1 are two distinct buttons with separate ids; both must be present, or
   * bind fails.
   */
  @NonNull
  public final Button submitOtp1;

  private FragmentOtpBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etOtp,
      @NonNull RelativeLayout linearLayout, @NonNull ProgressBar progressbarOtp,
      @NonNull Button submitOtp, @NonNull Button submitOtp1) {
    this.rootView = rootView;
    this.etOtp = etOtp;
    this.linearLayout = linearLayout;
    this.progressbarOtp = progressbarOtp;
    this.submitOtp = submitOtp;
    this.submitOtp1 = submitOtp1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching to parent, if requested, happens through addView, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.et_otp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup and no null check, so it can never cause a
      // missing-id failure; this cast and the one below act on the same object.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.progressbar_otp;
      ProgressBar progressbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOtp == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      Button submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      id = R.id.submit_otp1;
      Button submitOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp1 == null) {
        break missingId;
      }

      return new FragmentOtpBinding((RelativeLayout) rootView, etOtp, linearLayout, progressbarOtp,
          submitOtp, submitOtp1);
    }
    // Each failed lookup breaks out at once, so id holds the first failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
