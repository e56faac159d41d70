/*
 * Binds the edit-profile layout, rooted at a ScrollView, to thirteen public view fields. inflate
 * turns R.layout.activity_edit_profile into a view tree and passes its root to bind. bind resolves
 * twelve children by id in a fixed order and stops at the first one absent. The thirteenth field,
 * editProfileLayout, is the root itself. The finished object holds fixed references that callers
 * read directly; nothing in it changes after construction.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Objects exist only after bind has found every view, so callers never need null checks on these
 * fields.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout editContactNumLayout;

  @NonNull
  public final LinearLayout editPhoneNoLayout;

  @NonNull
  public final CardView editProfCardView;

  /**
   * Refers to the same ScrollView as rootView, since the root carries the edit_profile_layout id.
   */
  @NonNull
  public final ScrollView editProfileLayout;

  @NonNull
  public final ProgressBar editProfileProgress;

  @NonNull
  public final EditText etUpdatePhoneNo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout profileHideLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOldNumber;

  @NonNull
  public final TextView tvOldPhoneNum;

  private ActivityEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayout editContactNumLayout, @NonNull LinearLayout editPhoneNoLayout,
      @NonNull CardView editProfCardView, @NonNull ScrollView editProfileLayout,
      @NonNull ProgressBar editProfileProgress, @NonNull EditText etUpdatePhoneNo,
      @NonNull ImageView imgBack, @NonNull LinearLayout profileHideLayout,
      @NonNull CircleImageView profileImage, @NonNull TextView tvDriverName,
      @NonNull TextView tvOldNumber, @NonNull TextView tvOldPhoneNum) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.editContactNumLayout = editContactNumLayout;
    this.editPhoneNoLayout = editPhoneNoLayout;
    this.editProfCardView = editProfCardView;
    this.editProfileLayout = editProfileLayout;
    this.editProfileProgress = editProfileProgress;
    this.etUpdatePhoneNo = etUpdatePhoneNo;
    this.imgBack = imgBack;
    this.profileHideLayout = profileHideLayout;
    this.profileImage = profileImage;
    this.tvDriverName = tvDriverName;
    this.tvOldNumber = tvOldNumber;
    this.tvOldPhoneNum = tvOldPhoneNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and the view is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false derives layout params without adding the view. The returned
    // root is therefore the inflated ScrollView that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. If both btn_update and img_back were absent, the
      // exception names btn_update because it is checked first.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edit_contact_num_layout;
      LinearLayout editContactNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (editContactNumLayout == null) {
        break missingId;
      }

      id = R.id.edit_phone_no_layout;
      LinearLayout editPhoneNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNoLayout == null) {
        break missingId;
      }

      id = R.id.edit_prof_card_view;
      CardView editProfCardView = ViewBindings.findChildViewById(rootView, id);
      if (editProfCardView == null) {
        break missingId;
      }

      // Cast without lookup: a root that is not a ScrollView throws ClassCastException here, after
      // the first four children were found.
      ScrollView editProfileLayout = (ScrollView) rootView;

      id = R.id.edit_profile_progress;
      ProgressBar editProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgress == null) {
        break missingId;
      }

      id = R.id.et_update_phone_no;
      EditText etUpdatePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePhoneNo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.profile_hide_layout;
      LinearLayout profileHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHideLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The result type comes from the assignment, so a view with this id of another class raises
      // ClassCastException rather than the missing-view error.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_old_number;
      TextView tvOldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNumber == null) {
        break missingId;
      }

      id = R.id.tv_old_phone_num;
      TextView tvOldPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhoneNum == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((ScrollView) rootView, btnUpdate, editContactNumLayout,
          editPhoneNoLayout, editProfCardView, editProfileLayout, editProfileProgress,
          etUpdatePhoneNo, imgBack, profileHideLayout, profileImage, tvDriverName, tvOldNumber,
          tvOldPhoneNum);
    }
    // The name has the form package:type/entry, so a missing last field yields
    // com.cybeto:id/tv_old_phone_num in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
