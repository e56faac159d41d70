/*
 * Binds the self_service_pkg layout, with a RelativeLayout root, into final fields for a save
 * button, card, floating action button, package RecyclerView and progress bar. Inflate builds the
 * tree and hands it to bind. Bind finds the five children in a fixed order and throws
 * NullPointerException on the first one missing, carrying that view's resource name. A returned
 * binding therefore has every field non-null, and getRoot is the view to attach or display.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybeto.R;

public final class SelfServicePkgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView crdCommand;

  /**
   * Typed as the Material FloatingActionButton, so the layout must use that class or a subclass
   * for fb_sync, or the cast in bind fails.
   */
  @NonNull
  public final FloatingActionButton fbSync;

  @NonNull
  public final RecyclerView pkgList;

  @NonNull
  public final ProgressBar processBar;

  /**
   * Only bind calls this. Parameter order follows field order, and the call there must keep to it.
   */
  private SelfServicePkgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CardView crdCommand, @NonNull FloatingActionButton fbSync,
      @NonNull RecyclerView pkgList, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.crdCommand = crdCommand;
    this.fbSync = fbSync;
    this.pkgList = pkgList;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfServicePkgBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfServicePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false fixes layout params for that container without
    // attaching yet. The next step attaches only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.self_service_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfServicePkgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id pointing at the ID that failed. For example, if pkg_list is absent, id
    // equals R.id.pkg_list, and process_bar is never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.crd_command;
      CardView crdCommand = ViewBindings.findChildViewById(rootView, id);
      if (crdCommand == null) {
        break missingId;
      }

      id = R.id.fb_sync;
      FloatingActionButton fbSync = ViewBindings.findChildViewById(rootView, id);
      if (fbSync == null) {
        break missingId;
      }

      id = R.id.pkg_list;
      RecyclerView pkgList = ViewBindings.findChildViewById(rootView, id);
      if (pkgList == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new SelfServicePkgBinding((RelativeLayout) rootView, btnSave, crdCommand, fbSync,
          pkgList, processBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
