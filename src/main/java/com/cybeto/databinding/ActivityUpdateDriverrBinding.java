/*
 * Gives typed, non-null access to the activity_update_driverr layout: its RelativeLayout root and
 * eight child views, including two buttons, a text field, two text views, an image, a LinearLayout
 * and a progress bar. Both inflate overloads turn the layout resource into views and pass the root
 * to bind. bind resolves each child by id and either builds the instance or throws, naming the
 * first id it could not find. Fields are final and set only by the private constructor, so a
 * returned instance never holds a null view.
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

public final class ActivityUpdateDriverrBinding implements ViewBinding {
/**
 * Returned by getRoot; bind casts the given view to RelativeLayout before storing it here.
 */
@NonNull
private final RelativeLayout rootView;

/**
 * Holds the same object as rootView, because bind takes both from the single root view, so a
 * change made through either field affects the same layout.
 */
@NonNull
public final RelativeLayout baseLayout;

@NonNull
public final Button btnSubmit;

@NonNull
public final Button btnUpdateNumber;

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

@NonNull
public final TextView verificationUnderProcessInfo;

/**
 * Private, so bind is the only caller, and it calls this only after all eight lookups returned
 * views.
 */
private ActivityUpdateDriverrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull Button btnSubmit,
      @NonNull Button btnUpdateNumber, @NonNull EditText etCabNumber,
      @NonNull TextView heading, @NonNull ImageView imgBack, @NonNull LinearLayout toolItem,
      @NonNull ProgressBar updateCabProgressBar, @NonNull TextView verificationUnderProcessInfo) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnSubmit = btnSubmit;
    this.btnUpdateNumber = btnUpdateNumber;
    this.etCabNumber = etCabNumber;
    this.heading = heading;
    this.imgBack = imgBack;
    this.toolItem = toolItem;
    this.updateCabProgressBar = updateCabProgressBar;
    this.verificationUnderProcessInfo = verificationUnderProcessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDriverrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDriverrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the layout's root, and bind would then cast and search the wrong view; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_driverr, parent, false);
    // A true flag requires a non-null parent; with parent null this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDriverrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the break then leaves the labelled block with id still set to this lookup's id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_update_number;
      Button btnUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNumber == null) {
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

      id = R.id.verification_under_process_info;
      TextView verificationUnderProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationUnderProcessInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityUpdateDriverrBinding((RelativeLayout) rootView, baseLayout, btnSubmit,
          btnUpdateNumber, etCabNumber, heading, imgBack, toolItem, updateCabProgressBar,
          verificationUnderProcessInfo);
    }
    // id still holds the last id tried, which is the missing one. A layout without btn_submit
    // yields a name like com.cybeto:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
