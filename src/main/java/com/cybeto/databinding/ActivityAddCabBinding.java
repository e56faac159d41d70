/*
 * Gives typed, non-null handles to the activity_add_cab layout: its RelativeLayout root and six
 * children, among them a submit button, the EditText etCabNumber and a progress bar. inflate
 * builds the tree and hands its root to bind, which can also be called on an existing root. bind
 * searches for the children in declaration order and throws a NullPointerException naming the
 * first id it cannot find, so a binding is never built with an empty field.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityAddCabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCabNumber;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout toolItem;

  @NonNull
  public final ProgressBar updateCabProgressBar;

  private ActivityAddCabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull Button btnSubmit,
      @NonNull EditText etCabNumber, @NonNull TextView heading, @NonNull ImageView imgBack,
      @NonNull LinearLayout toolItem, @NonNull ProgressBar updateCabProgressBar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnSubmit = btnSubmit;
    this.etCabNumber = etCabNumber;
    this.heading = heading;
    this.imgBack = imgBack;
    this.toolItem = toolItem;
    this.updateCabProgressBar = updateCabProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params from a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_cab, parent, false);
    // Attaching is separate from inflating so that the inflated root, not the parent, reaches
    // bind; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCabBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any absent child could be reported.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_cab_number;
      EditText etCabNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCabNumber == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tool_item;
      LinearLayout toolItem = ViewBindings.findChildViewById(rootView, id);
      if (toolItem == null) {
        break missingId;
      }

      id = R.id.update_cab_progress_bar;
      ProgressBar updateCabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateCabProgressBar == null) {
        break missingId;
      }

      return new ActivityAddCabBinding((RelativeLayout) rootView, baseLayout, btnSubmit, etCabNumber,
          heading, imgBack, toolItem, updateCabProgressBar);
    }
    // If, say, et_cab_number is absent, the block is left with id equal to R.id.et_cab_number, and
    // the message ends with its full resource name of the form package:id/et_cab_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
