/*
 * Binds the layout_dialog_penalty resource, a RelativeLayout root holding a no button, a yes
 * button and two text views, to final fields. inflate builds the tree and hands it to bind, which
 * looks up each id under the root. It either returns a fully filled binding or throws for the
 * first id it cannot find. getRoot returns the same root view that bind received.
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

public final class LayoutDialogPenaltyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoPen;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final TextView tvPenaltyMsg;

  @NonNull
  public final TextView txtTitlePenalty;

  private LayoutDialogPenaltyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoPen,
      @NonNull Button btnYesPen, @NonNull TextView tvPenaltyMsg,
      @NonNull TextView txtTitlePenalty) {
    this.rootView = rootView;
    this.btnNoPen = btnNoPen;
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
  public static LayoutDialogPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_dialog_penalty, parent, false);
    // Adding the view here rather than letting the inflater attach it keeps root as the layout's
    // top view. With attach true, the inflater would return the parent instead, and the cast in
    // bind would be applied to the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPenaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and only the first missing id is reported. A layout
      // lacking both btn_no_pen and tv_penalty_msg reports btn_no_pen alone.
      id = R.id.btn_no_pen;
      Button btnNoPen = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPen == null) {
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

      return new LayoutDialogPenaltyBinding((RelativeLayout) rootView, btnNoPen, btnYesPen,
          tvPenaltyMsg, txtTitlePenalty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull promise on its return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
