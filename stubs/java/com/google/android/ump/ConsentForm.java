package com.google.android.ump;

import androidx.annotation.Nullable;

/**
 * Stand-in for the UMP consent form: the app only uses its dismissal listener.
 */
public final class ConsentForm {

  private ConsentForm() {}

  public interface OnConsentFormDismissedListener {
    /** The error is null when the form was dismissed (or not needed) without error. */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
