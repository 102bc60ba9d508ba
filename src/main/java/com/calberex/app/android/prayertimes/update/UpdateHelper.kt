/*
 * Reads the old JSON list of places stored under "allBox" in the default shared preferences and
 * turns each place into a BoxtimesState. It adds every new place to the manager, makes the one
 * whose old id matches "defaultBox" the default, and then deletes both keys. The move only runs
 * when the list is non-empty and "defaultBox" is set. Any Throwable is swallowed and the result is
 * false.
 */
package com.calberex.app.android.prayertimes.update

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.CreatorState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType

import java.util.UUID

class UpdateHelper {
  // Moves the boxtimes saved by the old app version into the manager, then removes the old preferences
  fun updateBoxtimesOldVersion(context: Context, boxtimesManager: BoxtimesManager): Boolean {
    try {
      // Fields without @Expose are skipped, so only the annotated OldBoxtimes properties are
      // mapped.
      val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
      // The TypeToken keeps the generic element type, so Gson builds OldBoxtimes objects rather
      // than plain maps.
      val listBoxetimes = object : TypeToken<List<OldBoxtimes>>() {}.type
      val preferences = PreferenceManager.getDefaultSharedPreferences(context)
      // A missing key gives "", which Gson turns into null, meaning there is nothing to move.
      // Malformed JSON throws and is caught below.
      val oldBoxtimes = gson.fromJson(preferences.getString("allBox", ""), listBoxetimes) as List<OldBoxtimes>?

      if (oldBoxtimes != null && oldBoxtimes.size > 0 && preferences.getInt("defaultBox", -1) != -1) {
        // Stays null unless some old id equals the stored "defaultBox"; with duplicate ids, the
        // last match wins.
        var defaultBoxtimes: BoxtimesState? = null
        for (oldBox in oldBoxtimes) {
          val newBox = createNewBoxtimes(oldBox)
          boxtimesManager.addBoxtimes(newBox)

          if (preferences.getInt("defaultBox", -1) == oldBox.mId) {
            defaultBoxtimes = newBox
          }
        }

        if (defaultBoxtimes != null) {
          boxtimesManager.setDefaultBoxtimes(defaultBoxtimes)
        } else {
          // If no id matched, the first box the manager reports becomes the default.
          boxtimesManager.setDefaultBoxtimes(boxtimesManager.getAllBoxtimes().first())
        }
        // The old keys are removed only after every box has been added and the default has been
        // set.
        clearOldVersion(preferences)
        // True once the old places were moved, so that home warns about the update.
        return true
      }
    } catch (e: Throwable) {
      // do nothing
    }
    // This is reached when there is no old data, when "defaultBox" is -1 or missing, or when an
    // exception was caught.
    return false
  }

  private fun createNewBoxtimes(oldBoxtimes: OldBoxtimes): BoxtimesState {
    // Every migrated place gets an Admin creator with an empty second value.
    val creator = CreatorState(CreatorType.Admin, "")

    // Code -1 becomes an angle/angle method built from the stored Fajr and Isha angles, and -2 an
    // angle/time method built from the Fajr angle and the Isha minutes.
    val method: MethodState = if (oldBoxtimes.mMethod == -1) {
      MethodState.createAngleAngle(oldBoxtimes.mFajrAngle.toDouble(), oldBoxtimes.mIshaAngle.toDouble())
    } else if (oldBoxtimes.mMethod == -2) {
      // The Isha minutes are truncated to an Int, so 30.7 becomes 30.
      MethodState.createAngleTime(oldBoxtimes.mFajrAngle.toDouble(), oldBoxtimes.mIshaTime.toInt())
    } else {
      // Any other code goes through MethodType.forValue; an unknown code falls back to Mwl.
      MethodState.create(MethodType.forValue(oldBoxtimes.mMethod) ?: MethodType.Mwl)
    }

    // Unknown stored codes fall back to None here and to Standard for Asr on the next line.
    val high = AngleBasedMethodType.forValue(oldBoxtimes.mAngleHeightLat) ?: AngleBasedMethodType.None
    val asrMethod = AsrMethodType.forValue(oldBoxtimes.mAsrMethod) ?: AsrMethodType.Standard

    // The five old per-prayer adjustments fill the fourth to eighth arguments; all the other
    // arguments are 0.
    val manual = ManualState(
        0,
        0,
        0,
        oldBoxtimes.mAdjustFajr,
        oldBoxtimes.mAdjustDhuhr,
        oldBoxtimes.mAdjustAsr,
        oldBoxtimes.mAdjustMaghrib,
        oldBoxtimes.mAdjustIsha,
        0,
        0
    )

    val adjustment = AdjustmentState(
        "",
        "",
        "",
        "",
        creator,
        method,
        high,
        asrMethod,
        MidnightMethodType.Standard,
        oldBoxtimes.mHijri,
        manual
    )

    // A fresh random UUID is used for each place, so the old mId does not carry over. Latitude and
    // longitude are widened to Double.
    return BoxtimesState(
        UUID.randomUUID().toString(),
        2,
        oldBoxtimes.mLatitude.toDouble(),
        oldBoxtimes.mLongitude.toDouble(),
        oldBoxtimes.mCity,
        oldBoxtimes.mCountry,
        oldBoxtimes.mTimezone,
        adjustment
    )
  }

  private fun clearOldVersion(preferences: SharedPreferences) {
    // apply() commits the removal asynchronously.
    preferences.edit().remove("allBox").remove("defaultBox").apply()
  }
}
