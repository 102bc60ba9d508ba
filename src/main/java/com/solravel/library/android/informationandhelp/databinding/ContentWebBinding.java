/*
 * Wraps a layout whose root view is itself a WebView and exposes it through both getRoot and the
 * public webview field. inflate builds the view from the content_web layout and passes it to bind,
 * which only checks and casts the root.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solravel.library.android.informationandhelp.R;

public final class ContentWebBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.webkit.WebView rootView;

  /**
   * Same object as rootView, because the layout has no child to look up.
   */
  @androidx.annotation.NonNull
  public final android.webkit.WebView webview;

  private ContentWebBinding(@androidx.annotation.NonNull android.webkit.WebView rootView,
      @androidx.annotation.NonNull android.webkit.WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @androidx.annotation.NonNull
  public android.webkit.WebView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching is done by hand below, and attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ContentWebBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView fails this cast with ClassCastException.
    android.webkit.WebView webview = (android.webkit.WebView) rootView;

    return new ContentWebBinding((android.webkit.WebView) rootView, webview);
  }
}
