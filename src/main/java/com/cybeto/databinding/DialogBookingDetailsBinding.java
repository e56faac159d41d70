/*
 * Gives typed access to the dialog_booking_details layout: the RelativeLayout root plus
 * twenty-three child views, one of which is held only as a plain View. Callers either inflate,
 * which creates the tree and then binds it, or bind a tree they already have. Both routes share
 * one lookup pass that resolves every id beneath the root in a fixed order and throws on the first
 * absent one. Several id names, such as close_dialog_btn and plan_tpe_layout, also occur in the
 * other dialog binding. Each lookup is confined to the root it is given, so a binding resolves
 * them only within its own tree.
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

public final class DialogBookingDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from bind's lookups. bind throws
   * rather than pass a null, so none of them is ever null.
   */
  @NonNull
  public final LinearLayout basicAmtLayoutAcc;

  @NonNull
  public final Button closeDialogBtn;

  @NonNull
  public final LinearLayout extraDayLayoutAcc;

  /**
   * Declared as a plain View, so the lookup accepts any view class at this id. Only View methods
   * are available here without a cast.
   */
  @NonNull
  public final View gapForFare;

  @NonNull
  public final TextView gstTxtView;

  @NonNull
  public final LinearLayout gstViewLayout;

  @NonNull
  public final LinearLayout hrlayAcc;

  @NonNull
  public final ImageView imgViewFrom;

  @NonNull
  public final ImageView imgViewToLB;

  @NonNull
  public final LinearLayout kmlayAcc;

  @NonNull
  public final LinearLayout layoutGapforFare;

  @NonNull
  public final LinearLayout planTpeLayout;

  @NonNull
  public final TextView tvBasicAmount;

  @NonNull
  public final TextView tvBookingMsgFrom;

  @NonNull
  public final TextView tvBookingMsgLB;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvExtraDay;

  @NonNull
  public final TextView tvExtraHrAmount;

  @NonNull
  public final TextView tvExtraKmAmount;

  @NonNull
  public final TextView tvFromLB;

  @NonNull
  public final TextView tvPlanTypeDialog;

  @NonNull
  public final TextView tvTotalAmountStaticFrom;

  @NonNull
  public final TextView txtTitleLiveBooking;

  /**
   * Private, so bind is the only way to create an instance. It just stores the twenty-four
   * references and checks nothing itself.
   */
  private DialogBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout basicAmtLayoutAcc, @NonNull Button closeDialogBtn,
      @NonNull LinearLayout extraDayLayoutAcc, @NonNull View gapForFare,
      @NonNull TextView gstTxtView, @NonNull LinearLayout gstViewLayout,
      @NonNull LinearLayout hrlayAcc, @NonNull ImageView imgViewFrom,
      @NonNull ImageView imgViewToLB, @NonNull LinearLayout kmlayAcc,
      @NonNull LinearLayout layoutGapforFare, @NonNull LinearLayout planTpeLayout,
      @NonNull TextView tvBasicAmount, @NonNull TextView tvBookingMsgFrom,
      @NonNull TextView tvBookingMsgLB, @NonNull TextView tvBottomDescription,
      @NonNull TextView tvExtraDay, @NonNull TextView tvExtraHrAmount,
      @NonNull TextView tvExtraKmAmount, @NonNull TextView tvFromLB,
      @NonNull TextView tvPlanTypeDialog, @NonNull TextView tvTotalAmountStaticFrom,
      @NonNull TextView txtTitleLiveBooking) {
    this.rootView = rootView;
    this.basicAmtLayoutAcc = basicAmtLayoutAcc;
    this.closeDialogBtn = closeDialogBtn;
    this.extraDayLayoutAcc = extraDayLayoutAcc;
    this.gapForFare = gapForFare;
    this.gstTxtView = gstTxtView;
    this.gstViewLayout = gstViewLayout;
    this.hrlayAcc = hrlayAcc;
    this.imgViewFrom = imgViewFrom;
    this.imgViewToLB = imgViewToLB;
    this.kmlayAcc = kmlayAcc;
    this.layoutGapforFare = layoutGapforFare;
    this.planTpeLayout = planTpeLayout;
    this.tvBasicAmount = tvBasicAmount;
    this.tvBookingMsgFrom = tvBookingMsgFrom;
    this.tvBookingMsgLB = tvBookingMsgLB;
    this.tvBottomDescription = tvBottomDescription;
    this.tvExtraDay = tvExtraDay;
    this.tvExtraHrAmount = tvExtraHrAmount;
    this.tvExtraKmAmount = tvExtraKmAmount;
    this.tvFromLB = tvFromLB;
    this.tvPlanTypeDialog = tvPlanTypeDialog;
    this.tvTotalAmountStaticFrom = tvTotalAmountStaticFrom;
    this.txtTitleLiveBooking = txtTitleLiveBooking;
  }

  /**
   * Returns the stored root rather than a new view, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The result is a detached tree whose root has no
   * container to resolve its layout params against.
   */
  @NonNull
  public static DialogBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's root and not parent.
    // Any given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_booking_details, parent, false);
    // The root is added by hand so that bind always receives the layout's own root. A caller
    // passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same subtree either way.
    return bind(root);
  }

  /**
   * Also used on its own for a tree inflated elsewhere from this layout. It throws
   * NullPointerException naming the first absent id.
   */
  @NonNull
  public static DialogBookingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before looking it up, so a break leaves id on the failing view. For
    // example, if basicAmtLayoutAcc and close_dialog_btn are found but extraDayLayoutAcc is not,
    // the third break exits with id equal to R.id.extraDayLayoutAcc. The twenty remaining lookups
    // are skipped.
    missingId: {
      id = R.id.basicAmtLayoutAcc;
      LinearLayout basicAmtLayoutAcc = ViewBindings.findChildViewById(rootView, id);
      if (basicAmtLayoutAcc == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      Button closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.extraDayLayoutAcc;
      LinearLayout extraDayLayoutAcc = ViewBindings.findChildViewById(rootView, id);
      if (extraDayLayoutAcc == null) {
        break missingId;
      }

      id = R.id.gapForFare;
      View gapForFare = ViewBindings.findChildViewById(rootView, id);
      if (gapForFare == null) {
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

      id = R.id.hrlayAcc;
      LinearLayout hrlayAcc = ViewBindings.findChildViewById(rootView, id);
      if (hrlayAcc == null) {
        break missingId;
      }

      // An id with underscores maps to a camel-case field, so imgView_From becomes imgViewFrom.
      // Renaming the id in the layout changes both the R.id constant and the field name.
      id = R.id.imgView_From;
      ImageView imgViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFrom == null) {
        break missingId;
      }

      id = R.id.imgView_ToLB;
      ImageView imgViewToLB = ViewBindings.findChildViewById(rootView, id);
      if (imgViewToLB == null) {
        break missingId;
      }

      id = R.id.kmlayAcc;
      LinearLayout kmlayAcc = ViewBindings.findChildViewById(rootView, id);
      if (kmlayAcc == null) {
        break missingId;
      }

      id = R.id.layoutGapforFare;
      LinearLayout layoutGapforFare = ViewBindings.findChildViewById(rootView, id);
      if (layoutGapforFare == null) {
        break missingId;
      }

      id = R.id.plan_tpe_layout;
      LinearLayout planTpeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTpeLayout == null) {
        break missingId;
      }

      id = R.id.tv_basic_amount;
      TextView tvBasicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAmount == null) {
        break missingId;
      }

      id = R.id.tv_booking_msg_from;
      TextView tvBookingMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingMsgFrom == null) {
        break missingId;
      }

      id = R.id.tvBookingMsgLB;
      TextView tvBookingMsgLB = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingMsgLB == null) {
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

      id = R.id.tv_extra_hr_amount;
      TextView tvExtraHrAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHrAmount == null) {
        break missingId;
      }

      id = R.id.tv_extra_km_amount;
      TextView tvExtraKmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraKmAmount == null) {
        break missingId;
      }

      id = R.id.tvFromLB;
      TextView tvFromLB = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLB == null) {
        break missingId;
      }

      id = R.id.tv_plan_type_dialog;
      TextView tvPlanTypeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTypeDialog == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_static_from;
      TextView tvTotalAmountStaticFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountStaticFrom == null) {
        break missingId;
      }

      id = R.id.txt_title_live_booking;
      TextView txtTitleLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLiveBooking == null) {
        break missingId;
      }

      // Reached only once all twenty-three lookups have succeeded. The root is cast to
      // RelativeLayout only here, so a missing child is reported before a root of the wrong type.
      return new DialogBookingDetailsBinding((RelativeLayout) rootView, basicAmtLayoutAcc,
          closeDialogBtn, extraDayLayoutAcc, gapForFare, gstTxtView, gstViewLayout, hrlayAcc,
          imgViewFrom, imgViewToLB, kmlayAcc, layoutGapforFare, planTpeLayout, tvBasicAmount,
          tvBookingMsgFrom, tvBookingMsgLB, tvBottomDescription, tvExtraDay, tvExtraHrAmount,
          tvExtraKmAmount, tvFromLB, tvPlanTypeDialog, tvTotalAmountStaticFrom, txtTitleLiveBooking);
    }
    // getResourceName turns the numeric id from the failed step into its package:type/entry form,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers see it as that type. It is never
    // returned as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
