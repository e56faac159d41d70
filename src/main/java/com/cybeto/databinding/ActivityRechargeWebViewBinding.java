/*
 * Binds the activity_recharge_web_view layout: a RelativeLayout root that also serves as
 * activityRechargeWebView, a close button, a progress bar and a WebView. inflate creates the tree
 * and defers to bind. bind looks up the three children by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityRechargeWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout activityRechargeWebView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final WebView rechargeWebView;

  private ActivityRechargeWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRechargeWebView, @NonNull Button btnClose,
      @NonNull ProgressBar processBar, @NonNull WebView rechargeWebView) {
    this.rootView = rootView;
    this.activityRechargeWebView = activityRechargeWebView;
    this.btnClose = btnClose;
    this.processBar = processBar;
    this.rechargeWebView = rechargeWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the layout root. The addView below runs
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken by cast, not by ID lookup, so it cannot fail as a missing view. It can only fail as
      // a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityRechargeWebView = (RelativeLayout) rootView;

      id = R.id.btn_close;
      // From here each null result breaks out with id naming the view that was not found.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recharge_web_view;
      WebView rechargeWebView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWebView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root appears as both rootView and
      // activityRechargeWebView.
      return new ActivityRechargeWebViewBinding((RelativeLayout) rootView,
          activityRechargeWebView, btnClose, processBar, rechargeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
