/*
 * Holds typed references to the component_about_app layout, a CardView containing a logo image and
 * three text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * requires all four children by ID and builds the binding only after the last check passes.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;

public final class ComponentAboutAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView androidVersionTextView;

  @NonNull
  public final TextView deviceVersionTextView;

  /**
   * The only non-text child. bind looks it up third, after the two version text views.
   */
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView versionTextView;

  private ComponentAboutAppBinding(@NonNull CardView rootView,
      @NonNull TextView androidVersionTextView, @NonNull TextView deviceVersionTextView,
      @NonNull ImageView logoImageView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.androidVersionTextView = androidVersionTextView;
    this.deviceVersionTextView = deviceVersionTextView;
    this.logoImageView = logoImageView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. With attachToParent true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and on a null result the break leaves that ID for the
    // error message. A card lacking versionTextView, for example, passes three lookups and is
    // reported under R.id.versionTextView.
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

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found, so a root of the wrong
      // type fails with ClassCastException rather than with the missing-view message.
      return new ComponentAboutAppBinding((CardView) rootView, androidVersionTextView,
          deviceVersionTextView, logoImageView, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
