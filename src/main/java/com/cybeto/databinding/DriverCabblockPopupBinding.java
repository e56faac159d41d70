/*
 * Binds the driver_cabblock_popup layout: two buttons and one TextView under a RelativeLayout
 * root. Every route ends in bind, which checks btn_yes_pen, ok_button and tv_msg in that order. It
 * returns a binding only when all three exist, and otherwise throws naming the first one that is
 * absent.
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

public final class DriverCabblockPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView tvMsg;

  /**
   * Both buttons share the Button type, so passing them in swapped order would compile yet bind
   * each field to the other view.
   */
  private DriverCabblockPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYesPen,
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
  public static DriverCabblockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCabblockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the popup's own root even when a parent is given.
    View root = inflater.inflate(R.layout.driver_cabblock_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCabblockPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ok_button and tv_msg are both missing, the exception names ok_button, because the search
    // stops at the first failure.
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

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new DriverCabblockPopupBinding((RelativeLayout) rootView, btnYesPen, okButton, tvMsg);
    }
    // getResourceName turns the int ID into a readable name for the message, such as
    // com.cybeto:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
