/*
 * Holds typed references to a registration form: four text inputs, a spinner, a submit button and
 * a progress bar. Callers get an instance by inflating the layout or by binding a root they
 * already have, and inflate always defers to bind. bind searches the root's descendants for each
 * of the seven IDs in a fixed order and stops at the first that is absent, so an instance exists
 * only when every field is non-null. The root is cast to LinearLayout and returned by getRoot.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityRegisterationActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText driverDlExpiry;

  @NonNull
  public final EditText driverDlNum;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final EditText referralCode;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Button submitButtonRegistration;

  @NonNull
  public final ProgressBar updateCabProgressBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityRegisterationActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText driverDlExpiry, @NonNull EditText driverDlNum, @NonNull EditText driverName,
      @NonNull EditText referralCode, @NonNull AppCompatSpinner spinner,
      @NonNull Button submitButtonRegistration, @NonNull ProgressBar updateCabProgressBar) {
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
  public static ActivityRegisterationActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can read its layout params; the view is attached by
    // addView below when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_registeration_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterationActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed; for
    // example, if driver_name is absent, the first two lookups succeeded and id equals
    // R.id.driver_name.
    missingId: {
      id = R.id.driver_dl_expiry;
      EditText driverDlExpiry = ViewBindings.findChildViewById(rootView, id);
      if (driverDlExpiry == null) {
        break missingId;
      }

      id = R.id.driver_dl_num;
      EditText driverDlNum = ViewBindings.findChildViewById(rootView, id);
      if (driverDlNum == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.referral_code;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityRegisterationActivtyBinding((LinearLayout) rootView, driverDlExpiry,
          driverDlNum, driverName, referralCode, spinner, submitButtonRegistration,
          updateCabProgressBar);
    }
    // getResourceName yields the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
