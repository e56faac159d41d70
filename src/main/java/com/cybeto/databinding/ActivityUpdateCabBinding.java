/*
 * Collects the update-cab screen's views into one typed object: an animation, submit and
 * update-number buttons, a cab number input, a back image, a toolbar, a progress bar and info
 * text. Both inflate overloads inflate the layout and pass its root to bind. bind checks the eight
 * child IDs in order and throws NullPointerException naming the first missing one. baseLayout is
 * not looked up like the others: it is the root RelativeLayout itself, so it and getRoot return
 * the same view.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

public final class ActivityUpdateCabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Lottie animation view; the binding only holds the reference and does not start or configure
   * it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpdateNumber;

  @NonNull
  public final AppCompatEditText etCabNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar tooly;

  @NonNull
  public final ProgressBar updateCabProgressBar;

  @NonNull
  public final TextView verificationUnderProcessInfo;

  private ActivityUpdateCabBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout baseLayout,
      @NonNull Button btnSubmit, @NonNull Button btnUpdateNumber,
      @NonNull AppCompatEditText etCabNumber, @NonNull ImageView imgBack, @NonNull Toolbar tooly,
      @NonNull ProgressBar updateCabProgressBar,
      @NonNull TextView verificationUnderProcessInfo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.baseLayout = baseLayout;
    this.btnSubmit = btnSubmit;
    this.btnUpdateNumber = btnUpdateNumber;
    this.etCabNumber = etCabNumber;
    this.imgBack = imgBack;
    this.tooly = tooly;
    this.updateCabProgressBar = updateCabProgressBar;
    this.verificationUnderProcessInfo = verificationUnderProcessInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a search, so this step cannot break out; it
      // throws ClassCastException if the root is not a RelativeLayout, after only the animation
      // lookup has run.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_submit;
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
      AppCompatEditText etCabNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCabNumber == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The view with ID tooly is read as an androidx Toolbar; a different class under that ID
      // fails the generic assignment with ClassCastException.
      id = R.id.tooly;
      Toolbar tooly = ViewBindings.findChildViewById(rootView, id);
      if (tooly == null) {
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

      return new ActivityUpdateCabBinding((RelativeLayout) rootView, animationView, baseLayout,
          btnSubmit, btnUpdateNumber, etCabNumber, imgBack, tooly, updateCabProgressBar,
          verificationUnderProcessInfo);
    }
    // Resolves the numeric ID left in id to its resource name; for example, a missing img_back
    // gives a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
