/*
 * Wraps the refer-and-earn layout so callers reach its views through typed fields instead of
 * repeated lookups. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an existing root view to bind. Both paths end in bind, which looks up each required child by ID
 * and builds the object only when all four exist. The root must be a LinearLayout because bind
 * casts it, and the instance keeps the views with no other state.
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

public final class ActivityReferAndEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ReferUsingWhatsapp;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final LinearLayout referUsingGmail;

  @NonNull
  public final LinearLayout referUsingSms;

  private ActivityReferAndEarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ReferUsingWhatsapp, @NonNull TextView referCode,
      @NonNull LinearLayout referUsingGmail, @NonNull LinearLayout referUsingSms) {
    this.rootView = rootView;
    this.ReferUsingWhatsapp = ReferUsingWhatsapp;
    this.referCode = referCode;
    this.referUsingGmail = referUsingGmail;
    this.referUsingSms = referUsingSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added separately below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a check breaks out of this block,
    // id names the first missing view for the error message.
    missingId: {
      id = R.id._refer_using_whatsapp;
      LinearLayout _refer_using_whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (_refer_using_whatsapp == null) {
        break missingId;
      }

      id = R.id.referCode;
      TextView referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.refer_using_gmail;
      LinearLayout referUsingGmail = ViewBindings.findChildViewById(rootView, id);
      if (referUsingGmail == null) {
        break missingId;
      }

      id = R.id.refer_using_sms;
      LinearLayout referUsingSms = ViewBindings.findChildViewById(rootView, id);
      if (referUsingSms == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityReferAndEarnBinding((LinearLayout) rootView, _refer_using_whatsapp,
          referCode, referUsingGmail, referUsingSms);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
