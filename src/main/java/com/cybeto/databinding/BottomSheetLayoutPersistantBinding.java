/*
 * Binds the bottom_sheet_layout_persistant layout, whose root is a LinearLayout, to typed fields
 * covering an animation view, trip text views, action buttons and several containers. inflate
 * builds the view tree and passes its root to bind. bind resolves sixteen child ids in a fixed
 * order and reuses the root itself for bottomSheetPersistent. It builds the instance only if every
 * lookup succeeds; otherwise it throws, naming the first missing id. The fields are final and set
 * once, so a binding always describes a single view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cybeto.R;

public final class BottomSheetLayoutPersistantBinding implements ViewBinding {
  /**
   * Same object as bottomSheetPersistent, because bind passes the root into both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView bookingIdTv;

  /**
   * Not found by id: it is rootView cast to LinearLayout, so changes made through either field act
   * on the same view.
   */
  @NonNull
  public final LinearLayout bottomSheetPersistent;

  /**
   * The declared types must match the view classes in the layout, for example MaterialButton here
   * and a plain Button for endJourney. findChildViewById returns whatever type the assignment asks
   * for, so a mismatch throws ClassCastException at that assignment.
   */
  @NonNull
  public final MaterialButton callCustomerCardP2PBtn;

  @NonNull
  public final MaterialButton cancelBookingP2P;

  @NonNull
  public final TextView destinationAddressP2PTv;

  @NonNull
  public final Button endJourney;

  @NonNull
  public final TextView journeyDistance;

  @NonNull
  public final TextView journeyTime;

  @NonNull
  public final LinearLayout loadingRouteCard;

  @NonNull
  public final LinearLayout pickUpTimeLayout;

  @NonNull
  public final TextView pickupAddressP2PTv;

  @NonNull
  public final LinearLayout pickupLocationLayout;

  @NonNull
  public final TextView pickupTimeP2PTv;

  @NonNull
  public final CardView startJobLayout;

  @NonNull
  public final MaterialButton startTrip;

  @NonNull
  public final LinearLayout startTripLayout;

  /**
   * Private; only bind calls it, and only after every looked-up argument is non-null.
   */
  private BottomSheetLayoutPersistantBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView bookingIdTv,
      @NonNull LinearLayout bottomSheetPersistent,
      @NonNull MaterialButton callCustomerCardP2PBtn, @NonNull MaterialButton cancelBookingP2P,
      @NonNull TextView destinationAddressP2PTv, @NonNull Button endJourney,
      @NonNull TextView journeyDistance, @NonNull TextView journeyTime,
      @NonNull LinearLayout loadingRouteCard, @NonNull LinearLayout pickUpTimeLayout,
      @NonNull TextView pickupAddressP2PTv, @NonNull LinearLayout pickupLocationLayout,
      @NonNull TextView pickupTimeP2PTv, @NonNull CardView startJobLayout,
      @NonNull MaterialButton startTrip, @NonNull LinearLayout startTripLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bookingIdTv = bookingIdTv;
    this.bottomSheetPersistent = bottomSheetPersistent;
    this.callCustomerCardP2PBtn = callCustomerCardP2PBtn;
    this.cancelBookingP2P = cancelBookingP2P;
    this.destinationAddressP2PTv = destinationAddressP2PTv;
    this.endJourney = endJourney;
    this.journeyDistance = journeyDistance;
    this.journeyTime = journeyTime;
    this.loadingRouteCard = loadingRouteCard;
    this.pickUpTimeLayout = pickUpTimeLayout;
    this.pickupAddressP2PTv = pickupAddressP2PTv;
    this.pickupLocationLayout = pickupLocationLayout;
    this.pickupTimeP2PTv = pickupTimeP2PTv;
    this.startJobLayout = startJobLayout;
    this.startTrip = startTrip;
    this.startTripLayout = startTripLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutPersistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutPersistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_persistant, parent, false);
    // A null parent with attachToParent true fails here at addView; the one-argument overload
    // avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutPersistantBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the failing id used by
    // the error below.
    missingId: {
      // Lookups stop at the first absent id, which is the one the error reports, for example
      // "com.cybeto:id/animation_view".
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bookingIdTv;
      TextView bookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTv == null) {
        break missingId;
      }

      // This step needs no lookup, so it cannot break out. The cast runs here, after
      // animation_view and bookingIdTv are found: if the root is not a LinearLayout,
      // ClassCastException is thrown before the remaining fourteen lookups run.
      LinearLayout bottomSheetPersistent = (LinearLayout) rootView;

      id = R.id.callCustomerCardP2PBtn;
      MaterialButton callCustomerCardP2PBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerCardP2PBtn == null) {
        break missingId;
      }

      id = R.id.cancelBookingP2P;
      MaterialButton cancelBookingP2P = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingP2P == null) {
        break missingId;
      }

      id = R.id.destination_addressP2PTv;
      TextView destinationAddressP2PTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressP2PTv == null) {
        break missingId;
      }

      id = R.id.endJourney;
      Button endJourney = ViewBindings.findChildViewById(rootView, id);
      if (endJourney == null) {
        break missingId;
      }

      id = R.id.journeyDistance;
      TextView journeyDistance = ViewBindings.findChildViewById(rootView, id);
      if (journeyDistance == null) {
        break missingId;
      }

      id = R.id.journeyTime;
      TextView journeyTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyTime == null) {
        break missingId;
      }

      id = R.id.loadingRouteCard;
      LinearLayout loadingRouteCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingRouteCard == null) {
        break missingId;
      }

      id = R.id.pickUpTimeLayout;
      LinearLayout pickUpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeLayout == null) {
        break missingId;
      }

      id = R.id.pickup_addressP2PTv;
      TextView pickupAddressP2PTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressP2PTv == null) {
        break missingId;
      }

      id = R.id.pickupLocationLayout;
      LinearLayout pickupLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationLayout == null) {
        break missingId;
      }

      id = R.id.pickup_timeP2PTv;
      TextView pickupTimeP2PTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeP2PTv == null) {
        break missingId;
      }

      id = R.id.startJobLayout;
      // Held as a CardView even though the root is a LinearLayout; only this child's own class
      // must match.
      CardView startJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (startJobLayout == null) {
        break missingId;
      }

      id = R.id.startTrip;
      MaterialButton startTrip = ViewBindings.findChildViewById(rootView, id);
      if (startTrip == null) {
        break missingId;
      }

      id = R.id.startTripLayout;
      LinearLayout startTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTripLayout == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once, already cast above, as
      // bottomSheetPersistent.
      return new BottomSheetLayoutPersistantBinding((LinearLayout) rootView, animationView,
          bookingIdTv, bottomSheetPersistent, callCustomerCardP2PBtn, cancelBookingP2P,
          destinationAddressP2PTv, endJourney, journeyDistance, journeyTime, loadingRouteCard,
          pickUpTimeLayout, pickupAddressP2PTv, pickupLocationLayout, pickupTimeP2PTv,
          startJobLayout, startTrip, startTripLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, which leaves id pointing at the first absent view, so later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
