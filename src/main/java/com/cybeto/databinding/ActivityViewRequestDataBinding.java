/*
 * Binds the activity_view_request_data layout, a LinearLayout root with one RecyclerView child.
 * bind exposes that RecyclerView through a final field only after confirming that it exists.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityViewRequestDataBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView recyclerview;

private ActivityViewRequestDataBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView recyclerview) {
  this.rootView = rootView;
  this.recyclerview = recyclerview;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityViewRequestDataBinding inflate(@NonNull LayoutInflater inflater) {
  // Detached inflation with no parent for layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityViewRequestDataBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so that bind receives the layout root; attachToParent true then
  // requires a non-null parent.
  View root = inflater.inflate(R.layout.activity_view_request_data, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityViewRequestDataBinding bind(@NonNull View rootView) {
  int id;
  // A single lookup: if no descendant has the recyclerview id, the break skips construction and
  // the exception names that id.
  missingId: {
    id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      break missingId;
    }

    // The LinearLayout cast is the last step, so a root of another type fails here with
    // ClassCastException.
    return new ActivityViewRequestDataBinding((LinearLayout) rootView, recyclerview);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
