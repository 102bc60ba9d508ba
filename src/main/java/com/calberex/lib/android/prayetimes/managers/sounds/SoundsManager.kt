package com.calberex.lib.android.prayetimes.managers.sounds

import android.content.Context
import android.media.RingtoneManager
import android.provider.Settings
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

/**
 * The sounds an event can play, as choice lists with the current one. An alarm plays one of the
 * app's alarm files, a notification in Sound mode a notification tone of the device (its URI),
 * and in Adhan mode one of the app's adhan files (res/raw, by file name).
 */
class SoundsManager(
    private val _context: Context,
    private val _regionSettingsManager: RegionSettingsManager
) {

    fun getSounds(type: TypeEvent, selected: String): Pair<List<ItemValue<String>>, ItemValue<String>> {
        val values = if (type == TypeEvent.Alarm) ALARMS.map { item(it) } else notificationTones()
        return Pair(values, values.firstOrNull { it.value == selected } ?: item(selected))
    }

    fun getAdhans(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>> {
        val values = ADHANS.map { item(it) }
        return Pair(values, values.firstOrNull { it.value == selected } ?: item(selected))
    }

    /**
     * The shown name of a sound: "Adhan 1" for adhan_1.mp3, a tone's title for its URI.
     */
    fun getTranslateSound(sound: String): String =
        if (sound.contains("://")) {
            notificationTones().firstOrNull { it.value == sound }?.title ?: sound.substringAfterLast('/')
        } else {
            sound.substringBeforeLast('.').replace('_', ' ').replaceFirstChar { it.uppercase(_regionSettingsManager.regionSettings.locale) }
        }

    private fun item(sound: String) = ItemValue(getTranslateSound(sound), "", sound)

    private fun notificationTones(): List<ItemValue<String>> {
        val tones = mutableListOf(ItemValue("Default", "", Settings.System.DEFAULT_NOTIFICATION_URI.toString()))
        val manager = RingtoneManager(_context)
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        manager.cursor?.use { cursor ->
            while (cursor.moveToNext()) {
                val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                tones.add(ItemValue(title, "", manager.getRingtoneUri(cursor.position).toString()))
            }
        }
        return tones
    }

    companion object {
        private val ALARMS = listOf("alarm_1.mp3")
        private val ADHANS = listOf("adhan_1.mp3")
    }
}
