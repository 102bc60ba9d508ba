package com.calberex.app.android.prayertimes.alarm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.databinding.ActivityAlarmBinding
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.time.Boxtimes
import dagger.android.AndroidInjection
import java.util.Date

/**
 * The full-screen alarm opened by AlarmService's notification: the prayer, its time, the clock,
 * the default location's city and country, and a Stop button that stops the service. Its
 * subcomponent injects nothing and it hosts no injected fragment; the managers come from
 * MainManager, like the service's.
 */
class AlarmActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        _binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        val mainManager = MainManager.instance
        val regionSettingsManager = mainManager.provideRegionSettingsManager
        // The only alarm the events settings hold is the one before Fajr.
        _binding.nameTextView.text = getString(R.string.notification_manager_fajr_title)
        _binding.clockTextView.text = regionSettingsManager.stringTime(Date())
        mainManager.provideBoxtimesManager.getDefaultBoxtimes()?.let {
            val boxtimes = Boxtimes(it)
            boxtimes.initTimes()
            _binding.timeTextView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Fajr))
            _binding.cityTextView.text = it.city
            _binding.countryTextView.text = mainManager.provideTranslateManager.getTranslateCountry(it.country)
        }

        _binding.stopButton.setOnClickListener {
            stopService(Intent(this, AlarmService::class.java))
            finish()
        }
    }
}
