package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the ads service is not rebuilt here): only the member
 * the app calls. Initialising does nothing; no ad is ever served.
 */
public final class MobileAds {

  private MobileAds() {}

  public static void initialize(Context context) {
  }
}
