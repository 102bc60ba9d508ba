/*
 * Holds the persisted analytics counters and flags, written by Jackson with snake_case keys.
 * Unknown keys in stored JSON are ignored, so the settings load even when the stored fields
 * differ.
 */
package com.calberex.app.android.ramadan.managers.analytics

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.LinkedHashSet

@JsonIgnoreProperties(ignoreUnknown = true)
class AnalyticsSettingsState {
  @JsonProperty("number_open_app") var numberOpenApp: Int = 0
  @JsonProperty("number_action") var numberAction: Int = 0
  @JsonProperty("follow_social_network") var followSocialNetwork: Boolean = false
  @JsonProperty("share_app") var shareApp: Boolean = false
  @JsonProperty("rate_app") var rateApp: Boolean = false
  /**
   * Records version names in insertion order and ignores duplicates.
   */
  @JsonProperty("first_launch") var firstLaunch: LinkedHashSet<String> = LinkedHashSet()
  @JsonProperty("last_dialog") var lastDialog: DialogType = DialogType.None
}
