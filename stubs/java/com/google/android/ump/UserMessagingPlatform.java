package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform (consent SDK), which is not rebuilt here: only the
 * members the app calls. Consent is never required, so no form is shown and the app goes on.
 */
public final class UserMessagingPlatform {

  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  /**
   * No form is required: the listener is told at once that the (absent) form was dismissed
   * without error.
   */
  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    onConsentFormDismissedListener.onConsentFormDismissed(null);
  }
}
