/*
 * Binds the alert_message_1 layout, whose root is a LinearLayout, to typed fields for its two
 * buttons, divider, message and title. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an existing root straight to bind. bind looks
 * up every required child once and throws if any is absent, so a built instance always holds
 * non-null final references for that view tree.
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

public final class AlertMessage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private AlertMessage1Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClose, @NonNull View divider, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a given parent still supplies layout parameters, and attaching
    // afterwards needs that parent to be non-null.
    View root = inflater.inflate(R.layout.alert_message_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessage1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup leaves the block at the first null, so if both btn_cancel and title are missing,
    // only btn_cancel is named in the exception.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children exist.
      return new AlertMessage1Binding((LinearLayout) rootView, btnCancel, btnClose, divider,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
