/*
 * Gives typed access to the item_location layout: a RelativeLayout root holding a city text view
 * and a country text view. Both inflate overloads finish in bind, which finds the two children by
 * ID and only then builds the binding.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.lib.android.prayetimes.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countryTextView;

  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTextView,
      @NonNull TextView countryTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.countryTextView = countryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run city first, then country. Whichever fails first leaves its ID in id, and only
    // that one is named in the exception even if both are missing.
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a root of another type passes the
      // checks and then fails with ClassCastException.
      return new ItemLocationBinding((RelativeLayout) rootView, cityTextView, countryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
