/*
 * Binds the activity_notification_layout layout, a LinearLayout root holding a single TextView, to
 * typed fields. inflate creates the tree and defers to bind, which throws a NullPointerException
 * naming the TextView's ID if it is absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationDescription;

  private ActivityNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationDescription) {
    this.rootView = rootView;
    this.tvNotificationDescription = tvNotificationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. The inflate call above never attaches, so this is the
      // only place the root joins a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, a failure here always reports tvNotificationDescription.
    missingId: {
      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityNotificationLayoutBinding((LinearLayout) rootView,
          tvNotificationDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
