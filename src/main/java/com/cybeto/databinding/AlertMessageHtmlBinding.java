/*
 * Wraps the alert_message_html layout, whose root is itself a WebView, so the binding holds only
 * that root and exposes no child fields; inflate builds the view and bind wraps it.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybeto.R;

public final class AlertMessageHtmlBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private AlertMessageHtmlBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_message_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageHtmlBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below,
    // which throws ClassCastException for a non-WebView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertMessageHtmlBinding((WebView) rootView);
  }
}
