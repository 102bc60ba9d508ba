/*
 * Separates icons in the navigation area from icons in the main content, so that ThemesManager can
 * color them differently.
 */
package com.calberex.app.android.prayertimes.managers.themes

enum class ThemePosition {
    NAVIGATION,
    MAIN
}
