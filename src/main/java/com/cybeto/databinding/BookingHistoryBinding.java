/*
 * Wraps the booking_history layout, rooted in a LinearLayout, and exposes no child views, so the
 * binding offers only a typed root. inflate inflates the layout detached, adds it to parent if
 * asked, then calls bind.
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

public final class BookingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookingHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation. Casting
    // null does not throw, so without this check a null rootView would produce a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new BookingHistoryBinding((LinearLayout) rootView);
  }
}
