/*
 * Binds the activity_automatic_detection layout: a CoordinatorLayout root holding an included app
 * bar toolbar and a FrameLayout with id fragment. inflate creates the root and always passes it to
 * bind. bind checks each id in order and throws, naming the first one not found. The
 * coordinatorLayout field and rootView refer to the same root object.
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

public final class ActivityAutomaticDetectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * The same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  private ActivityAutomaticDetectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_automatic_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticDetectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      // Only the toolbar's id is checked here. Any checks made by AppbarlayoutToolbarBinding.bind
      // happen inside that call, not through this method's missingId block.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      // The root is cast before fragment is looked up. So a root that is not a CoordinatorLayout
      // throws ClassCastException even when fragment is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same reference, stored twice.
      return new ActivityAutomaticDetectionBinding((CoordinatorLayout) rootView,
          binding_appbarlayoutToolbar, coordinatorLayout, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
