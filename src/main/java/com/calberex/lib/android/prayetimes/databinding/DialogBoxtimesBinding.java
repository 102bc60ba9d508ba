/*
 * Gives typed access to the twelve child views of the dialog_boxtimes layout, which sit under a
 * LinearLayout root. There are text views for a title and two dates, one each for the fajr,
 * sunrise, dhuhr, asr, sunset, maghrib and isha times, and up and down date buttons. inflate
 * creates the view tree and delegates to bind, which looks each child up in turn and returns a
 * binding only if all twelve exist; otherwise it throws NullPointerException naming the first id
 * not found. The binding only stores references and sets no text or listeners.
 */
package com.calberex.lib.android.prayetimes.databinding;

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

import com.calberex.lib.android.prayetimes.R;

public final class DialogBoxtimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrTimeView;

  @NonNull
  public final TextView datePrimaryView;

  @NonNull
  public final TextView dateSecondaryView;

  @NonNull
  public final TextView dhuhrTimeView;

  @NonNull
  public final Button downDateButton;

  @NonNull
  public final TextView fajrTimeView;

  @NonNull
  public final TextView ishaTimeView;

  @NonNull
  public final TextView maghribTimeView;

  @NonNull
  public final TextView sunriseTimeView;

  @NonNull
  public final TextView sunsetTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button upDateButton;

  /**
   * The constructor is private, so instances come only from bind after all twelve lookups succeed.
   * Every public field is therefore non-null for as long as the binding exists.
   */
  private DialogBoxtimesBinding(@NonNull LinearLayout rootView, @NonNull TextView asrTimeView,
      @NonNull TextView datePrimaryView, @NonNull TextView dateSecondaryView,
      @NonNull TextView dhuhrTimeView, @NonNull Button downDateButton,
      @NonNull TextView fajrTimeView, @NonNull TextView ishaTimeView,
      @NonNull TextView maghribTimeView, @NonNull TextView sunriseTimeView,
      @NonNull TextView sunsetTimeView, @NonNull TextView titleView,
      @NonNull Button upDateButton) {
    this.rootView = rootView;
    this.asrTimeView = asrTimeView;
    this.datePrimaryView = datePrimaryView;
    this.dateSecondaryView = dateSecondaryView;
    this.dhuhrTimeView = dhuhrTimeView;
    this.downDateButton = downDateButton;
    this.fajrTimeView = fajrTimeView;
    this.ishaTimeView = ishaTimeView;
    this.maghribTimeView = maghribTimeView;
    this.sunriseTimeView = sunriseTimeView;
    this.sunsetTimeView = sunsetTimeView;
    this.titleView = titleView;
    this.upDateButton = upDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxtimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root rather than the parent. It
    // is added to parent afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_boxtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxtimesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before every lookup, so after any break
    // it holds exactly the id whose view was missing.
    int id;
    missingId: {
      // Views are checked in field order, and the first miss ends the search. If both asrTimeView
      // and upDateButton were absent, the error would name only asrTimeView.
      id = R.id.asrTimeView;
      TextView asrTimeView = ViewBindings.findChildViewById(rootView, id);
      if (asrTimeView == null) {
        break missingId;
      }

      id = R.id.datePrimaryView;
      TextView datePrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (datePrimaryView == null) {
        break missingId;
      }

      id = R.id.dateSecondaryView;
      TextView dateSecondaryView = ViewBindings.findChildViewById(rootView, id);
      if (dateSecondaryView == null) {
        break missingId;
      }

      id = R.id.dhuhrTimeView;
      TextView dhuhrTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTimeView == null) {
        break missingId;
      }

      id = R.id.downDateButton;
      Button downDateButton = ViewBindings.findChildViewById(rootView, id);
      if (downDateButton == null) {
        break missingId;
      }

      id = R.id.fajrTimeView;
      TextView fajrTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fajrTimeView == null) {
        break missingId;
      }

      id = R.id.ishaTimeView;
      TextView ishaTimeView = ViewBindings.findChildViewById(rootView, id);
      if (ishaTimeView == null) {
        break missingId;
      }

      id = R.id.maghribTimeView;
      TextView maghribTimeView = ViewBindings.findChildViewById(rootView, id);
      if (maghribTimeView == null) {
        break missingId;
      }

      id = R.id.sunriseTimeView;
      TextView sunriseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeView == null) {
        break missingId;
      }

      id = R.id.sunsetTimeView;
      TextView sunsetTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTimeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upDateButton;
      Button upDateButton = ViewBindings.findChildViewById(rootView, id);
      if (upDateButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other view type fails here
      // with ClassCastException rather than with the missing-id error.
      return new DialogBoxtimesBinding((LinearLayout) rootView, asrTimeView, datePrimaryView,
          dateSecondaryView, dhuhrTimeView, downDateButton, fajrTimeView, ishaTimeView,
          maghribTimeView, sunriseTimeView, sunsetTimeView, titleView, upDateButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/titleView instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
