/*
 * Gives typed, non-null references to the two image views and two text views of the item_value
 * layout, together with its ConstraintLayout root. Both inflate methods build the tree and hand it
 * to bind, which requires every listed view to be present before it constructs the holder. A
 * missing view makes bind throw, with the first missing id named in the message.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.uimobiletoolbox.R;

public final class ItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ItemValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewSelected, @NonNull TextView textViewDetail,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSelected = imageViewSelected;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, the root is added below,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in field order and stop at the first miss. For example, if image_view_selected is
    // absent, id is left as R.id.image_view_selected and the two text views are not searched.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.image_view_selected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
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

      // The layout root has to be a ConstraintLayout, or this cast throws.
      return new ItemValueBinding((ConstraintLayout) rootView, imageViewIcon, imageViewSelected,
          textViewDetail, textViewTitle);
    }
    // Names the missing view by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
