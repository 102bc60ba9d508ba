package com.google.android.ump;

/**
 * Stand-in for the UMP consent request parameters: the app builds them without options.
 */
public final class ConsentRequestParameters {

  private ConsentRequestParameters() {}

  public static final class Builder {

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
