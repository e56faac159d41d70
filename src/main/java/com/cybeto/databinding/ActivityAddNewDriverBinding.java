/*
 * Binds the activity_add_new_driver layout to typed, non-null fields: the RelativeLayout root,
 * which fills both rootView and baseLayout, plus six children found by id, including the EditText
 * etDriverPhn. Callers reach bind either through inflate or directly with a root they already
 * inflated. bind fails fast on the first child it cannot find, reporting that id's resource name
 * in a NullPointerException, and otherwise passes everything to the private constructor in one
 * call.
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

public final class ActivityAddNewDriverBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and it is the same object as baseLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDriverPhn;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout toolItem;

  /**
   * Its lookup uses R.id.update_cab_progress_bar, the same id that the add-cab binding looks up.
   */
  @NonNull
  public final ProgressBar updateCabProgressBar;

  private ActivityAddNewDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull Button btnSubmit,
      @NonNull EditText etDriverPhn, @NonNull TextView heading, @NonNull ImageView imgBack,
      @NonNull LinearLayout toolItem, @NonNull ProgressBar updateCabProgressBar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnSubmit = btnSubmit;
    this.etDriverPhn = etDriverPhn;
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
  public static ActivityAddNewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind needs; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewDriverBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs first and unchecked, so a wrong root type throws ClassCastException even when every
      // child exists.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_driver_phn;
      EditText etDriverPhn = ViewBindings.findChildViewById(rootView, id);
      if (etDriverPhn == null) {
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

      return new ActivityAddNewDriverBinding((RelativeLayout) rootView, baseLayout, btnSubmit,
          etDriverPhn, heading, imgBack, toolItem, updateCabProgressBar);
    }
    // For example, a layout without heading leaves id at R.id.heading and throws with a message
    // naming it as package:id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
