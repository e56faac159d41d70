/*
 * Binds the fragment_actvity_register layout, whose root is a LinearLayout holding four text
 * inputs, a spinner, a submit button and a progress bar. inflate builds the tree and passes it to
 * bind, which finds all seven children by id in a fixed order. bind returns a binding only when
 * every one is present; otherwise it throws with the resource name of the first id not found, so
 * callers never see a partly filled binding.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.cybeto.R;

public final class FragmentActvityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four TextInputEditText fields is required; bind fails if any of their ids is
   * absent.
   */
  @NonNull
  public final TextInputEditText driverDlExpiry;

  @NonNull
  public final TextInputEditText driverDlNum;

  @NonNull
  public final TextInputEditText driverName;

  @NonNull
  public final TextInputEditText referralCode;

  /**
   * The view with this id must be an AppCompatSpinner or a subclass of it, or the lookup's cast
   * fails.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Button submitButtonRegistration;

  @NonNull
  public final ProgressBar updateCabProgressBar;

  /**
   * Only bind calls this, in the parameter order shown; the four TextInputEditText parameters
   * share a type, so swapping two would compile and bind fields to the wrong inputs.
   */
  private FragmentActvityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText driverDlExpiry, @NonNull TextInputEditText driverDlNum,
      @NonNull TextInputEditText driverName, @NonNull TextInputEditText referralCode,
      @NonNull AppCompatSpinner spinner, @NonNull Button submitButtonRegistration,
      @NonNull ProgressBar updateCabProgressBar) {
    this.rootView = rootView;
    this.driverDlExpiry = driverDlExpiry;
    this.driverDlNum = driverDlNum;
    this.driverName = driverName;
    this.referralCode = referralCode;
    this.spinner = spinner;
    this.submitButtonRegistration = submitButtonRegistration;
    this.updateCabProgressBar = updateCabProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActvityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActvityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_actvity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActvityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: driver_dl_expiry, driver_dl_num, driver_name, referral_code, spinner,
    // submit_button_registration, update_cab_progress_bar; if referral_code is missing, the first
    // three succeed and id is left at R.id.referral_code.
    missingId: {
      id = R.id.driver_dl_expiry;
      TextInputEditText driverDlExpiry = ViewBindings.findChildViewById(rootView, id);
      if (driverDlExpiry == null) {
        break missingId;
      }

      id = R.id.driver_dl_num;
      TextInputEditText driverDlNum = ViewBindings.findChildViewById(rootView, id);
      if (driverDlNum == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextInputEditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextInputEditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit_button_registration;
      Button submitButtonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonRegistration == null) {
        break missingId;
      }

      id = R.id.update_cab_progress_bar;
      ProgressBar updateCabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateCabProgressBar == null) {
        break missingId;
      }

      return new FragmentActvityRegisterBinding((LinearLayout) rootView, driverDlExpiry,
          driverDlNum, driverName, referralCode, spinner, submitButtonRegistration,
          updateCabProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example a name ending in
    // update_cab_progress_bar when only the progress bar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
