/*
 * Binds the layout_driver_fragment resource: two text views, a RecyclerView, an inner
 * RelativeLayout and a ShimmerFrameLayout, all under a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind finds each view by id in a fixed order and builds the
 * binding only once all five are present. If one is missing, the first absent id is reported in a
 * NullPointerException, and nothing is returned.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;

public final class LayoutDriverFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginTimeData;

  @NonNull
  public final TextView logoutDta;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout found by id inside the tree, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A ShimmerFrameLayout from the com.facebook.shimmer library, found by the XML id
   * shimmer_view_container even though the field uses camel case.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutDriverFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginTimeData, @NonNull TextView logoutDta,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.loginTimeData = loginTimeData;
    this.logoutDta = logoutDta;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_driver_fragment, parent, false);
    // The inflater is called with attach false, so root is the layout's top view and not the
    // parent; the view is added here only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginTimeData;
      TextView loginTimeData = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeData == null) {
        break missingId;
      }

      id = R.id.logoutDta;
      TextView logoutDta = ViewBindings.findChildViewById(rootView, id);
      if (logoutDta == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This is the last check, so a layout missing shimmer_view_container fails only after the
      // first four views were found.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new LayoutDriverFragmentBinding((RelativeLayout) rootView, loginTimeData, logoutDta,
          recyclerView, relativeLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
