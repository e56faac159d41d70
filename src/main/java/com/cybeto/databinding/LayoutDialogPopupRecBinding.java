/*
 * Binds the layout_dialog_popup_rec resource to the same five ids used by
 * LayoutDialogPopupBinding, but under a RelativeLayout root. The field names match between the two
 * classes, yet they are separate types, so code written for one cannot take an instance of the
 * other. inflate creates the tree and delegates to bind. bind validates every id before the
 * private constructor stores the views.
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

public final class LayoutDialogPopupRecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private LayoutDialogPopupRecBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPopupRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and does not attach, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPopupRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_dialog_popup_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPopupRecBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup returns null, the break skips the
    // constructor and jumps straight to the error path, which reads id.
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

      return new LayoutDialogPopupRecBinding((RelativeLayout) rootView, btnCancel, btnYesPen, tvMsg,
          tvMsgRecharge, txtTitlePenalty);
    }
    // The message joins a fixed prefix with the resource name. If tv_msg is absent, for example,
    // the name ends in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
