/*
 * Binds the fragment_help layout, a LinearLayout root holding one PreferenceHeader and four
 * PreferenceButton views, to typed public fields. inflate builds the tree and passes its root to
 * bind. bind finds each child by ID and builds the binding only when all five exist; otherwise it
 * throws, naming the first absent ID. The fields then give callers direct access to the help
 * entries without repeated lookups.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceButton askAQuestionButton;

  @NonNull
  public final PreferenceButton communityButton;

  @NonNull
  public final PreferenceButton faqButton;

  /**
   * The only header field; unlike the other four it is a PreferenceHeader, and bind looks it up
   * fourth, between faqButton and tutorialButton.
   */
  @NonNull
  public final PreferenceHeader helpCategoryHeader;

  @NonNull
  public final PreferenceButton tutorialButton;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceButton askAQuestionButton, @NonNull PreferenceButton communityButton,
      @NonNull PreferenceButton faqButton, @NonNull PreferenceHeader helpCategoryHeader,
      @NonNull PreferenceButton tutorialButton) {
    this.rootView = rootView;
    this.askAQuestionButton = askAQuestionButton;
    this.communityButton = communityButton;
    this.faqButton = faqButton;
    this.helpCategoryHeader = helpCategoryHeader;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the next step,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in alphabetical ID order, from askAQuestionButton to tutorialButton, and id keeps
    // the ID being checked, so a layout missing both faqButton and tutorialButton reports
    // faqButton.
    missingId: {
      id = R.id.askAQuestionButton;
      PreferenceButton askAQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askAQuestionButton == null) {
        break missingId;
      }

      id = R.id.communityButton;
      PreferenceButton communityButton = ViewBindings.findChildViewById(rootView, id);
      if (communityButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      PreferenceButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.helpCategoryHeader;
      PreferenceHeader helpCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpCategoryHeader == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      PreferenceButton tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new FragmentHelpBinding((LinearLayout) rootView, askAQuestionButton, communityButton,
          faqButton, helpCategoryHeader, tutorialButton);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/faqButton,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
