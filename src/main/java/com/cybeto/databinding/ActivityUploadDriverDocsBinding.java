/*
 * Binds the activity_upload_driver_docs layout: a RelativeLayout root holding a RecyclerView, a
 * submit Button, a title TextView and a Toolbar. inflate turns the layout resource into views and
 * hands the root to bind. bind resolves the four children by id in a fixed order and either
 * constructs the holder or throws, naming the first id it cannot find. The fields are final and
 * set only by the private constructor, so a returned instance has all four views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityUploadDriverDocsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RecyclerView addDocsRecycler;

@NonNull
public final Button submitButtonUpload;

@NonNull
public final TextView toolbarTitle;

@NonNull
public final Toolbar uploadImageUploadDriverTool;

private ActivityUploadDriverDocsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addDocsRecycler, @NonNull Button submitButtonUpload,
      @NonNull TextView toolbarTitle, @NonNull Toolbar uploadImageUploadDriverTool) {
    this.rootView = rootView;
    this.addDocsRecycler = addDocsRecycler;
    this.submitButtonUpload = submitButtonUpload;
    this.toolbarTitle = toolbarTitle;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDriverDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDriverDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root rather than parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_upload_driver_docs, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDriverDocsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by id.
    int id;
    missingId: {
      // The lookup order decides what is reported: if add_docs_recycler and toolbar_title are both
      // absent, the exception names add_docs_recycler.
      id = R.id.add_docs_recycler;
      RecyclerView addDocsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addDocsRecycler == null) {
        break missingId;
      }

      id = R.id.submit_button_upload;
      Button submitButtonUpload = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonUpload == null) {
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

      // The RelativeLayout cast happens only here, after all four lookups, so a root of another
      // type causes ClassCastException only once every child has been found.
      return new ActivityUploadDriverDocsBinding((RelativeLayout) rootView, addDocsRecycler,
          submitButtonUpload, toolbarTitle, uploadImageUploadDriverTool);
    }
    // For example, a layout lacking toolbar_title produces "Missing required view with ID:
    // com.cybeto:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
