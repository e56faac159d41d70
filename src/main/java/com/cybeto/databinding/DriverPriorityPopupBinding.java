/*
 * Binds the driver_priority_popup layout: inflate builds the view tree, and bind finds two buttons
 * and a message TextView in it, storing them with the RelativeLayout root in final fields. If any
 * of the three ids is absent, bind throws rather than returning a partial binding.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class DriverPriorityPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView tvMsg1;

  private DriverPriorityPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYesPen,
      @NonNull Button okButton, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.btnYesPen = btnYesPen;
    this.okButton = okButton;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverPriorityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPriorityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; attaching is done below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.driver_priority_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPriorityPopupBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btn_yes_pen, ok_button, tv_msg1; id is set before each lookup, so a
    // break leaves it naming the first missing view.
    missingId: {
      id = R.id.btn_yes_pen;
      Button btnYesPen = ViewBindings.findChildViewById(rootView, id);
      if (btnYesPen == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DriverPriorityPopupBinding((RelativeLayout) rootView, btnYesPen, okButton, tvMsg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
