/*
 * Binds the activity_all_cab layout, whose root is a LinearLayout, to typed fields for a
 * RecyclerView, a FrameLayout, two text views, an image and an inner LinearLayout. inflate
 * produces the tree and hands its root to bind; bind may also wrap a root the caller already has.
 * Lookups run in a fixed order, and the first id not found aborts with a NullPointerException, so
 * every public field of a built instance is non-null.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityAllCabBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up but is the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allcabrecview;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout nodataFrame;

  @NonNull
  public final LinearLayout toolItem;

  @NonNull
  public final TextView tvDataNa;

  private ActivityAllCabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allcabrecview, @NonNull TextView heading, @NonNull ImageView imgBack,
      @NonNull FrameLayout nodataFrame, @NonNull LinearLayout toolItem,
      @NonNull TextView tvDataNa) {
    this.rootView = rootView;
    this.allcabrecview = allcabrecview;
    this.heading = heading;
    this.imgBack = imgBack;
    this.nodataFrame = nodataFrame;
    this.toolItem = toolItem;
    this.tvDataNa = tvDataNa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is deferred so that bind gets the
    // inflated root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_all_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCabBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allcabrecview;
      // findChildViewById searches below the root, so an id set on the root view itself would not
      // satisfy this lookup.
      RecyclerView allcabrecview = ViewBindings.findChildViewById(rootView, id);
      if (allcabrecview == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nodata_frame;
      FrameLayout nodataFrame = ViewBindings.findChildViewById(rootView, id);
      if (nodataFrame == null) {
        break missingId;
      }

      id = R.id.tool_item;
      LinearLayout toolItem = ViewBindings.findChildViewById(rootView, id);
      if (toolItem == null) {
        break missingId;
      }

      id = R.id.tv_data_na;
      TextView tvDataNa = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNa == null) {
        break missingId;
      }

      // The cast comes last, after all six children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAllCabBinding((LinearLayout) rootView, allcabrecview, heading, imgBack,
          nodataFrame, toolItem, tvDataNa);
    }
    // With nodata_frame absent, for instance, the block exits after its check with id set to
    // R.id.nodata_frame, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
