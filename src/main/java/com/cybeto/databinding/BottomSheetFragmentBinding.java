/*
 * Binds the bottom_sheet_fragment layout, a LinearLayout root with a heading TextView and a
 * Button, to typed fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up the two children in order and throws, naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class BottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomSheetHeading;

  @NonNull
  public final Button tvBtnAddPhotoGallery;

  private BottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomSheetHeading, @NonNull Button tvBtnAddPhotoGallery) {
    this.rootView = rootView;
    this.tvBottomSheetHeading = tvBottomSheetHeading;
    this.tvBtnAddPhotoGallery = tvBtnAddPhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, reaches bind;
    // passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; if the
    // heading is absent, the button is never looked up.
    missingId: {
      id = R.id.tv_bottom_sheet_heading;
      TextView tvBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetHeading == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_photo_gallery;
      Button tvBtnAddPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddPhotoGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new BottomSheetFragmentBinding((LinearLayout) rootView, tvBottomSheetHeading,
          tvBtnAddPhotoGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
