/*
 * Adds localized theme names to the library translate manager, using the same context and region
 * settings. A map from each theme to its label is filled once at construction. The lookup and the
 * selection-list builder both read from that map, so they always give the same text for a theme.
 */
package com.calberex.app.android.prayertimes.managers

import android.content.Context

import com.calberex.app.android.prayertimes.R
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue
import com.calberex.lib.android.prayetimes.managers.TranslateManager as LibTranslateManager

class TranslateManager(
    private val _context: Context,
    private val _regionSettingsManager: RegionSettingsManager
) : LibTranslateManager(_context, _regionSettingsManager) {

    /**
     * mutableMapOf keeps insertion order, so options come out Light then Dark.
     */
    private val _themes = mutableMapOf<ThemeType, String>()

    init {
        _themes[ThemeType.Light] = _context.getString(R.string.theme_settings_type_light)
        _themes[ThemeType.Dark] = _context.getString(R.string.theme_settings_type_dark)
    }

    fun getTranslateTheme(theme: ThemeType): String {
        // Both enum entries are filled in init, so the empty fallback only shows up if a theme is
        // added without a label.
        return _themes[theme] ?: ""
    }

    /**
     * The selected item is built anew with the same label in both text slots, rather than taken
     * from the list. For Dark, this gives ItemValue(darkLabel, darkLabel, Dark).
     */
    fun getThemes(selected: ThemeType): Pair<List<ItemValue<ThemeType>>, ItemValue<ThemeType>> {
        val themes = mutableListOf<ItemValue<ThemeType>>()
        for ((key, value) in _themes) {
            themes.add(ItemValue(value, value, key))
        }

        return Pair(
            themes,
            ItemValue(
                getTranslateTheme(selected),
                getTranslateTheme(selected),
                selected
            )
        )
    }
}
