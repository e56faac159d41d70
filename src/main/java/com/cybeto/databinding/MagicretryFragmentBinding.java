/*
 * Binds the magicretry_fragment layout to five typed child views under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind checks error_title, error_title2,
 * magic_reload_progress, magic_retry_parent and waiting_dots_parent in that order. It constructs
 * the binding only when all are present, otherwise it reports the first missing id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class MagicretryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTitle2;

  @NonNull
  public final ProgressBar magicReloadProgress;

  @NonNull
  public final LinearLayout magicRetryParent;

  @NonNull
  public final LinearLayout waitingDotsParent;

  /**
   * Private so that every instance comes from bind, where each reference has already been checked
   * non-null.
   */
  private MagicretryFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitle,
      @NonNull TextView errorTitle2, @NonNull ProgressBar magicReloadProgress,
      @NonNull LinearLayout magicRetryParent, @NonNull LinearLayout waitingDotsParent) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.errorTitle2 = errorTitle2;
    this.magicReloadProgress = magicReloadProgress;
    this.magicRetryParent = magicRetryParent;
    this.waitingDotsParent = waitingDotsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns this layout's root rather than parent; attachment,
    // when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.magicretry_fragment, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicretryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the failing id. For
    // example, with both titles present but magic_reload_progress absent, the message reports
    // magic_reload_progress, and the two LinearLayouts are never searched.
    missingId: {
      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_title2;
      TextView errorTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle2 == null) {
        break missingId;
      }

      id = R.id.magic_reload_progress;
      // The type is inferred from the variable, so a view with this id that is not a ProgressBar
      // throws ClassCastException instead of the missing-view message.
      ProgressBar magicReloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (magicReloadProgress == null) {
        break missingId;
      }

      id = R.id.magic_retry_parent;
      LinearLayout magicRetryParent = ViewBindings.findChildViewById(rootView, id);
      if (magicRetryParent == null) {
        break missingId;
      }

      id = R.id.waiting_dots_parent;
      LinearLayout waitingDotsParent = ViewBindings.findChildViewById(rootView, id);
      if (waitingDotsParent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; binding a view of another class throws
      // ClassCastException after all five lookups have succeeded.
      return new MagicretryFragmentBinding((LinearLayout) rootView, errorTitle, errorTitle2,
          magicReloadProgress, magicRetryParent, waitingDotsParent);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
