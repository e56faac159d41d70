/*
 * Keeps direct references to the views of the driver_edit_info layout, so callers reach each one
 * through a field instead of looking it up again. An instance comes from inflate, which builds the
 * view tree and passes its root to bind, or from bind called on a tree the caller already has.
 * bind searches for every required child id in a fixed order. It either builds the binding with
 * all twenty-four children or throws, naming the first id it could not find. All fields are final
 * and set once in the private constructor, so a binding always refers to one view tree.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.cybeto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DriverEditInfoBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; unlike the children, it is not looked up
   * by id but taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five CardView fields come from ids written with capitals and underscores, such as
   * Cab_Number, while the field names drop the underscore.
   */
  @NonNull
  public final CardView CabNumber;

  @NonNull
  public final CardView DlExpiry;

  @NonNull
  public final CardView DlNumber;

  @NonNull
  public final CardView EmailId;

  @NonNull
  public final CardView PhoneNumber;

  @NonNull
  public final ImageView backToFragment;

  @NonNull
  public final TextView cabNumberEditProfile;

  @NonNull
  public final TextView dlExpiryEditProfile;

  @NonNull
  public final TextView dlNumberEditProfile;

  @NonNull
  public final TextView driverContactNumberEditProfile;

  @NonNull
  public final TextView driverEmailEditProfile;

  @NonNull
  public final TextView driverNameEditProfile;

  @NonNull
  public final CircleImageView driverPicEditProfilePic;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageButton editEmailEditProfile;

  /**
   * llmain is found by id among the root's descendants, so it is a separate reference from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextInputEditText newEmailEditProfile;

  @NonNull
  public final TextInputEditText newPhoneEt;

  @NonNull
  public final Toolbar tooly;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Button updateEmailButton;

  @NonNull
  public final LinearLayout updateEmailLayout;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final ProgressBar uploadImageProgressBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * several parameters share a type, so their order must match the call in bind, because a swap
   * would still compile.
   */
  private DriverEditInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView CabNumber,
      @NonNull CardView DlExpiry, @NonNull CardView DlNumber, @NonNull CardView EmailId,
      @NonNull CardView PhoneNumber, @NonNull ImageView backToFragment,
      @NonNull TextView cabNumberEditProfile, @NonNull TextView dlExpiryEditProfile,
      @NonNull TextView dlNumberEditProfile, @NonNull TextView driverContactNumberEditProfile,
      @NonNull TextView driverEmailEditProfile, @NonNull TextView driverNameEditProfile,
      @NonNull CircleImageView driverPicEditProfilePic, @NonNull ImageButton edit,
      @NonNull ImageButton editEmailEditProfile, @NonNull LinearLayout llmain,
      @NonNull TextInputEditText newEmailEditProfile, @NonNull TextInputEditText newPhoneEt,
      @NonNull Toolbar tooly, @NonNull Button updateButton, @NonNull Button updateEmailButton,
      @NonNull LinearLayout updateEmailLayout, @NonNull LinearLayout updateLayout,
      @NonNull ProgressBar uploadImageProgressBar) {
    this.rootView = rootView;
    this.CabNumber = CabNumber;
    this.DlExpiry = DlExpiry;
    this.DlNumber = DlNumber;
    this.EmailId = EmailId;
    this.PhoneNumber = PhoneNumber;
    this.backToFragment = backToFragment;
    this.cabNumberEditProfile = cabNumberEditProfile;
    this.dlExpiryEditProfile = dlExpiryEditProfile;
    this.dlNumberEditProfile = dlNumberEditProfile;
    this.driverContactNumberEditProfile = driverContactNumberEditProfile;
    this.driverEmailEditProfile = driverEmailEditProfile;
    this.driverNameEditProfile = driverNameEditProfile;
    this.driverPicEditProfilePic = driverPicEditProfilePic;
    this.edit = edit;
    this.editEmailEditProfile = editEmailEditProfile;
    this.llmain = llmain;
    this.newEmailEditProfile = newEmailEditProfile;
    this.newPhoneEt = newPhoneEt;
    this.tooly = tooly;
    this.updateButton = updateButton;
    this.updateEmailButton = updateEmailButton;
    this.updateEmailLayout = updateEmailLayout;
    this.updateLayout = updateLayout;
    this.uploadImageProgressBar = uploadImageProgressBar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DriverEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done by hand below, so both cases reach bind with the same root.
    View root = inflater.inflate(R.layout.driver_edit_info, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEditInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null exits the block; for example, if Dl_Number
    // is absent, Cab_Number and Dl_Expiry are found, id is left at R.id.Dl_Number, and none of the
    // later ids are tried.
    missingId: {
      id = R.id.Cab_Number;
      CardView CabNumber = ViewBindings.findChildViewById(rootView, id);
      if (CabNumber == null) {
        break missingId;
      }

      id = R.id.Dl_Expiry;
      CardView DlExpiry = ViewBindings.findChildViewById(rootView, id);
      if (DlExpiry == null) {
        break missingId;
      }

      id = R.id.Dl_Number;
      CardView DlNumber = ViewBindings.findChildViewById(rootView, id);
      if (DlNumber == null) {
        break missingId;
      }

      id = R.id.Email_Id;
      CardView EmailId = ViewBindings.findChildViewById(rootView, id);
      if (EmailId == null) {
        break missingId;
      }

      id = R.id.Phone_Number;
      CardView PhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNumber == null) {
        break missingId;
      }

      id = R.id.back_to_fragment;
      ImageView backToFragment = ViewBindings.findChildViewById(rootView, id);
      if (backToFragment == null) {
        break missingId;
      }

      id = R.id.cabNumberEditProfile;
      TextView cabNumberEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (cabNumberEditProfile == null) {
        break missingId;
      }

      id = R.id.dlExpiryEditProfile;
      TextView dlExpiryEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (dlExpiryEditProfile == null) {
        break missingId;
      }

      id = R.id.dlNumberEditProfile;
      TextView dlNumberEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (dlNumberEditProfile == null) {
        break missingId;
      }

      id = R.id.driverContactNumberEditProfile;
      TextView driverContactNumberEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (driverContactNumberEditProfile == null) {
        break missingId;
      }

      id = R.id.driverEmailEditProfile;
      TextView driverEmailEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (driverEmailEditProfile == null) {
        break missingId;
      }

      id = R.id.driver_nameEditProfile;
      TextView driverNameEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (driverNameEditProfile == null) {
        break missingId;
      }

      // As with every lookup here, the view found must be of the declared type; a view of another
      // class fails with a ClassCastException instead of the missing-view error.
      id = R.id.driverPic_EditProfilePic;
      CircleImageView driverPicEditProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (driverPicEditProfilePic == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editEmailEditProfile;
      ImageButton editEmailEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (editEmailEditProfile == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.newEmailEditProfile;
      TextInputEditText newEmailEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditProfile == null) {
        break missingId;
      }

      id = R.id.newPhoneEt;
      TextInputEditText newPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.tooly;
      Toolbar tooly = ViewBindings.findChildViewById(rootView, id);
      if (tooly == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_email_button;
      Button updateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailButton == null) {
        break missingId;
      }

      id = R.id.updateEmailLayout;
      LinearLayout updateEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailLayout == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.uploadImageProgressBar;
      ProgressBar uploadImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageProgressBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new DriverEditInfoBinding((LinearLayout) rootView, CabNumber, DlExpiry, DlNumber,
          EmailId, PhoneNumber, backToFragment, cabNumberEditProfile, dlExpiryEditProfile,
          dlNumberEditProfile, driverContactNumberEditProfile, driverEmailEditProfile,
          driverNameEditProfile, driverPicEditProfilePic, edit, editEmailEditProfile, llmain,
          newEmailEditProfile, newPhoneEt, tooly, updateButton, updateEmailButton, updateEmailLayout,
          updateLayout, uploadImageProgressBar);
    }
    // Reached only through a break; turns the numeric id into its resource name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than a null return, so
    // bind never yields a binding with an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
