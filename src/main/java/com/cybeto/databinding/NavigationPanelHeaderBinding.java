/*
 * Gives typed access to the header layout's name and number text views, its round profile image
 * and its edit icon. inflate builds the tree from navigation_panel_header and hands it to bind.
 * bind finds the four children by id and returns a binding only if all of them are present.
 * Otherwise it throws and names the first missing id.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final CircleImageView driverProfilePic;

  @NonNull
  public final ImageView profileEdit;

  private NavigationPanelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driverName, @NonNull TextView driverNumber,
      @NonNull CircleImageView driverProfilePic, @NonNull ImageView profileEdit) {
    this.rootView = rootView;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.driverProfilePic = driverProfilePic;
    this.profileEdit = profileEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root. The parent, when given, only
    // supplies layout params, and attachToParent decides below whether the root is added.
    View root = inflater.inflate(R.layout.navigation_panel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverNumber;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.driverProfilePic;
      // The result is typed as CircleImageView, so a view with this id of another class fails with
      // ClassCastException when it is assigned here.
      CircleImageView driverProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (driverProfilePic == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      ImageView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException instead
      // of the missing-view exception.
      return new NavigationPanelHeaderBinding((LinearLayout) rootView, driverName, driverNumber,
          driverProfilePic, profileEdit);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
