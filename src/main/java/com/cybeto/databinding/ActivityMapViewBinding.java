/*
 * Binds the activity_map_view layout to thirteen typed, non-null view fields plus its
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves every field by ID in a fixed sequence and constructs the binding only after all
 * thirteen are found; otherwise it throws, naming the first missing ID. The binding only holds
 * references: it sets no listeners or text, and callers work with the views through the public
 * fields.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybeto.R;

public final class ActivityMapViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, after the cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingIdMap;

  @NonNull
  public final Button btnEndJob;

  @NonNull
  public final TextView distanceCover;

  @NonNull
  public final FloatingActionButton fabNavigation;

  @NonNull
  public final FloatingActionButton fabNavigationHome;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ImageView mapCustomerCall;

  @NonNull
  public final FrameLayout mapSection;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final TextView textWaitingTime;

  @NonNull
  public final TextView timeCovered;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userNameMap;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already checked every
   * argument for null; the constructor itself checks nothing.
   */
  private ActivityMapViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookingIdMap,
      @NonNull Button btnEndJob, @NonNull TextView distanceCover,
      @NonNull FloatingActionButton fabNavigation,
      @NonNull FloatingActionButton fabNavigationHome, @NonNull LinearLayout linearBottom,
      @NonNull ImageView mapCustomerCall, @NonNull FrameLayout mapSection,
      @NonNull ProgressBar processBar, @NonNull TextView textWaitingTime,
      @NonNull TextView timeCovered, @NonNull LinearLayout topLayout,
      @NonNull TextView userNameMap) {
    this.rootView = rootView;
    this.bookingIdMap = bookingIdMap;
    this.btnEndJob = btnEndJob;
    this.distanceCover = distanceCover;
    this.fabNavigation = fabNavigation;
    this.fabNavigationHome = fabNavigationHome;
    this.linearBottom = linearBottom;
    this.mapCustomerCall = mapCustomerCall;
    this.mapSection = mapSection;
    this.processBar = processBar;
    this.textWaitingTime = textWaitingTime;
    this.timeCovered = timeCovered;
    this.topLayout = topLayout;
    this.userNameMap = userNameMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bookingIdMap;
      // Lookups run in constructor order, so only the first absent view is reported: if btnEndJob
      // and userNameMap were both missing, the exception names btnEndJob alone.
      TextView bookingIdMap = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdMap == null) {
        break missingId;
      }

      id = R.id.btnEndJob;
      Button btnEndJob = ViewBindings.findChildViewById(rootView, id);
      if (btnEndJob == null) {
        break missingId;
      }

      id = R.id.distanceCover;
      TextView distanceCover = ViewBindings.findChildViewById(rootView, id);
      if (distanceCover == null) {
        break missingId;
      }

      id = R.id.fab_navigation;
      // Both navigation buttons are Material FloatingActionButton views; the declared type must
      // match the layout's element, or the assignment fails with ClassCastException.
      FloatingActionButton fabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigation == null) {
        break missingId;
      }

      id = R.id.fab_navigation_home;
      FloatingActionButton fabNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigationHome == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.mapCustomerCall;
      ImageView mapCustomerCall = ViewBindings.findChildViewById(rootView, id);
      if (mapCustomerCall == null) {
        break missingId;
      }

      id = R.id.map_section;
      FrameLayout mapSection = ViewBindings.findChildViewById(rootView, id);
      if (mapSection == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.textWaitingTime;
      TextView textWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (textWaitingTime == null) {
        break missingId;
      }

      id = R.id.timeCovered;
      TextView timeCovered = ViewBindings.findChildViewById(rootView, id);
      if (timeCovered == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userNameMap;
      TextView userNameMap = ViewBindings.findChildViewById(rootView, id);
      if (userNameMap == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityMapViewBinding((RelativeLayout) rootView, bookingIdMap, btnEndJob,
          distanceCover, fabNavigation, fabNavigationHome, linearBottom, mapCustomerCall, mapSection,
          processBar, textWaitingTime, timeCovered, topLayout, userNameMap);
    }
    // getResourceName turns the integer ID kept in id back into a readable package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, so a layout edit that
    // removes or renames one surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
