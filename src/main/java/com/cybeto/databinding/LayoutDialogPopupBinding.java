/*
 * Binds the layout_dialog_popup resource, whose root is a LinearLayout, to two buttons and three
 * text views. The inflate overloads create the view tree and pass it to bind. bind can also be
 * called directly on an existing root. It searches for the five ids one after another and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the id that failed.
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

public final class LayoutDialogPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYesPen;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgRecharge;

  @NonNull
  public final TextView txtTitlePenalty;

  private LayoutDialogPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYesPen, @NonNull TextView tvMsg, @NonNull TextView tvMsgRecharge,
      @NonNull TextView txtTitlePenalty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYesPen = btnYesPen;
    this.tvMsg = tvMsg;
    this.tvMsgRecharge = tvMsgRecharge;
    this.txtTitlePenalty = txtTitlePenalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so putting it into a dialog or container
    // shows the whole layout.
    return rootView;
  }

  @NonNull
  public static LayoutDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_dialog_popup, parent, false);
    // This runs only after inflation has finished with attach false, so the root stays the
    // inflated LinearLayout and does not become the parent. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written to the shared variable just before its lookup. Leaving the block early
    // therefore always points at the failed lookup, for example R.id.tv_msg_recharge when only
    // that view is absent.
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_recharge;
      TextView tvMsgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRecharge == null) {
        break missingId;
      }

      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      // The cast assumes the XML root is a LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new LayoutDialogPopupBinding((LinearLayout) rootView, btnCancel, btnYesPen, tvMsg,
          tvMsgRecharge, txtTitlePenalty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
