/*
 * Inflates the layout_cablist_vendor resource, or wraps a view tree that already exists, and keeps
 * three child views in public final fields next to the RelativeLayout root. Both inflate overloads
 * end in bind, and bind is the only place that checks the views exist. A layout that lacks any of
 * the three ids fails with a NullPointerException naming that id, so no binding is ever built with
 * a missing view.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * 构建一个viewbinding对象
 */
public final class LayoutCablistVendorBinding implements ViewBinding {
  /**
   * 根布局 相对布局RelativeLayout
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * 声明该layout界面需要的控件 这里需要一个TextView类  textview 的id
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtTitlePenalty;

  @NonNull
  public final LinearLayout vtbl;

  /**
   *  初始化
   */
  private LayoutCablistVendorBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView txtTitlePenalty, @NonNull LinearLayout vtbl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtTitlePenalty = txtTitlePenalty;
    this.vtbl = vtbl;
  }

  /**
   *  获取根布局的视图
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 获取viewbinding对象
   */
  @NonNull
  public static LayoutCablistVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 获取viewbinding对象
   */
  @NonNull
  public static LayoutCablistVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the xml layout file associated with this viewbinding first
    View root = inflater.inflate(R.layout.layout_cablist_vendor, parent, false);
    // The inflater is always called with attach set to false and the view is added here instead,
    // so the value passed to bind is the layout's own root. Passing attachToParent true with a
    // null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   *  获取viewbinding对象并与对应的布局文件进行绑定
   */
  @NonNull
  public static LayoutCablistVendorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_title_penalty;
      TextView txtTitlePenalty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePenalty == null) {
        break missingId;
      }

      id = R.id.vtbl;
      LinearLayout vtbl = ViewBindings.findChildViewById(rootView, id);
      if (vtbl == null) {
        break missingId;
      }

      return new LayoutCablistVendorBinding((RelativeLayout) rootView, cancel, txtTitlePenalty,
          vtbl);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
