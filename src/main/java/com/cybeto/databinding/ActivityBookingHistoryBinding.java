/*
 * Binds the booking-history layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_booking_history and hands the root to bind. bind looks up each required child
 * by id and packs them into one immutable object. A child that is not found ends in a
 * NullPointerException naming that resource, and a root that is not a NestedScrollView fails at
 * the cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Instances come only from bind through the private constructor, so every field of an existing
 * object is non-null.
 */
public final class ActivityBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtnBookingHistory;

  @NonNull
  public final RecyclerView bookingHistoryRecyclerView;

  @NonNull
  public final LinearLayout goneLayout;

  /**
   * Same object as rootView: the layout root carries this id, so bind takes it by cast rather than
   * by lookup.
   */
  @NonNull
  public final NestedScrollView idNestedSVbk;

  @NonNull
  public final ProgressBar processBar;

  private ActivityBookingHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtnBookingHistory,
      @NonNull RecyclerView bookingHistoryRecyclerView, @NonNull LinearLayout goneLayout,
      @NonNull NestedScrollView idNestedSVbk, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.backBtnBookingHistory = backBtnBookingHistory;
    this.bookingHistoryRecyclerView = bookingHistoryRecyclerView;
    this.goneLayout = goneLayout;
    this.idNestedSVbk = idNestedSVbk;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params from it.
    // Attaching is done by hand below so that bind receives the inflated root and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_btn_booking_history;
      ImageView backBtnBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (backBtnBookingHistory == null) {
        break missingId;
      }

      id = R.id.bookingHistoryRecyclerView;
      RecyclerView bookingHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.goneLayout;
      LinearLayout goneLayout = ViewBindings.findChildViewById(rootView, id);
      if (goneLayout == null) {
        break missingId;
      }

      // Cast, not searched, so idNestedSVbk and getRoot() return the same view; a root of another
      // type throws ClassCastException here.
      NestedScrollView idNestedSVbk = (NestedScrollView) rootView;

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      return new ActivityBookingHistoryBinding((NestedScrollView) rootView, backBtnBookingHistory,
          bookingHistoryRecyclerView, goneLayout, idNestedSVbk, processBar);
    }
    // id still holds the last id tried, the first one not found. For process_bar the name reads
    // like com.cybeto:id/process_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
