/*
 * Maps the activity_about layout, rooted in a CoordinatorLayout, to typed fields for a toolbar, a
 * logo image and four text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks the six children in a fixed order and builds the binding only when all are
 * present. Callers can also call bind directly on a root they inflated themselves, as long as it
 * is a CoordinatorLayout.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView androidVersionTextView;

  @NonNull
  public final TextView deviceVersionTextView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Declared with the appcompat Toolbar type, so the view found under R.id.toolbar must be that
   * class or a subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView androidVersionTextView, @NonNull TextView deviceVersionTextView,
      @NonNull TextView languageTextView, @NonNull ImageView logoImageView,
      @NonNull Toolbar toolbar, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.androidVersionTextView = androidVersionTextView;
    this.deviceVersionTextView = deviceVersionTextView;
    this.languageTextView = languageTextView;
    this.logoImageView = logoImageView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it. The
    // separate addView then attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findChildViewById call, so a break leaves it on the first absent view.
    // With six lookups in order, a missing languageTextView is reported even if the logo, toolbar
    // or version views are also absent.
    missingId: {
      id = R.id.androidVersionTextView;
      TextView androidVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionTextView == null) {
        break missingId;
      }

      id = R.id.deviceVersionTextView;
      TextView deviceVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersionTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      return new ActivityAboutBinding((CoordinatorLayout) rootView, androidVersionTextView,
          deviceVersionTextView, languageTextView, logoImageView, toolbar, versionTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message, and the failure is signalled as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
