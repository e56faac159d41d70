/*
 * Gives typed, non-null handles to the about_app_fragment layout's root and its six children: a
 * button, a divider view, an inner RelativeLayout and three text views. Both inflate overloads
 * build the view tree and pass its root to bind, which can also wrap a tree inflated elsewhere.
 * bind looks the children up in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names its id, so an instance exists only when every child was found.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class AboutAppFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoPanel;

  @NonNull
  public final TextView lblVersionName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionName;

  private AboutAppFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull View divider, @NonNull RelativeLayout infoPanel, @NonNull TextView lblVersionName,
      @NonNull TextView title, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.infoPanel = infoPanel;
    this.lblVersionName = lblVersionName;
    this.title = title;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that inflate
    // returns the new root rather than the parent, and bind receives the right view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.about_app_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_panel;
      RelativeLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.lbl_version_name;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new AboutAppFragmentBinding((RelativeLayout) rootView, btnOk, divider, infoPanel,
          lblVersionName, title, versionName);
    }
    // id still holds the failed lookup: with title absent, the block exits with id set to
    // R.id.title, and the message carries its package:id/title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
