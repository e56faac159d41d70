/*
 * Binds the activity_mynotification layout, whose root is a NestedScrollView, to five typed
 * fields. inflate creates the layout and passes its root to bind. bind finds four views among the
 * root's descendants and takes the fifth, idNestedSV, from the root itself before constructing the
 * binding. A missing descendant raises an exception naming its ID instead of returning a binding.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

public final class ActivityMynotificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtnNotifFrag;

  @NonNull
  public final LinearLayout goneLayout;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final RecyclerView idRVCourses;

  @NonNull
  public final ProgressBar processBar;

  private ActivityMynotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtnNotifFrag, @NonNull LinearLayout goneLayout,
      @NonNull NestedScrollView idNestedSV, @NonNull RecyclerView idRVCourses,
      @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.backBtnNotifFrag = backBtnNotifFrag;
    this.goneLayout = goneLayout;
    this.idNestedSV = idNestedSV;
    this.idRVCourses = idRVCourses;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMynotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMynotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is handled separately by addView below.
    View root = inflater.inflate(R.layout.activity_mynotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMynotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_btn_notif_frag;
      ImageView backBtnNotifFrag = ViewBindings.findChildViewById(rootView, id);
      if (backBtnNotifFrag == null) {
        break missingId;
      }

      id = R.id.goneLayout;
      LinearLayout goneLayout = ViewBindings.findChildViewById(rootView, id);
      if (goneLayout == null) {
        break missingId;
      }

      // idNestedSV is the root itself, which findChildViewById would not find because it skips the
      // root, so it is cast directly; idNestedSV and getRoot() return the same object.
      NestedScrollView idNestedSV = (NestedScrollView) rootView;

      id = R.id.idRVCourses;
      RecyclerView idRVCourses = ViewBindings.findChildViewById(rootView, id);
      if (idRVCourses == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // The root is cast to the same type twice, once here for rootView and once earlier for
      // idNestedSV; a root of another type throws ClassCastException at the earlier cast.
      return new ActivityMynotificationBinding((NestedScrollView) rootView, backBtnNotifFrag,
          goneLayout, idNestedSV, idRVCourses, processBar);
    }
    // For a missing idRVCourses the message ends with its resource name in package:id/idRVCourses
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
