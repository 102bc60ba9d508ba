/*
 * Binds a layout whose only view is a frame layout root, exposed as both the root and the fragment
 * field.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.prayertimes.R;

public final class ContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private ContentFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is the only failure path here; a
    // null view throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both values come from this single cast; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragment = (FrameLayout) rootView;

    return new ContentFragmentBinding((FrameLayout) rootView, fragment);
  }
}
