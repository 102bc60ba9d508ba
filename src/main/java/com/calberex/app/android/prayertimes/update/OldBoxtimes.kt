/*
 * Holds one place as the old app version saved it in its JSON list. Gson fills only the @Expose
 * fields, and any field missing from the stored JSON keeps the default given here.
 */
package com.calberex.app.android.prayertimes.update

import com.google.gson.annotations.Expose

import java.util.TimeZone

class OldBoxtimes {
  @Expose var mId: Int = 0
  @Expose var mLatitude: Float = 0f
  @Expose var mLongitude: Float = 0f
  @Expose var mCountry: String = "Undefined"
  @Expose var mCity: String = ""
  /**
   * Besides the fixed method codes, UpdateHelper reads -1 and -2 here as custom angle/angle and
   * angle/time methods.
   */
  @Expose var mMethod: Int = 3
  @Expose var mAngleHeightLat: Int = 0
  @Expose var mAsrMethod: Int = 0
  @Expose var mHijri: Int = 0
  @Expose var mFajrAngle: Float = 12f
  @Expose var mIshaAngle: Float = 12f
  @Expose var mIshaTime: Float = 30f
  @Expose var mAdjustFajr: Int = 0
  @Expose var mAdjustDhuhr: Int = 0
  @Expose var mAdjustAsr: Int = 0
  @Expose var mAdjustMaghrib: Int = 0
  @Expose var mAdjustIsha: Int = 0
  /**
   * The default is the device's time zone id at the moment the object is built.
   */
  @Expose var mTimezone: String = TimeZone.getDefault().id
}
