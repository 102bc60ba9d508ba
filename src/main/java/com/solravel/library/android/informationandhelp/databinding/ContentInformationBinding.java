/*
 * Wraps the content_information layout, whose root is a BottomSheetLayout, without looking up any
 * children. The inflate overloads inflate it and call bind, which only checks and casts the root.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.solravel.library.android.informationandhelp.R;

public final class ContentInformationBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root in both fields.
   */
  @NonNull
  public final BottomSheetLayout bottomsheet;

  private ContentInformationBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomsheet) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformationBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup to fail first. A null root throws
    // NullPointerException with the message rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException, and there is no ID to
    // report.
    BottomSheetLayout bottomsheet = (BottomSheetLayout) rootView;

    return new ContentInformationBinding((BottomSheetLayout) rootView, bottomsheet);
  }
}
