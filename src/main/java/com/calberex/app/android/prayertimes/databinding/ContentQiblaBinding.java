/*
 * Binds a layout made only of a view pager, exposing it as both the root and the viewpager field.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberex.app.android.prayertimes.R;

public final class ContentQiblaBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewpager;

  private ContentQiblaBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the pager afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQiblaBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so only a null argument causes a NullPointerException,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an androidx ViewPager itself; any other type throws ClassCastException.
    ViewPager viewpager = (ViewPager) rootView;

    return new ContentQiblaBinding((ViewPager) rootView, viewpager);
  }
}
