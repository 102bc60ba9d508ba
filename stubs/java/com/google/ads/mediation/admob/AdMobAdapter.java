package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMob mediation adapter: the app only names its class as the key
 * of the network extras of an ad request.
 */
public final class AdMobAdapter {

  private AdMobAdapter() {}
}
