/*
 * Binds the layout_freecablist_vendor resource, a ConstraintLayout root holding seven required
 * views. It shares the ids cancel, txt_title_penalty and vtbl with LayoutCablistVendorBinding, but
 * has a different root type and adds a card, a submit button and two more LinearLayouts. inflate
 * builds the tree and delegates to bind, which checks every id before the private constructor
 * stores them. A missing id ends in a NullPointerException carrying its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutFreecablistVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A CardView nested in the tree and found by the id cardView; it is not the root, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout lllmm;

  @NonNull
  public final Button submitbtn;

  @NonNull
  public final TextView txtTitlePenalty;

  @NonNull
  public final LinearLayout vtbl;

  private LayoutFreecablistVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull CardView cardView, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout lllmm, @NonNull Button submitbtn, @NonNull TextView txtTitlePenalty,
      @NonNull LinearLayout vtbl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.linearLayout5 = linearLayout5;
    this.lllmm = lllmm;
    this.submitbtn = submitbtn;
    this.txtTitlePenalty = txtTitlePenalty;
    this.vtbl = vtbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreecablistVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreecablistVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_freecablist_vendor, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the ConstraintLayout.
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreecablistVendorBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a row, and the first null result ends the block. For example, if cancel
    // exists but cardView does not, id holds R.id.cardView when the exception is built, and the
    // later five ids are never checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lllmm;
      LinearLayout lllmm = ViewBindings.findChildViewById(rootView, id);
      if (lllmm == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      Button submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      id = R.id.vtbl;
      LinearLayout vtbl = ViewBindings.findChildViewById(rootView, id);
      if (vtbl == null) {
        break missingId;
      }

      // The cast requires the XML root to be a ConstraintLayout, or it throws ClassCastException
      // after all seven ids were found.
      return new LayoutFreecablistVendorBinding((ConstraintLayout) rootView, cancel, cardView,
          linearLayout5, lllmm, submitbtn, txtTitlePenalty, vtbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
