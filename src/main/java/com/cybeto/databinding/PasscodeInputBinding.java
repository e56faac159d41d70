/*
 * Binds the passcode_input layout, the smallest of the passcode forms: a LinearLayout root with
 * one save button, a passcode EditText and two TextViews. bind looks up those four children in
 * order and uses the root as mainLayout. It fails on the first missing ID with a
 * NullPointerException naming it.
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

public final class PasscodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnSave with a capital S, not the btnsave ID the other passcode bindings use.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeterText;

  private PasscodeInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etPasscode, @NonNull LinearLayout mainLayout, @NonNull TextView title,
      @NonNull TextView tvMeterText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPasscode = etPasscode;
    this.mainLayout = mainLayout;
    this.title = title;
    this.tvMeterText = tvMeterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and an attachToParent
    // of true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.passcode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // If btnSave and title were both missing, only btnSave would be reported, since the checks
      // stop at the first null in this order.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_passcode;
      EditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      // The root doubles as mainLayout without a lookup, so this field cannot be missing, only of
      // the wrong type.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMeterText;
      TextView tvMeterText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterText == null) {
        break missingId;
      }

      return new PasscodeInputBinding((LinearLayout) rootView, btnSave, etPasscode, mainLayout,
          title, tvMeterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
