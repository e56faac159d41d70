/*
 * Binds notification_item, whose root is a CardView, to typed fields for a nested CardView, an
 * image, a date-time text, a description, a title and an inner LinearLayout. inflate creates the
 * tree and hands it to bind. bind looks up the six children in turn and builds the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first one missing.
 * The fields are final, so a binding keeps the same views for its whole life.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView dot;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView notificationDateandtime;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final LinearLayout parentlinear;

  private NotificationItemBinding(@NonNull CardView rootView, @NonNull CardView dot,
      @NonNull ImageView imageView4, @NonNull TextView notificationDateandtime,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTitle,
      @NonNull LinearLayout parentlinear) {
    this.rootView = rootView;
    this.dot = dot;
    this.imageView4 = imageView4;
    this.notificationDateandtime = notificationDateandtime;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
    this.parentlinear = parentlinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, addView below does
    // it, and parent must not be null.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so a null result can break out and still report
    // which view was missing.
    missingId: {
      id = R.id.dot;
      // The root and this child are both CardViews. This lookup searches beneath the root for the
      // dot id.
      CardView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.notification_dateandtime;
      TextView notificationDateandtime = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateandtime == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.parentlinear;
      LinearLayout parentlinear = ViewBindings.findChildViewById(rootView, id);
      if (parentlinear == null) {
        break missingId;
      }

      // The root is cast to CardView to match getRoot. It must be a CardView, or
      // ClassCastException is thrown after all six children have been found.
      return new NotificationItemBinding((CardView) rootView, dot, imageView4,
          notificationDateandtime, notificationDescription, notificationTitle, parentlinear);
    }
    // Runs only when the labeled block was left early. For example, if notification_title is
    // absent, id holds that id, and the three lookups before it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
