/*
 * Binds the layout_cabdriverchange_vendor layout: a RelativeLayout root that must contain two
 * TextViews, a Button and a RadioGroup. inflate builds the tree and passes the root to bind. bind
 * looks up cancel, submit, txt_title_penalty and vtbl in that order and builds the binding only if
 * all four are present. The first missing one ends bind with a NullPointerException naming its ID.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutCabdriverchangeVendorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txtTitlePenalty;

  @NonNull
  public final RadioGroup vtbl;

  /**
   * Private, so each instance comes from bind with all four children found.
   */
  private LayoutCabdriverchangeVendorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull Button submit, @NonNull TextView txtTitlePenalty,
      @NonNull RadioGroup vtbl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.txtTitlePenalty = txtTitlePenalty;
    this.vtbl = vtbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabdriverchangeVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabdriverchangeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cabdriverchange_vendor, parent, false);
    // Done by hand after inflating with attachToRoot false, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabdriverchangeVendorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // If cancel and submit are found but txt_title_penalty is not, the break leaves id at
      // R.id.txt_title_penalty and vtbl is never looked up.
      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      id = R.id.vtbl;
      RadioGroup vtbl = ViewBindings.findChildViewById(rootView, id);
      if (vtbl == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // RelativeLayout.
      return new LayoutCabdriverchangeVendorBinding((RelativeLayout) rootView, cancel, submit,
          txtTitlePenalty, vtbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
