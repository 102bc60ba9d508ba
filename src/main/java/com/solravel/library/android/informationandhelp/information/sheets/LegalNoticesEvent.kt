package com.solravel.library.android.informationandhelp.information.sheets

/**
 * Event to observe the selection of the element in the LegalNoticesSheet.
 * This event is notified through an Observable.
 */
enum class LegalNoticesEvent {
  /**
   * One value per row of LegalNoticesSheet, in the sheet's row order.
   */
  INFORMATION,
  TERMS,
  COPYRIGHT,
  PRIVACY,
  COOKIE,
  LEGAL_FAQ,
  DISCLAIMER,
}
