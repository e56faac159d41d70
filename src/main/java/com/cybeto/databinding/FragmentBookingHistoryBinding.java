/*
 * Binds the views of the fragment_booking__history layout to typed fields: a LinearLayout root
 * holding a back button, a RecyclerView and two shimmer containers. Both inflate overloads end in
 * bind, which looks up the four children in order. If one is absent, bind throws a
 * NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.R;

public final class FragmentBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnBookingHistory;

  @NonNull
  public final RecyclerView bookingHistoryRecyclerView;

  /**
   * shimmerBookingContainer and shimmerContainer are separate views resolved by different ids. One
   * is typed as the shimmer library's ShimmerFrameLayout and the other as a plain LinearLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBookingContainer;

  @NonNull
  public final LinearLayout shimmerContainer;

  private FragmentBookingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnBookingHistory, @NonNull RecyclerView bookingHistoryRecyclerView,
      @NonNull ShimmerFrameLayout shimmerBookingContainer,
      @NonNull LinearLayout shimmerContainer) {
    this.rootView = rootView;
    this.backBtnBookingHistory = backBtnBookingHistory;
    this.bookingHistoryRecyclerView = bookingHistoryRecyclerView;
    this.shimmerBookingContainer = shimmerBookingContainer;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the root given to bind
    // is the layout's LinearLayout and not the parent; the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_booking__history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, so when more than one child is absent the back button is
   * reported before the RecyclerView, and so on down the list.
   */
  @NonNull
  public static FragmentBookingHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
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

      id = R.id.shimmer_booking_container;
      ShimmerFrameLayout shimmerBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBookingContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentBookingHistoryBinding((LinearLayout) rootView, backBtnBookingHistory,
          bookingHistoryRecyclerView, shimmerBookingContainer, shimmerContainer);
    }
    // Maps the id of the failed lookup back to its resource name, so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
