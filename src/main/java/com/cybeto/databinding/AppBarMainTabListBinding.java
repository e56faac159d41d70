/*
 * Binds the app_bar_main_tab_list layout, a CoordinatorLayout root, to its toolbar, the
 * updateDriverDocsButton button, the upload_doc_warning LinearLayout and the warning_text
 * TextView. inflate builds the layout and hands its root to bind; bind resolves the four children
 * in order and either returns an instance whose fields stay fixed for that tree or throws naming
 * the first missing ID.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class AppBarMainTabListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateDriverDocsButton;

  @NonNull
  public final LinearLayout uploadDocWarning;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so callers can only get an instance through inflate or bind, after all four views
   * have been found.
   */
  private AppBarMainTabListBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull Button updateDriverDocsButton, @NonNull LinearLayout uploadDocWarning,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.updateDriverDocsButton = updateDriverDocsButton;
    this.uploadDocWarning = uploadDocWarning;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the CoordinatorLayout rather than parent; with
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainTabListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If the toolbar and warning_text are both missing, the toolbar ID is reported, because the
    // first null breaks out before the later lookups run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateDriverDocsButton;
      Button updateDriverDocsButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDriverDocsButton == null) {
        break missingId;
      }

      id = R.id.upload_doc_warning;
      LinearLayout uploadDocWarning = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocWarning == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException when bind is given a root of a
      // different type.
      return new AppBarMainTabListBinding((CoordinatorLayout) rootView, toolbar,
          updateDriverDocsButton, uploadDocWarning, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
