/*
 * Gives typed access to the fragment_add_cab_document layout: its RelativeLayout root plus 38
 * child views. Most of those views form seven parallel groups (check image, command panel, doc
 * panel, title text, progress bar, selected image, upload image). Each group holds one view for
 * each of the ID suffixes _all_india_permit, _fitness_certificate, _insurance, _rc and
 * _state_permit, and three more views cover the toolbar and the upload button. inflate builds the
 * tree and then defers to bind. bind resolves every ID in a fixed order, then either constructs
 * the binding or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class FragmentAddCabDocumentBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot with the RelativeLayout type that bind's cast
   * guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five checkImage fields, like each five-field group below, hold one view per ID suffix.
   * bind either fills all of them or throws, so no group is ever partly set.
   */
  @NonNull
  public final ImageView checkImageAllIndiaPermit;

  @NonNull
  public final ImageView checkImageFitnessCertificate;

  @NonNull
  public final ImageView checkImageInsurance;

  @NonNull
  public final ImageView checkImageRc;

  @NonNull
  public final ImageView checkImageStatePermit;

  /**
   * The command panels are RelativeLayouts, one per suffix, distinct from the doc panels further
   * down.
   */
  @NonNull
  public final RelativeLayout commandPanelAllIndiaPermit;

  @NonNull
  public final RelativeLayout commandPanelFitnessCertificate;

  @NonNull
  public final RelativeLayout commandPanelInsurance;

  @NonNull
  public final RelativeLayout commandPanelRc;

  @NonNull
  public final RelativeLayout commandPanelStatePermit;

  @NonNull
  public final RelativeLayout docAllIndiaPermit;

  @NonNull
  public final RelativeLayout docFitnessCertificate;

  @NonNull
  public final RelativeLayout docInsurance;

  /**
   * The RC set breaks the pattern. Its panel is docPanelRc, docRc is the only TextView among the
   * doc-prefixed fields, and there is no docTitleRc. Code that walks the five sets uniformly has
   * to treat this pair specially.
   */
  @NonNull
  public final RelativeLayout docPanelRc;

  @NonNull
  public final TextView docRc;

  @NonNull
  public final RelativeLayout docStatePermit;

  @NonNull
  public final TextView docTitleAllIndiaPermit;

  @NonNull
  public final TextView docTitleFitnessCertificate;

  @NonNull
  public final TextView docTitleInsurance;

  @NonNull
  public final TextView docTitleStatePermit;

  /**
   * One ProgressBar per suffix, typed as the base class, so whatever style the layout gives it is
   * accepted.
   */
  @NonNull
  public final ProgressBar processBarRowAllIndiaPermit;

  @NonNull
  public final ProgressBar processBarRowFitnessCertificate;

  @NonNull
  public final ProgressBar processBarRowInsurance;

  @NonNull
  public final ProgressBar processBarRowRc;

  @NonNull
  public final ProgressBar processBarRowStatePermit;

  @NonNull
  public final ImageView selectedImgAllIndiaPermit;

  @NonNull
  public final ImageView selectedImgFitnessCertificate;

  @NonNull
  public final ImageView selectedImgInsurance;

  @NonNull
  public final ImageView selectedImgRc;

  @NonNull
  public final ImageView selectedImgStatePermit;

  /**
   * These three IDs are also used in FragmentAddCabBinding. R.id constants are app-wide, so the
   * same values resolve in both layouts, while each binding searches only its own root.
   */
  @NonNull
  public final Button submitButtonUpload;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView uploadImageAllIndiaPermit;

  @NonNull
  public final ImageView uploadImageFitnessCertificate;

  @NonNull
  public final ImageView uploadImageInsurance;

  @NonNull
  public final ImageView uploadImageRc;

  @NonNull
  public final ImageView uploadImageStatePermit;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar uploadImageUploadDriverTool;

  /**
   * Takes 39 arguments in the order bind passes them. Many neighbours share a type, such as runs
   * of five ImageViews or RelativeLayouts, so swapping two positions still compiles and silently
   * mixes up fields. A new view must be added at the same position in the field list, the
   * parameter list and the call in bind.
   */
  private FragmentAddCabDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImageAllIndiaPermit, @NonNull ImageView checkImageFitnessCertificate,
      @NonNull ImageView checkImageInsurance, @NonNull ImageView checkImageRc,
      @NonNull ImageView checkImageStatePermit,
      @NonNull RelativeLayout commandPanelAllIndiaPermit,
      @NonNull RelativeLayout commandPanelFitnessCertificate,
      @NonNull RelativeLayout commandPanelInsurance, @NonNull RelativeLayout commandPanelRc,
      @NonNull RelativeLayout commandPanelStatePermit, @NonNull RelativeLayout docAllIndiaPermit,
      @NonNull RelativeLayout docFitnessCertificate, @NonNull RelativeLayout docInsurance,
      @NonNull RelativeLayout docPanelRc, @NonNull TextView docRc,
      @NonNull RelativeLayout docStatePermit, @NonNull TextView docTitleAllIndiaPermit,
      @NonNull TextView docTitleFitnessCertificate, @NonNull TextView docTitleInsurance,
      @NonNull TextView docTitleStatePermit,
      @NonNull ProgressBar processBarRowAllIndiaPermit,
      @NonNull ProgressBar processBarRowFitnessCertificate,
      @NonNull ProgressBar processBarRowInsurance, @NonNull ProgressBar processBarRowRc,
      @NonNull ProgressBar processBarRowStatePermit,
      @NonNull ImageView selectedImgAllIndiaPermit,
      @NonNull ImageView selectedImgFitnessCertificate, @NonNull ImageView selectedImgInsurance,
      @NonNull ImageView selectedImgRc, @NonNull ImageView selectedImgStatePermit,
      @NonNull Button submitButtonUpload, @NonNull TextView toolbarTitle,
      @NonNull ImageView uploadImageAllIndiaPermit,
      @NonNull ImageView uploadImageFitnessCertificate, @NonNull ImageView uploadImageInsurance,
      @NonNull ImageView uploadImageRc, @NonNull ImageView uploadImageStatePermit,
      @NonNull Toolbar uploadImageUploadDriverTool) {
    // Each field is assigned exactly once here, and none is reassigned afterwards because all are
    // final.
    this.rootView = rootView;
    this.checkImageAllIndiaPermit = checkImageAllIndiaPermit;
    this.checkImageFitnessCertificate = checkImageFitnessCertificate;
    this.checkImageInsurance = checkImageInsurance;
    this.checkImageRc = checkImageRc;
    this.checkImageStatePermit = checkImageStatePermit;
    this.commandPanelAllIndiaPermit = commandPanelAllIndiaPermit;
    this.commandPanelFitnessCertificate = commandPanelFitnessCertificate;
    this.commandPanelInsurance = commandPanelInsurance;
    this.commandPanelRc = commandPanelRc;
    this.commandPanelStatePermit = commandPanelStatePermit;
    this.docAllIndiaPermit = docAllIndiaPermit;
    this.docFitnessCertificate = docFitnessCertificate;
    this.docInsurance = docInsurance;
    this.docPanelRc = docPanelRc;
    this.docRc = docRc;
    this.docStatePermit = docStatePermit;
    this.docTitleAllIndiaPermit = docTitleAllIndiaPermit;
    this.docTitleFitnessCertificate = docTitleFitnessCertificate;
    this.docTitleInsurance = docTitleInsurance;
    this.docTitleStatePermit = docTitleStatePermit;
    this.processBarRowAllIndiaPermit = processBarRowAllIndiaPermit;
    this.processBarRowFitnessCertificate = processBarRowFitnessCertificate;
    this.processBarRowInsurance = processBarRowInsurance;
    this.processBarRowRc = processBarRowRc;
    this.processBarRowStatePermit = processBarRowStatePermit;
    this.selectedImgAllIndiaPermit = selectedImgAllIndiaPermit;
    this.selectedImgFitnessCertificate = selectedImgFitnessCertificate;
    this.selectedImgInsurance = selectedImgInsurance;
    this.selectedImgRc = selectedImgRc;
    this.selectedImgStatePermit = selectedImgStatePermit;
    this.submitButtonUpload = submitButtonUpload;
    this.toolbarTitle = toolbarTitle;
    this.uploadImageAllIndiaPermit = uploadImageAllIndiaPermit;
    this.uploadImageFitnessCertificate = uploadImageFitnessCertificate;
    this.uploadImageInsurance = uploadImageInsurance;
    this.uploadImageRc = uploadImageRc;
    this.uploadImageStatePermit = uploadImageStatePermit;
    this.uploadImageUploadDriverTool = uploadImageUploadDriverTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received or inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentAddCabDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCabDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // and bind would be handed the wrong view. The parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_add_cab_document, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCabDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break out of this block leaves id naming the first view
    // not found. The order of the steps below decides which ID is reported when several are
    // absent. For example, if checkImage_rc and doc_rc were both missing, the message would name
    // checkImage_rc.
    missingId: {
      id = R.id.checkImage_all_india_permit;
      // findChildViewById is generic, so this assignment casts the result. A view with this ID but
      // of another class throws ClassCastException rather than the missing-ID message, and the
      // same holds for every lookup below.
      ImageView checkImageAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (checkImageAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.checkImage_fitness_certificate;
      ImageView checkImageFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (checkImageFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.checkImage_insurance;
      ImageView checkImageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (checkImageInsurance == null) {
        break missingId;
      }

      id = R.id.checkImage_rc;
      ImageView checkImageRc = ViewBindings.findChildViewById(rootView, id);
      if (checkImageRc == null) {
        break missingId;
      }

      id = R.id.checkImage_state_permit;
      ImageView checkImageStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (checkImageStatePermit == null) {
        break missingId;
      }

      // The five command panels, resolved in the same suffix order as the checkImage group:
      // all_india_permit, fitness_certificate, insurance, rc, state_permit.
      id = R.id.command_panel_all_india_permit;
      RelativeLayout commandPanelAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (commandPanelAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.command_panel_fitness_certificate;
      RelativeLayout commandPanelFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (commandPanelFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.command_panel_insurance;
      RelativeLayout commandPanelInsurance = ViewBindings.findChildViewById(rootView, id);
      if (commandPanelInsurance == null) {
        break missingId;
      }

      id = R.id.command_panel_rc;
      RelativeLayout commandPanelRc = ViewBindings.findChildViewById(rootView, id);
      if (commandPanelRc == null) {
        break missingId;
      }

      id = R.id.command_panel_state_permit;
      RelativeLayout commandPanelStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (commandPanelStatePermit == null) {
        break missingId;
      }

      // The doc panels use doc_panel_rc for RC, so doc_rc, looked up next, is a separate TextView
      // and is expected to be a TextView, not a RelativeLayout.
      id = R.id.doc_all_india_permit;
      RelativeLayout docAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (docAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.doc_fitness_certificate;
      RelativeLayout docFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (docFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.doc_insurance;
      RelativeLayout docInsurance = ViewBindings.findChildViewById(rootView, id);
      if (docInsurance == null) {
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

      id = R.id.doc_state_permit;
      RelativeLayout docStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (docStatePermit == null) {
        break missingId;
      }

      // Only four title IDs are looked up. RC has none, and doc_rc fills that position in the
      // constructor's argument order.
      id = R.id.doc_title_all_india_permit;
      TextView docTitleAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (docTitleAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.doc_title_fitness_certificate;
      TextView docTitleFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (docTitleFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.doc_title_insurance;
      TextView docTitleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (docTitleInsurance == null) {
        break missingId;
      }

      id = R.id.doc_title_state_permit;
      TextView docTitleStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (docTitleStatePermit == null) {
        break missingId;
      }

      // Progress bars, one per suffix. A missing one aborts the bind even though the earlier
      // groups were already found.
      id = R.id.process_bar_row_all_india_permit;
      ProgressBar processBarRowAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (processBarRowAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.process_bar_row_fitness_certificate;
      ProgressBar processBarRowFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (processBarRowFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.process_bar_row_insurance;
      ProgressBar processBarRowInsurance = ViewBindings.findChildViewById(rootView, id);
      if (processBarRowInsurance == null) {
        break missingId;
      }

      id = R.id.process_bar_row_rc;
      ProgressBar processBarRowRc = ViewBindings.findChildViewById(rootView, id);
      if (processBarRowRc == null) {
        break missingId;
      }

      id = R.id.process_bar_row_state_permit;
      ProgressBar processBarRowStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (processBarRowStatePermit == null) {
        break missingId;
      }

      // Selected-image views, one per suffix, again in the same suffix order.
      id = R.id.selected_img_all_india_permit;
      ImageView selectedImgAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.selected_img_fitness_certificate;
      ImageView selectedImgFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.selected_img_insurance;
      ImageView selectedImgInsurance = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgInsurance == null) {
        break missingId;
      }

      id = R.id.selected_img_rc;
      ImageView selectedImgRc = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgRc == null) {
        break missingId;
      }

      id = R.id.selected_img_state_permit;
      ImageView selectedImgStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgStatePermit == null) {
        break missingId;
      }

      // The shared upload button and toolbar title sit between the selected and upload image
      // groups, matching their place in the constructor.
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

      // Upload-image views, one per suffix, kept separate from the selected-image views above.
      id = R.id.upload_image_all_india_permit;
      ImageView uploadImageAllIndiaPermit = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageAllIndiaPermit == null) {
        break missingId;
      }

      id = R.id.upload_image_fitness_certificate;
      ImageView uploadImageFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.upload_image_insurance;
      ImageView uploadImageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageInsurance == null) {
        break missingId;
      }

      id = R.id.upload_image_rc;
      ImageView uploadImageRc = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageRc == null) {
        break missingId;
      }

      id = R.id.upload_image_state_permit;
      ImageView uploadImageStatePermit = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageStatePermit == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 38 child views were found.
      id = R.id.upload_image_upload_driver_tool;
      Toolbar uploadImageUploadDriverTool = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageUploadDriverTool == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentAddCabDocumentBinding((RelativeLayout) rootView, checkImageAllIndiaPermit,
          checkImageFitnessCertificate, checkImageInsurance, checkImageRc, checkImageStatePermit,
          commandPanelAllIndiaPermit, commandPanelFitnessCertificate, commandPanelInsurance,
          commandPanelRc, commandPanelStatePermit, docAllIndiaPermit, docFitnessCertificate,
          docInsurance, docPanelRc, docRc, docStatePermit, docTitleAllIndiaPermit,
          docTitleFitnessCertificate, docTitleInsurance, docTitleStatePermit,
          processBarRowAllIndiaPermit, processBarRowFitnessCertificate, processBarRowInsurance,
          processBarRowRc, processBarRowStatePermit, selectedImgAllIndiaPermit,
          selectedImgFitnessCertificate, selectedImgInsurance, selectedImgRc, selectedImgStatePermit,
          submitButtonUpload, toolbarTitle, uploadImageAllIndiaPermit, uploadImageFitnessCertificate,
          uploadImageInsurance, uploadImageRc, uploadImageStatePermit, uploadImageUploadDriverTool);
    }
    // Turns the numeric ID into a readable name such as com.cybeto:id/doc_rc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as soon as bind runs, rather than leaving a null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
