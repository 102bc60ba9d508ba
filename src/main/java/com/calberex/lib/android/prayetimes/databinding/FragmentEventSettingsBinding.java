/*
 * Wraps the fragment_event_settings layout: a LinearLayout root containing a RecyclerView, a
 * timeNameTextView, a typeImageView and a typeTextView. inflate builds the view tree and hands it
 * to bind, which resolves the four children in that order and builds the binding only if each one
 * is found. A missing child stops the search and raises NullPointerException whose message carries
 * that child's resource name.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentEventSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeNameTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  private FragmentEventSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeNameTextView,
      @NonNull ImageView typeImageView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timeNameTextView = timeNameTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit. Each null lookup breaks out with id still set
    // to the view that was missing, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeNameTextView;
      TextView timeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeNameTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other root type throws
      // ClassCastException here even when all four children exist.
      return new FragmentEventSettingsBinding((LinearLayout) rootView, recyclerView, timeNameTextView,
          typeImageView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
