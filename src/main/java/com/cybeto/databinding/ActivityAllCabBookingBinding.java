/*
 * Binds the activity_all_cab_booking layout: a RelativeLayout root with a RecyclerView, a
 * FrameLayout and a TextView found by id. It looks up the same ids allcabrecview, nodata_frame and
 * tv_data_na as the all-cab binding, but not heading, img_back or tool_item. bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityAllCabBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allcabrecview;

  @NonNull
  public final FrameLayout nodataFrame;

  @NonNull
  public final TextView tvDataNa;

  private ActivityAllCabBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allcabrecview, @NonNull FrameLayout nodataFrame,
      @NonNull TextView tvDataNa) {
    this.rootView = rootView;
    this.allcabrecview = allcabrecview;
    this.nodataFrame = nodataFrame;
    this.tvDataNa = tvDataNa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCabBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCabBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets inflate return the new root for bind; the parent gets it
    // only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_cab_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCabBookingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allcabrecview;
      RecyclerView allcabrecview = ViewBindings.findChildViewById(rootView, id);
      if (allcabrecview == null) {
        break missingId;
      }

      id = R.id.nodata_frame;
      FrameLayout nodataFrame = ViewBindings.findChildViewById(rootView, id);
      if (nodataFrame == null) {
        break missingId;
      }

      id = R.id.tv_data_na;
      TextView tvDataNa = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNa == null) {
        break missingId;
      }

      // All three lookups must succeed before the root is cast; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new ActivityAllCabBookingBinding((RelativeLayout) rootView, allcabrecview, nodataFrame,
          tvDataNa);
    }
    // If only tv_data_na is absent, the first two lookups pass, and id is R.id.tv_data_na when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
