/*
 * Binds the self_service_category layout, whose root is a RelativeLayout, to final fields for its
 * save button, category RecyclerView, card and progress bar. Callers either inflate a new tree or
 * pass an existing root to bind. Bind resolves the four children in order and throws
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null view.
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

import com.cybeto.R;

public final class SelfServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView crdCommand;

  @NonNull
  public final ProgressBar processBar;

  /**
   * Private: bind is the only path that creates a binding, and it checks every argument first.
   */
  private SelfServiceCategoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView categoryList, @NonNull CardView crdCommand,
      @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.categoryList = categoryList;
    this.crdCommand = crdCommand;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no container to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params even though attaching is deferred. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.self_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfServiceCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, id keeps the ID that failed. For example, a missing process_bar leaves id at
    // R.id.process_bar after the first three lookups have succeeded.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.crd_command;
      CardView crdCommand = ViewBindings.findChildViewById(rootView, id);
      if (crdCommand == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // Runs only if all four lookups returned views. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SelfServiceCategoryBinding((RelativeLayout) rootView, btnSave, categoryList,
          crdCommand, processBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
