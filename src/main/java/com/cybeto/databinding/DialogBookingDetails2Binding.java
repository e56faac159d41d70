/*
 * Wraps an inflated dialog_booking_details_2 layout and gives typed references to its
 * RelativeLayout root and sixteen of its child views. Both inflate overloads end in bind. bind
 * looks up every child id beneath the root once, in a fixed order, and throws on the first id it
 * cannot find. The object holds no other state, and its fields are final, so a binding stays tied
 * to the one view tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

public final class DialogBookingDetails2Binding implements ViewBinding {
  /**
   * This is the same view bind received, cast to RelativeLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The private constructor fills the public view fields once. bind throws rather than pass a
   * null, so each field is non-null for the whole life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationViewAcceptBkng;

  @NonNull
  public final LinearLayout balanceAmtLayout;

  @NonNull
  public final Button closeDialogBtn;

  @NonNull
  public final ImageView imgViewFromTo;

  @NonNull
  public final LinearLayout layoutAnimStartRide;

  @NonNull
  public final LinearLayout paidAmtLayout;

  @NonNull
  public final LinearLayout paidBywallet;

  @NonNull
  public final LinearLayout planTpeLayout;

  @NonNull
  public final TextView tvBookingBalanceAmount;

  @NonNull
  public final TextView tvBookingMsg;

  @NonNull
  public final TextView tvBookingPaidAmount;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvPaidbywallet;

  @NonNull
  public final TextView tvPlanTypeDialog;

  @NonNull
  public final TextView tvTotalAmountStatic;

  @NonNull
  public final TextView txtTitleLiveBooking;

  /**
   * Private, so bind is the only way to build an instance. It only stores references and makes no
   * lookup or check of its own.
   */
  private DialogBookingDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewAcceptBkng,
      @NonNull LinearLayout balanceAmtLayout, @NonNull Button closeDialogBtn,
      @NonNull ImageView imgViewFromTo, @NonNull LinearLayout layoutAnimStartRide,
      @NonNull LinearLayout paidAmtLayout, @NonNull LinearLayout paidBywallet,
      @NonNull LinearLayout planTpeLayout, @NonNull TextView tvBookingBalanceAmount,
      @NonNull TextView tvBookingMsg, @NonNull TextView tvBookingPaidAmount,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvPaidbywallet,
      @NonNull TextView tvPlanTypeDialog, @NonNull TextView tvTotalAmountStatic,
      @NonNull TextView txtTitleLiveBooking) {
    this.rootView = rootView;
    this.animationViewAcceptBkng = animationViewAcceptBkng;
    this.balanceAmtLayout = balanceAmtLayout;
    this.closeDialogBtn = closeDialogBtn;
    this.imgViewFromTo = imgViewFromTo;
    this.layoutAnimStartRide = layoutAnimStartRide;
    this.paidAmtLayout = paidAmtLayout;
    this.paidBywallet = paidBywallet;
    this.planTpeLayout = planTpeLayout;
    this.tvBookingBalanceAmount = tvBookingBalanceAmount;
    this.tvBookingMsg = tvBookingMsg;
    this.tvBookingPaidAmount = tvBookingPaidAmount;
    this.tvBottomDescription = tvBottomDescription;
    this.tvPaidbywallet = tvPaidbywallet;
    this.tvPlanTypeDialog = tvPlanTypeDialog;
    this.tvTotalAmountStatic = tvTotalAmountStatic;
    this.txtTitleLiveBooking = txtTitleLiveBooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout params against.
   * The tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBookingDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. When parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_booking_details_2, parent, false);
    // Attaching happens by hand after inflation so that root, not parent, is what bind receives.
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. A missing required child makes it throw
   * NullPointerException.
   */
  @NonNull
  public static DialogBookingDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, if animation_view_acceptBkng and balance_amt_layout resolve but
    // close_dialog_btn does not, the third break exits with id equal to R.id.close_dialog_btn. The
    // later lookups never run.
    missingId: {
      id = R.id.animation_view_acceptBkng;
      LottieAnimationView animationViewAcceptBkng = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAcceptBkng == null) {
        break missingId;
      }

      id = R.id.balance_amt_layout;
      LinearLayout balanceAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmtLayout == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      Button closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.imgView_FromTo;
      ImageView imgViewFromTo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFromTo == null) {
        break missingId;
      }

      id = R.id.layoutAnimStartRide;
      LinearLayout layoutAnimStartRide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimStartRide == null) {
        break missingId;
      }

      id = R.id.paid_amt_layout;
      LinearLayout paidAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmtLayout == null) {
        break missingId;
      }

      id = R.id.paid_bywallet;
      LinearLayout paidBywallet = ViewBindings.findChildViewById(rootView, id);
      if (paidBywallet == null) {
        break missingId;
      }

      id = R.id.plan_tpe_layout;
      LinearLayout planTpeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTpeLayout == null) {
        break missingId;
      }

      id = R.id.tv_booking_balance_amount;
      TextView tvBookingBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_booking_msg;
      TextView tvBookingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingMsg == null) {
        break missingId;
      }

      id = R.id.tv_booking_paid_amount;
      TextView tvBookingPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_description;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_paidbywallet;
      TextView tvPaidbywallet = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidbywallet == null) {
        break missingId;
      }

      id = R.id.tv_plan_type_dialog;
      TextView tvPlanTypeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTypeDialog == null) {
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

      // Reached only after all sixteen lookups succeed. The root is cast only here, after every
      // child has been checked, so a missing child is reported before a root of the wrong type.
      return new DialogBookingDetails2Binding((RelativeLayout) rootView, animationViewAcceptBkng,
          balanceAmtLayout, closeDialogBtn, imgViewFromTo, layoutAnimStartRide, paidAmtLayout,
          paidBywallet, planTpeLayout, tvBookingBalanceAmount, tvBookingMsg, tvBookingPaidAmount,
          tvBottomDescription, tvPaidbywallet, tvPlanTypeDialog, tvTotalAmountStatic,
          txtTitleLiveBooking);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
