/*
 * Binds the notification_cancel layout, whose root is a RelativeLayout, to typed fields for its
 * nested panels and for the title, time, from-location and to-location text views. Callers either
 * inflate a fresh tree through the inflate overloads or pass an existing tree to bind. Both paths
 * end in bind, which searches for ten children by id in a fixed order. The binding is built only
 * when every lookup succeeds, so every public field is non-null afterwards. The first absent id
 * stops the build with a NullPointerException that names it. NotificationCancelLargeBinding uses
 * the same ids and fields but inflates notification_cancel_large.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class NotificationCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayoutFromNotifCancel;

  @NonNull
  public final LinearLayout contentLayoutToNotifCancel;

  @NonNull
  public final LinearLayout leftSideLayoutCancel;

  @NonNull
  public final TextView newBookingFromLocCancel;

  @NonNull
  public final TextView newBookingNotifTitleCancel;

  @NonNull
  public final TextView newBookingTimeCancel;

  @NonNull
  public final LinearLayout newBookingTitleLayoutCancel;

  @NonNull
  public final TextView newBookingToLocCancel;

  @NonNull
  public final LinearLayout notifContentLayoutCancel;

  @NonNull
  public final LinearLayout topLayoutNotifCancel;

  private NotificationCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayoutFromNotifCancel,
      @NonNull LinearLayout contentLayoutToNotifCancel,
      @NonNull LinearLayout leftSideLayoutCancel, @NonNull TextView newBookingFromLocCancel,
      @NonNull TextView newBookingNotifTitleCancel, @NonNull TextView newBookingTimeCancel,
      @NonNull LinearLayout newBookingTitleLayoutCancel, @NonNull TextView newBookingToLocCancel,
      @NonNull LinearLayout notifContentLayoutCancel,
      @NonNull LinearLayout topLayoutNotifCancel) {
    this.rootView = rootView;
    this.contentLayoutFromNotifCancel = contentLayoutFromNotifCancel;
    this.contentLayoutToNotifCancel = contentLayoutToNotifCancel;
    this.leftSideLayoutCancel = leftSideLayoutCancel;
    this.newBookingFromLocCancel = newBookingFromLocCancel;
    this.newBookingNotifTitleCancel = newBookingNotifTitleCancel;
    this.newBookingTimeCancel = newBookingTimeCancel;
    this.newBookingTitleLayoutCancel = newBookingTitleLayoutCancel;
    this.newBookingToLocCancel = newBookingToLocCancel;
    this.notifContentLayoutCancel = notifContentLayoutCancel;
    this.topLayoutNotifCancel = topLayoutNotifCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is created detached and without container layout
   * params.
   */
  @NonNull
  public static NotificationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, the root is added to
    // parent after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCancelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. Because id is set before every lookup, it holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.contentLayoutFromNotifCancel;
      LinearLayout contentLayoutFromNotifCancel = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutFromNotifCancel == null) {
        break missingId;
      }

      id = R.id.contentLayoutToNotifCancel;
      LinearLayout contentLayoutToNotifCancel = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutToNotifCancel == null) {
        break missingId;
      }

      id = R.id.leftSideLayoutCancel;
      LinearLayout leftSideLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (leftSideLayoutCancel == null) {
        break missingId;
      }

      id = R.id.newBookingFromLocCancel;
      TextView newBookingFromLocCancel = ViewBindings.findChildViewById(rootView, id);
      if (newBookingFromLocCancel == null) {
        break missingId;
      }

      id = R.id.newBookingNotifTitleCancel;
      TextView newBookingNotifTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (newBookingNotifTitleCancel == null) {
        break missingId;
      }

      id = R.id.newBookingTimeCancel;
      TextView newBookingTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (newBookingTimeCancel == null) {
        break missingId;
      }

      id = R.id.newBookingTitleLayoutCancel;
      LinearLayout newBookingTitleLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (newBookingTitleLayoutCancel == null) {
        break missingId;
      }

      id = R.id.newBookingToLocCancel;
      TextView newBookingToLocCancel = ViewBindings.findChildViewById(rootView, id);
      if (newBookingToLocCancel == null) {
        break missingId;
      }

      id = R.id.notifContentLayoutCancel;
      LinearLayout notifContentLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (notifContentLayoutCancel == null) {
        break missingId;
      }

      // This is the last of ten checks. If only this view is absent, the nine earlier lookups
      // succeed and the message names this id's resource.
      id = R.id.topLayoutNotifCancel;
      LinearLayout topLayoutNotifCancel = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutNotifCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type. The cast happens after
      // all child lookups, so a wrong root type only shows up as a ClassCastException once every
      // child has been found.
      return new NotificationCancelBinding((RelativeLayout) rootView,
          contentLayoutFromNotifCancel, contentLayoutToNotifCancel, leftSideLayoutCancel,
          newBookingFromLocCancel, newBookingNotifTitleCancel, newBookingTimeCancel,
          newBookingTitleLayoutCancel, newBookingToLocCancel, notifContentLayoutCancel,
          topLayoutNotifCancel);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies
    // both the view and the package of its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
