/*
 * Binds the notification_new_booking_large layout, whose nine child IDs and view types match those
 * NotificationNewBookingBinding expects from the smaller layout, so code can fill either
 * notification through the same field names. Inflation goes through inflate into bind, which
 * resolves each ID in turn, casts the root to RelativeLayout and only then calls the private
 * constructor. The fields are public and final, so callers read the views directly but cannot swap
 * them.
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

/**
 * Holds no state beyond view references; it neither observes nor updates the views, it only hands
 * them out.
 */
public final class NotificationNewBookingLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayoutFromNotif;

  @NonNull
  public final LinearLayout contentLayoutToNotif;

  @NonNull
  public final LinearLayout leftSideLayout;

  @NonNull
  public final TextView newBookingFromLoc;

  @NonNull
  public final TextView newBookingNotifTitle;

  @NonNull
  public final TextView newBookingTime;

  @NonNull
  public final LinearLayout newBookingTitleLayout;

  @NonNull
  public final TextView newBookingToLoc;

  @NonNull
  public final LinearLayout topLayoutNotif;

  private NotificationNewBookingLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayoutFromNotif, @NonNull LinearLayout contentLayoutToNotif,
      @NonNull LinearLayout leftSideLayout, @NonNull TextView newBookingFromLoc,
      @NonNull TextView newBookingNotifTitle, @NonNull TextView newBookingTime,
      @NonNull LinearLayout newBookingTitleLayout, @NonNull TextView newBookingToLoc,
      @NonNull LinearLayout topLayoutNotif) {
    this.rootView = rootView;
    this.contentLayoutFromNotif = contentLayoutFromNotif;
    this.contentLayoutToNotif = contentLayoutToNotif;
    this.leftSideLayout = leftSideLayout;
    this.newBookingFromLoc = newBookingFromLoc;
    this.newBookingNotifTitle = newBookingNotifTitle;
    this.newBookingTime = newBookingTime;
    this.newBookingTitleLayout = newBookingTitleLayout;
    this.newBookingToLoc = newBookingToLoc;
    this.topLayoutNotif = topLayoutNotif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNewBookingLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is not added anywhere, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewBookingLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only lends
    // layout params and the call returns the layout root. The addView below does the attaching,
    // and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_new_booking_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root
    // stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationNewBookingLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in field order, contentLayoutFromNotif first and topLayoutNotif last, and stop
    // at the first null. The message therefore names the earliest missing ID in that order.
    missingId: {
      id = R.id.contentLayoutFromNotif;
      LinearLayout contentLayoutFromNotif = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutFromNotif == null) {
        break missingId;
      }

      id = R.id.contentLayoutToNotif;
      LinearLayout contentLayoutToNotif = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutToNotif == null) {
        break missingId;
      }

      id = R.id.leftSideLayout;
      LinearLayout leftSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSideLayout == null) {
        break missingId;
      }

      id = R.id.newBookingFromLoc;
      TextView newBookingFromLoc = ViewBindings.findChildViewById(rootView, id);
      if (newBookingFromLoc == null) {
        break missingId;
      }

      id = R.id.newBookingNotifTitle;
      TextView newBookingNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (newBookingNotifTitle == null) {
        break missingId;
      }

      id = R.id.newBookingTime;
      TextView newBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (newBookingTime == null) {
        break missingId;
      }

      id = R.id.newBookingTitleLayout;
      LinearLayout newBookingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newBookingTitleLayout == null) {
        break missingId;
      }

      id = R.id.newBookingToLoc;
      TextView newBookingToLoc = ViewBindings.findChildViewById(rootView, id);
      if (newBookingToLoc == null) {
        break missingId;
      }

      id = R.id.topLayoutNotif;
      LinearLayout topLayoutNotif = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutNotif == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded. The root cast itself is unchecked, so a root
      // that is not a RelativeLayout throws ClassCastException here rather than the missing-view
      // error.
      return new NotificationNewBookingLargeBinding((RelativeLayout) rootView,
          contentLayoutFromNotif, contentLayoutToNotif, leftSideLayout, newBookingFromLoc,
          newBookingNotifTitle, newBookingTime, newBookingTitleLayout, newBookingToLoc,
          topLayoutNotif);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so the message
    // names the view, for example ending in id/newBookingToLoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
