/*
 * Wraps an inflated home-screen layout whose root is a LinearLayout, and holds typed references to
 * nineteen of its views so callers avoid repeated id lookups. Either inflate overload reads the
 * layout resource and hands the new view tree to bind. bind resolves every required view by id and
 * then calls the private constructor, which is the only place the fields are set. bind stops at
 * the first view it cannot find, so any binding it returns has every field filled. The fields are
 * final and are set once, and the binding holds no other state.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.cybeto.R;

public final class LayoutHomescreenBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and handed out only through getRoot; it is the same object
   * as homeFragmentParentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button btnstartJob;

  @NonNull
  public final Button dailyreport;

  @NonNull
  public final RatingBar driverRatingBar;

  @NonNull
  public final TextView fromDate;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout homeFragmentParentLayout;

  @NonNull
  public final LinearLayout imagEviewMaintenance;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutGraph;

  @NonNull
  public final LinearLayout linearlayoutRate;

  @NonNull
  public final SwitchCompat locationStartStopButton;

  @NonNull
  public final Button mapbtn;

  @NonNull
  public final Button monthlyReport;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView tvUnderMaintenance;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling;
   * the constructor itself stores the references without checks.
   */
  private LayoutHomescreenBinding(@NonNull LinearLayout rootView, @NonNull Button apply,
      @NonNull Button btnstartJob, @NonNull Button dailyreport, @NonNull RatingBar driverRatingBar,
      @NonNull TextView fromDate, @NonNull LinearLayout homeFragmentParentLayout,
      @NonNull LinearLayout imagEviewMaintenance, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutGraph, @NonNull LinearLayout linearlayoutRate,
      @NonNull SwitchCompat locationStartStopButton, @NonNull Button mapbtn,
      @NonNull Button monthlyReport, @NonNull PieChart piechart, @NonNull TextView ratingValue,
      @NonNull RelativeLayout relativeBottom, @NonNull TextView toDate,
      @NonNull TextView totalEarning, @NonNull TextView tvUnderMaintenance) {
    this.rootView = rootView;
    this.apply = apply;
    this.btnstartJob = btnstartJob;
    this.dailyreport = dailyreport;
    this.driverRatingBar = driverRatingBar;
    this.fromDate = fromDate;
    this.homeFragmentParentLayout = homeFragmentParentLayout;
    this.imagEviewMaintenance = imagEviewMaintenance;
    this.linearlayout = linearlayout;
    this.linearlayoutGraph = linearlayoutGraph;
    this.linearlayoutRate = linearlayoutRate;
    this.locationStartStopButton = locationStartStopButton;
    this.mapbtn = mapbtn;
    this.monthlyReport = monthlyReport;
    this.piechart = piechart;
    this.ratingValue = ratingValue;
    this.relativeBottom = relativeBottom;
    this.toDate = toDate;
    this.totalEarning = totalEarning;
    this.tvUnderMaintenance = tvUnderMaintenance;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. The parent is then used
    // only to build layout params, and the view returned is the layout's own root rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_homescreen, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and returns the binding. rootView must be the
   * root of this layout, because it is cast to LinearLayout and any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutHomescreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.apply;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // generic result is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.btnstart_job;
      Button btnstartJob = ViewBindings.findChildViewById(rootView, id);
      if (btnstartJob == null) {
        break missingId;
      }

      id = R.id.dailyreport;
      Button dailyreport = ViewBindings.findChildViewById(rootView, id);
      if (dailyreport == null) {
        break missingId;
      }

      id = R.id.driver_rating_bar;
      RatingBar driverRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingBar == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // Cast without a null check, so this step can never break the block; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout homeFragmentParentLayout = (LinearLayout) rootView;

      id = R.id.imagEviewMaintenance;
      LinearLayout imagEviewMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imagEviewMaintenance == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutGraph;
      LinearLayout linearlayoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutGraph == null) {
        break missingId;
      }

      id = R.id.linearlayoutRate;
      LinearLayout linearlayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRate == null) {
        break missingId;
      }

      id = R.id.location_start_stop_button;
      SwitchCompat locationStartStopButton = ViewBindings.findChildViewById(rootView, id);
      if (locationStartStopButton == null) {
        break missingId;
      }

      id = R.id.mapbtn;
      Button mapbtn = ViewBindings.findChildViewById(rootView, id);
      if (mapbtn == null) {
        break missingId;
      }

      id = R.id.monthlyReport;
      Button monthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (monthlyReport == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.tv_under_maintenance;
      TextView tvUnderMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderMaintenance == null) {
        break missingId;
      }

      // Reached only when all eighteen id lookups succeeded; the root is cast again for the
      // private rootView field.
      return new LayoutHomescreenBinding((LinearLayout) rootView, apply, btnstartJob, dailyreport,
          driverRatingBar, fromDate, homeFragmentParentLayout, imagEviewMaintenance, linearlayout,
          linearlayoutGraph, linearlayoutRate, locationStartStopButton, mapbtn, monthlyReport,
          piechart, ratingValue, relativeBottom, toDate, totalEarning, tvUnderMaintenance);
    }
    // Only reached after a break. It turns the failing id into its resource name, and views later
    // in the order are never checked. For example, a layout with apply present but btnstart_job
    // absent yields a message whose name ends in id/btnstart_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
