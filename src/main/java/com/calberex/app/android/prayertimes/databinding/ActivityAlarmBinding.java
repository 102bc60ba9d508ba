/*
 * Holds typed references to the views of the activity_alarm layout: a ConstraintLayout root with
 * three image views, five text views, a nested ConstraintLayout and a stop button. Callers either
 * inflate the layout, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks up all ten views by id in a fixed order. It builds the binding only when every
 * one is found; otherwise it throws, naming the first absent id.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * The top-level view itself. It is returned by getRoot and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmImageView;

  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView clockTextView;

  /**
   * Found by id beneath the root, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView timeTextView;

  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmImageView, @NonNull ImageView cityImageView,
      @NonNull TextView cityTextView, @NonNull TextView clockTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView countryImageView,
      @NonNull TextView countryTextView, @NonNull TextView nameTextView, @NonNull Button stopButton,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.alarmImageView = alarmImageView;
    this.cityImageView = cityImageView;
    this.cityTextView = cityTextView;
    this.clockTextView = clockTextView;
    this.constraintLayout = constraintLayout;
    this.countryImageView = countryImageView;
    this.countryTextView = countryTextView;
    this.nameTextView = nameTextView;
    this.stopButton = stopButton;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are built for it. Attaching is done
    // solely by the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. Every break follows an assignment to id, so id is definitely assigned after the
    // block and needs no initial value.
    missingId: {
      id = R.id.alarmImageView;
      // A null here means no view under the root carries this id.
      ImageView alarmImageView = ViewBindings.findChildViewById(rootView, id);
      if (alarmImageView == null) {
        break missingId;
      }

      id = R.id.cityImageView;
      ImageView cityImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.clockTextView;
      TextView clockTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, only after all ten lookups have succeeded.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, alarmImageView, cityImageView,
          cityTextView, clockTextView, constraintLayout, countryImageView, countryTextView,
          nameTextView, stopButton, timeTextView);
    }
    // Example: if stopButton is absent, the first eight lookups pass, id equals R.id.stopButton,
    // and the message ends with that id's full resource name from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
