/*
 * Binds the fragment_information layout, a NestedScrollView root, to typed public fields for its
 * category headers, preference buttons, an AboutAppComponent and a nested binding for an included
 * communities section. inflate builds the tree and passes its root to bind. bind finds each child
 * by ID in a fixed order and throws, naming the first ID it cannot find. The communities section
 * is wrapped by ContentCommunitiesBinding.bind using the view found under content_communities, so
 * this binding holds that child binding as well.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.AboutAppComponent;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PreferenceButton about;

  @NonNull
  public final PreferenceButton aboutApp;

  @NonNull
  public final AboutAppComponent aboutAppBox;

  @NonNull
  public final PreferenceHeader aboutCategory;

  @NonNull
  public final PreferenceButton contact;

  /**
   * Not a view but the binding of the content_communities sub-layout; its views are reached
   * through this object.
   */
  @NonNull
  public final ContentCommunitiesBinding contentCommunities;

  @NonNull
  public final PreferenceHeader generalCategory;

  @NonNull
  public final PreferenceButton legalNotices;

  @NonNull
  public final PreferenceHeader legalNoticesCategory;

  @NonNull
  public final PreferenceButton share;

  @NonNull
  public final PreferenceHeader shareCategory;

  @NonNull
  public final PreferenceButton store;

  @NonNull
  public final PreferenceHeader subscribeCategory;

  /**
   * Private, so instances come only from bind, after each view argument has been checked for null.
   */
  private FragmentInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull PreferenceButton about, @NonNull PreferenceButton aboutApp,
      @NonNull AboutAppComponent aboutAppBox, @NonNull PreferenceHeader aboutCategory,
      @NonNull PreferenceButton contact, @NonNull ContentCommunitiesBinding contentCommunities,
      @NonNull PreferenceHeader generalCategory, @NonNull PreferenceButton legalNotices,
      @NonNull PreferenceHeader legalNoticesCategory, @NonNull PreferenceButton share,
      @NonNull PreferenceHeader shareCategory, @NonNull PreferenceButton store,
      @NonNull PreferenceHeader subscribeCategory) {
    this.rootView = rootView;
    this.about = about;
    this.aboutApp = aboutApp;
    this.aboutAppBox = aboutAppBox;
    this.aboutCategory = aboutCategory;
    this.contact = contact;
    this.contentCommunities = contentCommunities;
    this.generalCategory = generalCategory;
    this.legalNotices = legalNotices;
    this.legalNoticesCategory = legalNoticesCategory;
    this.share = share;
    this.shareCategory = shareCategory;
    this.store = store;
    this.subscribeCategory = subscribeCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups follow alphabetical ID order, from about to subscribeCategory, and id keeps the ID
    // of the view being checked, so if both share and store are missing the message names share.
    missingId: {
      id = R.id.about;
      PreferenceButton about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutApp;
      PreferenceButton aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.aboutAppBox;
      AboutAppComponent aboutAppBox = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBox == null) {
        break missingId;
      }

      id = R.id.aboutCategory;
      PreferenceHeader aboutCategory = ViewBindings.findChildViewById(rootView, id);
      if (aboutCategory == null) {
        break missingId;
      }

      id = R.id.contact;
      PreferenceButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // The layout ID is content_communities while the field is contentCommunities; this lookup
      // depends on the ID, not on the field name.
      id = R.id.content_communities;
      // Found as a plain View, because the typed wrapper comes from binding it in the next step.
      View contentCommunities = ViewBindings.findChildViewById(rootView, id);
      if (contentCommunities == null) {
        break missingId;
      }
      // Any exception from ContentCommunitiesBinding.bind is not caught here and passes straight
      // to the caller; on success, id is reassigned below before the next check.
      ContentCommunitiesBinding binding_contentCommunities = ContentCommunitiesBinding.bind(contentCommunities);

      id = R.id.generalCategory;
      PreferenceHeader generalCategory = ViewBindings.findChildViewById(rootView, id);
      if (generalCategory == null) {
        break missingId;
      }

      id = R.id.legalNotices;
      PreferenceButton legalNotices = ViewBindings.findChildViewById(rootView, id);
      if (legalNotices == null) {
        break missingId;
      }

      id = R.id.legalNoticesCategory;
      PreferenceHeader legalNoticesCategory = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticesCategory == null) {
        break missingId;
      }

      id = R.id.share;
      PreferenceButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareCategory;
      PreferenceHeader shareCategory = ViewBindings.findChildViewById(rootView, id);
      if (shareCategory == null) {
        break missingId;
      }

      id = R.id.store;
      PreferenceButton store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.subscribeCategory;
      PreferenceHeader subscribeCategory = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCategory == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all lookups, so a wrong root type raises
      // ClassCastException only once every child has been found.
      return new FragmentInformationBinding((NestedScrollView) rootView, about, aboutApp, aboutAppBox,
          aboutCategory, contact, binding_contentCommunities, generalCategory, legalNotices,
          legalNoticesCategory, share, shareCategory, store, subscribeCategory);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/share, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
