/*
 * Binds the driver_update_app_popup layout in the same way: two buttons and a message TextView,
 * all required, kept with the RelativeLayout root in final fields. It uses the same button ids as
 * the priority popup but reads its message from tv_msg instead of tv_msg1.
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

public final class DriverUpdateAppPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView tvMsg;

  private DriverUpdateAppPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYesPen,
      @NonNull Button okButton, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnYesPen = btnYesPen;
    this.okButton = okButton;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverUpdateAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverUpdateAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; the manual attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.driver_update_app_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverUpdateAppPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands after the block with id still set to that view's id, so
    // later ids are not checked.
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new DriverUpdateAppPopupBinding((RelativeLayout) rootView, btnYesPen, okButton, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
