/*
 * Binds the activity_tmp3 layout, exposing only its root LinearLayout, so activityTmp3 and getRoot
 * refer to one object. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybeto.R;

public final class ActivityTmp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTmp3;

  private ActivityTmp3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTmp3) {
    this.rootView = rootView;
    this.activityTmp3 = activityTmp3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmp3Binding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below accepts null and nothing else in bind would reject
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken directly from the root rather than found by ID, so a layout whose root is not a
    // LinearLayout fails here with ClassCastException.
    LinearLayout activityTmp3 = (LinearLayout) rootView;

    return new ActivityTmp3Binding((LinearLayout) rootView, activityTmp3);
  }
}
