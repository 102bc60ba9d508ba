/*
 * A bottom sheet that shows app and device version details and a set of tappable rows for sharing,
 * social profiles, store rating, contact, about pages and legal notices. Every tap first hands off
 * to a shared helper or manager to open the target and then publishes a fixed event string on a
 * PublishSubject, which outside code reads through the exposed observable. Labels, icons and
 * listeners are all set up in onViewCreated, so the bindings filled in onCreateView must exist by
 * then. Legal notices open a second sheet whose click stream is subscribed here and turned into
 * launches and events, and that subscription is released in onDestroy.
 */
package com.solravel.library.android.informationandhelp.information

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.ContactManager
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.managers.ShareManager
import com.solravel.library.android.informationandhelp.databinding.ContentCommunitiesBinding
import com.solravel.library.android.informationandhelp.databinding.FragmentInformationBinding
import com.solravel.library.android.informationandhelp.information.sheets.LegalNoticesEvent
import com.solravel.library.android.informationandhelp.information.sheets.LegalNoticesSheet

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Nearly every step calls activity!!, so any of this code running while the fragment is detached
 * throws a NullPointerException rather than skipping the action.
 */
class InformationFragment : BottomSheetDialogFragment() {

    /**
     * Event strings published through observable, one per tappable item; subscribers match on
     * these exact values to tell which row was used.
     */
    companion object {
        // Information
        const val INFORMATION_SENDER = "information_sender"

        // Share
        const val SHARE_EVENT = "share_event"

        // Community
        const val INSTAGRAM_PAGE_EVENT = "instagram_page_event"
        const val FACEBOOK_PAGE_EVENT = "facebook_page_event"
        const val TWITTER_FEED_EVENT = "twitter_feed_event"
        const val PINTEREST_PAGE_EVENT = "pinterest_page_event"
        const val SNAPCHAT_FEED_EVENT = "snapchat_feed_event"
        const val TIKTOK_PAGE_EVENT = "tiktok_page_event"
        const val TWITCH_FEED_EVENT = "twitch_feed_event"
        const val YOUTUBE_CHANNEL_EVENT = "youtube_channel_event"
        const val VK_PAGE_EVENT = "vk_page_event"

        // Rate App
        const val RATE_APP_EVENT = "rate_app_event"
        // About App
        const val ABOUT_APP_EVENT = "about_app_event"

        // Legal Notices
        const val INFORMATION_EVENT = "information_event"
        const val TERMS_EVENT = "terms_event"
        const val COPYRIGHT_EVENT = "copyright_event"
        const val PRIVACY_EVENT = "privacy_event"
        const val COOKIE_EVENT = "cookie_event"
        const val LEGAL_FAQ_EVENT = "legal_faq_event"
        const val DISCLAIMER_EVENT = "disclaimer_event"

        // Contact
        const val CONTACT_EVENT = "contact_event"

        // About
        const val ABOUT_EVENT = "about_event"
    }

    /**
     * Assigned in onCreateView; reading either binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding : FragmentInformationBinding
    private lateinit var _bindingCommunities : ContentCommunitiesBinding

    /**
     * Holds the subscription to the legal notices sheet so onDestroy can release it.
     */
    private val _compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so a subscriber receives only the taps made after it
     * subscribed.
     */
    private var _subject = PublishSubject.create<String>()

    /**
     * Typed as Observable so callers get the subscribe side, while emitting stays with send.
     */
    val observable: Observable<String>
        get() = _subject

    /**
     * onNext delivers synchronously on the calling thread, which for click listeners is the main
     * thread, so subscribers run before the listener returns.
     */
    private fun send(event: String) {
        _subject.onNext(event)
    }

    /**
     * Takes a color resource id and resolves it to an ARGB value with resources.getColor before
     * tinting the icon, which is drawn at 38 dp.
     */
    private fun createIconColorId(icon: String, @ColorRes color: Int): Drawable = IconicsDrawable(activity!!, icon).color(resources.getColor(color)).sizeDp(38)
    /**
     * Takes an already resolved ARGB value such as Color.WHITE, so no resource lookup is needed.
     */
    private fun createIconColor(icon: String, @ColorInt color: Int): Drawable = IconicsDrawable(activity!!, icon).color(color).sizeDp(38)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * attachToParent is false because the fragment machinery adds the returned root to the
     * container itself. The communities binding is the nested binding of an included layout, kept
     * separately for shorter access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInformationBinding.inflate(inflater, container, false)
        _bindingCommunities = _binding.contentCommunities
        return _binding.root
    }

    /**
     * Each row follows the same pattern: set text and icon, then a listener that launches the
     * target before calling send. If the launch throws, no event is published for that tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Version
        val version = InformationManager.getInstance(activity!!).versionName
        // Combined below into the version label, so versionName "2.1" and versionCode 21 read
        // "Version : 2.1 (21)".
        val versionCode = InformationManager.getInstance(activity!!).versionCode
        val versionDevice = Build.VERSION.RELEASE
        val modelDevice = Build.MODEL

        _binding.aboutAppBox.version = "Version : $version ($versionCode)"
        _binding.aboutAppBox.deviceVersion = "Device : $modelDevice"
        _binding.aboutAppBox.androidVersion = "Android Version : $versionDevice"

        // Icon
        val packageName = activity!!.packageName
        // Looks up the launcher icon by name in the host app's package rather than this library's.
        // getIdentifier returns 0 when no such mipmap exists, and getDrawable(0) then throws
        // Resources.NotFoundException.
        val iIcon = resources.getIdentifier("ic_launcher", "mipmap", packageName)
        _binding.aboutAppBox.icon = resources.getDrawable(iIcon)

        // Share
        _binding.shareCategory.title = getString(R.string.information_preference_share_category_title)
        _binding.share.title = getString(R.string.information_preference_share_title)
        _binding.share.detail = getString(R.string.information_preference_share_detail)
        _binding.share.icon = createIconColorId("faw_share_alt_square", R.color.information_share_icon_color)
        // Sharing is left entirely to ShareManager, which receives the activity to start from.
        _binding.share.setOnClickListener {
            ShareManager.getInstance(activity!!).launch(activity!!)

            send(SHARE_EVENT)
        }

        // Social Media
        _binding.subscribeCategory.title = getString(R.string.information_preference_subscribe_category_title)
        // Facebook
        _bindingCommunities.facebook.setImageDrawable(createIconColor("cmd_facebook", Color.WHITE))
        // Each social button passes the platform's app package id together with the profile link
        // read from InformationManager at tap time, so the link reflects the manager's value when
        // clicked, not when the view was built.
        _bindingCommunities.facebook.setOnClickListener {
            launcherHelper(activity!!, "com.facebook.katana", InformationManager.getInstance(activity!!).myFacebook)

            send(FACEBOOK_PAGE_EVENT)
        }
        // Twitter
        _bindingCommunities.twitter.setImageDrawable(createIconColor("cmd_twitter", Color.WHITE))
        _bindingCommunities.twitter.setOnClickListener {
            launcherHelper(activity!!, "com.twitter.android", InformationManager.getInstance(activity!!).myTwitter)

            send(TWITTER_FEED_EVENT)
        }
        // Instagram
        _bindingCommunities.instagram.setImageDrawable(createIconColor("cmd_instagram", Color.WHITE))
        _bindingCommunities.instagram.setOnClickListener {
            launcherHelper(activity!!, "com.instagram.android", InformationManager.getInstance(activity!!).myInstagram)

            send(INSTAGRAM_PAGE_EVENT)
        }
        // Tiktok
        _bindingCommunities.tiktok.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.img_tiktok))
        // TikTok uses a drawable resource instead of an icon-font glyph, and adjustViewBounds lets
        // the view resize to keep that image's aspect ratio.
        _bindingCommunities.tiktok.adjustViewBounds = true
        _bindingCommunities.tiktok.setOnClickListener {
            launcherHelper(activity!!, "com.zhiliaoapp.musically", InformationManager.getInstance(activity!!).myTiktok)

            send(TIKTOK_PAGE_EVENT)
        }
        // Pinterest
        _bindingCommunities.pinterest.setImageDrawable(createIconColor("cmd_pinterest", Color.WHITE))
        _bindingCommunities.pinterest.setOnClickListener {
            launcherHelper(activity!!, "com.pinterest", InformationManager.getInstance(activity!!).myPinterest)

            send(PINTEREST_PAGE_EVENT)
        }
        // Youtube
        _bindingCommunities.youtube.setImageDrawable(createIconColor("faw_youtube", Color.WHITE))
        _bindingCommunities.youtube.setOnClickListener {
            launcherHelper(activity!!, "com.google.android.youtube", InformationManager.getInstance(activity!!).myYoutube)

            send(YOUTUBE_CHANNEL_EVENT)
        }
        // Snapchat
        _bindingCommunities.snapchat.setImageDrawable(createIconColor("faw_snapchat_square", Color.WHITE))
        _bindingCommunities.snapchat.setOnClickListener {
            launcherHelper(activity!!, "com.snapchat.android", InformationManager.getInstance(activity!!).mySnapchat)

            send(SNAPCHAT_FEED_EVENT)
        }
        // Twitch
        _bindingCommunities.twitch.setImageDrawable(createIconColor("faw_twitch", Color.WHITE))
        _bindingCommunities.twitch.setOnClickListener {
            launcherHelper(activity!!, "tv.twitch.android.app", InformationManager.getInstance(activity!!).myTwitch)

            send(TWITCH_FEED_EVENT)
        }
        // VK
        _bindingCommunities.vk.setImageDrawable(createIconColor("faw_vk", Color.WHITE))
        _bindingCommunities.vk.setOnClickListener {
            launcherHelper(activity!!, "com.vkontakte.android", InformationManager.getInstance(activity!!).myVk)

            send(VK_PAGE_EVENT)
        }

        // General
        _binding.generalCategory.title = getString(R.string.information_preference_general_category_title)
        // Rate App
        _binding.store.title = getString(R.string.information_preference_rate_app_title)
        _binding.store.detail = getString(R.string.information_preference_rate_app_google_play_detail)
        _binding.store.icon = createIconColorId("cmd_google_play", R.color.information_google_play_icon_color)
        // Unlike the social buttons, the store link goes through the launcherHelper overload
        // without an app package id.
        _binding.store.setOnClickListener {
            launcherHelper(activity!!, InformationManager.getInstance(activity!!).myStore)

            send(RATE_APP_EVENT)
        }
        // Contact
        _binding.contact.title = getString(R.string.information_preference_contact_title)
        _binding.contact.detail = getString(R.string.information_preference_contact_detail)
        _binding.contact.icon = createIconColorId("cmd_email", R.color.information_contact_icon_color)
        _binding.contact.setOnClickListener {
            ContactManager.getInstance(activity!!).sendMail(activity!!)

            send(CONTACT_EVENT)
        }
        // About App
        _binding.aboutCategory.title = getString(R.string.information_preference_about_category_title)
        val title = getString(R.string.information_preference_about_app_title)
        // "@@" in the string resource is a placeholder, and Regex.replace substitutes every
        // occurrence with the name taken literally. For example, "About @@" with appName "Notes"
        // becomes "About Notes".
        val regex = "@@".toRegex()
        val finaleTitle = regex.replace(title, Regex.escapeReplacement(InformationManager.getInstance(activity!!).appName))
        _binding.aboutApp.title = finaleTitle
        _binding.aboutApp.detail = getString(R.string.information_preference_about_app_detail)
        _binding.aboutApp.icon = createIconColorId("faw_square", R.color.information_about_app_icon_color)
        _binding.aboutApp.setOnClickListener {
            launcherHelper(activity!!, InformationManager.getInstance(activity!!).myAboutApp)

            send(ABOUT_APP_EVENT)
        }
        // About
        val aboutTitle = getString(R.string.information_preference_about_title)
        // Same "@@" substitution as the app title, filled with the brand instead of the app name;
        // a title without "@@" is shown unchanged.
        val aboutRegex = "@@".toRegex()
        val aboutFinaleTitle = aboutRegex.replace(aboutTitle, Regex.escapeReplacement(InformationManager.getInstance(activity!!).brand))
        _binding.about.title = aboutFinaleTitle
        _binding.about.detail = getString(R.string.information_preference_about_detail)
        _binding.about.icon = createIconColorId("cmd_account_box", R.color.information_about_icon_color)
        _binding.about.setOnClickListener {
            launcherHelper(activity!!, InformationManager.getInstance(activity!!).myAbout)

            send(ABOUT_EVENT)
        }

        // Legal Notices
        val sheet = LegalNoticesSheet(activity!!)
        // Each notice kind maps to its own InformationManager link and event string, launched
        // before the event is sent, as for the other rows. Any other value falls into the empty
        // else branch and does nothing.
        _compositeDisposable.add(sheet.onClickListener.subscribe { notice ->
            when(notice) {
                LegalNoticesEvent.INFORMATION -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myInformation)

                    send(INFORMATION_EVENT)
                }
                LegalNoticesEvent.TERMS -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myTerms)

                    send(TERMS_EVENT)
                }
                LegalNoticesEvent.COPYRIGHT -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myCopyright)

                    send(COPYRIGHT_EVENT)
                }
                LegalNoticesEvent.PRIVACY -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myPrivacy)

                    send(PRIVACY_EVENT)
                }
                LegalNoticesEvent.COOKIE -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myCookie)

                    send(COOKIE_EVENT)
                }
                LegalNoticesEvent.LEGAL_FAQ -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myLegalFaq)

                    send(LEGAL_FAQ_EVENT)
                }
                LegalNoticesEvent.DISCLAIMER -> {
                    launcherHelper(activity!!, InformationManager.getInstance(activity!!).myDisclaimer)

                    send(DISCLAIMER_EVENT)
                }
                else -> {}
            }
        })

        _binding.legalNoticesCategory.title = getString(R.string.information_preference_legal_notices_category_title)
        _binding.legalNotices.title = getString(R.string.information_preference_legal_notices_category_title)
        _binding.legalNotices.detail = getString(R.string.information_preference_legal_notices_category_title)
        _binding.legalNotices.icon = createIconColorId("gmd_info", R.color.information_legal_faq_icon_color)
        // Tapping only shows the sheet and publishes nothing; the event for a notice is sent
        // later, when the sheet reports a selection through the subscription above.
        _binding.legalNotices.setOnClickListener {
            sheet.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the held subscription but leaves the container usable. The subject is not
        // completed, so subscribers of observable receive no completion signal.
        _compositeDisposable.clear()
    }
}
