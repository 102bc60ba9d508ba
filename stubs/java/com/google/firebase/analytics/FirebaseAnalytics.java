package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics (the analytics service is not rebuilt here): only the members the
 * app calls. It records nothing.
 */
public final class FirebaseAnalytics {

  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private FirebaseAnalytics() {}

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void logEvent(String name, Bundle params) {
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
  }
}
