/*
 * Gives typed access to the views of the dialog_layout layout: text fields for area, state and bid
 * figures, an entry box, buttons, a switch and a RecyclerView. Instances come only from bind,
 * reached directly or through the inflate methods. bind checks the eighteen child IDs one after
 * another and throws on the first missing one, so a returned binding never holds a null view. The
 * root is cast to a LinearLayout, and the binding does no work beyond holding these references.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class DialogLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view. getRoot hands it back typed as LinearLayout; it is the view to
   * add to a container or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final EditText bidEt;

  @NonNull
  public final Button biddingDialogBack;

  @NonNull
  public final Button biddingDialogSave;

  @NonNull
  public final Switch biddingSwitch;

  @NonNull
  public final LinearLayout enterBidLayout;

  @NonNull
  public final TextView highBid;

  @NonNull
  public final Button highBidButton;

  @NonNull
  public final TextView lowBid;

  @NonNull
  public final Button lowBidButton;

  @NonNull
  public final LinearLayout ownBidIndicatorLayout;

  @NonNull
  public final TextView ownBidIndicatorText;

  @NonNull
  public final TextView ownBidTv;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * Returned exactly as found. This class sets no adapter or layout manager on it, so the caller
   * must configure it before it can display items.
   */
  @NonNull
  public final RecyclerView recyclerviewBidRate;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView sysHigh;

  @NonNull
  public final TextView sysLow;

  /**
   * Reachable only from bind, after all eighteen lookups have succeeded. The argument order must
   * match the order bind passes them in, because several neighbours share a type and a swap would
   * still compile.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull EditText bidEt, @NonNull Button biddingDialogBack,
      @NonNull Button biddingDialogSave, @NonNull Switch biddingSwitch,
      @NonNull LinearLayout enterBidLayout, @NonNull TextView highBid,
      @NonNull Button highBidButton, @NonNull TextView lowBid, @NonNull Button lowBidButton,
      @NonNull LinearLayout ownBidIndicatorLayout, @NonNull TextView ownBidIndicatorText,
      @NonNull TextView ownBidTv, @NonNull LinearLayout recyclerViewLayout,
      @NonNull RecyclerView recyclerviewBidRate, @NonNull TextView state, @NonNull TextView sysHigh,
      @NonNull TextView sysLow) {
    this.rootView = rootView;
    this.area = area;
    this.bidEt = bidEt;
    this.biddingDialogBack = biddingDialogBack;
    this.biddingDialogSave = biddingDialogSave;
    this.biddingSwitch = biddingSwitch;
    this.enterBidLayout = enterBidLayout;
    this.highBid = highBid;
    this.highBidButton = highBidButton;
    this.lowBid = lowBid;
    this.lowBidButton = lowBidButton;
    this.ownBidIndicatorLayout = ownBidIndicatorLayout;
    this.ownBidIndicatorText = ownBidIndicatorText;
    this.ownBidTv = ownBidTv;
    this.recyclerViewLayout = recyclerViewLayout;
    this.recyclerviewBidRate = recyclerviewBidRate;
    this.state = state;
    this.sysHigh = sysHigh;
    this.sysLow = sysLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root's layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With it set to true the call would return parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The order of the lookups below decides which ID is reported
   * when several are missing.
   */
  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup one shared exit. Only the final return inside the block
    // produces a binding.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.bidEt;
      EditText bidEt = ViewBindings.findChildViewById(rootView, id);
      if (bidEt == null) {
        break missingId;
      }

      id = R.id.biddingDialogBack;
      Button biddingDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogBack == null) {
        break missingId;
      }

      id = R.id.biddingDialogSave;
      Button biddingDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogSave == null) {
        break missingId;
      }

      id = R.id.biddingSwitch;
      Switch biddingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biddingSwitch == null) {
        break missingId;
      }

      id = R.id.enterBidLayout;
      LinearLayout enterBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterBidLayout == null) {
        break missingId;
      }

      id = R.id.highBid;
      TextView highBid = ViewBindings.findChildViewById(rootView, id);
      if (highBid == null) {
        break missingId;
      }

      id = R.id.highBidButton;
      Button highBidButton = ViewBindings.findChildViewById(rootView, id);
      if (highBidButton == null) {
        break missingId;
      }

      id = R.id.lowBid;
      TextView lowBid = ViewBindings.findChildViewById(rootView, id);
      if (lowBid == null) {
        break missingId;
      }

      id = R.id.lowBidButton;
      Button lowBidButton = ViewBindings.findChildViewById(rootView, id);
      if (lowBidButton == null) {
        break missingId;
      }

      id = R.id.ownBidIndicatorLayout;
      LinearLayout ownBidIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownBidIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.ownBidIndicatorText;
      TextView ownBidIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (ownBidIndicatorText == null) {
        break missingId;
      }

      id = R.id.ownBidTv;
      TextView ownBidTv = ViewBindings.findChildViewById(rootView, id);
      if (ownBidTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.recyclerviewBidRate;
      RecyclerView recyclerviewBidRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBidRate == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.sysHigh;
      TextView sysHigh = ViewBindings.findChildViewById(rootView, id);
      if (sysHigh == null) {
        break missingId;
      }

      id = R.id.sysLow;
      TextView sysLow = ViewBindings.findChildViewById(rootView, id);
      if (sysLow == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all the lookups have
      // passed.
      return new DialogLayoutBinding((LinearLayout) rootView, area, bidEt, biddingDialogBack,
          biddingDialogSave, biddingSwitch, enterBidLayout, highBid, highBidButton, lowBid,
          lowBidButton, ownBidIndicatorLayout, ownBidIndicatorText, ownBidTv, recyclerViewLayout,
          recyclerviewBidRate, state, sysHigh, sysLow);
    }
    // If both highBid and sysLow were missing, only highBid is named, because its lookup comes
    // first and breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
