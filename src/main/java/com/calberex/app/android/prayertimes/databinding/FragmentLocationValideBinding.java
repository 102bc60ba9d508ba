/*
 * Wraps the fragment_location_valide layout: a LinearLayout root holding a RecyclerView, city and
 * country TextViews, and a Google Maps MapView. inflate produces the tree and passes it to bind.
 * bind resolves the four ids in order and either builds the holder or throws a
 * NullPointerException that names the first id not found.
 */
package com.calberex.app.android.prayertimes.databinding;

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
import com.calberex.app.android.prayertimes.R;

public final class FragmentLocationValideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Java name differs from the layout id, which is adjustment_list. A missing list is reported
   * under that underscored name.
   */
  @NonNull
  public final RecyclerView adjustmentList;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  /**
   * Holding this reference only exposes the view. MapView still expects its owner to forward
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapview;

  private FragmentLocationValideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adjustmentList, @NonNull TextView city, @NonNull TextView country,
      @NonNull MapView mapview) {
    this.rootView = rootView;
    this.adjustmentList = adjustmentList;
    this.city = city;
    this.country = country;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationValideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationValideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_location_valide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentLocationValideBinding.bind(root);
  }

  @NonNull
  public static FragmentLocationValideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id always holds the id of the current step. When several
    // views are missing, only the first in this order appears in the message.
    missingId: {
      id = R.id.adjustment_list;
      RecyclerView adjustmentList = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentList == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast comes last and throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentLocationValideBinding((LinearLayout) rootView, adjustmentList, city,
          country, mapview);
    }
    // getResourceName yields package:id/entry. For example, a missing map ends the message in
    // ":id/mapview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
