/*
 * Gives typed access to the views of the content_qibla_map layout: a LinearLayout root with
 * eighteen required children. Among them are a GridLayout, a CardView, a MapView and several
 * ImageView and TextView pairs. inflate builds the tree and delegates to bind, which resolves each
 * child by id in a fixed sequence. Only once all eighteen are found does bind build a holder whose
 * public final fields keep those references. A missing child stops the sequence and raises a
 * NullPointerException naming the missing resource.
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

import com.google.android.gms.maps.MapView;
import com.calberex.app.android.prayertimes.R;

public final class ContentQiblaMapBinding implements ViewBinding {
  /**
   * The same view handed to bind; every field below was found among its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly after its XML id. Its capital first letter sorts it ahead of the other fields,
   * and it is also the first id looked up in bind.
   */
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
  public final ImageView compassImageView;

  @NonNull
  public final TextView compassTextView;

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

  /**
   * Holding this reference does not forward the activity or fragment lifecycle calls that MapView
   * needs to display a map; the code that owns the binding has to make them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView userImageView;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded.
   */
  private ContentQiblaMapBinding(@NonNull LinearLayout rootView, @NonNull GridLayout GridLayout1,
      @NonNull ImageView beginArrowImageView, @NonNull CardView card,
      @NonNull ImageView cityImageView, @NonNull TextView cityTextView,
      @NonNull ImageView compassImageView, @NonNull TextView compassTextView,
      @NonNull ImageView countryImageView, @NonNull TextView countryTextView,
      @NonNull TextView distanceTextView, @NonNull ImageView endArrowImageView,
      @NonNull ImageView latitudeImageView, @NonNull TextView latitudeTextView,
      @NonNull ImageView longitudeImageView, @NonNull TextView longitudeTextView,
      @NonNull ImageView makkahImageView, @NonNull MapView mapView,
      @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.GridLayout1 = GridLayout1;
    this.beginArrowImageView = beginArrowImageView;
    this.card = card;
    this.cityImageView = cityImageView;
    this.cityTextView = cityTextView;
    this.compassImageView = compassImageView;
    this.compassTextView = compassTextView;
    this.countryImageView = countryImageView;
    this.countryTextView = countryTextView;
    this.distanceTextView = distanceTextView;
    this.endArrowImageView = endArrowImageView;
    this.latitudeImageView = latitudeImageView;
    this.latitudeTextView = latitudeTextView;
    this.longitudeImageView = longitudeImageView;
    this.longitudeTextView = longitudeTextView;
    this.makkahImageView = makkahImageView;
    this.mapView = mapView;
    this.userImageView = userImageView;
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
  public static ContentQiblaMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved, so it carries no layout
    // parameters until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQiblaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root rather than parent. Otherwise
    // bind would receive the parent and its LinearLayout cast would fail. Passing parent still
    // yields layout parameters suited to it.
    View root = inflater.inflate(R.layout.content_qibla_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQiblaMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in the same order as the fields. When several children are absent, the one
    // reported is the earliest: GridLayout1 is named before mapView.
    missingId: {
      id = R.id.GridLayout1;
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

      id = R.id.compassImageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.compassTextView;
      TextView compassTextView = ViewBindings.findChildViewById(rootView, id);
      if (compassTextView == null) {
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

      id = R.id.mapView;
      // findChildViewById is generic, so the MapView type is not checked inside the lookup. A view
      // of another class under this id fails here with ClassCastException, not with the
      // missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given anything other than a LinearLayout.
      return new ContentQiblaMapBinding((LinearLayout) rootView, GridLayout1, beginArrowImageView,
          card, cityImageView, cityTextView, compassImageView, compassTextView, countryImageView,
          countryTextView, distanceTextView, endArrowImageView, latitudeImageView, latitudeTextView,
          longitudeImageView, longitudeTextView, makkahImageView, mapView, userImageView);
    }
    // id is the last id tried, which is the one that failed. getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
