/*
 * Binds the add_vendor_fragment layout: a RelativeLayout root with nineteen required children.
 * Most come in parallel pairs whose ids end in id_proof and rc: check image, command panel, doc
 * panel, title text, progress bar, selected image and upload image. Alongside them are a submit
 * button, a toolbar title, a toolbar and two CardViews. inflate loads the layout and calls bind,
 * which looks up every child in field order and builds the instance only if all nineteen are
 * found; otherwise it throws, naming the first absent id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class AddVendorFragmentBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * The id_proof and rc views form matching pairs of the same type, for example checkImageIdProof
 * with checkImageRc, and selectedImgIdProof with selectedImgRc.
 */
@NonNull
public final ImageView checkImageIdProof;

@NonNull
public final ImageView checkImageRc;

@NonNull
public final RelativeLayout commandPanelIdProof;

@NonNull
public final RelativeLayout commandPanelRc;

/**
 * The names do not pair exactly. This RelativeLayout's rc counterpart is docPanelRc, and
 * docTitleIdProof, a TextView, pairs with docRc.
 */
@NonNull
public final RelativeLayout docIdProof;

@NonNull
public final RelativeLayout docPanelRc;

/**
 * A TextView despite the doc_rc name; the RelativeLayout for the rc side is docPanelRc.
 */
@NonNull
public final TextView docRc;

@NonNull
public final TextView docTitleIdProof;

@NonNull
public final ProgressBar processBarRowIdProof;

@NonNull
public final ProgressBar processBarRowRc;

@NonNull
public final ImageView selectedImgIdProof;

@NonNull
public final ImageView selectedImgRc;

/**
 * The submit_button_upload, toolbar_title and upload_image_upload_driver_tool ids also appear in
 * the upload-docs binding. Lookups are limited to this root's descendants, so the same id in
 * another layout does not interfere.
 */
@NonNull
public final Button submitButtonUpload;

@NonNull
public final TextView toolbarTitle;

@NonNull
public final ImageView uploadImageIdProof;

@NonNull
public final ImageView uploadImageRc;

@NonNull
public final Toolbar uploadImageUploadDriverTool;

@NonNull
public final CardView vendorIdProof;

@NonNull
public final CardView vendorPanCard;

/**
 * Takes twenty views positionally, six of them ImageViews and four RelativeLayouts. Swapping two
 * arguments of the same type still compiles, but wires the field to the wrong view, so the
 * argument order in bind must follow this parameter order.
 */
private AddVendorFragmentBinding(@NonNull RelativeLayout rootView,
    @NonNull ImageView checkImageIdProof, @NonNull ImageView checkImageRc,
    @NonNull RelativeLayout commandPanelIdProof, @NonNull RelativeLayout commandPanelRc,
    @NonNull RelativeLayout docIdProof, @NonNull RelativeLayout docPanelRc,
    @NonNull TextView docRc, @NonNull TextView docTitleIdProof,
    @NonNull ProgressBar processBarRowIdProof, @NonNull ProgressBar processBarRowRc,
    @NonNull ImageView selectedImgIdProof, @NonNull ImageView selectedImgRc,
    @NonNull Button submitButtonUpload, @NonNull TextView toolbarTitle,
    @NonNull ImageView uploadImageIdProof, @NonNull ImageView uploadImageRc,
    @NonNull Toolbar uploadImageUploadDriverTool, @NonNull CardView vendorIdProof,
    @NonNull CardView vendorPanCard) {
  this.rootView = rootView;
  this.checkImageIdProof = checkImageIdProof;
  this.checkImageRc = checkImageRc;
  this.commandPanelIdProof = commandPanelIdProof;
  this.commandPanelRc = commandPanelRc;
  this.docIdProof = docIdProof;
  this.docPanelRc = docPanelRc;
  this.docRc = docRc;
  this.docTitleIdProof = docTitleIdProof;
  this.processBarRowIdProof = processBarRowIdProof;
  this.processBarRowRc = processBarRowRc;
  this.selectedImgIdProof = selectedImgIdProof;
  this.selectedImgRc = selectedImgRc;
  this.submitButtonUpload = submitButtonUpload;
  this.toolbarTitle = toolbarTitle;
  this.uploadImageIdProof = uploadImageIdProof;
  this.uploadImageRc = uploadImageRc;
  this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  this.vendorIdProof = vendorIdProof;
  this.vendorPanCard = vendorPanCard;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static AddVendorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  // Detached inflation: no parent, so nothing is attached and no container-based layout params are
  // applied.
  return inflate(inflater, null, false);
}

@NonNull
public static AddVendorFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so bind receives the layout's RelativeLayout root rather than parent.
  View root = inflater.inflate(R.layout.add_vendor_fragment, parent, false);
  // parent must be non-null when attachToParent is true, or this throws NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AddVendorFragmentBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first one missing is reported by id.
  int id;
  missingId: {
    // findChildViewById returns its result as the declared type, so a view that exists with this
    // id but is not an ImageView causes ClassCastException at this assignment instead of the
    // missing-view exception.
    id = R.id.checkImage_id_proof;
    ImageView checkImageIdProof = ViewBindings.findChildViewById(rootView, id);
    if (checkImageIdProof == null) {
      break missingId;
    }

    id = R.id.checkImage_rc;
    ImageView checkImageRc = ViewBindings.findChildViewById(rootView, id);
    if (checkImageRc == null) {
      break missingId;
    }

    id = R.id.command_panel_id_proof;
    RelativeLayout commandPanelIdProof = ViewBindings.findChildViewById(rootView, id);
    if (commandPanelIdProof == null) {
      break missingId;
    }

    id = R.id.command_panel_rc;
    RelativeLayout commandPanelRc = ViewBindings.findChildViewById(rootView, id);
    if (commandPanelRc == null) {
      break missingId;
    }

    id = R.id.doc_id_proof;
    RelativeLayout docIdProof = ViewBindings.findChildViewById(rootView, id);
    if (docIdProof == null) {
      break missingId;
    }

    id = R.id.doc_panel_rc;
    RelativeLayout docPanelRc = ViewBindings.findChildViewById(rootView, id);
    if (docPanelRc == null) {
      break missingId;
    }

    id = R.id.doc_rc;
    TextView docRc = ViewBindings.findChildViewById(rootView, id);
    if (docRc == null) {
      break missingId;
    }

    id = R.id.doc_title_id_proof;
    TextView docTitleIdProof = ViewBindings.findChildViewById(rootView, id);
    if (docTitleIdProof == null) {
      break missingId;
    }

    // Lookups follow field order: if process_bar_row_id_proof and vendorPanCard are both absent,
    // only process_bar_row_id_proof is reported.
    id = R.id.process_bar_row_id_proof;
    ProgressBar processBarRowIdProof = ViewBindings.findChildViewById(rootView, id);
    if (processBarRowIdProof == null) {
      break missingId;
    }

    id = R.id.process_bar_row_rc;
    ProgressBar processBarRowRc = ViewBindings.findChildViewById(rootView, id);
    if (processBarRowRc == null) {
      break missingId;
    }

    id = R.id.selected_img_id_proof;
    ImageView selectedImgIdProof = ViewBindings.findChildViewById(rootView, id);
    if (selectedImgIdProof == null) {
      break missingId;
    }

    id = R.id.selected_img_rc;
    ImageView selectedImgRc = ViewBindings.findChildViewById(rootView, id);
    if (selectedImgRc == null) {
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

    id = R.id.upload_image_id_proof;
    ImageView uploadImageIdProof = ViewBindings.findChildViewById(rootView, id);
    if (uploadImageIdProof == null) {
      break missingId;
    }

    id = R.id.upload_image_rc;
    ImageView uploadImageRc = ViewBindings.findChildViewById(rootView, id);
    if (uploadImageRc == null) {
      break missingId;
    }

    id = R.id.upload_image_upload_driver_tool;
    Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
    if (uploadImageUploadDriverTool == null) {
      break missingId;
    }

    // The last two children are CardViews; their ids use camel case, unlike most ids in this
    // layout.
    id = R.id.vendorIdProof;
    CardView vendorIdProof = ViewBindings.findChildViewById(rootView, id);
    if (vendorIdProof == null) {
      break missingId;
    }

    id = R.id.vendorPanCard;
    CardView vendorPanCard = ViewBindings.findChildViewById(rootView, id);
    if (vendorPanCard == null) {
      break missingId;
    }

    // Reached only after all nineteen lookups succeed; the RelativeLayout cast of the root happens
    // here, after the lookups.
    return new AddVendorFragmentBinding((RelativeLayout) rootView, checkImageIdProof, checkImageRc,
        commandPanelIdProof, commandPanelRc, docIdProof, docPanelRc, docRc, docTitleIdProof,
        processBarRowIdProof, processBarRowRc, selectedImgIdProof, selectedImgRc, submitButtonUpload,
        toolbarTitle, uploadImageIdProof, uploadImageRc, uploadImageUploadDriverTool, vendorIdProof,
        vendorPanCard);
  }
  // For example, a layout without upload_image_rc yields "Missing required view with ID:
  // com.cybeto:id/upload_image_rc".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
