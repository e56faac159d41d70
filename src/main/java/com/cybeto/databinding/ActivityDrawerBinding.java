/*
 * Binds the drawer screen layout, whose root is a CoordinatorLayout, to typed fields for its
 * DrawerLayout and NavigationView. inflate builds the tree from R.layout.activity_drawer and
 * passes it to bind. bind checks drawer_layout first and nav_view second, then throws a
 * NullPointerException naming the first one absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.cybeto.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Same view as rootView, kept under its own name because the layout root carries this id.
   */
  @NonNull
  public final CoordinatorLayout draweractivityRootLl;

  @NonNull
  public final NavigationView navView;

  private ActivityDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CoordinatorLayout draweractivityRootLl,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.draweractivityRootLl = draweractivityRootLl;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The manual addView keeps the view passed to
    // bind as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type fails here with ClassCastException, after
      // drawer_layout was already found.
      CoordinatorLayout draweractivityRootLl = (CoordinatorLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((CoordinatorLayout) rootView, drawerLayout,
          draweractivityRootLl, navView);
    }
    // id holds the id whose lookup returned null, so a missing nav_view is reported by that name
    // even though drawer_layout succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
