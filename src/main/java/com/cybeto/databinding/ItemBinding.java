/*
 * Inflates the item layout and exposes its LinearLayout root, four TextViews (area, high, low,
 * ownbid) and the enterBid Button. inflate produces the view tree and bind resolves each id once,
 * in that order. bind throws on the first absent child, so every field of a returned binding is
 * non-null.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final Button enterBid;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView ownbid;

  /**
   * Private; only bind calls it, after each lookup succeeded.
   */
  private ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull Button enterBid, @NonNull TextView high, @NonNull TextView low,
      @NonNull TextView ownbid) {
    this.rootView = rootView;
    this.area = area;
    this.enterBid = enterBid;
    this.high = high;
    this.low = low;
    this.ownbid = ownbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.enterBid;
      // The assignment casts to Button, so a non-Button view with this id throws
      // ClassCastException instead of the missing-view error.
      Button enterBid = ViewBindings.findChildViewById(rootView, id);
      if (enterBid == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.ownbid;
      TextView ownbid = ViewBindings.findChildViewById(rootView, id);
      if (ownbid == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBinding((LinearLayout) rootView, area, enterBid, high, low, ownbid);
    }
    // Lookups run area, enterBid, high, low, ownbid. For example, if both high and low are absent,
    // only high is reported, because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
