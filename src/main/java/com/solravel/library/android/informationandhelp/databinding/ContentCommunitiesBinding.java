/*
 * Binds the content_communities layout, a FlexboxLayout root holding nine AppCompatImageButton
 * children, each kept in a field named after its ID. Both inflate overloads inflate the layout and
 * call bind, which searches for the nine buttons by ID in a fixed order. The binding is
 * constructed only after all nine are found. The first lookup that returns null ends the search
 * and produces an exception naming that ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.solravel.library.android.informationandhelp.R;

public final class ContentCommunitiesBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Every button field shares one type, so the view under each of these IDs must be an
   * AppCompatImageButton or a subclass of it for bind to assign it.
   */
  @NonNull
  public final AppCompatImageButton facebook;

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

  private ContentCommunitiesBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageButton facebook, @NonNull AppCompatImageButton instagram,
      @NonNull AppCompatImageButton pinterest, @NonNull AppCompatImageButton snapchat,
      @NonNull AppCompatImageButton tiktok, @NonNull AppCompatImageButton twitch,
      @NonNull AppCompatImageButton twitter, @NonNull AppCompatImageButton vk,
      @NonNull AppCompatImageButton youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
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
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only lends layout parameters. Attaching happens
    // separately below and requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.content_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommunitiesBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked in field order, and the break stops later lookups from overwriting id.
    // If the sixth and ninth buttons are both missing, only the sixth button's ID is reported.
    missingId: {
      id = R.id.facebook;
      AppCompatImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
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

      // rootView is cast to FlexboxLayout only after all nine lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new ContentCommunitiesBinding((FlexboxLayout) rootView, facebook, instagram, pinterest,
          snapchat, tiktok, twitch, twitter, vk, youtube);
    }
    // Reached only via a break. getResourceName turns the stored numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
