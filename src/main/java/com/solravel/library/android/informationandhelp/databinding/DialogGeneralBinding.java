/*
 * Binds the dialog_general layout, a LinearLayout root holding two image views and a text view, to
 * typed public fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by ID and builds the binding only when all three are found; otherwise it
 * throws with the first missing ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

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

import com.solravel.library.android.informationandhelp.R;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final TextView textView;

  private DialogGeneralBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView frontImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.frontImageView = frontImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order backImageView, frontImageView, textView, and id holds the ID being
    // checked when the block is left, so a layout missing both frontImageView and textView reports
    // frontImageView.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new DialogGeneralBinding((LinearLayout) rootView, backImageView, frontImageView,
          textView);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/textView, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
