/*
 * Wraps the booking_cancel_background_layout layout, rooted in a CardView, and exposes its one
 * Button. The inflate methods inflate without attaching, add the view to parent when asked, and
 * hand it to bind. bind fails with a NullPointerException naming btn_cancelride if that button is
 * absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class BookingCancelBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null for any instance bind returns, since bind builds the object only after finding this
   * view. The view at this id must be a Button or a subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnCancelride;

  private BookingCancelBackgroundLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelride) {
    this.rootView = rootView;
    this.btnCancelride = btnCancelride;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCancelBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCancelBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_cancel_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCancelBackgroundLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancelride;
      Button btnCancelride = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelride == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new BookingCancelBackgroundLayoutBinding((CardView) rootView, btnCancelride);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
