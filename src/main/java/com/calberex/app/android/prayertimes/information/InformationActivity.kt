/*
 * Records analytics for the information screen. After Dagger injection, onCreate reports the
 * screen view and subscribes to the string stream of the embedded InformationFragment. Each string
 * that is a key of the static analytics map is logged, and the matching Builder is sent through
 * analyticsManager; other strings are ignored. The subscription is held in a CompositeDisposable
 * that onDestroy clears.
 */
package com.calberex.app.android.prayertimes.information

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.solravel.library.android.analytics.events.Builder
import com.solravel.library.android.analytics.events.EventBuilder
import com.solravel.library.android.analytics.events.Social
import com.solravel.library.android.analytics.events.SocialBuilder
import com.solravel.library.android.informationandhelp.information.InformationFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class InformationActivity : MainMenuActivity(R.layout.activity_information, PrayertimesApplication.context.getString(R.string.information_title), 3) {
    /**
     * Holds the fragment subscription so onDestroy can drop it, and no strings reach
     * analyticsManager after the activity is gone.
     */
    private val _compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so analyticsManager and the fragment injector are
        // set before the superclass creates or restores fragments that may ask to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        analyticsManager.trackScreen(NAME_ACTIVITY, this)

        // Needs a fragment with id information_fragment in the layout, of type
        // InformationFragment, whose observable is non-null by this point; otherwise the cast or
        // the !! throws here.
        val disposable = (supportFragmentManager.findFragmentById(R.id.information_fragment) as InformationFragment).observable!!.subscribe {
            if (analytics.containsKey(it)) {
                Log.d(NAME_ACTIVITY, it)
                // The lookup cannot yield null because containsKey checked the same key just
                // above, and the map is only filled in the companion init.
                analyticsManager.send(analytics[it]!!)
            }
        }
        _compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // clear disposes the subscription but leaves the container usable; it runs before
        // super.onDestroy.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val NAME_ACTIVITY: String = "Information"

        /**
         * Maps the strings emitted by the fragment to the analytics payloads to send; it is filled
         * once when the companion is initialised and not changed afterwards.
         */
        private val analytics = HashMap<String, Builder>()

        init {
            // Plain actions map to an EventBuilder sharing the arguments "information" and
            // "launch" with a distinct last string. The social page, feed and channel keys map to
            // a SocialBuilder carrying the matching Social value.
            analytics.put("share_event", EventBuilder("information", "launch", "Share"))
            analytics.put("facebook_page_event", SocialBuilder("information", Social.FACEBOOK))
            analytics.put("twitter_feed_event", SocialBuilder("information", Social.TWITTER))
            analytics.put("instagram_page_event", SocialBuilder("information", Social.INSTAGRAM))
            analytics.put("pinterest_page_event", SocialBuilder("information", Social.PINTEREST))
            analytics.put("youtube_channel_event", SocialBuilder("information", Social.YOUTUBE))
            analytics.put("about_app_event", EventBuilder("information", "launch", "About App"))
            analytics.put("about_event", EventBuilder("information", "launch", "About"))
            analytics.put("information_event", EventBuilder("information", "launch", "Information"))
            analytics.put("terms_event", EventBuilder("information", "launch", "Terms"))

            analytics.put("copyright_event", EventBuilder("information", "launch", "Copyright"))
            analytics.put("privacy_event", EventBuilder("information", "launch", "Privacy"))
            analytics.put("cookie_event", EventBuilder("information", "launch", "Cookie"))
            analytics.put("legal_faq_event", EventBuilder("information", "launch", "Legal FAQ"))
            analytics.put("disclaimer_event", EventBuilder("information", "launch", "Disclaimer"))

            analytics.put("rate_app_event", EventBuilder("information", "launch", "Rate App"))
            analytics.put("contact_event", EventBuilder("information", "launch", "Contact"))
        }
    }
}
