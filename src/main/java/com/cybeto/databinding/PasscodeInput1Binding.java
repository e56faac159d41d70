/*
 * Binds the passcode_input_1 layout, a LinearLayout root holding a passcode EditText, three
 * buttons and three TextViews. The inflate overloads create the tree and pass it to bind. bind
 * resolves seven children by ID, takes the root itself as mainLayout and builds the object through
 * the private constructor. A missing child stops construction with a NullPointerException naming
 * its ID.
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

public final class PasscodeInput1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnclose;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final EditText etPasscode;

  /**
   * Same object as rootView and getRoot, since bind assigns the root to it rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeterText;

  /**
   * Declared as a Button, so bind needs the view with this ID to be a Button.
   */
  @NonNull
  public final Button tvResend;

  @NonNull
  public final TextView tvTime;

  private PasscodeInput1Binding(@NonNull LinearLayout rootView, @NonNull Button btnclose,
      @NonNull Button btnsave, @NonNull EditText etPasscode, @NonNull LinearLayout mainLayout,
      @NonNull TextView title, @NonNull TextView tvMeterText, @NonNull Button tvResend,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.btnsave = btnsave;
    this.etPasscode = etPasscode;
    this.mainLayout = mainLayout;
    this.title = title;
    this.tvMeterText = tvMeterText;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeInput1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root. The optional parent only lends
    // layout params, and an attachToParent of true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.passcode_input_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeInput1Binding bind(@NonNull View rootView) {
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

      // The field name differs from the ID here: et_passcode in the layout, etPasscode in Java.
      id = R.id.et_passcode;
      EditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      // There is no lookup for mainLayout. findChildViewById searches only below the root, so the
      // root view is used directly and cannot be missing. A root that is not a LinearLayout throws
      // ClassCastException here.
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

      id = R.id.tvResend;
      Button tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PasscodeInput1Binding((LinearLayout) rootView, btnclose, btnsave, etPasscode,
          mainLayout, title, tvMeterText, tvResend, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
