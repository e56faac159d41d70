/*
 * Binds the dialog_redmi_perms layout, whose only required child is a single button, to a typed
 * field. Both inflate methods route into bind, which looks that button up and either returns a
 * binding or throws naming its ID.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class DialogRedmiPermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button okBtnPermsRedmi;

  /**
   * Private; bind calls it only after the button lookup has returned non-null.
   */
  private DialogRedmiPermsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button okBtnPermsRedmi) {
    this.rootView = rootView;
    this.okBtnPermsRedmi = okBtnPermsRedmi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedmiPermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedmiPermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens
    // separately afterwards.
    View root = inflater.inflate(R.layout.dialog_redmi_perms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedmiPermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the exception below is reached only when ok_btn_perms_redmi is
    // missing.
    missingId: {
      id = R.id.ok_btn_perms_redmi;
      Button okBtnPermsRedmi = ViewBindings.findChildViewById(rootView, id);
      if (okBtnPermsRedmi == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogRedmiPermsBinding((RelativeLayout) rootView, okBtnPermsRedmi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
