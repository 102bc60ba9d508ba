/*
 * Binds the masjid variant of the adjustment card, which shows a name instead of a city alongside
 * country, method and type. It works like CardAdjustmentBinding: inflate delegates to bind, and
 * bind casts the card root and resolves each child or throws with the missing ID.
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

public final class CardAdjustmentMasjidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView method;

  /**
   * Holds the view with ID name; this layout has no city view.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView type;

  private CardAdjustmentMasjidBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView country, @NonNull TextView method, @NonNull TextView name,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.country = country;
    this.method = method;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdjustmentMasjidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdjustmentMasjidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view detached; a true attachToParent then adds it to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.card_adjustment_masjid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdjustmentMasjidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView and the root both come from this one cast, so they are the same object.
      CardView cardView = (CardView) rootView;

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

      // If country and method were found but name is missing, the break leaves id as R.id.name and
      // the earlier results are dropped.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new CardAdjustmentMasjidBinding((CardView) rootView, cardView, country, method, name,
          type);
    }
    // Turns the integer ID into its resource name, for example package:id/type, to give a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
