/*
 * Binds the dialog_social_network layout, a ConstraintLayout root with a description text, an
 * image and nine image buttons, to typed public fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind must find all eleven children by ID before it builds
 * the binding; a single absent child makes it throw instead. All fields are final, so a binding
 * keeps the same view objects for its whole life.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;

public final class DialogSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The nine AppCompatImageButton fields, from facebook to youtube, are each matched in bind to
   * the layout ID of the same name.
   */
  @NonNull
  public final AppCompatImageButton facebook;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageButton instagram;

  @NonNull
  public final AppCompatImageButton pinterest;

  @NonNull
  public final AppCompatImageButton snapchat;

  @NonNull
  public final AppCompatImageButton tiktok;

  @NonNull
  public final AppCompatImageButton twitch;

  @NonNull
  public final AppCompatImageButton twitter;

  @NonNull
  public final AppCompatImageButton vk;

  @NonNull
  public final AppCompatImageButton youtube;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DialogSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageButton facebook,
      @NonNull ImageView imageView, @NonNull AppCompatImageButton instagram,
      @NonNull AppCompatImageButton pinterest, @NonNull AppCompatImageButton snapchat,
      @NonNull AppCompatImageButton tiktok, @NonNull AppCompatImageButton twitch,
      @NonNull AppCompatImageButton twitter, @NonNull AppCompatImageButton vk,
      @NonNull AppCompatImageButton youtube) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.facebook = facebook;
    this.imageView = imageView;
    this.instagram = instagram;
    this.pinterest = pinterest;
    this.snapchat = snapchat;
    this.tiktok = tiktok;
    this.twitch = twitch;
    this.twitter = twitter;
    this.vk = vk;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in alphabetical order of ID name, from descriptionTextView to youtube. The first
    // null lookup breaks out with id still set to that view's ID, so a layout missing both twitch
    // and vk reports twitch.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.facebook;
      AppCompatImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instagram;
      AppCompatImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.pinterest;
      AppCompatImageButton pinterest = ViewBindings.findChildViewById(rootView, id);
      if (pinterest == null) {
        break missingId;
      }

      id = R.id.snapchat;
      AppCompatImageButton snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.tiktok;
      AppCompatImageButton tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.twitch;
      AppCompatImageButton twitch = ViewBindings.findChildViewById(rootView, id);
      if (twitch == null) {
        break missingId;
      }

      id = R.id.twitter;
      AppCompatImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.vk;
      AppCompatImageButton vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.youtube;
      AppCompatImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new DialogSocialNetworkBinding((ConstraintLayout) rootView, descriptionTextView,
          facebook, imageView, instagram, pinterest, snapchat, tiktok, twitch, twitter, vk,
          youtube);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/twitch, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
