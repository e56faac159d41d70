/*
 * Binds the layout_dialog_popup_ride_start resource, a RelativeLayout root with one button and one
 * title text view. inflate builds the tree and delegates to bind. bind checks both ids and throws
 * a NullPointerException naming whichever one it cannot find first.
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

public final class LayoutDialogPopupRideStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final TextView txtTitlePenalty;

  private LayoutDialogPopupRideStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnok,
      @NonNull TextView txtTitlePenalty) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.txtTitlePenalty = txtTitlePenalty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPopupRideStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPopupRideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_dialog_popup_ride_start, parent, false);
    // The inflater never attaches the view itself, so root stays the RelativeLayout that bind
    // expects. addView is called only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPopupRideStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are only two lookups, btnok first and then txt_title_penalty, so if both are missing
      // the error names btnok.
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      // The unchecked cast requires the XML root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutDialogPopupRideStartBinding((RelativeLayout) rootView, btnok,
          txtTitlePenalty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
