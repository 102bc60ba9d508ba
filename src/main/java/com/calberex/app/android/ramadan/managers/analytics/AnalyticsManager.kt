/*
 * Keeps app-usage counters and promo-dialog flags, stored as Jackson JSON under
 * "analytics_settings", and forwards events and screen names to Firebase Analytics. The
 * constructor loads the settings and builds a stack of dialogs ordered by which one was shown
 * last, leaving out those already done. Each mutator changes the settings and then calls
 * saveSettings, which persists them and emits on events. isOpenDialog hands out at most one dialog
 * per instance.
 */
package com.calberex.app.android.ramadan.managers.analytics

import android.app.Activity
import android.content.Context

import androidx.preference.PreferenceManager

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.solravel.library.android.analytics.events.Builder

import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.Stack

class AnalyticsManager(context: Context, analyticsSettings: AnalyticsSettingsState) {
  private val _preferences = PreferenceManager.getDefaultSharedPreferences(context)

  /**
   * Emits 0 after each successful save, except the silent save inside isOpenDialog.
   */
  var events: PublishSubject<Int> = PublishSubject.create<Int>()

  private var _analyticsSettings: AnalyticsSettingsState
  private var _versionName: String
  private var _dialogs: Stack<DialogType>

  init {
    val mapper = ObjectMapper()
    val settings = _preferences.getString("analytics_settings", "")
    // An empty or malformed stored string makes Jackson throw an IOException subtype, so the
    // constructor argument is used instead.
    _analyticsSettings = try {
      mapper.readValue(settings, AnalyticsSettingsState::class.java)
    } catch (e: IOException) {
      e.printStackTrace()
      analyticsSettings
    }

    _versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    _dialogs = Stack()
    // The top of the stack pops first, so the dialog shown last goes to the bottom. For example,
    // with lastDialog None, RateApp is offered first, then SocialNetwork, then ShareApp.
    if (_analyticsSettings.lastDialog == DialogType.None || _analyticsSettings.lastDialog == DialogType.ShareApp) {
      _dialogs.push(DialogType.ShareApp)
      _dialogs.push(DialogType.SocialNetwork)
      _dialogs.push(DialogType.RateApp)
    } else if (_analyticsSettings.lastDialog == DialogType.RateApp) {
      _dialogs.push(DialogType.RateApp)
      _dialogs.push(DialogType.ShareApp)
      _dialogs.push(DialogType.SocialNetwork)
    } else if (_analyticsSettings.lastDialog == DialogType.SocialNetwork) {
      _dialogs.push(DialogType.SocialNetwork)
      _dialogs.push(DialogType.RateApp)
      _dialogs.push(DialogType.ShareApp)
    }

    if (_analyticsSettings.shareApp) {
      _dialogs.remove(DialogType.ShareApp)
    }
    if (_analyticsSettings.followSocialNetwork) {
      _dialogs.remove(DialogType.SocialNetwork)
    }
    // Rating is never offered while the app has been opened at most once, or once the user has
    // rated.
    if (_analyticsSettings.numberOpenApp <= 1 || _analyticsSettings.rateApp) {
      _dialogs.remove(DialogType.RateApp)
    }
  }

  /**
   * True once firstLaunchWithCurrentVersion has recorded the current version name.
   */
  val isFirstLaunchWithCurrentVersion: Boolean
    get() = _analyticsSettings.firstLaunch.contains(_versionName)

  val isFirstLaunchApp: Boolean
    get() = _analyticsSettings.numberOpenApp == 0

  val numberOpenApp: Int
    get() = _analyticsSettings.numberOpenApp

  val numberAction: Int
    get() = _analyticsSettings.numberAction

  val followSocialNetwork: Boolean
    get() = _analyticsSettings.followSocialNetwork

  val shareApp: Boolean
    get() = _analyticsSettings.shareApp

  val rateApp: Boolean
    get() = _analyticsSettings.rateApp

  fun saveSettings(isEvent: Boolean = true) {
    val mapper = ObjectMapper()
    try {
      val jsonString = mapper.writeValueAsString(_analyticsSettings)
      _preferences.edit().putString("analytics_settings", jsonString).apply()
      if (isEvent) {
        events.onNext(0)
      }
    } catch (e: JsonProcessingException) {
      e.printStackTrace()
    }
  }

  fun firstLaunchWithCurrentVersion() {
    _analyticsSettings.firstLaunch.add(_versionName)
    saveSettings()
  }

  fun incNumberOpenApp() {
    _analyticsSettings.numberOpenApp++
    saveSettings()
  }

  fun incNumberAction() {
    _analyticsSettings.numberAction++
    saveSettings()
  }

  fun isOpenDialog(): DialogType {
    // A dialog is offered only when the open count is a multiple of 3, such as 0, 3 or 6, and the
    // stack is not empty.
    if (_analyticsSettings.numberOpenApp % 3 == 0 && _dialogs.size > 0) {
      val dialogType = _dialogs.pop()
      // Storing the popped type rotates the order the next instance builds.
      _analyticsSettings.lastDialog = dialogType
      _analyticsSettings.numberAction++
      saveSettings(false)
      // Emptying the stack means later calls on this instance always return None.
      _dialogs.removeAllElements()
      return dialogType
    }

    return DialogType.None
  }

  fun validFollowSocialNetwork() {
    _analyticsSettings.followSocialNetwork = true
    _analyticsSettings.numberAction++
    saveSettings()
  }

  fun validShareApp() {
    _analyticsSettings.shareApp = true
    _analyticsSettings.numberAction++
    saveSettings()
  }

  fun validRateApp() {
    _analyticsSettings.rateApp = true
    _analyticsSettings.numberAction++
    saveSettings()
  }

  fun send(builder: Builder) {
    // Logs the builder's name and parameters through the application-wide context.
    FirebaseAnalytics.getInstance(PrayertimesApplication.context).apply {
      this.logEvent(builder.name, builder.parameters)
    }
  }

  fun trackScreen(screenName: String, screenClass: Activity) {
    FirebaseAnalytics.getInstance(PrayertimesApplication.context).apply {
      // The null argument leaves the screen class override unset.
      this.setCurrentScreen(screenClass, screenName, null)
    }
  }
}
