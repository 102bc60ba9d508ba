/*
 * Binds a card layout for an adjustment entry that shows city, country and method text plus a type
 * image. bind casts the card root, then finds the four children one after another. It throws
 * naming the first one that is absent, so callers get either a fully populated holder or an
 * exception.
 */
package com.calberex.app.android.prayertimes.databinding;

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

import com.calberex.app.android.prayertimes.R;

public final class CardAdjustmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The card root is exposed both here and through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView method;

  @NonNull
  public final ImageView type;

  private CardAdjustmentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView city, @NonNull TextView country, @NonNull TextView method,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.city = city;
    this.country = country;
    this.method = method;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.card_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card. It is cast, not searched for, because findChildViewById skips the
      // root itself; a different root type throws ClassCastException.
      CardView cardView = (CardView) rootView;

      // The lookup order city, country, method, type decides which ID is reported when several are
      // absent: with country and type both missing, the message names country.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new CardAdjustmentBinding((CardView) rootView, cardView, city, country, method, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
