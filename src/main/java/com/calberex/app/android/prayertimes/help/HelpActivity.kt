/*
 * Shows the help screen and reports which help sections the user opens. On creation it injects
 * dependencies, records a screen view, then subscribes to the help fragment's event stream and
 * maps each event name to an analytics event through a fixed table. The subscription lives in a
 * composite disposable that is cleared in onDestroy.
 */
package com.calberex.app.android.prayertimes.help

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.solravel.library.android.analytics.events.Builder
import com.solravel.library.android.analytics.events.EventBuilder
import com.solravel.library.android.informationandhelp.help.HelpFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class HelpActivity : MainMenuActivity(R.layout.activity_help, PrayertimesApplication.context.getString(R.string.help_title), 2) {

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit var analyticsManager: AnalyticsManager

    private val _compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fragment injector is ready when fragments
        // are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // analyticsManager is lateinit, so it can only be used after the inject call above.
        analyticsManager.trackScreen(NAME_ACTIVITY, this)
        // Forward the help fragment's events to analytics when they have a matching event
        (supportFragmentManager.findFragmentById(R.id.help_fragment) as HelpFragment).observable!!.subscribe { event: String ->
            val builder = analytics[event]
            // Names missing from the table are dropped; for example, "faq_event" sends the
            // help/launch/FAQ event.
            if (builder != null) {
                Log.d("Help", event)
                analyticsManager.send(builder)
            }
        }.let {
            _compositeDisposable.add(it)
        }
    }

    override fun onDestroy() {
        // Clearing disposes the subscription, so later fragment events no longer reach this
        // destroyed activity.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val NAME_ACTIVITY: String = "Help"

        /**
         * Keys are the event names emitted by the help fragment.
         */
        private val analytics: Map<String, Builder> = HashMap<String, Builder>().apply {
            put("tutorial_event", EventBuilder("help", "launch", "Tutorial"))
            put("faq_event", EventBuilder("help", "launch", "FAQ"))
            put("community_event", EventBuilder("help", "launch", "Community"))
            put("ask_a_question_event", EventBuilder("help", "launch", "Ask a question"))
        }
    }
}
