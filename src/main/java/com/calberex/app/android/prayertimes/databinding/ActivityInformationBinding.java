/*
 * Wraps the inflated information-screen layout in an object that holds typed references to its
 * drawer, navigation view, nested toolbar binding, banner container, bottom sheet, inner linear
 * layout and menu list. Both inflate overloads end in bind, which looks up each required child by
 * ID once and passes the results to the private constructor, so callers read fields instead of
 * searching the view tree again. A missing child makes bind throw instead of returning a partly
 * filled binding. The toolbar part is delegated to AppbarlayoutToolbarBinding.bind.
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

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Same object as activityMainDrawerLayout; kept separately so getRoot meets the ViewBinding
   * contract.
   */
  @NonNull
  private final DrawerLayout rootView;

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

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private ActivityInformationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull NavigationView activityMainNavView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar,
      @NonNull FrameLayout bannerView, @NonNull BottomSheetLayout bottomsheet,
      @NonNull LinearLayout drawerLayout, @NonNull RecyclerView menuRecyclerView) {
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
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view tree is created detached, and no container supplies layout
    // params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and the add
    // happens below; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the drawer. findChildViewById only searches beneath the root's
      // children, so the root cannot be found by ID and is cast instead, which throws
      // ClassCastException if the layout root is another type.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;

      // Each lookup stores its ID before searching, so when a break leaves the block, id names the
      // view that was missing.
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
      // The included toolbar layout is wrapped in its own binding; if its toolbar child is absent,
      // that bind throws with the toolbar's ID, not one from this layout.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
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

      return new ActivityInformationBinding((DrawerLayout) rootView, activityMainDrawerLayout,
          activityMainNavView, binding_appbarlayoutToolbar, bannerView, bottomsheet, drawerLayout,
          menuRecyclerView);
    }
    // Only reached through a break. For example, a missing bannerView gives a name of the form
    // package:id/bannerView in the message. Views found before the missing one are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
