/*
 * Binds the dialog_otp layout, holding its two buttons, the entry field, a progress bar and the
 * root itself. The inflate methods inflate the layout and pass its root to bind. bind checks four
 * child IDs in order and throws on the first one it cannot find.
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

public final class DialogOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final AppCompatEditText etdOTP;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ProgressBar progressbarOtp;

  @NonNull
  public final Button txtResendOtp;

  private DialogOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull AppCompatEditText etdOTP, @NonNull RelativeLayout linearLayout,
      @NonNull ProgressBar progressbarOtp, @NonNull Button txtResendOtp) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etdOTP = etdOTP;
    this.linearLayout = linearLayout;
    this.progressbarOtp = progressbarOtp;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_otp, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etd_OTP;
      AppCompatEditText etdOTP = ViewBindings.findChildViewById(rootView, id);
      if (etdOTP == null) {
        break missingId;
      }

      // No ID lookup here: the root itself fills this field. id is left at R.id.etd_OTP, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.progressbar_otp;
      ProgressBar progressbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOtp == null) {
        break missingId;
      }

      id = R.id.txt_resend_otp;
      Button txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      return new DialogOtpBinding((RelativeLayout) rootView, btnVerify, etdOTP, linearLayout,
          progressbarOtp, txtResendOtp);
    }
    // id names whichever lookup failed; for a missing progress bar it holds R.id.progressbar_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
