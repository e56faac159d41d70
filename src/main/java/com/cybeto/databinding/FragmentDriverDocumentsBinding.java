/*
 * Binds the fragment_driver_documents layout to final fields: a RelativeLayout root with a
 * RecyclerView, a submit button, a title TextView and a Toolbar. Callers either inflate through
 * one of the overloads or pass an existing root to bind. bind checks the four children in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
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

public final class FragmentDriverDocumentsBinding implements ViewBinding {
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

  /**
   * Private, so an instance exists only after bind has found every child; the fields are final and
   * never reassigned.
   */
  private FragmentDriverDocumentsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDriverDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens separately below, so the method can still
    // return this layout's root.
    View root = inflater.inflate(R.layout.fragment_driver_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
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

      // These last two ids also appear in FragmentAddVendorBinding. The search is confined to this
      // rootView's children, so each binding finds the views of its own layout.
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

      return new FragmentDriverDocumentsBinding((RelativeLayout) rootView, addDocsRecycler,
          submitButtonUpload, toolbarTitle, uploadImageUploadDriverTool);
    }
    // When a lookup fails, id still holds that view's id, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
