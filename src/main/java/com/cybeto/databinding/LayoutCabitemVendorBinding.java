/*
 * Binds the layout_cabitem_vendor layout, a LinearLayout root that must contain a Button with ID
 * acceptbtn and a TextView with ID drivername. inflate builds the tree and passes the root to
 * bind, which checks acceptbtn first, then drivername, and returns the binding only when both
 * exist.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutCabitemVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptbtn;

  @NonNull
  public final TextView drivername;

  private LayoutCabitemVendorBinding(@NonNull LinearLayout rootView, @NonNull Button acceptbtn,
      @NonNull TextView drivername) {
    this.rootView = rootView;
    this.acceptbtn = acceptbtn;
    this.drivername = drivername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabitemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabitemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cabitem_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabitemVendorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.acceptbtn;
      Button acceptbtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptbtn == null) {
        break missingId;
      }

      // Reached only once acceptbtn is found; when drivername is then missing, id is left at
      // R.id.drivername for the error below.
      id = R.id.drivername;
      TextView drivername = ViewBindings.findChildViewById(rootView, id);
      if (drivername == null) {
        break missingId;
      }

      return new LayoutCabitemVendorBinding((LinearLayout) rootView, acceptbtn, drivername);
    }
    // getResourceName turns that int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
