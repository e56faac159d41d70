/*
 * Binds the allcabbooking_item layout, a CardView root, to fifteen typed child references: twelve
 * TextViews, two LinearLayouts (lay1, lay2) and one ImageView (overlapImage). Either inflate
 * method inflates the layout and hands its root to bind, which must find all fifteen children
 * before the private constructor runs; the first missing one aborts with a NullPointerException
 * naming its ID. Field names follow the layout IDs in camel case, so CusName keeps its capital and
 * basic_fare becomes basicFare.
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

public final class AllcabbookingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView CusName;

  @NonNull
  public final TextView advanceAmt;

  @NonNull
  public final TextView basicFare;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView cab;

  @NonNull
  public final TextView dateTag;

  @NonNull
  public final TextView fromdays;

  @NonNull
  public final TextView fromlocation;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final TextView paidByWallet;

  @NonNull
  public final TextView pkgdays;

  @NonNull
  public final TextView plantype;

  @NonNull
  public final TextView tolocation;

  /**
   * Takes the root plus one argument per field in the order bind collects them; any reordering
   * here must be matched at the call in bind, because most arguments share the TextView type and a
   * swap would still compile.
   */
  private AllcabbookingItemBinding(@NonNull CardView rootView, @NonNull TextView CusName,
      @NonNull TextView advanceAmt, @NonNull TextView basicFare, @NonNull TextView bookingId,
      @NonNull TextView cab, @NonNull TextView dateTag, @NonNull TextView fromdays,
      @NonNull TextView fromlocation, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull ImageView overlapImage, @NonNull TextView paidByWallet, @NonNull TextView pkgdays,
      @NonNull TextView plantype, @NonNull TextView tolocation) {
    this.rootView = rootView;
    this.CusName = CusName;
    this.advanceAmt = advanceAmt;
    this.basicFare = basicFare;
    this.bookingId = bookingId;
    this.cab = cab;
    this.dateTag = dateTag;
    this.fromdays = fromdays;
    this.fromlocation = fromlocation;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.overlapImage = overlapImage;
    this.paidByWallet = paidByWallet;
    this.pkgdays = pkgdays;
    this.plantype = plantype;
    this.tolocation = tolocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static AllcabbookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllcabbookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the CardView that bind casts; attaching through addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.allcabbooking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllcabbookingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups follow the field order, so with both dateTag and tolocation absent the exception
    // names dateTag; every lookup happens before construction, so a failure never yields a partly
    // filled binding.
    missingId: {
      id = R.id.CusName;
      TextView CusName = ViewBindings.findChildViewById(rootView, id);
      if (CusName == null) {
        break missingId;
      }

      id = R.id.advanceAmt;
      TextView advanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (advanceAmt == null) {
        break missingId;
      }

      // Several IDs use underscores (basic_fare, booking_id) while their fields use camel case, so
      // searching the layout for the field name will not find them.
      id = R.id.basic_fare;
      TextView basicFare = ViewBindings.findChildViewById(rootView, id);
      if (basicFare == null) {
        break missingId;
      }

      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.cab;
      TextView cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.dateTag;
      TextView dateTag = ViewBindings.findChildViewById(rootView, id);
      if (dateTag == null) {
        break missingId;
      }

      id = R.id.fromdays;
      TextView fromdays = ViewBindings.findChildViewById(rootView, id);
      if (fromdays == null) {
        break missingId;
      }

      id = R.id.fromlocation;
      TextView fromlocation = ViewBindings.findChildViewById(rootView, id);
      if (fromlocation == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.paidByWallet;
      TextView paidByWallet = ViewBindings.findChildViewById(rootView, id);
      if (paidByWallet == null) {
        break missingId;
      }

      id = R.id.pkgdays;
      TextView pkgdays = ViewBindings.findChildViewById(rootView, id);
      if (pkgdays == null) {
        break missingId;
      }

      id = R.id.plantype;
      TextView plantype = ViewBindings.findChildViewById(rootView, id);
      if (plantype == null) {
        break missingId;
      }

      id = R.id.tolocation;
      TextView tolocation = ViewBindings.findChildViewById(rootView, id);
      if (tolocation == null) {
        break missingId;
      }

      // The CardView cast is the last check; a root of another type throws ClassCastException even
      // after all children are found.
      return new AllcabbookingItemBinding((CardView) rootView, CusName, advanceAmt, basicFare,
          bookingId, cab, dateTag, fromdays, fromlocation, lay1, lay2, overlapImage, paidByWallet,
          pkgdays, plantype, tolocation);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName gives its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
