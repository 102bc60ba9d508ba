/*
 * Wraps the fragment_search_location layout: a LinearLayout root containing a FrameLayout under
 * the id fragment, an EditText for search input and an ImageView. inflate creates the tree and
 * delegates to bind, which looks up the three children in that order. The binding is returned only
 * when all three are found; otherwise bind throws NullPointerException with the resource name of
 * the first missing one.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final EditText searchLocationEditText;

  @NonNull
  public final ImageView searchLocationImageView;

  private FragmentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull EditText searchLocationEditText,
      @NonNull ImageView searchLocationImageView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.searchLocationEditText = searchLocationEditText;
    this.searchLocationImageView = searchLocationImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // This lookup runs only after fragment was found. If the EditText is absent, the error names
      // searchLocationEditText, and searchLocationImageView is never looked up.
      id = R.id.searchLocationEditText;
      EditText searchLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchLocationImageView;
      ImageView searchLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationImageView == null) {
        break missingId;
      }

      return new FragmentSearchLocationBinding((LinearLayout) rootView, fragment,
          searchLocationEditText, searchLocationImageView);
    }
    // getResourceName maps the int id back to its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
