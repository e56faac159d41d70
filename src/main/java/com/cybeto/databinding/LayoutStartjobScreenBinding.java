/*
 * Wraps an inflated job-start layout whose root is a RelativeLayout and keeps typed references to
 * twenty-three descendant views. inflate reads the layout and passes it to bind, which resolves
 * each view by id in a fixed order. bind then calls the private constructor, the only place the
 * fields are set. A missing view stops bind at the first gap and raises NullPointerException
 * naming that id, so any binding returned has every field set. Three fields whose names begin with
 * btn are typed ImageView, not Button.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutStartjobScreenBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name matches the id R.id.CustomerDetails looked up in bind, as do
   * FromLocationDetails and ToLocationDetails below.
   */
  @NonNull
  public final LinearLayout CustomerDetails;

  @NonNull
  public final LinearLayout FromLocationDetails;

  @NonNull
  public final LinearLayout ToLocationDetails;

  @NonNull
  public final Button backHome;

  @NonNull
  public final LinearLayout bookingDetails;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Typed ImageView even though the name starts with btn, so only ImageView and View methods
   * apply, and Button-specific APIs are not available; the same holds for btnGetDirection and
   * btnStartJob.
   */
  @NonNull
  public final ImageView btnCallCustomer;

  @NonNull
  public final ImageView btnGetDirection;

  @NonNull
  public final ImageView btnStartJob;

  @NonNull
  public final Button cancelBooking;

  @NonNull
  public final ImageView customerCare;

  /**
   * LinearLayout found by id customer_phone; tvCustomerPhone is a separate TextView found by
   * tv_customer_phone.
   */
  @NonNull
  public final LinearLayout customerPhone;

  @NonNull
  public final Button freeDriver;

  @NonNull
  public final ImageView ivGTS;

  /**
   * ProgressBar bound from id process_bar; the field name follows that id's spelling.
   */
  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout startTiming;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvJobStartTime;

  @NonNull
  public final TextView tvToLocation;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null; the constructor stores them without further checks.
   */
  private LayoutStartjobScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CustomerDetails, @NonNull LinearLayout FromLocationDetails,
      @NonNull LinearLayout ToLocationDetails, @NonNull Button backHome,
      @NonNull LinearLayout bookingDetails, @NonNull LinearLayout bottom,
      @NonNull ImageView btnCallCustomer, @NonNull ImageView btnGetDirection,
      @NonNull ImageView btnStartJob, @NonNull Button cancelBooking, @NonNull ImageView customerCare,
      @NonNull LinearLayout customerPhone, @NonNull Button freeDriver, @NonNull ImageView ivGTS,
      @NonNull ProgressBar processBar, @NonNull ScrollView scrollView1,
      @NonNull LinearLayout startTiming, @NonNull TextView tvBookingId,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone,
      @NonNull TextView tvFromLocation, @NonNull TextView tvJobStartTime,
      @NonNull TextView tvToLocation) {
    this.rootView = rootView;
    this.CustomerDetails = CustomerDetails;
    this.FromLocationDetails = FromLocationDetails;
    this.ToLocationDetails = ToLocationDetails;
    this.backHome = backHome;
    this.bookingDetails = bookingDetails;
    this.bottom = bottom;
    this.btnCallCustomer = btnCallCustomer;
    this.btnGetDirection = btnGetDirection;
    this.btnStartJob = btnStartJob;
    this.cancelBooking = cancelBooking;
    this.customerCare = customerCare;
    this.customerPhone = customerPhone;
    this.freeDriver = freeDriver;
    this.ivGTS = ivGTS;
    this.processBar = processBar;
    this.scrollView1 = scrollView1;
    this.startTiming = startTiming;
    this.tvBookingId = tvBookingId;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvFromLocation = tvFromLocation;
    this.tvJobStartTime = tvJobStartTime;
    this.tvToLocation = tvToLocation;
  }

  /**
   * Narrows the ViewBinding root type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartjobScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartjobScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout root, not the parent,
    // and the parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_startjob_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is searched for each id and finally cast to
   * RelativeLayout, which throws ClassCastException for any other type.
   */
  @NonNull
  public static LayoutStartjobScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the view that failed.
      id = R.id.CustomerDetails;
      // The generic result is cast to the declared type, so a view of a different class under this
      // id throws ClassCastException instead of breaking.
      LinearLayout CustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (CustomerDetails == null) {
        break missingId;
      }

      id = R.id.FromLocationDetails;
      LinearLayout FromLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (FromLocationDetails == null) {
        break missingId;
      }

      id = R.id.ToLocationDetails;
      LinearLayout ToLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (ToLocationDetails == null) {
        break missingId;
      }

      id = R.id.back_home;
      Button backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.bookingDetails;
      LinearLayout bookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetails == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCallCustomer;
      ImageView btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnGetDirection;
      ImageView btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.btnStartJob;
      ImageView btnStartJob = ViewBindings.findChildViewById(rootView, id);
      if (btnStartJob == null) {
        break missingId;
      }

      id = R.id.cancelBooking;
      Button cancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (cancelBooking == null) {
        break missingId;
      }

      id = R.id.customerCare;
      ImageView customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      // customer_phone and tv_customer_phone are distinct ids, so either can be missing
      // independently and is reported under its own name.
      id = R.id.customer_phone;
      LinearLayout customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.freeDriver;
      Button freeDriver = ViewBindings.findChildViewById(rootView, id);
      if (freeDriver == null) {
        break missingId;
      }

      id = R.id.ivGTS;
      ImageView ivGTS = ViewBindings.findChildViewById(rootView, id);
      if (ivGTS == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.startTiming;
      LinearLayout startTiming = ViewBindings.findChildViewById(rootView, id);
      if (startTiming == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvFromLocation;
      TextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tvJobStartTime;
      TextView tvJobStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStartTime == null) {
        break missingId;
      }

      id = R.id.tvToLocation;
      TextView tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null.
      return new LayoutStartjobScreenBinding((RelativeLayout) rootView, CustomerDetails,
          FromLocationDetails, ToLocationDetails, backHome, bookingDetails, bottom, btnCallCustomer,
          btnGetDirection, btnStartJob, cancelBooking, customerCare, customerPhone, freeDriver,
          ivGTS, processBar, scrollView1, startTiming, tvBookingId, tvCustomerName, tvCustomerPhone,
          tvFromLocation, tvJobStartTime, tvToLocation);
    }
    // Converts the remembered id to its resource name. For example, if every view up to
    // tvJobStartTime is found but tvToLocation is missing, the message ends with the tvToLocation
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
