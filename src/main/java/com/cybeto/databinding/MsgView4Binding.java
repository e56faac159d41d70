/*
 * Holds typed references to the three text views of the msg_view_4 layout. The inflate methods
 * build the tree and pass it to bind, which finds each view by id under the root and throws if any
 * is absent.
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

public final class MsgView4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvclose;

  @NonNull
  public final TextView txtMsg;

  private MsgView4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvcancel,
      @NonNull TextView tvclose, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.tvcancel = tvcancel;
    this.tvclose = tvclose;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while the parent still supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_view_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgView4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated first, so the exception reports the first
    // missing view. For example, it names tvclose when tvcancel exists but tvclose does not.
    missingId: {
      id = R.id.tvcancel;
      TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      id = R.id.tvclose;
      TextView tvclose = ViewBindings.findChildViewById(rootView, id);
      if (tvclose == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new MsgView4Binding((LinearLayout) rootView, tvcancel, tvclose, txtMsg);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
