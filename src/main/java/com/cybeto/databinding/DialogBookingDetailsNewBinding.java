/*
 * Binds the dialog_booking_details_new layout to typed fields, so callers reach its views without
 * repeated lookups. Callers use one of the inflate methods or call bind on a view that is already
 * inflated. Both routes end in bind, which looks up the sixteen child views by resource ID in a
 * fixed order. It either builds the binding or throws on the first view it cannot find. The root
 * must be a RelativeLayout, since bind casts it, and the final fields tie each binding to the view
 * tree it was built from.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class DialogBookingDetailsNewBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout basicAmtLayout;

  @NonNull
  public final Button closeDialogBtn;

  @NonNull
  public final LinearLayout extraDayLayout;

  @NonNull
  public final LinearLayout gstCashLayout;

  @NonNull
  public final TextView gstTxtView;

  @NonNull
  public final LinearLayout gstViewLayout;

  @NonNull
  public final ImageView imgViewFromTo;

  @NonNull
  public final LinearLayout kmAmtLayout;

  @NonNull
  public final TextView tvBasicAmount;

  @NonNull
  public final TextView tvBookingMsg;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvExtraDay;

  @NonNull
  public final TextView tvExtraKmAmount;

  @NonNull
  public final TextView tvGstCash;

  @NonNull
  public final TextView tvTotalAmountStatic;

  @NonNull
  public final TextView txtTitleLiveBooking;

  private DialogBookingDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout basicAmtLayout, @NonNull Button closeDialogBtn,
      @NonNull LinearLayout extraDayLayout, @NonNull LinearLayout gstCashLayout,
      @NonNull TextView gstTxtView, @NonNull LinearLayout gstViewLayout,
      @NonNull ImageView imgViewFromTo, @NonNull LinearLayout kmAmtLayout,
      @NonNull TextView tvBasicAmount, @NonNull TextView tvBookingMsg,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvExtraDay,
      @NonNull TextView tvExtraKmAmount, @NonNull TextView tvGstCash,
      @NonNull TextView tvTotalAmountStatic, @NonNull TextView txtTitleLiveBooking) {
    this.rootView = rootView;
    this.basicAmtLayout = basicAmtLayout;
    this.closeDialogBtn = closeDialogBtn;
    this.extraDayLayout = extraDayLayout;
    this.gstCashLayout = gstCashLayout;
    this.gstTxtView = gstTxtView;
    this.gstViewLayout = gstViewLayout;
    this.imgViewFromTo = imgViewFromTo;
    this.kmAmtLayout = kmAmtLayout;
    this.tvBasicAmount = tvBasicAmount;
    this.tvBookingMsg = tvBookingMsg;
    this.tvBottomDescription = tvBottomDescription;
    this.tvExtraDay = tvExtraDay;
    this.tvExtraKmAmount = tvExtraKmAmount;
    this.tvGstCash = tvGstCash;
    this.tvTotalAmountStatic = tvTotalAmountStatic;
    this.txtTitleLiveBooking = txtTitleLiveBooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build
   * LayoutParams from. Use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static DialogBookingDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that fit that
    // parent without adding the view. Attachment is done by hand below, so bind always receives
    // the layout root; with attach set to true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_booking_details_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a missing ID still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The first missing child ends the method
   * with an exception, so no partly filled binding is ever returned.
   */
  @NonNull
  public static DialogBookingDetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception code.
    // id keeps the value of the last lookup, which is the one that failed.
    missingId: {
      id = R.id.basic_amt_layout;
      LinearLayout basicAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicAmtLayout == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      Button closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.extra_day_layout;
      LinearLayout extraDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDayLayout == null) {
        break missingId;
      }

      id = R.id.gst_cash_layout;
      LinearLayout gstCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstCashLayout == null) {
        break missingId;
      }

      id = R.id.gst_txt_view;
      TextView gstTxtView = ViewBindings.findChildViewById(rootView, id);
      if (gstTxtView == null) {
        break missingId;
      }

      id = R.id.gst_view_layout;
      LinearLayout gstViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstViewLayout == null) {
        break missingId;
      }

      id = R.id.imgView_FromTo;
      ImageView imgViewFromTo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFromTo == null) {
        break missingId;
      }

      id = R.id.km_amt_layout;
      LinearLayout kmAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmAmtLayout == null) {
        break missingId;
      }

      id = R.id.tv_basic_amount;
      TextView tvBasicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAmount == null) {
        break missingId;
      }

      id = R.id.tv_booking_msg;
      TextView tvBookingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingMsg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_description;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_extra_day;
      TextView tvExtraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDay == null) {
        break missingId;
      }

      id = R.id.tv_extra_km_amount;
      TextView tvExtraKmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraKmAmount == null) {
        break missingId;
      }

      id = R.id.tv_gst_cash;
      TextView tvGstCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGstCash == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_static;
      TextView tvTotalAmountStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountStatic == null) {
        break missingId;
      }

      id = R.id.txt_title_live_booking;
      TextView txtTitleLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLiveBooking == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all sixteen children were found.
      return new DialogBookingDetailsNewBinding((RelativeLayout) rootView, basicAmtLayout,
          closeDialogBtn, extraDayLayout, gstCashLayout, gstTxtView, gstViewLayout, imgViewFromTo,
          kmAmtLayout, tvBasicAmount, tvBookingMsg, tvBottomDescription, tvExtraDay,
          tvExtraKmAmount, tvGstCash, tvTotalAmountStatic, txtTitleLiveBooking);
    }
    // For example, if close_dialog_btn is absent, id still holds R.id.close_dialog_btn. The
    // message then ends with its full resource name, such as com.cybeto:id/close_dialog_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
