/*
 * Gives typed, non-null references to the icon, switch and two text views of the
 * item_preference_switch layout, plus its ConstraintLayout root. The inflate methods build the
 * tree and pass it to bind, which looks each required view up by id and constructs the holder only
 * if every lookup succeeds. A missing view makes bind throw with the name of the first id not
 * found.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.uimobiletoolbox.R;

public final class ItemPreferenceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemPreferenceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull Switch switchView, @NonNull TextView textViewDetail,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.switchView = switchView;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout params, and attachToParent
    // true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break id names the first view that was
    // missing.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The result is assigned to an android.widget.Switch, so a view of another type with this id
      // throws ClassCastException here rather than breaking out of the block.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text_view_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only once all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemPreferenceSwitchBinding((ConstraintLayout) rootView, imageViewIcon, switchView,
          textViewDetail, textViewTitle);
    }
    // Maps the id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
