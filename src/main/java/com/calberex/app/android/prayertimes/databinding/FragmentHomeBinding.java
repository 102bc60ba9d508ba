/*
 * Keeps typed references into the fragment_home layout: an AdView, two buttons, a ViewPager2 with
 * its CircleIndicator3, a LinearLayout named first, and the root itself. inflate creates the tree
 * and hands it to bind. bind checks six descendant ids in order and either returns a filled holder
 * or throws for the first one missing.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.calberex.app.android.prayertimes.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button automaticButton;

  @NonNull
  public final LinearLayout first;

  /**
   * Same object as the private rootView field. bind takes it directly from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final Button manualButton;

  @NonNull
  public final ViewPager2 pager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button automaticButton, @NonNull LinearLayout first, @NonNull LinearLayout home,
      @NonNull CircleIndicator3 indicator, @NonNull Button manualButton,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.adView = adView;
    this.automaticButton = automaticButton;
    this.first = first;
    this.home = home;
    this.indicator = indicator;
    this.manualButton = manualButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflated root is returned rather than parent. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentHomeBinding.bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.automaticButton;
      Button automaticButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The root itself, so there is no lookup or null check, and id keeps R.id.first. Unlike the
      // other bindings, this cast runs mid-way: a root that is not a LinearLayout throws
      // ClassCastException before indicator, manualButton and pager are looked up.
      LinearLayout home = (LinearLayout) rootView;

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as home.
      return new FragmentHomeBinding((LinearLayout) rootView, adView, automaticButton, first, home,
          indicator, manualButton, pager);
    }
    // For example, if pager is absent, id is R.id.pager at the break and the message ends in
    // ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
