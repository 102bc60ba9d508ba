package com.google.android.ump;

/**
 * Stand-in for the UMP error: the code and message the app logs.
 */
public final class FormError {

  private final int errorCode;
  private final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
