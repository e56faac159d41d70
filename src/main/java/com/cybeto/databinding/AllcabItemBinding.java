/*
 * Binds the allcab_item layout, a CardView root, to typed references for the cabno text, the
 * img_car and img_close images, the mainlinear container and a message text. inflate builds the
 * view tree and passes its root to bind; bind resolves the five children in a fixed order and
 * either returns an instance or throws naming the first absent ID.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class AllcabItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cabno;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final TextView message;

  /**
   * Only bind calls this, after each argument has been checked non-null.
   */
  private AllcabItemBinding(@NonNull CardView rootView, @NonNull TextView cabno,
      @NonNull ImageView imgCar, @NonNull ImageView imgClose, @NonNull LinearLayout mainlinear,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.cabno = cabno;
    this.imgCar = imgCar;
    this.imgClose = imgClose;
    this.mainlinear = mainlinear;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllcabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllcabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the card itself even when attachToParent is true; the
    // addView below then attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.allcab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllcabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run cabno, img_car, img_close, mainlinear, message; a layout missing both img_close
    // and message reports img_close.
    missingId: {
      id = R.id.cabno;
      TextView cabno = ViewBindings.findChildViewById(rootView, id);
      if (cabno == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mainlinear;
      LinearLayout mainlinear = ViewBindings.findChildViewById(rootView, id);
      if (mainlinear == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if bind is handed a root of another type,
      // even when all five children exist.
      return new AllcabItemBinding((CardView) rootView, cabno, imgCar, imgClose, mainlinear,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
