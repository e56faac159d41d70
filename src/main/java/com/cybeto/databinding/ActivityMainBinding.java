/*
 * Binds the activity_main layout, rooted in a ConstraintLayout, to its one required
 * AppCompatImageView, found by id appCompatImageView below the root. inflate creates the tree and
 * hands its root to bind, which either returns a binding whose getRoot is that root or throws a
 * NullPointerException naming the missing id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root stays detached but still takes layout params from parent
   * if one is given; with true, it is appended as parent's last child.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The same id name appears in ActivityHomieBinding, but each bind searches only below its
      // own root, so the lookups do not interfere.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the image view is found; a root of another
      // type then throws ClassCastException, not the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, appCompatImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
