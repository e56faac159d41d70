/*
 * Exposes the self-service screen's views as typed fields on one object: back button, divider,
 * header text, sync button, view pager and tab strip. inflate creates the layout and hands its
 * root to bind. bind locates each of the six children by ID in declaration order, then either
 * constructs the binding with all of them or throws NullPointerException naming the first ID not
 * found. getRoot returns the LinearLayout root that both paths share.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cybeto.R;

public final class ActivitySelfServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnSelfserviceBack;

  /**
   * Typed as plain View, so bind accepts any view class found under divider_header.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageButton imgSync;

  @NonNull
  public final ViewPager srvcViewPager;

  @NonNull
  public final TabLayout tabs;

  private ActivitySelfServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnSelfserviceBack, @NonNull View dividerHeader,
      @NonNull TextView header, @NonNull ImageButton imgSync, @NonNull ViewPager srvcViewPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.btnSelfserviceBack = btnSelfserviceBack;
    this.dividerHeader = dividerHeader;
    this.header = header;
    this.imgSync = imgSync;
    this.srvcViewPager = srvcViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed null check jumps past the constructor call to the error path below, so a partly
    // filled binding is never built.
    missingId: {
      id = R.id.btn_selfservice_back;
      FloatingActionButton btnSelfserviceBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfserviceBack == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_sync;
      ImageButton imgSync = ViewBindings.findChildViewById(rootView, id);
      if (imgSync == null) {
        break missingId;
      }

      id = R.id.srvc_view_pager;
      ViewPager srvcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (srvcViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes activity_self_service has a LinearLayout root; otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivitySelfServiceBinding((LinearLayout) rootView, btnSelfserviceBack,
          dividerHeader, header, imgSync, srvcViewPager, tabs);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
