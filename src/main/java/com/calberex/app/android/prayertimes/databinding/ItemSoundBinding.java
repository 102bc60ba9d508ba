/*
 * Binds the item_sound layout, a CardView root holding a radio button, a title TextView and a type
 * ImageView, to typed fields. inflate builds the view tree and hands it to bind. bind looks up the
 * three children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException whose message carries that ID's resource name. The cardView field and the
 * root are the same object.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView typeImageView;

  private ItemSoundBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioButton, @NonNull TextView titleTextView,
      @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and done by hand below only when asked, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast up front rather than looked up by ID, because findChildViewById searches
      // below the root; a root that is not a CardView therefore fails with ClassCastException
      // before any child lookup.
      CardView cardView = (CardView) rootView;
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      return new ItemSoundBinding((CardView) rootView, cardView, radioButton, titleTextView,
          typeImageView);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
