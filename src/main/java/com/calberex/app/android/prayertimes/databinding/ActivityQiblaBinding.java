/*
 * Binds the qibla screen layout: a drawer root whose children include a navigation view, banner
 * and fragment containers, a menu list, a tab strip, a toolbar and a view pager. Callers either
 * inflate the layout or pass an existing view to bind. bind resolves all nine required children in
 * a fixed order before building the immutable holder. Unlike the information screen, the toolbar
 * here is a direct Toolbar field, not a nested binding.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.calberex.app.android.prayertimes.R;

public final class ActivityQiblaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as activityMainDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final NavigationView activityMainNavView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentFrameLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQiblaBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull NavigationView activityMainNavView,
      @NonNull FrameLayout bannerView, @NonNull LinearLayout drawerLayout,
      @NonNull FrameLayout fragmentFrameLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView menuRecyclerView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainNavView = activityMainNavView;
    this.bannerView = bannerView;
    this.drawerLayout = drawerLayout;
    this.fragmentFrameLayout = fragmentFrameLayout;
    this.frameLayout = frameLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the binding decides when to add the view; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root drawer cannot come from findChildViewById, which looks only beneath the root's
      // children, so it is cast.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order. The first absent view ends the block with id still holding its
      // ID, and the views after it are not checked.
      id = R.id.activity_main_nav_view;
      NavigationView activityMainNavView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNavView == null) {
        break missingId;
      }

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

      id = R.id.fragmentFrameLayout;
      FrameLayout fragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx.appcompat Toolbar; a platform Toolbar at this ID would fail the
      // implicit cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so no field is ever null.
      return new ActivityQiblaBinding((DrawerLayout) rootView, activityMainDrawerLayout,
          activityMainNavView, bannerView, drawerLayout, fragmentFrameLayout, frameLayout,
          menuRecyclerView, tabLayout, toolbar, viewPager);
    }
    // For example, if tabLayout is absent, id equals R.id.tabLayout and getResourceName gives its
    // package:id/tabLayout form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
