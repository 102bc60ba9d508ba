/*
 * Shows a splash screen with a pulsing logo while the ads SDK starts and the ads consent check
 * runs, then opens HomeActivity and closes itself. onCreate starts the animation, subscribes to
 * the consent result and runs the update check. The update check's result is stored and passed to
 * HomeActivity as the "warningUpdate" extra. All subscriptions and the animator are released in
 * onDestroy.
 */
package com.calberex.app.android.prayertimes

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.calberex.app.android.prayertimes.databinding.ActivitySplashBinding
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import com.calberex.app.android.prayertimes.update.UpdateHelper
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BootActivity: AppCompatActivity() {
    private lateinit var bindingActivity: ActivitySplashBinding
    /**
     * Result of the update check in onCreate; launchApp reads it when it builds the HomeActivity
     * intent.
     */
    private var _isWarningUpdate: Boolean = false
    private val _compositeDisposable = CompositeDisposable()
    private var _animator: ValueAnimator? = null

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that boxtimesManager is set before the update
        // check uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        bindingActivity = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(bindingActivity.root)

        MobileAds.initialize(this)

        startAnimation()

        // launchApp runs when the consent result's first value is true or when the consent call
        // fails; a false result leaves the splash open.
        val disposable = AdsManager().getConsent(this).subscribe({
            if (it.first) launchApp()
        }, {
            launchApp()
        })
        _compositeDisposable.add(disposable)

        _isWarningUpdate = UpdateHelper().updateBoxtimesOldVersion(PrayertimesApplication.getContext(), boxtimesManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the consent subscription, so its callback cannot start HomeActivity
        // after this activity is destroyed.
        _compositeDisposable.clear()
        // Cancelling stops further repeat callbacks, which would otherwise keep changing the
        // logo's scale on a destroyed view.
        _animator?.cancel()
    }

    private fun launchApp() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            putExtra("warningUpdate", _isWarningUpdate)
        })
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish()
    }

    private fun startAnimation() {
        // Ticker animation: each repeat triggers one pulse of the logo
        val updateListener: AnimatorUpdateListener = AnimatorUpdateListener { }
        val animator = ValueAnimator.ofInt(1)
        _animator = animator
        animator.addUpdateListener(updateListener)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2700
        // That is 1000 repeats of 2700 ms each; the pulse fires on every repeat, so the first
        // pulse comes 2.7 s after start.
        animator.repeatCount = 25 * 40

        val scaleUpdater = ValueAnimator.ofFloat(1.0f, 1.1f)
        scaleUpdater.addUpdateListener {
            bindingActivity.prayertimesImageView.scaleX = it.animatedValue as Float
            bindingActivity.prayertimesImageView.scaleY = it.animatedValue as Float
        }
        scaleUpdater.interpolator = AccelerateDecelerateInterpolator()
        scaleUpdater.duration = 250
        scaleUpdater.repeatCount = 1
        // With one REVERSE repeat the logo scales from 1.0 to 1.1 in 250 ms and back to 1.0, so
        // one pulse takes 500 ms.
        scaleUpdater.repeatMode = ValueAnimator.REVERSE
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
                scaleUpdater.start()
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            }
        })
        animator.start()
    }

}
