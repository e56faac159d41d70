/*
 * Turns the layout_dialog_bookingac resource into typed references to two buttons and two text
 * views under a RelativeLayout root. Callers either use an inflate overload, which builds the view
 * tree and passes it to bind, or call bind on a view they already hold. bind checks the four ids
 * in a fixed order. The constructor is private, so each instance comes from bind and holds only
 * non-null views.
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

public final class LayoutDialogBookingacBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final TextView tvPenaltyMsg;

  @NonNull
  public final TextView txtTitlePenalty;

  private LayoutDialogBookingacBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnYesPen, @NonNull TextView tvPenaltyMsg,
      @NonNull TextView txtTitlePenalty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYesPen = btnYesPen;
    this.tvPenaltyMsg = tvPenaltyMsg;
    this.txtTitlePenalty = txtTitlePenalty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBookingacBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and its layout_ attributes from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBookingacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_dialog_bookingac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBookingacBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path can still read it. For example,
    // a layout without btn_yes_pen passes the first check, stops at the second, and the message
    // names btn_yes_pen.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes_pen;
      Button btnYesPen = ViewBindings.findChildViewById(rootView, id);
      if (btnYesPen == null) {
        break missingId;
      }

      id = R.id.tv_penalty_msg;
      TextView tvPenaltyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyMsg == null) {
        break missingId;
      }

      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here even when all four ids are found.
      return new LayoutDialogBookingacBinding((RelativeLayout) rootView, btnCancel, btnYesPen,
          tvPenaltyMsg, txtTitlePenalty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
