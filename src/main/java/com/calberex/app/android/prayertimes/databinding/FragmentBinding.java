/*
 * Binds the fragment layout: a LinearLayout root with thirteen required children. These include
 * TextViews such as fajr, dhuhr and the two date fields, two Buttons, a LinearLayout held in
 * cityCountryButton and a ScrollingTextView from a separate library. inflate always ends in bind,
 * which finds each child by id in field order. bind builds the holder only when all thirteen are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calberex.app.android.prayertimes.databinding;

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

import com.calberex.app.android.prayertimes.R;
import com.solravel.library.android.uimobiletoolbox.util.ScrollingTextView;

public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asr;

  /**
   * Declared with the library's ScrollingTextView type, so the layout must use that class under
   * R.id.city. A plain TextView there fails in bind with ClassCastException.
   */
  @NonNull
  public final ScrollingTextView city;

  /**
   * The id names a button, but the view is a LinearLayout, so only View-level listeners such as
   * click listeners apply to it.
   */
  @NonNull
  public final LinearLayout cityCountryButton;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView dateGregorian;

  @NonNull
  public final TextView dateHijri;

  @NonNull
  public final TextView dhuhr;

  @NonNull
  public final Button downDateButton;

  @NonNull
  public final TextView fajr;

  @NonNull
  public final TextView isha;

  @NonNull
  public final TextView maghrib;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final Button upDateButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView asr,
      @NonNull ScrollingTextView city, @NonNull LinearLayout cityCountryButton,
      @NonNull TextView country, @NonNull TextView dateGregorian, @NonNull TextView dateHijri,
      @NonNull TextView dhuhr, @NonNull Button downDateButton, @NonNull TextView fajr,
      @NonNull TextView isha, @NonNull TextView maghrib, @NonNull TextView sunrise,
      @NonNull Button upDateButton) {
    this.rootView = rootView;
    this.asr = asr;
    this.city = city;
    this.cityCountryButton = cityCountryButton;
    this.country = country;
    this.dateGregorian = dateGregorian;
    this.dateHijri = dateHijri;
    this.dhuhr = dhuhr;
    this.downDateButton = downDateButton;
    this.fajr = fajr;
    this.isha = isha;
    this.maghrib = maghrib;
    this.sunrise = sunrise;
    this.upDateButton = upDateButton;
  }

  /**
   * Returns the LinearLayout given to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved, so it has no layout
    // parameters until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root rather than parent. bind casts
    // that root to LinearLayout, which would fail on most parents.
    View root = inflater.inflate(R.layout.fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first failure. If both dhuhr and isha are missing, dhuhr is the one
    // reported, because it comes earlier in the sequence.
    missingId: {
      id = R.id.asr;
      TextView asr = ViewBindings.findChildViewById(rootView, id);
      if (asr == null) {
        break missingId;
      }

      id = R.id.city;
      // findChildViewById is generic, so the ScrollingTextView type is checked only at this
      // assignment, which throws ClassCastException rather than the missing-view error.
      ScrollingTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityCountryButton;
      LinearLayout cityCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (cityCountryButton == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.dateGregorian;
      TextView dateGregorian = ViewBindings.findChildViewById(rootView, id);
      if (dateGregorian == null) {
        break missingId;
      }

      id = R.id.dateHijri;
      TextView dateHijri = ViewBindings.findChildViewById(rootView, id);
      if (dateHijri == null) {
        break missingId;
      }

      id = R.id.dhuhr;
      TextView dhuhr = ViewBindings.findChildViewById(rootView, id);
      if (dhuhr == null) {
        break missingId;
      }

      id = R.id.downDateButton;
      Button downDateButton = ViewBindings.findChildViewById(rootView, id);
      if (downDateButton == null) {
        break missingId;
      }

      id = R.id.fajr;
      TextView fajr = ViewBindings.findChildViewById(rootView, id);
      if (fajr == null) {
        break missingId;
      }

      id = R.id.isha;
      TextView isha = ViewBindings.findChildViewById(rootView, id);
      if (isha == null) {
        break missingId;
      }

      id = R.id.maghrib;
      TextView maghrib = ViewBindings.findChildViewById(rootView, id);
      if (maghrib == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.upDateButton;
      Button upDateButton = ViewBindings.findChildViewById(rootView, id);
      if (upDateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentBinding((LinearLayout) rootView, asr, city, cityCountryButton, country,
          dateGregorian, dateHijri, dhuhr, downDateButton, fajr, isha, maghrib, sunrise,
          upDateButton);
    }
    // id holds the id whose lookup failed. getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
