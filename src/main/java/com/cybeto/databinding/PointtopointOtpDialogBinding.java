/*
 * Binds the pointtopoint_otp_dialog layout, four EditTexts and a Material Components button under
 * a LinearLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * resolves the four inputs in numeric order and then the button, and builds the object only when
 * all five exist. Callers read the inputs and button from the public final fields and the root
 * from getRoot.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cybeto.R;

public final class PointtopointOtpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText point2pointet1;

  @NonNull
  public final EditText point2pointet2;

  @NonNull
  public final EditText point2pointet3;

  @NonNull
  public final EditText point2pointet4;

  /**
   * Typed as MaterialButton, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton verifyP2POtpBtn;

  private PointtopointOtpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText point2pointet1, @NonNull EditText point2pointet2,
      @NonNull EditText point2pointet3, @NonNull EditText point2pointet4,
      @NonNull MaterialButton verifyP2POtpBtn) {
    this.rootView = rootView;
    this.point2pointet1 = point2pointet1;
    this.point2pointet2 = point2pointet2;
    this.point2pointet3 = point2pointet3;
    this.point2pointet4 = point2pointet4;
    this.verifyP2POtpBtn = verifyP2POtpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointtopointOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointtopointOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the dialog layout's root. When attachToParent is
    // true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pointtopoint_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointtopointOtpDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // The four inputs are checked from point2pointet1 to point2pointet4. With both point2pointet2
    // and point2pointet4 absent, the error names point2pointet2.
    missingId: {
      id = R.id.point2pointet1;
      EditText point2pointet1 = ViewBindings.findChildViewById(rootView, id);
      if (point2pointet1 == null) {
        break missingId;
      }

      id = R.id.point2pointet2;
      EditText point2pointet2 = ViewBindings.findChildViewById(rootView, id);
      if (point2pointet2 == null) {
        break missingId;
      }

      id = R.id.point2pointet3;
      EditText point2pointet3 = ViewBindings.findChildViewById(rootView, id);
      if (point2pointet3 == null) {
        break missingId;
      }

      id = R.id.point2pointet4;
      EditText point2pointet4 = ViewBindings.findChildViewById(rootView, id);
      if (point2pointet4 == null) {
        break missingId;
      }

      id = R.id.verifyP2POtpBtn;
      MaterialButton verifyP2POtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyP2POtpBtn == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new PointtopointOtpDialogBinding((LinearLayout) rootView, point2pointet1,
          point2pointet2, point2pointet3, point2pointet4, verifyP2POtpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
