/*
 * Binds the notification_cancel_large layout to typed fields: five LinearLayout panels under a
 * RelativeLayout root, plus text views for the title, time and the two locations. The field set
 * and id order match NotificationCancelBinding, and only the inflated layout differs, so code can
 * treat the two in the same way. inflate creates the tree and delegates to bind. bind resolves
 * each child in turn and either returns a fully populated binding or throws for the first child it
 * cannot find.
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

public final class NotificationCancelLargeBinding implements ViewBinding {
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

  private NotificationCancelLargeBinding(@NonNull RelativeLayout rootView,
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
   * The root is inflated with no parent, so it stays detached and its layout params are not taken
   * from any container.
   */
  @NonNull
  public static NotificationCancelLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCancelLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The optional parent still shapes
    // the layout params, and the attachToParent flag below then adds the root by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.notification_cancel_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCancelLargeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block before the constructor runs. The code
    // after the block then reads id to name the missing view.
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

      // The text views are found the same way as the panels. Each assignment narrows the found
      // view to TextView, so a view of another class with this id throws ClassCastException.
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

      id = R.id.topLayoutNotifCancel;
      LinearLayout topLayoutNotifCancel = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutNotifCancel == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten children are found. A root of any other
      // type then throws ClassCastException rather than the missing-view NullPointerException.
      return new NotificationCancelLargeBinding((RelativeLayout) rootView,
          contentLayoutFromNotifCancel, contentLayoutToNotifCancel, leftSideLayoutCancel,
          newBookingFromLocCancel, newBookingNotifTitleCancel, newBookingTimeCancel,
          newBookingTitleLayoutCancel, newBookingToLocCancel, notifContentLayoutCancel,
          topLayoutNotifCancel);
    }
    // Turns the id from the failed step into a readable resource name. If newBookingTimeCancel is
    // the first one missing, that is the entry named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
