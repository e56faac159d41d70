/*
 * Holds the views of one self_service_category_item card: two text fields and a SwitchCompat under
 * a CardView root. Creating a binding means inflating the layout or passing an existing card to
 * bind. Bind resolves the three children in order and fails with the name of the first missing ID.
 * All fields are final, so a recycled card keeps the same view objects and only their contents
 * change.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class SelfServiceCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itmName;

  @NonNull
  public final TextView itmOriginalCategory;

  /**
   * Typed as SwitchCompat, so a plain framework Switch with this ID would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat itmStatus;

  private SelfServiceCategoryItemBinding(@NonNull CardView rootView, @NonNull TextView itmName,
      @NonNull TextView itmOriginalCategory, @NonNull SwitchCompat itmStatus) {
    this.rootView = rootView;
    this.itmName = itmName;
    this.itmOriginalCategory = itmOriginalCategory;
    this.itmStatus = itmStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card whose layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind always receives the card root. Adding it to parent on request
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.self_service_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfServiceCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id at the lookup that failed. If itm_original_category is missing, id is
    // R.id.itm_original_category, and itm_status is never searched for.
    missingId: {
      id = R.id.itm_name;
      TextView itmName = ViewBindings.findChildViewById(rootView, id);
      if (itmName == null) {
        break missingId;
      }

      id = R.id.itm_original_category;
      TextView itmOriginalCategory = ViewBindings.findChildViewById(rootView, id);
      if (itmOriginalCategory == null) {
        break missingId;
      }

      id = R.id.itm_status;
      SwitchCompat itmStatus = ViewBindings.findChildViewById(rootView, id);
      if (itmStatus == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a CardView root.
      return new SelfServiceCategoryItemBinding((CardView) rootView, itmName, itmOriginalCategory,
          itmStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
