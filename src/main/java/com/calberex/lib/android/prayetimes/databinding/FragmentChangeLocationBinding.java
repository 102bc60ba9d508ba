/*
 * Wraps the fragment_change_location layout: a LinearLayout root holding automatic and manual
 * buttons, a Google Maps MapView and a RecyclerView. inflate creates the tree and delegates to
 * bind, which looks up the four children in turn and throws NullPointerException naming the first
 * absent id. A binding therefore exists only when all four were found. The class holds references
 * only; it attaches no listeners and makes no calls on the MapView.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.calberex.lib.android.prayetimes.R;

public final class FragmentChangeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button automaticButton;

  @NonNull
  public final Button manualButton;

  /**
   * MapView expects its host to forward lifecycle calls such as onCreate, onResume, onPause and
   * onDestroy. This field is just a reference, so the code that owns the binding has to make those
   * calls.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChangeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button automaticButton, @NonNull Button manualButton, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.manualButton = manualButton;
    this.mapview = mapview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. If automaticButton and mapview were both missing, the
      // exception would name automaticButton because it is checked first.
      id = R.id.automaticButton;
      Button automaticButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChangeLocationBinding((LinearLayout) rootView, automaticButton,
          manualButton, mapview, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
