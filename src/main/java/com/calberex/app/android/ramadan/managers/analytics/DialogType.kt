/*
 * Lists the promo dialogs AnalyticsManager may offer; None means no dialog.
 */
package com.calberex.app.android.ramadan.managers.analytics

enum class DialogType {
  None,
  SocialNetwork,
  ShareApp,
  RateApp
}
