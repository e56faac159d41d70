/*
 * Binds the passcode_input_2 layout, a LinearLayout root with a passcode EditText, close, save and
 * resend buttons, and a time TextView. bind resolves those five children by ID, reuses the root as
 * mainLayout and only then constructs the object, so every field is non-null. Unlike
 * PasscodeInput1Binding, it does not look up or expose title or tvMeterText.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class PasscodeInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnclose;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final EditText etPasscode;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button tvResend;

  @NonNull
  public final TextView tvTime;

  private PasscodeInput2Binding(@NonNull LinearLayout rootView, @NonNull Button btnclose,
      @NonNull Button btnsave, @NonNull EditText etPasscode, @NonNull LinearLayout mainLayout,
      @NonNull Button tvResend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.btnsave = btnsave;
    this.etPasscode = etPasscode;
    this.mainLayout = mainLayout;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeInput2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is the
    // layout's own. A null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.passcode_input_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeInput2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.btnclose;
      Button btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnsave;
      Button btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.et_passcode;
      EditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, since findChildViewById searches only
      // below it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvResend;
      Button tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // This is the last check: reaching the return means all five lookups found a view of the
      // declared type.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PasscodeInput2Binding((LinearLayout) rootView, btnclose, btnsave, etPasscode,
          mainLayout, tvResend, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
