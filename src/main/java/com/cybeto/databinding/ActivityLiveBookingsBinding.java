/*
 * Binds the activity_live_bookings layout, whose root is a RelativeLayout, to typed references for
 * a back image, a tab layout, a toolbar and a ViewPager2. inflate creates the tree and passes its
 * root to bind, which checks the four children in order and throws with the first missing id's
 * resource name. The root is stored twice, as rootView for getRoot and as LLMain.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cybeto.R;

public final class ActivityLiveBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills it with the root, so LLMain and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout LLMain;

  @NonNull
  public final ImageView backToFragment;

  @NonNull
  public final TabLayout tabLayoutLiveBooking;

  @NonNull
  public final Toolbar tooly;

  @NonNull
  public final ViewPager2 viewPagerLiveBookings;

  private ActivityLiveBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LLMain, @NonNull ImageView backToFragment,
      @NonNull TabLayout tabLayoutLiveBooking, @NonNull Toolbar tooly,
      @NonNull ViewPager2 viewPagerLiveBookings) {
    this.rootView = rootView;
    this.LLMain = LLMain;
    this.backToFragment = backToFragment;
    this.tabLayoutLiveBooking = tabLayoutLiveBooking;
    this.tooly = tooly;
    this.viewPagerLiveBookings = viewPagerLiveBookings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is added afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityLiveBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBookingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a RelativeLayout fails
      // with ClassCastException and never reaches the missing-view message.
      RelativeLayout LLMain = (RelativeLayout) rootView;

      id = R.id.back_to_fragment;
      ImageView backToFragment = ViewBindings.findChildViewById(rootView, id);
      if (backToFragment == null) {
        break missingId;
      }

      id = R.id.tab_layout_live_booking;
      // The assignment casts to TabLayout, so a view with this id but of another type throws
      // ClassCastException, not the missing-id error.
      TabLayout tabLayoutLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveBooking == null) {
        break missingId;
      }

      id = R.id.tooly;
      Toolbar tooly = ViewBindings.findChildViewById(rootView, id);
      if (tooly == null) {
        break missingId;
      }

      id = R.id.view_pager_live_bookings;
      ViewPager2 viewPagerLiveBookings = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveBookings == null) {
        break missingId;
      }

      return new ActivityLiveBookingsBinding((RelativeLayout) rootView, LLMain, backToFragment,
          tabLayoutLiveBooking, tooly, viewPagerLiveBookings);
    }
    // Example: if view_pager_live_bookings is absent, id still holds
    // R.id.view_pager_live_bookings, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
