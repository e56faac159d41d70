/*
 * Wraps the meter_layout view tree in one object that holds typed references to its save button,
 * reading input, two text views and two panels. Both inflate overloads build the tree and pass it
 * to bind. bind finds each required child by id and builds the instance. It can also be called
 * directly on a tree that is already inflated. All references are final and fixed once bind
 * returns.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class MeterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final EditText etMeterReading;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeterText;

  private MeterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout contentPanel, @NonNull EditText etMeterReading,
      @NonNull LinearLayout mainLayout, @NonNull TextView title, @NonNull TextView tvMeterText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentPanel = contentPanel;
    this.etMeterReading = etMeterReading;
    this.mainLayout = mainLayout;
    this.title = title;
    this.tvMeterText = tvMeterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no layout params from a container.
   */
  @NonNull
  public static MeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent only lets the root's layout params be
    // resolved, and attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.meter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. If a break happens, id names the first view that
    // was not found.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.etMeterReading;
      EditText etMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (etMeterReading == null) {
        break missingId;
      }

      // The main layout is the root itself, cast rather than searched for. It needs no id check
      // and is the same object getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMeterText;
      TextView tvMeterText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterText == null) {
        break missingId;
      }

      return new MeterLayoutBinding((LinearLayout) rootView, btnSave, contentPanel, etMeterReading,
          mainLayout, title, tvMeterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
