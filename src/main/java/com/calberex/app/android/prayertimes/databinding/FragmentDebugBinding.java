/*
 * Binds the fragment_debug layout, a LinearLayout root holding three Buttons and four TextViews,
 * to a holder with one public final field per child. inflate creates the view tree from the
 * resource and calls bind, which also serves trees inflated elsewhere. bind looks each child up by
 * id, in the order the fields are declared, and throws NullPointerException naming the first one
 * not found.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alarmButton;

  @NonNull
  public final TextView alarmView;

  @NonNull
  public final Button channelButton;

  @NonNull
  public final TextView channelView;

  @NonNull
  public final Button fajrButton;

  @NonNull
  public final TextView fajrTextView;

  @NonNull
  public final TextView logsTextView;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentDebugBinding(@NonNull LinearLayout rootView, @NonNull Button alarmButton,
      @NonNull TextView alarmView, @NonNull Button channelButton, @NonNull TextView channelView,
      @NonNull Button fajrButton, @NonNull TextView fajrTextView, @NonNull TextView logsTextView) {
    this.rootView = rootView;
    this.alarmButton = alarmButton;
    this.alarmView = alarmView;
    this.channelButton = channelButton;
    this.channelView = channelView;
    this.fajrButton = fajrButton;
    this.fajrTextView = fajrTextView;
    this.logsTextView = logsTextView;
  }

  /**
   * Returns the LinearLayout given to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved, so it has no layout
    // parameters until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root itself. Returning parent would
    // break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // If alarmButton and logsTextView are both absent, alarmButton is reported, because the lookup
    // order ends the search at the first gap.
    missingId: {
      id = R.id.alarmButton;
      Button alarmButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.alarmView;
      TextView alarmView = ViewBindings.findChildViewById(rootView, id);
      if (alarmView == null) {
        break missingId;
      }

      id = R.id.channelButton;
      Button channelButton = ViewBindings.findChildViewById(rootView, id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.channelView;
      TextView channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.fajrButton;
      Button fajrButton = ViewBindings.findChildViewById(rootView, id);
      if (fajrButton == null) {
        break missingId;
      }

      id = R.id.fajrTextView;
      TextView fajrTextView = ViewBindings.findChildViewById(rootView, id);
      if (fajrTextView == null) {
        break missingId;
      }

      id = R.id.logsTextView;
      TextView logsTextView = ViewBindings.findChildViewById(rootView, id);
      if (logsTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDebugBinding((LinearLayout) rootView, alarmButton, alarmView, channelButton,
          channelView, fajrButton, fajrTextView, logsTextView);
    }
    // id is the last id tried, the one that failed. getResourceName gives its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
