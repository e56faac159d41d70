/*
 * Binds the activity_notification layout's root LinearLayout and six child views, one of them a
 * ShimmerFrameLayout from the Facebook shimmer library. inflate builds the tree from the layout
 * and defers to bind. bind looks up each child by ID in turn and returns a binding only when all
 * six are present. Otherwise it throws a NullPointerException naming the first missing view's
 * resource.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Because bind casts it to LinearLayout, the layout's top element
   * must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnNotifFrag;

  @NonNull
  public final LinearLayout goneLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnNotifFrag, @NonNull LinearLayout goneLayout,
      @NonNull RecyclerView notificationRecyclerView, @NonNull ProgressBar processBar,
      @NonNull LinearLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.backBtnNotifFrag = backBtnNotifFrag;
    this.goneLayout = goneLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.processBar = processBar;
    this.shimmerContainer = shimmerContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than parent.
    // Attaching is done by hand below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves the block with id set to the view whose lookup returned null and skips the
    // return. For example, if goneLayout is absent, the back button has already been found and the
    // error names goneLayout.
    missingId: {
      id = R.id.back_btn_notif_frag;
      ImageView backBtnNotifFrag = ViewBindings.findChildViewById(rootView, id);
      if (backBtnNotifFrag == null) {
        break missingId;
      }

      id = R.id.goneLayout;
      LinearLayout goneLayout = ViewBindings.findChildViewById(rootView, id);
      if (goneLayout == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The lookup is typed by the assignment target. A view with this ID that is not a
      // ShimmerFrameLayout fails with a ClassCastException rather than the missing-view error.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityNotificationBinding((LinearLayout) rootView, backBtnNotifFrag, goneLayout,
          notificationRecyclerView, processBar, shimmerContainer, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric ID into its full resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
