/*
 * Binds the splash layout, a constraint layout with two image views. bind looks up both images
 * among the root's descendants and fails with the first missing ID, so a partly bound splash
 * screen is never returned.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The constraint layout root; unlike the roots in the other bindings here, it has no public
   * field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calberexImageView;

  @NonNull
  public final ImageView prayertimesImageView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calberexImageView, @NonNull ImageView prayertimesImageView) {
    this.rootView = rootView;
    this.calberexImageView = calberexImageView;
    this.prayertimesImageView = prayertimesImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added to parent only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the failure message names the missing image.
      id = R.id.calberexImageView;
      ImageView calberexImageView = ViewBindings.findChildViewById(rootView, id);
      if (calberexImageView == null) {
        break missingId;
      }

      id = R.id.prayertimesImageView;
      ImageView prayertimesImageView = ViewBindings.findChildViewById(rootView, id);
      if (prayertimesImageView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, calberexImageView,
          prayertimesImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
