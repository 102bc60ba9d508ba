/*
 * Inflates or wraps the fragment_default layout and keeps typed references to its LinearLayout
 * root and twenty-two named descendants. Both inflate overloads end in bind. bind looks up every
 * id in a fixed order, then either builds the holder in one constructor call or throws, naming the
 * first id it could not find. The references are final and set once, so a holder stays tied to the
 * tree it was bound against; a new tree needs a new holder.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;
import com.solravel.library.android.uimobiletoolbox.util.ScrollingTextView;

public final class FragmentDefaultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the view it was given,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmFajr;

  @NonNull
  public final LinearLayout alarmFajrButton;

  @NonNull
  public final TextView alarmFajrTextView;

  @NonNull
  public final TextView asrTimeView;

  @NonNull
  public final LinearLayout cityCountryButton;

  /**
   * Typed as the library's ScrollingTextView rather than a plain TextView. If the element with
   * this id is of another class, the assignment in bind raises ClassCastException.
   */
  @NonNull
  public final ScrollingTextView cityView;

  @NonNull
  public final TextView countryView;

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
  public final ImageView notificationAsr;

  @NonNull
  public final ImageView notificationDhuhr;

  @NonNull
  public final ImageView notificationFajr;

  @NonNull
  public final ImageView notificationIsha;

  @NonNull
  public final ImageView notificationMaghrib;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView sunriseTimeView;

  @NonNull
  public final Button upDateButton;

  /**
   * Private, so bind is the only way to build a holder. Many parameters share a type, so swapping
   * two arguments in the call from bind would still compile but wire the wrong views; keep both
   * lists in the same order.
   */
  private FragmentDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmFajr,
      @NonNull LinearLayout alarmFajrButton, @NonNull TextView alarmFajrTextView,
      @NonNull TextView asrTimeView, @NonNull LinearLayout cityCountryButton,
      @NonNull ScrollingTextView cityView, @NonNull TextView countryView,
      @NonNull TextView datePrimaryView, @NonNull TextView dateSecondaryView,
      @NonNull TextView dhuhrTimeView, @NonNull Button downDateButton,
      @NonNull TextView fajrTimeView, @NonNull TextView ishaTimeView,
      @NonNull TextView maghribTimeView, @NonNull ImageView notificationAsr,
      @NonNull ImageView notificationDhuhr, @NonNull ImageView notificationFajr,
      @NonNull ImageView notificationIsha, @NonNull ImageView notificationMaghrib,
      @NonNull ImageView settingsButton, @NonNull TextView sunriseTimeView,
      @NonNull Button upDateButton) {
    this.rootView = rootView;
    this.alarmFajr = alarmFajr;
    this.alarmFajrButton = alarmFajrButton;
    this.alarmFajrTextView = alarmFajrTextView;
    this.asrTimeView = asrTimeView;
    this.cityCountryButton = cityCountryButton;
    this.cityView = cityView;
    this.countryView = countryView;
    this.datePrimaryView = datePrimaryView;
    this.dateSecondaryView = dateSecondaryView;
    this.dhuhrTimeView = dhuhrTimeView;
    this.downDateButton = downDateButton;
    this.fajrTimeView = fajrTimeView;
    this.ishaTimeView = ishaTimeView;
    this.maghribTimeView = maghribTimeView;
    this.notificationAsr = notificationAsr;
    this.notificationDhuhr = notificationDhuhr;
    this.notificationFajr = notificationFajr;
    this.notificationIsha = notificationIsha;
    this.notificationMaghrib = notificationMaghrib;
    this.settingsButton = settingsButton;
    this.sunriseTimeView = sunriseTimeView;
    this.upDateButton = upDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root element get no LayoutParams
    // from a parent, and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, the inflater would return the parent instead of the new
    // root, and bind needs the root. The parent still supplies LayoutParams, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_default, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument overload pairs
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return FragmentDefaultBinding.bind(root);
  }

  @NonNull
  public static FragmentDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the id that failed. Lookups run in field order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.alarmFajr;
      // findChildViewById searches the children of rootView, so each id here must be on a
      // descendant, not on the root itself.
      ImageView alarmFajr = ViewBindings.findChildViewById(rootView, id);
      if (alarmFajr == null) {
        break missingId;
      }

      id = R.id.alarmFajrButton;
      LinearLayout alarmFajrButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmFajrButton == null) {
        break missingId;
      }

      id = R.id.alarmFajrTextView;
      TextView alarmFajrTextView = ViewBindings.findChildViewById(rootView, id);
      if (alarmFajrTextView == null) {
        break missingId;
      }

      id = R.id.asrTimeView;
      TextView asrTimeView = ViewBindings.findChildViewById(rootView, id);
      if (asrTimeView == null) {
        break missingId;
      }

      id = R.id.cityCountryButton;
      LinearLayout cityCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (cityCountryButton == null) {
        break missingId;
      }

      id = R.id.cityView;
      ScrollingTextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.countryView;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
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

      id = R.id.notificationAsr;
      ImageView notificationAsr = ViewBindings.findChildViewById(rootView, id);
      if (notificationAsr == null) {
        break missingId;
      }

      id = R.id.notificationDhuhr;
      ImageView notificationDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (notificationDhuhr == null) {
        break missingId;
      }

      id = R.id.notificationFajr;
      ImageView notificationFajr = ViewBindings.findChildViewById(rootView, id);
      if (notificationFajr == null) {
        break missingId;
      }

      id = R.id.notificationIsha;
      ImageView notificationIsha = ViewBindings.findChildViewById(rootView, id);
      if (notificationIsha == null) {
        break missingId;
      }

      id = R.id.notificationMaghrib;
      ImageView notificationMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (notificationMaghrib == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sunriseTimeView;
      TextView sunriseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeView == null) {
        break missingId;
      }

      id = R.id.upDateButton;
      Button upDateButton = ViewBindings.findChildViewById(rootView, id);
      if (upDateButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast of the root comes last, so
      // a root of another type raises ClassCastException only after every child was found.
      return new FragmentDefaultBinding((LinearLayout) rootView, alarmFajr, alarmFajrButton,
          alarmFajrTextView, asrTimeView, cityCountryButton, cityView, countryView, datePrimaryView,
          dateSecondaryView, dhuhrTimeView, downDateButton, fajrTimeView, ishaTimeView,
          maghribTimeView, notificationAsr, notificationDhuhr, notificationFajr, notificationIsha,
          notificationMaghrib, settingsButton, sunriseTimeView, upDateButton);
    }
    // Turns the numeric id into its package:id/entry name. For example, a missing fajrTimeView
    // leaves id at R.id.fajrTimeView, and the message ends in ":id/fajrTimeView".
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller catching it cannot tell it from an ordinary
    // null dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
