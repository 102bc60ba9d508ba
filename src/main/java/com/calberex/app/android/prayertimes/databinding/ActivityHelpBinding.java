/*
 * Binds the activity_help layout, whose root is a DrawerLayout that also serves as
 * activityMainDrawerLayout. bind looks up six views beneath it in order: a NavigationView, the
 * included app bar toolbar, a FrameLayout banner, a BottomSheetLayout, a LinearLayout with id
 * drawer_layout and a RecyclerView menu. inflate always ends in bind. A binding is returned only
 * when all six are found; otherwise bind throws, naming the first missing id.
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

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.navigation.NavigationView;
import com.calberex.app.android.prayertimes.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final NavigationView activityMainNavView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final BottomSheetLayout bottomsheet;

  /**
   * A LinearLayout found under id drawer_layout, separate from the DrawerLayout root.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private ActivityHelpBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull NavigationView activityMainNavView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar, @NonNull FrameLayout bannerView,
      @NonNull BottomSheetLayout bottomsheet, @NonNull LinearLayout drawerLayout,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainNavView = activityMainNavView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.bannerView = bannerView;
    this.bottomsheet = bottomsheet;
    this.drawerLayout = drawerLayout;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing view could be reported. id is still unassigned here, which is allowed
      // because no break comes before its first assignment.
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
      // Only the toolbar's id is verified here. Anything AppbarlayoutToolbarBinding.bind checks
      // happens inside that call, not through the missingId block.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // The lookup is generic and its result is cast to the variable's type. A view with this id
      // but a different class would therefore throw ClassCastException rather than take the
      // missing-id path.
      BottomSheetLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      return new ActivityHelpBinding((DrawerLayout) rootView, activityMainDrawerLayout,
          activityMainNavView, binding_appbarlayoutToolbar, bannerView, bottomsheet, drawerLayout,
          menuRecyclerView);
    }
    // Example: if the banner is absent, the nav view and toolbar pass, id is R.id.bannerView, and
    // the message names bannerView. Later views such as menuRecyclerView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
