/*
 * Binds the activity_point_to_point_start_job_screen layout: a CoordinatorLayout root, two
 * FloatingActionButtons and a TextView. inflate builds the tree and defers to bind. bind exposes
 * the root twice, as rootView and mapParentLayout, and looks up the other three views by ID. A
 * missing view stops binding with a NullPointerException naming its resource.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybeto.R;

public final class ActivityPointToPointStartJobScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root, not a nested view, so layout changes through it and through
   * getRoot affect one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mapParentLayout;

  @NonNull
  public final FloatingActionButton myLastLocation;

  @NonNull
  public final FloatingActionButton navigationButton;

  @NonNull
  public final TextView text;

  private ActivityPointToPointStartJobScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mapParentLayout, @NonNull FloatingActionButton myLastLocation,
      @NonNull FloatingActionButton navigationButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.mapParentLayout = mapParentLayout;
    this.myLastLocation = myLastLocation;
    this.navigationButton = navigationButton;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointToPointStartJobScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointToPointStartJobScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root. Attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_point_to_point_start_job_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointToPointStartJobScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast rather than by ID lookup. A root of another type fails here with
      // a ClassCastException before any child lookup runs.
      CoordinatorLayout mapParentLayout = (CoordinatorLayout) rootView;

      // If a lookup fails, id names that view when the block is left. Views after it in this order
      // are not looked up.
      id = R.id.myLastLocation;
      FloatingActionButton myLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLastLocation == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      FloatingActionButton navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both buttons and the text view were found.
      return new ActivityPointToPointStartJobScreenBinding((CoordinatorLayout) rootView,
          mapParentLayout, myLastLocation, navigationButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
