/*
 * Wraps Google's consent and ad SDKs. getConsent asks the User Messaging Platform for consent
 * status, shows the form when needed and reports the result through a BehaviorSubject. initBanner
 * loads a banner that stays hidden until it is filled. Interstitials go through
 * requestInterstitial, then initInterstitial, then showInterstitial. The subject and the isAds
 * counter are shared by every caller of one instance.
 */
package com.calberex.app.android.prayertimes.managers.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.calberex.app.android.prayertimes.PrayertimesApplication
import io.reactivex.subjects.BehaviorSubject

class AdsManager {

    /**
     * This is the divisor for isAds in showInterstitial, so one call in every four shows the ad.
     */
    val ADS_INTERSTITIAL_NUMBER = 4
    /**
     * Each getConsent call replaces this subject, and both listeners read the field when they
     * fire, so a late answer goes to the newest subject.
     */
    var _subject: BehaviorSubject<Pair<Boolean, ConsentStatus?>>? = null
    /**
     * Counts showInterstitial calls since the last show; it starts at 1 and is reset to 1 after
     * each show.
     */
    var isAds = 1

    fun getConsent(activity: Activity): BehaviorSubject<Pair<Boolean, ConsentStatus?>> {
        // The subject is returned before either listener runs; as a BehaviorSubject it still
        // passes the latest value or error to later subscribers.
        _subject = BehaviorSubject.create()
        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(PrayertimesApplication.context)
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                OnConsentInfoUpdateSuccessListener {
                    // This runs only after the consent info update succeeds; UMP shows the form
                    // only if one is required, and the dismiss listener fires either way.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                            OnConsentFormDismissedListener { loadAndShowError ->
                                Log.w("AdsManager", String.format("%s: %s",
                                        loadAndShowError?.errorCode,
                                        loadAndShowError?.message))
                                // A null error means the form was dismissed or not required.
                                if (loadAndShowError != null) _subject?.onError(Error())
                                else _subject?.onNext(Pair(true, null))
                            }
                    )
                },
                OnConsentInfoUpdateFailureListener { requestConsentError ->
                    Log.w("AdsManager", String.format("%s: %s",
                            requestConsentError.errorCode,
                            requestConsentError.message))
                    // Only the log keeps the error code and message; subscribers receive a bare
                    // Error.
                    _subject?.onError(Error())
                })
        return _subject!!
    }

    fun initBanner(adView: AdView) {
        val extras = Bundle()
        val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        adView.loadAd(adRequest)
        // The view is hidden right after the load starts and is made visible only in onAdLoaded,
        // so a failed load leaves it GONE.
        adView.visibility = View.GONE
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdsManager", "Error Ads............")
            }
        }
    }

    fun initInterstitial(activity: Activity, adRequest: AdRequest, interstitialAdLoadCallback: InterstitialAdLoadCallback) {
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, interstitialAdLoadCallback)
    }

    fun requestInterstitial(): AdRequest {
        val extras = Bundle()
        return AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
    }

    /**
     * Trace from isAds = 1: calls one to three return false and raise it to 2, 3 and 4; the fourth
     * call finds 4 % 4 == 0, resets it to 1 and shows the ad.
     */
    fun showInterstitial(interstitialAd: InterstitialAd?, activity: Activity): Boolean {
        if (isAds % ADS_INTERSTITIAL_NUMBER == 0) {
            isAds = 1
            // With a null interstitialAd the safe call skips show, but the counter is still reset
            // and true is still returned.
            interstitialAd?.show(activity)
            return true
        } else {
            isAds++
            return false
        }
    }
}
