package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' AdRequest: only the members the app calls. The request carries
 * nothing, since no ad is ever loaded.
 */
public final class AdRequest {

  private AdRequest() {}

  public static final class Builder {

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
