/*
 * Holds typed references to the activity_vendor_booking_history layout, whose root is a
 * NestedScrollView containing an ImageView, a LinearLayout, a RecyclerView and a ProgressBar.
 * inflate loads the layout and delegates to bind. bind looks up the four children by id, and an
 * instance exists only when every lookup succeeds. The root is exposed twice: through getRoot and
 * through the idNesStedSV field.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityVendorBookingHistoryBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final ImageView backBtnVbh;

@NonNull
public final LinearLayout goneLayout;

/**
 * The root itself rather than a child found by id, so it is the same object getRoot returns.
 */
@NonNull
public final NestedScrollView idNesStedSV;

@NonNull
public final RecyclerView idRVvBH;

@NonNull
public final ProgressBar loadingPB;

private ActivityVendorBookingHistoryBinding(@NonNull NestedScrollView rootView,
    @NonNull ImageView backBtnVbh, @NonNull LinearLayout goneLayout,
    @NonNull NestedScrollView idNesStedSV, @NonNull RecyclerView idRVvBH,
    @NonNull ProgressBar loadingPB) {
  this.rootView = rootView;
  this.backBtnVbh = backBtnVbh;
  this.goneLayout = goneLayout;
  this.idNesStedSV = idNesStedSV;
  this.idRVvBH = idRVvBH;
  this.loadingPB = loadingPB;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityVendorBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent, so the result is detached and the root's layout params are not resolved
  // against a container.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVendorBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Not attached during inflation, so the root passed to bind is the layout's NestedScrollView and
  // not parent.
  View root = inflater.inflate(R.layout.activity_vendor_booking_history, parent, false);
  // Requires a non-null parent when true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVendorBookingHistoryBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first one missing is reported by id.
  int id;
  missingId: {
    id = R.id.back_btn_vbh;
    ImageView backBtnVbh = ViewBindings.findChildViewById(rootView, id);
    if (backBtnVbh == null) {
      break missingId;
    }

    id = R.id.goneLayout;
    LinearLayout goneLayout = ViewBindings.findChildViewById(rootView, id);
    if (goneLayout == null) {
      break missingId;
    }

    // No lookup here: the root is cast directly, so a root that is not a NestedScrollView throws
    // ClassCastException, but only after back_btn_vbh and goneLayout were found.
    NestedScrollView idNesStedSV = (NestedScrollView) rootView;

    id = R.id.idRVvBH;
    RecyclerView idRVvBH = ViewBindings.findChildViewById(rootView, id);
    if (idRVvBH == null) {
      break missingId;
    }

    id = R.id.loadingPB;
    ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
    if (loadingPB == null) {
      break missingId;
    }

    // Both NestedScrollView arguments come from the same rootView.
    return new ActivityVendorBookingHistoryBinding((NestedScrollView) rootView, backBtnVbh,
        goneLayout, idNesStedSV, idRVvBH, loadingPB);
  }
  // A missing idRVvBH, for example, is reported as "com.cybeto:id/idRVvBH".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
