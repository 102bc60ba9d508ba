package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the type of the failure callbacks' argument. The
 * stand-ins never report a failure, so none is made.
 */
public final class LoadAdError {

  private LoadAdError() {}
}
