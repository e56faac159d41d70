/*
 * Binds the item_update_cab_document layout, a LinearLayout root holding three ImageViews, two
 * TextViews and a ProgressBar that are all required. inflate builds the tree and hands the root to
 * bind. bind looks each child up in a fixed order and, only when every lookup succeeds, passes
 * them to the private constructor. The first absent child in that order ends bind with a
 * NullPointerException naming its ID.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ItemUpdateCabDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView docExpireDate;

  @NonNull
  public final TextView docName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemUpdateCabDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView docExpireDate, @NonNull TextView docName,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendImage,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.docExpireDate = docExpireDate;
    this.docName = docName;
    this.progressBar = progressBar;
    this.sendImage = sendImage;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateCabDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_cab_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateCabDocumentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each step writes id before its lookup so that, on a break, id names the view that failed.
      // For example, a layout with checkImage and doc_expire_date but no doc_name breaks with id
      // equal to R.id.doc_name, and the message names doc_name even if later views are also
      // missing.
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.doc_expire_date;
      TextView docExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (docExpireDate == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_image;
      ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemUpdateCabDocumentBinding((LinearLayout) rootView, checkImage, docExpireDate,
          docName, progressBar, sendImage, uploadImage);
    }
    // getResourceName turns the int ID into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
