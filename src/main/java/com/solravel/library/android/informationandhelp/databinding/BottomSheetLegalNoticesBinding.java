/*
 * Typed view holder for the bottom_sheet_legal_notices layout: a LinearLayoutCompat root carrying
 * one PreferenceHeader and seven PreferenceButton children. Both inflate overloads inflate the
 * layout and defer to bind, which can also take a root inflated elsewhere. bind casts the root,
 * then looks up the eight children in declaration order. It constructs the binding only when every
 * one is found, and otherwise throws naming the first missing ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class BottomSheetLegalNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not a child: bind assigns the cast root here, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheetLayout;

  @NonNull
  public final PreferenceButton cookies;

  @NonNull
  public final PreferenceButton copyright;

  @NonNull
  public final PreferenceButton disclaimer;

  @NonNull
  public final PreferenceButton information;

  @NonNull
  public final PreferenceButton legalFaq;

  /**
   * The only child typed as PreferenceHeader; the rest are PreferenceButton. A view of the wrong
   * class under any of these IDs fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final PreferenceHeader legalNoticesCategory;

  @NonNull
  public final PreferenceButton privacy;

  @NonNull
  public final PreferenceButton terms;

  private BottomSheetLegalNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheetLayout, @NonNull PreferenceButton cookies,
      @NonNull PreferenceButton copyright, @NonNull PreferenceButton disclaimer,
      @NonNull PreferenceButton information, @NonNull PreferenceButton legalFaq,
      @NonNull PreferenceHeader legalNoticesCategory, @NonNull PreferenceButton privacy,
      @NonNull PreferenceButton terms) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cookies = cookies;
    this.copyright = copyright;
    this.disclaimer = disclaimer;
    this.information = information;
    this.legalFaq = legalFaq;
    this.legalNoticesCategory = legalNoticesCategory;
    this.privacy = privacy;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLegalNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root its layout parameters. addView
    // below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_legal_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLegalNoticesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // is checked.
      LinearLayoutCompat bottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.cookies;
      PreferenceButton cookies = ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.copyright;
      PreferenceButton copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      PreferenceButton disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.information;
      PreferenceButton information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.legalFaq;
      PreferenceButton legalFaq = ViewBindings.findChildViewById(rootView, id);
      if (legalFaq == null) {
        break missingId;
      }

      // The header is checked between legalFaq and privacy, and this order decides which ID is
      // reported when more than one is absent: with both the header and terms missing, the header
      // is reported.
      id = R.id.legalNoticesCategory;
      PreferenceHeader legalNoticesCategory = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticesCategory == null) {
        break missingId;
      }

      id = R.id.privacy;
      PreferenceButton privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      PreferenceButton terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new BottomSheetLegalNoticesBinding((LinearLayoutCompat) rootView, bottomSheetLayout,
          cookies, copyright, disclaimer, information, legalFaq, legalNoticesCategory, privacy,
          terms);
    }
    // Only reached by a break, with id on the failed lookup; its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
