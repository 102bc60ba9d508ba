package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (the ads service is not rebuilt here): only the
 * members the app calls. load never delivers an ad, so the app's menu button keeps toggling the
 * drawer.
 */
public abstract class InterstitialAd {

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback loadCallback) {
  }

  public void show(Activity activity) {
  }
}
