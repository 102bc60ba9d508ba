/*
 * Gives typed access to the views of the content_qibla_compass layout, whose root must be a
 * LinearLayout holding six children with the ids matched here. Either inflate path builds the view
 * tree from the layout resource and hands its root to bind, which finds each child by id and
 * returns a holder whose public final fields reference them. bind can also be called directly on a
 * tree inflated elsewhere. A missing child stops binding with a NullPointerException naming that
 * id's resource.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ContentQiblaCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelAngle;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final ImageView needleQibla;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ContentQiblaCompassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull TextView label, @NonNull TextView labelAngle,
      @NonNull TextView labelDescription, @NonNull ImageView needle,
      @NonNull ImageView needleQibla) {
    this.rootView = rootView;
    this.background = background;
    this.label = label;
    this.labelAngle = labelAngle;
    this.labelDescription = labelDescription;
    this.needle = needle;
    this.needleQibla = needleQibla;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than the View the
   * ViewBinding contract asks for, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQiblaCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout_ attributes against a
    // container, so the result has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQiblaCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root itself. With true it would
    // return parent, and the LinearLayout cast in bind would fail. Passing parent still lets the
    // inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.content_qibla_compass, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQiblaCompassBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelAngle;
      TextView labelAngle = ViewBindings.findChildViewById(rootView, id);
      if (labelAngle == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.needleQibla;
      ImageView needleQibla = ViewBindings.findChildViewById(rootView, id);
      if (needleQibla == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ContentQiblaCompassBinding((LinearLayout) rootView, background, label, labelAngle,
          labelDescription, needle, needleQibla);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.needle when needle is the
    // first absent child, even if needleQibla is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
