/*
 * Binds the activity_change_location layout, whose CoordinatorLayout root holds an included app
 * bar toolbar and a FrameLayout with id fragment. inflate produces the root and always hands it to
 * bind, and bind can also wrap a root inflated elsewhere. bind checks the toolbar, then fragment,
 * and throws naming whichever is missing first. coordinatorLayout is simply the root again.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ActivityChangeLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * Refers to the root itself; no child lookup produces it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  private ActivityChangeLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via the addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if the toolbar exists but fragment does not, id is R.id.fragment when the break
    // runs, and the exception names that id's resource.
    missingId: {
      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      // Only the toolbar's id is checked here. Whatever the nested AppbarlayoutToolbarBinding.bind
      // checks happens inside that call, outside this method's missingId path.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      // The cast runs before the fragment lookup, so a root of another type fails with
      // ClassCastException first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityChangeLocationBinding((CoordinatorLayout) rootView,
          binding_appbarlayoutToolbar, coordinatorLayout, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
