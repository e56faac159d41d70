/*
 * Binds the activity_payucheckout layout: an amount field inside its TextInputLayout, a pay
 * button, and the root LinearLayout. inflate builds the tree and defers to bind. bind looks up the
 * three child views by ID, and the root is also exposed as mainLay. A missing child stops binding
 * with a NullPointerException naming its resource.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cybeto.R;

public final class ActivityPayucheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * The same object as the private root rather than a separate child, so changes made through
   * mainLay or getRoot affect one view.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final TextInputLayout tilAmount;

  private ActivityPayucheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull LinearLayout mainLay,
      @NonNull Button payNowButton, @NonNull TextInputLayout tilAmount) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.mainLay = mainLay;
    this.payNowButton = payNowButton;
    this.tilAmount = tilAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayucheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayucheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the returned view is the layout root. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payucheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayucheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id naming the first child that was not found and skips the return.
    missingId: {
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for by ID, so this step cannot fail as a
      // missing view. It can only fail as a ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLay = (LinearLayout) rootView;

      id = R.id.pay_now_button;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLay.
      return new ActivityPayucheckoutBinding((LinearLayout) rootView, etAmount, mainLay,
          payNowButton, tilAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
