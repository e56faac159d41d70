/*
 * Binds the layout_freecablist resource, a CardView root holding two text views and a
 * LinearLayout. inflate creates the tree and passes it to bind. bind checks the three ids in order
 * and either returns a filled binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class LayoutFreecablistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cabname;

  @NonNull
  public final TextView categoryname;

  @NonNull
  public final LinearLayout fulllinear;

  private LayoutFreecablistBinding(@NonNull CardView rootView, @NonNull TextView cabname,
      @NonNull TextView categoryname, @NonNull LinearLayout fulllinear) {
    this.rootView = rootView;
    this.cabname = cabname;
    this.categoryname = categoryname;
    this.fulllinear = fulllinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The root is typed as CardView, so callers can use CardView methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutFreecablistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The CardView root is then returned without being
    // placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreecablistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_freecablist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreecablistBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one id variable. If cabname is found but categoryname is not, the
    // block exits with R.id.categoryname in id.
    missingId: {
      id = R.id.cabname;
      TextView cabname = ViewBindings.findChildViewById(rootView, id);
      if (cabname == null) {
        break missingId;
      }

      id = R.id.categoryname;
      TextView categoryname = ViewBindings.findChildViewById(rootView, id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.fulllinear;
      LinearLayout fulllinear = ViewBindings.findChildViewById(rootView, id);
      if (fulllinear == null) {
        break missingId;
      }

      // The cast needs the XML root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutFreecablistBinding((CardView) rootView, cabname, categoryname, fulllinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
