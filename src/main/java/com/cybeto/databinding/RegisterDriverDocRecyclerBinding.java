/*
 * Maps the register_driver_doc_recycler layout onto typed view fields. Either inflate overload
 * builds the view tree from the layout and then passes its root to bind. Bind looks up each
 * required child by ID and constructs the holder only when all five are found. The holder cannot
 * be changed after construction, and getRoot returns the LinearLayout that the whole tree hangs
 * from, so callers attach or display that root rather than individual children.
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

public final class RegisterDriverDocRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView docName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private RegisterDriverDocRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView docName, @NonNull ProgressBar progressBar,
      @NonNull ImageView sendImage, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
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
  public static RegisterDriverDocRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDriverDocRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is still used here to build the root's layout params. Attaching is
    // done separately below, so bind always receives the layout's own root and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.register_driver_doc_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDriverDocRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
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

      // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with ClassCastException rather than a missing-view error.
      return new RegisterDriverDocRecyclerBinding((LinearLayout) rootView, checkImage, docName,
          progressBar, sendImage, uploadImage);
    }
    // Gives a package:type/entry name such as com.cybeto:id/doc_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
