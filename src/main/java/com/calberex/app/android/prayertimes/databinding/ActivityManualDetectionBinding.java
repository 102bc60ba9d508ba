/*
 * Binds the manual-detection layout, whose root is a coordinator layout holding an included app
 * bar with a toolbar. inflate produces the view and bind turns it into this object, exposing the
 * included part through its own AppbarlayoutToolbarBinding.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ActivityManualDetectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * Refers to the same object as the private root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ActivityManualDetectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualDetectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, this one assigns the ID only on the failure path. Java's
      // definite-assignment rules allow this because id is read only after the break.
      View appbarlayoutToolbar = ViewBindings.findChildViewById(rootView, R.id.appbarlayout_toolbar);
      if (appbarlayoutToolbar == null) {
        id = R.id.appbarlayout_toolbar;
        break missingId;
      }
      // The delegated binding throws on its own if the toolbar inside the include is missing.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      // The field and the root are the one cast view; a root that is not a CoordinatorLayout
      // throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityManualDetectionBinding((CoordinatorLayout) rootView,
          binding_appbarlayoutToolbar, coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
