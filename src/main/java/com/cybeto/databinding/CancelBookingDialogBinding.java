/*
 * Binds the cancel_booking_dialog layout, a LinearLayout root holding two Buttons, a RadioGroup,
 * three RadioButtons and a TextView, to typed fields. It uses the same seven ids and field types
 * as CancelBookingDialog1Binding and differs only in the layout it inflates. inflate creates the
 * view tree and passes its root to bind. bind resolves the ids in a fixed order and either builds
 * the instance or throws, naming the first id absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class CancelBookingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final Button confirmCancel;

  /**
   * Held apart from radio0 to radio2. Each radio button is found by its own id anywhere under the
   * root, so nothing here checks that they belong to this group.
   */
  @NonNull
  public final RadioGroup grpCancelBooking;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView textView1;

  /**
   * Private; reachable only through bind, after all seven lookups returned non-null views.
   */
  private CancelBookingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button closeDialog,
      @NonNull Button confirmCancel, @NonNull RadioGroup grpCancelBooking,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmCancel = confirmCancel;
    this.grpCancelBooking = grpCancelBooking;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.cancel_booking_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelBookingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup; after a break it names the view that was missing, and later
    // ids are skipped.
    missingId: {
      id = R.id.closeDialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirmCancel;
      Button confirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancel == null) {
        break missingId;
      }

      id = R.id.grpCancelBooking;
      RadioGroup grpCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (grpCancelBooking == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is never looked up by id, only cast here, so a root other than a LinearLayout
      // throws ClassCastException after every child was found.
      return new CancelBookingDialogBinding((LinearLayout) rootView, closeDialog, confirmCancel,
          grpCancelBooking, radio0, radio1, radio2, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
