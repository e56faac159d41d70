/*
 * Binds the activity_homie layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id in a fixed order and passes them all
 * to the private constructor. bind stops at the first missing view and throws with its resource
 * name, so a built object never holds a null field. The root is exposed both through getRoot and
 * as containerrrr, and the included tab list is wrapped in its own ContentMainTabListBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;

/**
 * Holds one final reference per required view; instances come only from inflate or bind, because
 * the constructor is private.
 */
public final class ActivityHomieBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged, and containerrrr
   * refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView fields drop their ids' underscores and capitalise each word, so AboutApps is looked
   * up by R.id.About_Apps and LogOut by R.id.Log_out; search bind for the id before renaming one.
   */
  @NonNull
  public final CardView AboutApps;

  @NonNull
  public final CardView AcceptBookings;

  @NonNull
  public final CardView AddNewCab;

  @NonNull
  public final CardView AddNewDriver;

  @NonNull
  public final CardView AllCabs;

  @NonNull
  public final CardView BookingsHistory;

  @NonNull
  public final CardView CallCustomerCare;

  @NonNull
  public final CardView ChangeCabs;

  @NonNull
  public final CardView LogOut;

  /**
   * Declared as ImageView, so any ImageView subclass with this id is accepted, while a view of
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView Notifications;

  @NonNull
  public final CardView UpdateApps;

  @NonNull
  public final CardView UpdateDrivers;

  @NonNull
  public final CardView VendorBookingsHistory;

  @NonNull
  public final CardView WalletHistory;

  /**
   * These eleven AppCompatImageView fields keep their ids' spelling exactly, so appCompatImageViep
   * is found by R.id.appCompatImageViep; the names differ only in their endings, so match them by
   * full name.
   */
  @NonNull
  public final AppCompatImageView appCompatImag;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final AppCompatImageView appCompatImageVi;

  @NonNull
  public final AppCompatImageView appCompatImageVie;

  @NonNull
  public final AppCompatImageView appCompatImageViep;

  @NonNull
  public final AppCompatImageView appCompatImageViepp;

  @NonNull
  public final AppCompatImageView appCompatImageViept;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageVieww;

  @NonNull
  public final AppCompatImageView appCompatImageViewwv;

  @NonNull
  public final AppCompatImageView appCompatImageiew2;

  /**
   * Not found by id: bind stores the root view here, so containerrrr and getRoot() are the same
   * object in every instance.
   */
  @NonNull
  public final LinearLayout containerrrr;

  @NonNull
  public final CardView doty;

  /**
   * Holds the nested binding for the included tab list, not the include's raw view.
   */
  @NonNull
  public final ContentMainTabListBinding includContentMainTab;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final CardView referafriend;

  /**
   * The eleven TextView fields also reuse their ids verbatim; tex, text, textVi and the rest are
   * separate views, not one view under several names.
   */
  @NonNull
  public final TextView tex;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textVi;

  @NonNull
  public final TextView textVie;

  @NonNull
  public final TextView textViep;

  @NonNull
  public final TextView textViepT;

  @NonNull
  public final TextView textViepp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textVieww;

  @NonNull
  public final TextView textViewwv;

  @NonNull
  public final TextView textiew6;

  private ActivityHomieBinding(@NonNull LinearLayout rootView, @NonNull CardView AboutApps,
      @NonNull CardView AcceptBookings, @NonNull CardView AddNewCab,
      @NonNull CardView AddNewDriver, @NonNull CardView AllCabs,
      @NonNull CardView BookingsHistory, @NonNull CardView CallCustomerCare,
      @NonNull CardView ChangeCabs, @NonNull CardView LogOut, @NonNull ImageView Notifications,
      @NonNull CardView UpdateApps, @NonNull CardView UpdateDrivers,
      @NonNull CardView VendorBookingsHistory, @NonNull CardView WalletHistory,
      @NonNull AppCompatImageView appCompatImag, @NonNull AppCompatImageView appCompatImage,
      @NonNull AppCompatImageView appCompatImageVi, @NonNull AppCompatImageView appCompatImageVie,
      @NonNull AppCompatImageView appCompatImageViep, @NonNull AppCompatImageView appCompatImageViepp,
      @NonNull AppCompatImageView appCompatImageViept, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageVieww, @NonNull AppCompatImageView appCompatImageViewwv,
      @NonNull AppCompatImageView appCompatImageiew2, @NonNull LinearLayout containerrrr,
      @NonNull CardView doty, @NonNull ContentMainTabListBinding includContentMainTab,
      @NonNull ImageView profile, @NonNull CardView referafriend, @NonNull TextView tex,
      @NonNull TextView text, @NonNull TextView textVi, @NonNull TextView textVie,
      @NonNull TextView textViep, @NonNull TextView textViepT, @NonNull TextView textViepp,
      @NonNull TextView textView, @NonNull TextView textVieww, @NonNull TextView textViewwv,
      @NonNull TextView textiew6) {
    this.rootView = rootView;
    this.AboutApps = AboutApps;
    this.AcceptBookings = AcceptBookings;
    this.AddNewCab = AddNewCab;
    this.AddNewDriver = AddNewDriver;
    this.AllCabs = AllCabs;
    this.BookingsHistory = BookingsHistory;
    this.CallCustomerCare = CallCustomerCare;
    this.ChangeCabs = ChangeCabs;
    this.LogOut = LogOut;
    this.Notifications = Notifications;
    this.UpdateApps = UpdateApps;
    this.UpdateDrivers = UpdateDrivers;
    this.VendorBookingsHistory = VendorBookingsHistory;
    this.WalletHistory = WalletHistory;
    this.appCompatImag = appCompatImag;
    this.appCompatImage = appCompatImage;
    this.appCompatImageVi = appCompatImageVi;
    this.appCompatImageVie = appCompatImageVie;
    this.appCompatImageViep = appCompatImageViep;
    this.appCompatImageViepp = appCompatImageViepp;
    this.appCompatImageViept = appCompatImageViept;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageVieww = appCompatImageVieww;
    this.appCompatImageViewwv = appCompatImageViewwv;
    this.appCompatImageiew2 = appCompatImageiew2;
    this.containerrrr = containerrrr;
    this.doty = doty;
    this.includContentMainTab = includContentMainTab;
    this.profile = profile;
    this.referafriend = referafriend;
    this.tex = tex;
    this.text = text;
    this.textVi = textVi;
    this.textVie = textVie;
    this.textViep = textViep;
    this.textViepT = textViepT;
    this.textViepp = textViepp;
    this.textView = textView;
    this.textVieww = textVieww;
    this.textViewwv = textViewwv;
    this.textiew6 = textiew6;
  }

  /**
   * Returns the same LinearLayout that bind received, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from a parent, so the caller must place
   * it, for example through setContentView.
   */
  @NonNull
  public static ActivityHomieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually, because attaching through the
   * inflater would return the parent instead of the layout's root, which bind casts to
   * LinearLayout. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from activity_homie; it requires a LinearLayout root and every
   * listed id below it, each with a matching view type.
   */
  @NonNull
  public static ActivityHomieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed view; if
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.About_Apps;
      // findChildViewById searches the children of rootView, not rootView itself, and the
      // assignment casts to CardView, so a wrong type throws ClassCastException rather than the
      // missing-view error.
      CardView AboutApps = ViewBindings.findChildViewById(rootView, id);
      if (AboutApps == null) {
        break missingId;
      }

      id = R.id.Accept_Bookings;
      CardView AcceptBookings = ViewBindings.findChildViewById(rootView, id);
      if (AcceptBookings == null) {
        break missingId;
      }

      id = R.id.Add_new_Cab;
      CardView AddNewCab = ViewBindings.findChildViewById(rootView, id);
      if (AddNewCab == null) {
        break missingId;
      }

      id = R.id.Add_new_Driver;
      CardView AddNewDriver = ViewBindings.findChildViewById(rootView, id);
      if (AddNewDriver == null) {
        break missingId;
      }

      id = R.id.AllCabs;
      CardView AllCabs = ViewBindings.findChildViewById(rootView, id);
      if (AllCabs == null) {
        break missingId;
      }

      id = R.id.Bookings_History;
      CardView BookingsHistory = ViewBindings.findChildViewById(rootView, id);
      if (BookingsHistory == null) {
        break missingId;
      }

      id = R.id.Call_Customer_Care;
      CardView CallCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (CallCustomerCare == null) {
        break missingId;
      }

      id = R.id.Change_Cabs;
      CardView ChangeCabs = ViewBindings.findChildViewById(rootView, id);
      if (ChangeCabs == null) {
        break missingId;
      }

      id = R.id.Log_out;
      CardView LogOut = ViewBindings.findChildViewById(rootView, id);
      if (LogOut == null) {
        break missingId;
      }

      id = R.id.Notifications;
      ImageView Notifications = ViewBindings.findChildViewById(rootView, id);
      if (Notifications == null) {
        break missingId;
      }

      id = R.id.Update_Apps;
      CardView UpdateApps = ViewBindings.findChildViewById(rootView, id);
      if (UpdateApps == null) {
        break missingId;
      }

      id = R.id.Update_Drivers;
      CardView UpdateDrivers = ViewBindings.findChildViewById(rootView, id);
      if (UpdateDrivers == null) {
        break missingId;
      }

      id = R.id.Vendor_Bookings_History;
      CardView VendorBookingsHistory = ViewBindings.findChildViewById(rootView, id);
      if (VendorBookingsHistory == null) {
        break missingId;
      }

      id = R.id.Wallet_History;
      CardView WalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (WalletHistory == null) {
        break missingId;
      }

      id = R.id.appCompatImag;
      AppCompatImageView appCompatImag = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImag == null) {
        break missingId;
      }

      id = R.id.appCompatImage;
      AppCompatImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.appCompatImageVi;
      AppCompatImageView appCompatImageVi = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageVi == null) {
        break missingId;
      }

      id = R.id.appCompatImageVie;
      AppCompatImageView appCompatImageVie = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageVie == null) {
        break missingId;
      }

      id = R.id.appCompatImageViep;
      AppCompatImageView appCompatImageViep = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViep == null) {
        break missingId;
      }

      id = R.id.appCompatImageViepp;
      AppCompatImageView appCompatImageViepp = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViepp == null) {
        break missingId;
      }

      id = R.id.appCompatImageViept;
      AppCompatImageView appCompatImageViept = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViept == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageVieww;
      AppCompatImageView appCompatImageVieww = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageVieww == null) {
        break missingId;
      }

      id = R.id.appCompatImageViewwv;
      AppCompatImageView appCompatImageViewwv = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewwv == null) {
        break missingId;
      }

      id = R.id.appCompatImageiew2;
      AppCompatImageView appCompatImageiew2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageiew2 == null) {
        break missingId;
      }

      // No id is checked here because the container is the root itself; a root that is not a
      // LinearLayout throws ClassCastException at this cast, before doty is looked up.
      LinearLayout containerrrr = (LinearLayout) rootView;

      id = R.id.doty;
      CardView doty = ViewBindings.findChildViewById(rootView, id);
      if (doty == null) {
        break missingId;
      }

      id = R.id.includ_content_main_tab;
      View includContentMainTab = ViewBindings.findChildViewById(rootView, id);
      if (includContentMainTab == null) {
        break missingId;
      }
      // The include is first found as a plain View, and only that subtree is handed to
      // ContentMainTabListBinding.bind; any exception it throws propagates directly and skips the
      // missing-view message below.
      ContentMainTabListBinding binding_includContentMainTab = ContentMainTabListBinding.bind(includContentMainTab);

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.referafriend;
      CardView referafriend = ViewBindings.findChildViewById(rootView, id);
      if (referafriend == null) {
        break missingId;
      }

      id = R.id.tex;
      TextView tex = ViewBindings.findChildViewById(rootView, id);
      if (tex == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textVi;
      TextView textVi = ViewBindings.findChildViewById(rootView, id);
      if (textVi == null) {
        break missingId;
      }

      id = R.id.textVie;
      TextView textVie = ViewBindings.findChildViewById(rootView, id);
      if (textVie == null) {
        break missingId;
      }

      id = R.id.textViep;
      TextView textViep = ViewBindings.findChildViewById(rootView, id);
      if (textViep == null) {
        break missingId;
      }

      id = R.id.textViepT;
      TextView textViepT = ViewBindings.findChildViewById(rootView, id);
      if (textViepT == null) {
        break missingId;
      }

      id = R.id.textViepp;
      TextView textViepp = ViewBindings.findChildViewById(rootView, id);
      if (textViepp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textVieww;
      TextView textVieww = ViewBindings.findChildViewById(rootView, id);
      if (textVieww == null) {
        break missingId;
      }

      id = R.id.textViewwv;
      TextView textViewwv = ViewBindings.findChildViewById(rootView, id);
      if (textViewwv == null) {
        break missingId;
      }

      id = R.id.textiew6;
      TextView textiew6 = ViewBindings.findChildViewById(rootView, id);
      if (textiew6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor, and
      // since many parameters share a type, a swap would still compile but bind the wrong views.
      return new ActivityHomieBinding((LinearLayout) rootView, AboutApps, AcceptBookings, AddNewCab,
          AddNewDriver, AllCabs, BookingsHistory, CallCustomerCare, ChangeCabs, LogOut,
          Notifications, UpdateApps, UpdateDrivers, VendorBookingsHistory, WalletHistory,
          appCompatImag, appCompatImage, appCompatImageVi, appCompatImageVie, appCompatImageViep,
          appCompatImageViepp, appCompatImageViept, appCompatImageView, appCompatImageVieww,
          appCompatImageViewwv, appCompatImageiew2, containerrrr, doty, binding_includContentMainTab,
          profile, referafriend, tex, text, textVi, textVie, textViep, textViepT, textViepp,
          textView, textVieww, textViewwv, textiew6);
    }
    // Runs only after a break: getResourceName turns the saved id into a full name of the form
    // package:id/entry, so a missing Log_out card yields a name ending in id/Log_out.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a fully populated instance or throws, so removing or
    // renaming any required id in the layout fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
