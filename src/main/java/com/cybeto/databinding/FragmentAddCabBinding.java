/*
 * Wraps the fragment_add_cab layout in an object holding typed references to its RelativeLayout
 * root and twelve child views. Callers either let inflate build the view tree or pass an existing
 * tree to bind, and both routes end in bind. bind looks up every required ID once and hands the
 * results to the private constructor. Fields never change after that, and they refer to the same
 * view objects that sit in the tree.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class FragmentAddCabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachlayout;

  @NonNull
  public final EditText edtEmailRegister1;

  @NonNull
  public final LinearLayout layCabAdd;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final LinearLayout refferalLayout;

  @NonNull
  public final Spinner spVendorName;

  @NonNull
  public final Button submitButtonAttach;

  @NonNull
  public final Button submitButtonUpload;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText tvCabNumber;

  @NonNull
  public final Toolbar uploadImageUploadDriverTool;

  private FragmentAddCabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachlayout, @NonNull EditText edtEmailRegister1,
      @NonNull LinearLayout layCabAdd, @NonNull RelativeLayout layoutCategory,
      @NonNull RadioGroup radiogroup, @NonNull LinearLayout refferalLayout,
      @NonNull Spinner spVendorName, @NonNull Button submitButtonAttach,
      @NonNull Button submitButtonUpload, @NonNull TextView toolbarTitle,
      @NonNull EditText tvCabNumber, @NonNull Toolbar uploadImageUploadDriverTool) {
    this.rootView = rootView;
    this.attachlayout = attachlayout;
    this.edtEmailRegister1 = edtEmailRegister1;
    this.layCabAdd = layCabAdd;
    this.layoutCategory = layoutCategory;
    this.radiogroup = radiogroup;
    this.refferalLayout = refferalLayout;
    this.spVendorName = spVendorName;
    this.submitButtonAttach = submitButtonAttach;
    this.submitButtonUpload = submitButtonUpload;
    this.toolbarTitle = toolbarTitle;
    this.tvCabNumber = tvCabNumber;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view passed to bind or produced by inflate, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentAddCabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the new root, and bind needs the layout's own root. The parent is still passed so
    // that layout params are generated for the root.
    View root = inflater.inflate(R.layout.fragment_add_cab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves the block, id names
    // the missing view. Lookups stop at the first failure. If both attachlayout and tv_cab_number
    // were absent, only attachlayout would be reported, since it is checked first.
    // findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.attachlayout;
      LinearLayout attachlayout = ViewBindings.findChildViewById(rootView, id);
      if (attachlayout == null) {
        break missingId;
      }

      id = R.id.edt_email_register1;
      EditText edtEmailRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailRegister1 == null) {
        break missingId;
      }

      id = R.id.lay_cab_add;
      LinearLayout layCabAdd = ViewBindings.findChildViewById(rootView, id);
      if (layCabAdd == null) {
        break missingId;
      }

      id = R.id.layout_category;
      RelativeLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.refferal_layout;
      LinearLayout refferalLayout = ViewBindings.findChildViewById(rootView, id);
      if (refferalLayout == null) {
        break missingId;
      }

      id = R.id.sp_vendorName;
      Spinner spVendorName = ViewBindings.findChildViewById(rootView, id);
      if (spVendorName == null) {
        break missingId;
      }

      id = R.id.submit_button_attach;
      Button submitButtonAttach = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonAttach == null) {
        break missingId;
      }

      id = R.id.submit_button_upload;
      Button submitButtonUpload = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_cab_number;
      EditText tvCabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCabNumber == null) {
        break missingId;
      }

      id = R.id.upload_image_upload_driver_tool;
      Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageUploadDriverTool == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentAddCabBinding((RelativeLayout) rootView, attachlayout, edtEmailRegister1,
          layCabAdd, layoutCategory, radiogroup, refferalLayout, spVendorName, submitButtonAttach,
          submitButtonUpload, toolbarTitle, tvCabNumber, uploadImageUploadDriverTool);
    }
    // Turns the numeric ID into a readable name such as com.cybeto:id/tv_cab_number for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required ID therefore fails when bind runs, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
