/*
 * Binds the preference_button layout, a LinearLayout root that also serves as the button, to typed
 * public fields for its title, detail text, icon and a widget frame. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as the button and finds the four other
 * children by ID, throwing with the first ID it cannot find.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;

public final class PreferenceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView under a second name; bind takes it from the root and does not look
   * it up by ID.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final AppCompatTextView detailTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Matched to R.id.widget_frame, whose name differs from the field name.
   */
  @NonNull
  public final LinearLayout widgetFrame;

  private PreferenceButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull AppCompatTextView detailTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.button = button;
    this.detailTextView = detailTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.preference_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException at once, before any missing-view check.
      LinearLayout button = (LinearLayout) rootView;

      // Checks go detailTextView, iconImageView, titleTextView, widget_frame, so with both
      // iconImageView and titleTextView missing, the message names iconImageView.
      id = R.id.detailTextView;
      AppCompatTextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new PreferenceButtonBinding((LinearLayout) rootView, button, detailTextView,
          iconImageView, titleTextView, widgetFrame);
    }
    // getResourceName turns the numeric ID into its full name, of the form
    // package:id/widget_frame, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
