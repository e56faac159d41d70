/*
 * Binds the marker_text layout, whose root is a CardView holding two TextViews,
 * destinationAddressTv and timeToReachDestinationTv. inflate creates the tree and forwards the
 * root to bind. bind finds both views in that order and builds the binding, or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns CardView, so bind must be given a
 * CardView root.
 */
public final class MarkerTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView destinationAddressTv;

  @NonNull
  public final TextView timeToReachDestinationTv;

  private MarkerTextBinding(@NonNull CardView rootView, @NonNull TextView destinationAddressTv,
      @NonNull TextView timeToReachDestinationTv) {
    this.rootView = rootView;
    this.destinationAddressTv = destinationAddressTv;
    this.timeToReachDestinationTv = timeToReachDestinationTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to LayoutInflater; passing false keeps root as the card
    // itself rather than parent.
    View root = inflater.inflate(R.layout.marker_text, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If destinationAddressTv is missing, id still equals R.id.destinationAddressTv at the break,
    // and the second view is never looked up.
    missingId: {
      id = R.id.destinationAddressTv;
      TextView destinationAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTv == null) {
        break missingId;
      }

      id = R.id.timeToReachDestinationTv;
      TextView timeToReachDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (timeToReachDestinationTv == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when bind receives a view of another class,
      // even if both TextViews were found.
      return new MarkerTextBinding((CardView) rootView, destinationAddressTv,
          timeToReachDestinationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
