/*
 * Inflates fragment_signup_choice and binds its LinearLayout root to typed references for two
 * RadioButtons, a title TextView and a Toolbar. inflate creates the view tree and hands it to
 * bind. bind checks children in a fixed order: rbtn_driver, rbtn_vendor, toolbar_title,
 * upload_image_upload_driver_tool. The first absent one aborts with an exception, so a half-filled
 * binding is never returned.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class FragmentSignupChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtnDriver;

  @NonNull
  public final RadioButton rbtnVendor;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar uploadImageUploadDriverTool;

  /**
   * Called only from bind, after all four lookups returned non-null views.
   */
  private FragmentSignupChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtnDriver, @NonNull RadioButton rbtnVendor,
      @NonNull TextView toolbarTitle, @NonNull Toolbar uploadImageUploadDriverTool) {
    this.rootView = rootView;
    this.rbtnDriver = rbtnDriver;
    this.rbtnVendor = rbtnVendor;
    this.toolbarTitle = toolbarTitle;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_signup_choice, parent, false);
    // Adding by hand after inflation needs a non-null parent; passing null with true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.rbtn_driver;
      RadioButton rbtnDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDriver == null) {
        break missingId;
      }

      id = R.id.rbtn_vendor;
      RadioButton rbtnVendor = ViewBindings.findChildViewById(rootView, id);
      if (rbtnVendor == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upload_image_upload_driver_tool;
      Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageUploadDriverTool == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSignupChoiceBinding((LinearLayout) rootView, rbtnDriver, rbtnVendor,
          toolbarTitle, uploadImageUploadDriverTool);
    }
    // For example, if rbtn_driver and rbtn_vendor exist but toolbar_title does not, id is
    // R.id.toolbar_title here, and the message ends with id/toolbar_title. The Toolbar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
