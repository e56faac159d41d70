package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Holds the views of content_main_tab_list, the fragment container that app_bar_main_tab_list and
 * activity_homie include. bind either fills every field or throws.
 */
public final class ContentMainTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ContentMainTabListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * The root LinearLayout of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates content_main_tab_list on its own (no parent), as every binding of the build can.
   */
  @NonNull
  public static ContentMainTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ContentMainTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false gives the root layout params from parent without adding it; addView below
    // does the attach.
    View root = inflater.inflate(R.layout.content_main_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an inflated content_main_tab_list, also when it came in through an include
   * whose id replaced the root's own. A root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ContentMainTabListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ContentMainTabListBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
