/*
 * Wraps one item_location layout, whose root is a RelativeLayout holding a city TextView and a
 * country TextView. inflate creates the tree and hands it to bind, which checks both ids in order
 * and either builds the holder or throws naming the first missing one.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ItemLocationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the fragment bindings. bind casts to
   * this type, so the layout's top element must match.
   */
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
    // No parent, so the row's layout_ width and height attributes get no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false lets the parent build LayoutParams for the root without adding
    // it. Only a true attachToParent adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLocationBinding.bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cityTextView is checked before countryTextView. If both are missing, only cityTextView is
    // reported.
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

      // The cast runs after both lookups, so a root of another type raises ClassCastException
      // instead of the missing-id error.
      return new ItemLocationBinding((RelativeLayout) rootView, cityTextView, countryTextView);
    }
    // For example, a missing country view leaves id at R.id.countryTextView, and the message ends
    // in ":id/countryTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
