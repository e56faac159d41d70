/*
 * Inflates instructions_help and holds typed references to its LinearLayout root and ten children:
 * a close Button, a plain View and eight TextViews (a heading, three srno fields, a title and
 * three txt fields). bind looks them up in the order the fields are declared, ten lookups in all.
 * The labeled block sends any absent child to the exception, so the constructor only ever receives
 * non-null views.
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

public final class InstructionsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as plain View, so the lookup imposes no widget class on the view with id divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView instructionHead;

  @NonNull
  public final TextView srno1;

  @NonNull
  public final TextView srno2;

  @NonNull
  public final TextView srno3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Private; bind passes the views in field order, and because eight parameters share the TextView
   * type, swapping two would compile yet bind the wrong views.
   */
  private InstructionsHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull View divider, @NonNull TextView instructionHead, @NonNull TextView srno1,
      @NonNull TextView srno2, @NonNull TextView srno3, @NonNull TextView title,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.instructionHead = instructionHead;
    this.srno1 = srno1;
    this.srno2 = srno2;
    this.srno3 = srno3;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; attaching happens only through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.instructions_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigning to View means any class found under this id is accepted without a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.instruction_head;
      // The generic result is cast to TextView at this assignment, so a view with this id that is
      // not a TextView throws ClassCastException rather than reaching the missing-id message.
      TextView instructionHead = ViewBindings.findChildViewById(rootView, id);
      if (instructionHead == null) {
        break missingId;
      }

      id = R.id.srno_1;
      TextView srno1 = ViewBindings.findChildViewById(rootView, id);
      if (srno1 == null) {
        break missingId;
      }

      id = R.id.srno_2;
      TextView srno2 = ViewBindings.findChildViewById(rootView, id);
      if (srno2 == null) {
        break missingId;
      }

      id = R.id.srno_3;
      TextView srno3 = ViewBindings.findChildViewById(rootView, id);
      if (srno3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned non-null; the root must also be a LinearLayout
      // for the cast.
      return new InstructionsHelpBinding((LinearLayout) rootView, btnClose, divider,
          instructionHead, srno1, srno2, srno3, title, txt1, txt2, txt3);
    }
    // For example, if the first nine children exist and txt_3 is absent, id is R.id.txt_3 and the
    // message ends with id/txt_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
