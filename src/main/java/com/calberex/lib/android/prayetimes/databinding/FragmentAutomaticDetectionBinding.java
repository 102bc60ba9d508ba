/*
 * Wraps the fragment_automatic_detection layout, a FrameLayout root with one FrameLayout child.
 * The child's id child_fragment is exposed as the camel-cased field childFragment. inflate creates
 * the tree and passes it to bind, which returns the binding when the child is found and otherwise
 * throws NullPointerException naming the id.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentAutomaticDetectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout childFragment;

  private FragmentAutomaticDetectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragment) {
    this.rootView = rootView;
    this.childFragment = childFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own FrameLayout root. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_automatic_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root really is a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentAutomaticDetectionBinding((FrameLayout) rootView, childFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
