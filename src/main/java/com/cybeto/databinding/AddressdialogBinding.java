/*
 * Binds the addressdialog layout, a LinearLayout root with a Button and a TextView. inflate loads
 * the layout and passes the root to bind, which finds both children by id. bind returns a holder
 * only when both exist; otherwise it throws, naming the first id missing.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class AddressdialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Non-null once constructed, since bind builds the instance only after finding this view.
 */
@NonNull
public final Button addressOk;

@NonNull
public final TextView addressPart;

private AddressdialogBinding(@NonNull LinearLayout rootView, @NonNull Button addressOk,
    @NonNull TextView addressPart) {
  this.rootView = rootView;
  this.addressOk = addressOk;
  this.addressPart = addressPart;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AddressdialogBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the dialog view comes back detached and its root gets no
  // container-based layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static AddressdialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflated unattached so that bind gets the LinearLayout root and not parent; attaching
  // is done separately.
  View root = inflater.inflate(R.layout.addressdialog, parent, false);
  // A true attachToParent needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AddressdialogBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first one missing is reported by id.
  int id;
  missingId: {
    // Looked up before addressPart, so when both are absent the error names addressOk.
    id = R.id.addressOk;
    Button addressOk = ViewBindings.findChildViewById(rootView, id);
    if (addressOk == null) {
      break missingId;
    }

    id = R.id.addressPart;
    TextView addressPart = ViewBindings.findChildViewById(rootView, id);
    if (addressPart == null) {
      break missingId;
    }

    // The root is cast to LinearLayout only here; a root of another type throws ClassCastException
    // after both lookups succeed.
    return new AddressdialogBinding((LinearLayout) rootView, addressOk, addressPart);
  }
  // A missing addressPart is reported as "Missing required view with ID:
  // com.cybeto:id/addressPart".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
