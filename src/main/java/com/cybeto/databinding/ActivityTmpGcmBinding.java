/*
 * Binds a layout whose root is a RelativeLayout holding four buttons, a footer RelativeLayout and
 * a result text view, giving each a typed field. Both inflate overloads end in bind, which finds
 * the six children by ID in order and builds the binding only when none is missing. The first
 * absent ID is reported in a NullPointerException, and getRoot returns the RelativeLayout root.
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

public final class ActivityTmpGcmBinding implements ViewBinding {
  /**
   * RelativeLayout rather than LinearLayout here, so getRoot's return type and the cast in bind
   * both depend on the layout keeping that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommand;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExportDb;

  @NonNull
  public final Button btnStartService;

  /**
   * A nested RelativeLayout found by ID beneath the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView result;

  private ActivityTmpGcmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommand,
      @NonNull Button btnDelete, @NonNull Button btnExportDb, @NonNull Button btnStartService,
      @NonNull RelativeLayout footer, @NonNull TextView result) {
    this.rootView = rootView;
    this.btnCommand = btnCommand;
    this.btnDelete = btnDelete;
    this.btnExportDb = btnExportDb;
    this.btnStartService = btnStartService;
    this.footer = footer;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmpGcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmpGcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below rather than by inflate, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tmp_gcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmpGcmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each findChildViewById call, id is set to the ID being sought so the error path can
    // name it.
    missingId: {
      id = R.id.btn_command;
      Button btnCommand = ViewBindings.findChildViewById(rootView, id);
      if (btnCommand == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_export_db;
      Button btnExportDb = ViewBindings.findChildViewById(rootView, id);
      if (btnExportDb == null) {
        break missingId;
      }

      id = R.id.btn_start_service;
      Button btnStartService = ViewBindings.findChildViewById(rootView, id);
      if (btnStartService == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // All six views are non-null here; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityTmpGcmBinding((RelativeLayout) rootView, btnCommand, btnDelete,
          btnExportDb, btnStartService, footer, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
