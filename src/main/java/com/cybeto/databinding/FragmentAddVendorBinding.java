/*
 * Binds the views of the fragment_add_vendor layout to typed final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * resolves every child id in a fixed order and only then calls the private constructor. If any one
 * of the thirteen child views is absent, no binding is made and a NullPointerException names the
 * first missing id. getRoot returns the RelativeLayout at the top of that tree.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cybeto.R;

public final class FragmentAddVendorBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts it to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToFragment;

  @NonNull
  public final Button confirmVendor;

  /**
   * The four edit-text fields and the four TextInputLayout fields are each resolved by their own
   * id in bind, so none of them is taken from another.
   */
  @NonNull
  public final TextInputEditText edtAddressVendorr;

  @NonNull
  public final TextInputEditText edtEmailVendorr;

  @NonNull
  public final TextInputEditText edtNameVendorr;

  @NonNull
  public final TextInputEditText edtNumberVendor;

  @NonNull
  public final TextInputLayout inputVendorAddress;

  @NonNull
  public final TextInputLayout inputVendorEmail;

  @NonNull
  public final TextInputLayout inputVendorMobileNumber;

  @NonNull
  public final TextInputLayout inputVendorName;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar uploadImageUploadDriverTool;

  /**
   * Reachable only through bind, which passes views it has already checked for null, so every
   * field is non-null once an instance exists.
   */
  private FragmentAddVendorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToFragment, @NonNull Button confirmVendor,
      @NonNull TextInputEditText edtAddressVendorr, @NonNull TextInputEditText edtEmailVendorr,
      @NonNull TextInputEditText edtNameVendorr, @NonNull TextInputEditText edtNumberVendor,
      @NonNull TextInputLayout inputVendorAddress, @NonNull TextInputLayout inputVendorEmail,
      @NonNull TextInputLayout inputVendorMobileNumber, @NonNull TextInputLayout inputVendorName,
      @NonNull AppCompatSpinner spinner, @NonNull TextView toolbarTitle,
      @NonNull Toolbar uploadImageUploadDriverTool) {
    this.rootView = rootView;
    this.backToFragment = backToFragment;
    this.confirmVendor = confirmVendor;
    this.edtAddressVendorr = edtAddressVendorr;
    this.edtEmailVendorr = edtEmailVendorr;
    this.edtNameVendorr = edtNameVendorr;
    this.edtNumberVendor = edtNumberVendor;
    this.inputVendorAddress = inputVendorAddress;
    this.inputVendorEmail = inputVendorEmail;
    this.inputVendorMobileNumber = inputVendorMobileNumber;
    this.inputVendorName = inputVendorName;
    this.spinner = spinner;
    this.toolbarTitle = toolbarTitle;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAddVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies layout
    // params for the root. Attaching is done by hand below, so the view handed to bind is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_vendor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in the same order as the fields are declared,
   * and builds the binding only when all of them are found.
   */
  @NonNull
  public static FragmentAddVendorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the id of the view that was not
      // found. When several views are absent, only the first one in this order is reported.
      id = R.id.back_to_fragment;
      ImageView backToFragment = ViewBindings.findChildViewById(rootView, id);
      if (backToFragment == null) {
        break missingId;
      }

      id = R.id.confirm_vendor;
      Button confirmVendor = ViewBindings.findChildViewById(rootView, id);
      if (confirmVendor == null) {
        break missingId;
      }

      id = R.id.edt_address_vendorr;
      TextInputEditText edtAddressVendorr = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressVendorr == null) {
        break missingId;
      }

      id = R.id.edt_email_vendorr;
      TextInputEditText edtEmailVendorr = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailVendorr == null) {
        break missingId;
      }

      id = R.id.edt_name_vendorr;
      TextInputEditText edtNameVendorr = ViewBindings.findChildViewById(rootView, id);
      if (edtNameVendorr == null) {
        break missingId;
      }

      id = R.id.edt_number_vendor;
      TextInputEditText edtNumberVendor = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberVendor == null) {
        break missingId;
      }

      id = R.id.inputVendorAddress;
      TextInputLayout inputVendorAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputVendorAddress == null) {
        break missingId;
      }

      id = R.id.inputVendorEmail;
      TextInputLayout inputVendorEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputVendorEmail == null) {
        break missingId;
      }

      id = R.id.inputVendorMobileNumber;
      TextInputLayout inputVendorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputVendorMobileNumber == null) {
        break missingId;
      }

      id = R.id.inputVendorName;
      TextInputLayout inputVendorName = ViewBindings.findChildViewById(rootView, id);
      if (inputVendorName == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbar_title and this id are also looked up by FragmentDriverDocumentsBinding. Each
      // search runs only under its own rootView, so the shared ids do not clash between the two
      // layouts.
      id = R.id.upload_image_upload_driver_tool;
      Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageUploadDriverTool == null) {
        break missingId;
      }

      return new FragmentAddVendorBinding((RelativeLayout) rootView, backToFragment, confirmVendor,
          edtAddressVendorr, edtEmailVendorr, edtNameVendorr, edtNumberVendor, inputVendorAddress,
          inputVendorEmail, inputVendorMobileNumber, inputVendorName, spinner, toolbarTitle,
          uploadImageUploadDriverTool);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example an id
    // entry named spinner when the spinner lookup failed, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
