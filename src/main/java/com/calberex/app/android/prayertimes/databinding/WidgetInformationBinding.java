/*
 * Binds the widget_information layout to fifteen typed public fields. The layout is a LinearLayout
 * root holding a grid, a card, eight images, and text views for city, country, latitude, longitude
 * and distance. Both inflate overloads build the tree and end in bind, which resolves each child
 * by ID in the same order as the fields and constructor parameters. The first ID that cannot be
 * found ends the lookup at once, and its resource name goes into a NullPointerException, so a
 * layout missing several views reports only the earliest one in that order.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class WidgetInformationBinding implements ViewBinding {
  /**
   * The root view itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout GridLayout1;

  @NonNull
  public final ImageView beginArrowImageView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView endArrowImageView;

  @NonNull
  public final ImageView latitudeImageView;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final ImageView longitudeImageView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final ImageView makkahImageView;

  @NonNull
  public final ImageView userImageView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built binding is null.
   */
  private WidgetInformationBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout GridLayout1, @NonNull ImageView beginArrowImageView,
      @NonNull CardView card, @NonNull ImageView cityImageView, @NonNull TextView cityTextView,
      @NonNull ImageView countryImageView, @NonNull TextView countryTextView,
      @NonNull TextView distanceTextView, @NonNull ImageView endArrowImageView,
      @NonNull ImageView latitudeImageView, @NonNull TextView latitudeTextView,
      @NonNull ImageView longitudeImageView, @NonNull TextView longitudeTextView,
      @NonNull ImageView makkahImageView, @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.GridLayout1 = GridLayout1;
    this.beginArrowImageView = beginArrowImageView;
    this.card = card;
    this.cityImageView = cityImageView;
    this.cityTextView = cityTextView;
    this.countryImageView = countryImageView;
    this.countryTextView = countryTextView;
    this.distanceTextView = distanceTextView;
    this.endArrowImageView = endArrowImageView;
    this.latitudeImageView = latitudeImageView;
    this.latitudeTextView = latitudeTextView;
    this.longitudeImageView = longitudeImageView;
    this.longitudeTextView = longitudeTextView;
    this.makkahImageView = makkahImageView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view by hand keeps the parent's layout params
    // on the root; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.widget_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that failed;
    // for example, if cityImageView is absent, the four views before it were found and the message
    // names cityImageView.
    missingId: {
      id = R.id.GridLayout1;
      // The result of findChildViewById is cast to the declared type at each assignment, so a view
      // with the right ID but the wrong class fails with ClassCastException instead of the
      // missing-view error.
      GridLayout GridLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (GridLayout1 == null) {
        break missingId;
      }

      id = R.id.beginArrowImageView;
      ImageView beginArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (beginArrowImageView == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cityImageView;
      ImageView cityImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.endArrowImageView;
      ImageView endArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (endArrowImageView == null) {
        break missingId;
      }

      id = R.id.latitudeImageView;
      ImageView latitudeImageView = ViewBindings.findChildViewById(rootView, id);
      if (latitudeImageView == null) {
        break missingId;
      }

      id = R.id.latitudeTextView;
      TextView latitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTextView == null) {
        break missingId;
      }

      id = R.id.longitudeImageView;
      ImageView longitudeImageView = ViewBindings.findChildViewById(rootView, id);
      if (longitudeImageView == null) {
        break missingId;
      }

      id = R.id.longitudeTextView;
      TextView longitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTextView == null) {
        break missingId;
      }

      id = R.id.makkahImageView;
      ImageView makkahImageView = ViewBindings.findChildViewById(rootView, id);
      if (makkahImageView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups, so a root of
      // another type is reported only once every child has been found.
      return new WidgetInformationBinding((LinearLayout) rootView, GridLayout1,
          beginArrowImageView, card, cityImageView, cityTextView, countryImageView,
          countryTextView, distanceTextView, endArrowImageView, latitudeImageView,
          latitudeTextView, longitudeImageView, longitudeTextView, makkahImageView, userImageView);
    }
    // id always holds one of the R.id values set above, so the name lookup works on a known
    // resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
