/*
 * Wraps the fragment_request_services layout: a LinearLayout root with a Lottie animation view and
 * title and detail TextViews. inflate builds the tree and hands it to bind. bind checks the three
 * ids in the order animationView, detailTextView, titleTextView and reports the first missing one
 * by name.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calberex.app.android.prayertimes.R;

public final class FragmentRequestServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView. If the element with this id is of another class, the assignment
   * in bind raises ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRequestServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView detailTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.detailTextView = detailTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from one and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind. Attaching is done manually
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentRequestServicesBinding.bind(root);
  }

  @NonNull
  public static FragmentRequestServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that step's id. For example, a missing
    // detailTextView stops here before titleTextView is looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new FragmentRequestServicesBinding((LinearLayout) rootView, animationView,
          detailTextView, titleTextView);
    }
    // Builds the message from the resource name, for example one ending in ":id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
