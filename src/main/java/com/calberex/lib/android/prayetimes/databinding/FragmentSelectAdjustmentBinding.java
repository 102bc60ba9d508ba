/*
 * Holds typed references to the views of the fragment_select_adjustment layout: a LinearLayout
 * root with two text views, a map view and a recycler view. Both inflate overloads inflate the
 * layout and end in bind. bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up each required child by ID and throws if any is absent, so a constructed instance
 * always has all four children set.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.calberex.lib.android.prayetimes.R;

public final class FragmentSelectAdjustmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSelectAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityView, @NonNull TextView countryView, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.countryView = countryView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent fixed to false, so parent only supplies layout parameters.
    // Attaching, when asked, is done by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. id is reassigned before
    // each lookup, so after a break it names the first missing view: if countryView is absent, id
    // is R.id.countryView and the message carries that resource's name.
    missingId: {
      id = R.id.cityView;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.countryView;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new FragmentSelectAdjustmentBinding((LinearLayout) rootView, cityView, countryView,
          mapView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
