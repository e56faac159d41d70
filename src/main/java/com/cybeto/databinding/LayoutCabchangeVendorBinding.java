/*
 * Binds the layout_cabchange_vendor layout, a LinearLayout root that must contain a RadioButton
 * with ID cabnumber. inflate creates the tree and passes the root to bind, which returns the
 * binding or throws a NullPointerException naming cabnumber when it is absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutCabchangeVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cabnumber;

  private LayoutCabchangeVendorBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cabnumber) {
    this.rootView = rootView;
    this.cabnumber = cabnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabchangeVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabchangeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // LinearLayout; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_cabchange_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabchangeVendorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cabnumber;
      // The lookup result is cast to RadioButton on assignment, so a view of another type with
      // this ID throws ClassCastException instead of breaking out.
      RadioButton cabnumber = ViewBindings.findChildViewById(rootView, id);
      if (cabnumber == null) {
        break missingId;
      }

      return new LayoutCabchangeVendorBinding((LinearLayout) rootView, cabnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
