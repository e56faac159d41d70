/*
 * Gives typed access to the nine views of the notification_new_booking layout under a
 * RelativeLayout root. Either inflate overload builds the tree and hands its root to bind. bind
 * finds each child by ID in a fixed order, casts the root and passes all ten views to the private
 * constructor. Once built, the object only holds these references and never replaces them, so
 * getRoot returns exactly the view bind received.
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
 * The constructor is private, so instances come only from bind, which reaches it only after every
 * lookup returned a non-null view.
 */
public final class NotificationNewBookingBinding implements ViewBinding {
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

  private NotificationNewBookingBinding(@NonNull RelativeLayout rootView,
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
  public static NotificationNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent. The
    // parent, if given, only supplies layout params, and attaching happens by hand below. An
    // attachToParent of true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.notification_new_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNewBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Only the first missing ID is reported, because the checks run in this order and stop at the
    // first null. If newBookingTime and topLayoutNotif were both absent, the message would name
    // newBookingTime.
    missingId: {
      id = R.id.contentLayoutFromNotif;
      // The lookup searches below rootView, and the generic result is cast at this assignment. A
      // view with this ID but another class therefore throws ClassCastException instead of the
      // missing-view error.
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

      // The root is cast, not looked up, so a layout rooted in anything but a RelativeLayout fails
      // here after all nine lookups succeeded.
      return new NotificationNewBookingBinding((RelativeLayout) rootView, contentLayoutFromNotif,
          contentLayoutToNotif, leftSideLayout, newBookingFromLoc, newBookingNotifTitle,
          newBookingTime, newBookingTitleLayout, newBookingToLoc, topLayoutNotif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
