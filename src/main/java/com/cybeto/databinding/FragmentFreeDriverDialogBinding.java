/*
 * Wraps the fragment_free_driver_dialog layout, with its FrameLayout root as the only bound view.
 * inflate passes through to bind, which only checks the root for null and casts it.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybeto.R;

public final class FragmentFreeDriverDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFreeDriverDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeDriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added to parent afterwards only if
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_free_driver_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeDriverDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout.
    return new FragmentFreeDriverDialogBinding((FrameLayout) rootView);
  }
}
