/*
 * Binds the activity_home layout. Its DrawerLayout root doubles as activityMainDrawerLayout, and
 * bind looks up six views under it in a fixed order: a NavigationView, the included app bar
 * toolbar, a FrameLayout banner, a LinearLayout with id drawer_layout, a FrameLayout with id
 * home_fragment and a RecyclerView menu. inflate always finishes in bind. A binding is built only
 * when all six lookups succeed; otherwise bind throws, naming the first missing id.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.calberex.app.android.prayertimes.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to rootView itself; no child lookup produces it.
   */
  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final NavigationView activityMainNavView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * A LinearLayout under id drawer_layout, not the DrawerLayout root.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout homeFragment;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull NavigationView activityMainNavView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar, @NonNull FrameLayout bannerView,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout homeFragment,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainNavView = activityMainNavView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.bannerView = bannerView;
    this.drawerLayout = drawerLayout;
    this.homeFragment = homeFragment;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a DrawerLayout throws ClassCastException before any
      // view is looked up. id needs no initial value because every break follows an assignment to
      // it.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_main_nav_view;
      NavigationView activityMainNavView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNavView == null) {
        break missingId;
      }

      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      // Only the toolbar's id is checked here. Any checks made by AppbarlayoutToolbarBinding.bind
      // happen within that call, not through this method's missingId block.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      // Each generic lookup casts to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of reaching the missing-id message.
      FrameLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, activityMainDrawerLayout,
          activityMainNavView, binding_appbarlayoutToolbar, bannerView, drawerLayout, homeFragment,
          menuRecyclerView);
    }
    // Example: if home_fragment is absent, the four earlier lookups pass, id is
    // R.id.home_fragment, and the exception names that resource, while menuRecyclerView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
