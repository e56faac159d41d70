/*
 * Wraps one self_service_pkg_item card, a CardView root with a name TextView and a SwitchCompat,
 * in a holder. Inflate builds the card and passes it to bind. Bind checks both children and throws
 * naming the first missing ID, so a returned binding holds two non-null views.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class SelfServicePkgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itmName;

  @NonNull
  public final SwitchCompat itmStatus;

  /**
   * Only bind constructs instances, after both lookups have passed.
   */
  private SelfServicePkgItemBinding(@NonNull CardView rootView, @NonNull TextView itmName,
      @NonNull SwitchCompat itmStatus) {
    this.rootView = rootView;
    this.itmName = itmName;
    this.itmStatus = itmStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfServicePkgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfServicePkgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is attached only when requested, and bind always receives the card root. A true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.self_service_pkg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfServicePkgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If itm_name is missing, id is R.id.itm_name at the break and itm_status is never searched
    // for. Otherwise id advances to R.id.itm_status before the second check.
    missingId: {
      id = R.id.itm_name;
      TextView itmName = ViewBindings.findChildViewById(rootView, id);
      if (itmName == null) {
        break missingId;
      }

      id = R.id.itm_status;
      SwitchCompat itmStatus = ViewBindings.findChildViewById(rootView, id);
      if (itmStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root throws
      // ClassCastException here.
      return new SelfServicePkgItemBinding((CardView) rootView, itmName, itmStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
