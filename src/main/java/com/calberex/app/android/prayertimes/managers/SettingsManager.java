/*
 * Reads and writes user settings in the default SharedPreferences: a 24-hour time-format flag and
 * two sound names. Each setter commits synchronously. The sound getters fall back to
 * "DEFAULT_SOUND". mPreferences is taken from the application context when the lazily created
 * instance is built.
 */
package com.calberex.app.android.prayertimes.managers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calberex.app.android.prayertimes.PrayertimesApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class SettingsManager {
  private static SettingsManager INSTANCE = null;

  private SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());

  private SettingsManager() {
  }

  public static SettingsManager getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new SettingsManager();
    }
    return INSTANCE;
  }

  public void setTimeFormat(boolean select) {
    mPreferences.edit().putBoolean("timeformat", select).commit();
  }

  /**
   * On first read, stores the locale-derived default, so later reads keep that value even if the
   * locale changes.
   */
  public boolean isTimeFormat() {
    if (!mPreferences.contains("timeformat"))
      setTimeFormat(isTimeFormatLocal());

    return mPreferences.getBoolean("timeformat", isTimeFormatLocal());
  }

  /**
   * Returns true when the locale's short time pattern uses "H" (0–23 hour). For example, "HH:mm"
   * gives true and "h:mm a" gives false.
   */
  private boolean isTimeFormatLocal() {
    boolean ret = false;
    SimpleDateFormat time = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(DateFormat.SHORT);
    if (time.toLocalizedPattern().contains("H"))
      ret = true;

    return ret;
  }

  public void setNotificationTone(String sound) {
    mPreferences.edit().putString("prayer_tone", sound).commit();
  }

  public String getNotificationTone() {
    return mPreferences.getString("prayer_tone", "DEFAULT_SOUND");
  }

  /**
   * Stored under the key "alarm_fajr".
   */
  public void setAlarmTone(String sound) {
    mPreferences.edit().putString("alarm_fajr", sound).commit();
  }

  public String getAlarmTone() {
    return mPreferences.getString("alarm_fajr", "DEFAULT_SOUND");
  }
}
