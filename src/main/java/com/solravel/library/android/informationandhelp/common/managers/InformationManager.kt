package com.solravel.library.android.informationandhelp.common.managers

import android.content.Context
import android.content.Intent

import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.tutorial.TutorialActivity

/**
 * What the help and information screens show and open. Nothing configures it: the app name and
 * version come from the PackageManager, the brand and the links from string resources that the
 * app defines.
 */
class InformationManager private constructor(private val context: Context) {

    companion object {
        /**
         * Works over the context given, so myTutorial() starts the tutorial from the calling
         * activity; no activity is kept beyond the caller's use.
         */
        fun getInstance(context: Context): InformationManager = InformationManager(context)
    }

    val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    val brand: String
        get() = context.getString(R.string.information_brand)

    val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @Suppress("DEPRECATION")
    val versionCode: Int
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    // Help
    val myFaq: String get() = context.getString(R.string.help_link_faq)
    val myCommunity: String get() = context.getString(R.string.help_link_community)
    val askAQuestion: String get() = context.getString(R.string.help_link_ask_a_question)

    // Store and social networks
    val myStore: String get() = context.getString(R.string.info_store_url)
    val myFacebook: String get() = context.getString(R.string.follow_facebook_url)
    val myTwitter: String get() = context.getString(R.string.follow_twitter_url)
    val myInstagram: String get() = context.getString(R.string.follow_instagram_url)
    val myTiktok: String get() = context.getString(R.string.follow_tiktok_url)
    val myPinterest: String get() = context.getString(R.string.follow_pinterest_url)
    val myYoutube: String get() = context.getString(R.string.follow_youtube_url)
    val mySnapchat: String get() = context.getString(R.string.follow_snapchat_url)
    val myTwitch: String get() = context.getString(R.string.follow_twitch_url)
    val myVk: String get() = context.getString(R.string.follow_vk_url)

    // About and legal notices
    val myAboutApp: String get() = context.getString(R.string.information_link_about_app)
    val myAbout: String get() = context.getString(R.string.information_link_about)
    val myInformation: String get() = context.getString(R.string.information_link_information)
    val myTerms: String get() = context.getString(R.string.information_link_terms)
    val myCopyright: String get() = context.getString(R.string.information_link_copyright)
    val myPrivacy: String get() = context.getString(R.string.information_link_privacy)
    val myCookie: String get() = context.getString(R.string.information_link_cookie)
    val myLegalFaq: String get() = context.getString(R.string.information_link_legal_faq)
    val myDisclaimer: String get() = context.getString(R.string.information_link_disclaimer)

    /**
     * Starts the tutorial screen. The caller may follow with overridePendingTransition.
     */
    fun myTutorial() {
        context.startActivity(Intent(context, TutorialActivity::class.java))
    }
}
