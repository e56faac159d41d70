/*
 * Binds the item_rate layout, whose LinearLayout root must contain a Button with ID rateBidButton.
 * inflate builds the tree and delegates to bind, which fails with a NullPointerException naming
 * the missing ID, or with a ClassCastException if the root is not a LinearLayout.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rateBidButton;

  private ItemRateBinding(@NonNull LinearLayout rootView, @NonNull Button rateBidButton) {
    this.rootView = rootView;
    this.rateBidButton = rateBidButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one is
    // added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rateBidButton;
      Button rateBidButton = ViewBindings.findChildViewById(rootView, id);
      if (rateBidButton == null) {
        break missingId;
      }

      return new ItemRateBinding((LinearLayout) rootView, rateBidButton);
    }
    // id still holds the ID tried last, so getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
