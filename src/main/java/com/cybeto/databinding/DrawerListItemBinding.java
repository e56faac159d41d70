/*
 * Binds the drawer_list_item layout, a LinearLayout root with one ImageView child, to typed
 * fields. The two inflate methods end in bind, which finds the image by ID and returns the
 * binding, or throws if the image is absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class DrawerListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; getRoot returns this object, not the ImageView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivdrawer;

  private DrawerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivdrawer) {
    this.rootView = rootView;
    this.ivdrawer = ivdrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one ID is checked, so reaching the exception always means ivdrawer was not found under
    // the root.
    missingId: {
      id = R.id.ivdrawer;
      ImageView ivdrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivdrawer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DrawerListItemBinding((LinearLayout) rootView, ivdrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
