/*
 * Wraps a layout with a RelativeLayout root and binds three of its views by id: a RecyclerView, a
 * Button and a Toolbar. inflate passes the inflated tree to bind, which stops at the first missing
 * view and throws NullPointerException naming it. Otherwise the private constructor stores all
 * three.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutUpdateCabDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addDocsRecycler;

  @NonNull
  public final Button submitButtonUpload;

  @NonNull
  public final Toolbar uploadImageUploadDriverTool;

  /**
   * Called only from bind, after all three lookups succeeded.
   */
  private LayoutUpdateCabDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addDocsRecycler, @NonNull Button submitButtonUpload,
      @NonNull Toolbar uploadImageUploadDriverTool) {
    this.rootView = rootView;
    this.addDocsRecycler = addDocsRecycler;
    this.submitButtonUpload = submitButtonUpload;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateCabDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; the parent only supplies layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_cab_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateCabDocumentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the recycler and the toolbar are
      // missing, only add_docs_recycler is named.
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

      id = R.id.upload_image_upload_driver_tool;
      // The result is cast to the appcompat Toolbar type declared here, so a view of another class
      // under this id throws ClassCastException.
      Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageUploadDriverTool == null) {
        break missingId;
      }

      return new LayoutUpdateCabDocumentBinding((RelativeLayout) rootView, addDocsRecycler,
          submitButtonUpload, uploadImageUploadDriverTool);
    }
    // id holds the lookup that failed, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
