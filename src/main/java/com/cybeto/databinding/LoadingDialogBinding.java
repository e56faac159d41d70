/*
 * Binds the loading_dialog layout, whose LinearLayout root must contain a TextView with id
 * loadingTitle. inflate creates the tree and forwards its root to bind, which performs that single
 * lookup and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingTitle;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingTitle) {
    this.rootView = rootView;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the dialog root itself; the
    // parent, when given, only shapes LayoutParams and is joined by addView below.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loadingTitle;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even though
      // loadingTitle was found beneath it.
      return new LoadingDialogBinding((LinearLayout) rootView, loadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
