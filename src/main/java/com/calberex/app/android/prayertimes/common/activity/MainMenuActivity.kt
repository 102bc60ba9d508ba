/*
 * Base activity for screens with a sliding drawer menu. onCreate inflates the layout, sets up the
 * toolbar and main menu, makes the content follow the drawer, and starts loading an interstitial
 * ad. The toolbar's home button calls toggle(). If an ad has loaded, toggle() tries to show it
 * first and moves the drawer only when it is not shown. adsManager must be set before onCreate
 * reaches initRequest, or the lateinit access throws.
 */
package com.calberex.app.android.prayertimes.common.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import com.calberex.app.android.prayertimes.menu.MainMenu
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import javax.inject.Inject

abstract class MainMenuActivity(
        private val layoutId: Int, private val _title: String, private val idMenu: Int
) : AppCompatActivity(), InjectorActivity {

    @Inject
    lateinit var adsManager: AdsManager

    /**
     * Set only by the load callback started in onCreate; null until an ad has loaded.
     */
    private var _interstitial: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = IconicsDrawable(this, "gmd-menu").color(Color.WHITE).actionBar()
        toolbar.title = _title
        title = _title
        MainMenu.create(idMenu, this)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions

        // The drawer is taken to sit at START; onDrawerSlide reads this value to pick the
        // direction of the shift.
        var mDrawerPosition = Gravity.START
        val layout = findViewById<View>(R.id.activity_main_drawer_layout) as DrawerLayout
        // The toggle serves only as a drawer listener; R.string.app_name is used for both the open
        // and close descriptions.
        layout.addDrawerListener(object : ActionBarDrawerToggle(this, layout, R.string.app_name, R.string.app_name) {
            // Moves the main content along with the sliding drawer
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Distance to shift the content is drawer width times the open fraction; for
                // example, a 300px drawer at slideOffset 0.5 gives 150px.
                val moveFactor = drawerView.width * slideOffset
                // Child 0 of the DrawerLayout is treated as the main content.
                val child = layout.getChildAt(0)
                // A drawer on the left (START in LTR, END in RTL) pushes content right; one on the
                // right pushes it left. For START in an RTL layout, the content moves by
                // -moveFactor.
                if (mDrawerPosition == Gravity.LEFT || mDrawerPosition == Gravity.START && !isRtl || mDrawerPosition == Gravity.END && isRtl) {
                    child.translationX = moveFactor
                } else if (mDrawerPosition == Gravity.RIGHT || mDrawerPosition == Gravity.END && !isRtl || mDrawerPosition == Gravity.START && isRtl) {
                    child.translationX = -moveFactor
                }
            }
        })

        // Once an ad arrives, the callback stores it; until then toggle() acts as a plain drawer
        // toggle.
        initRequest(adsManager, this) { _interstitial = it }
    }

    /**
     * Builds a request through adsManager and loads an interstitial with it. On success the ad
     * goes to callback; on failure only a debug log is written and _interstitial keeps its value.
     */
    private fun initRequest(adsManager: AdsManager,
                            activity: Activity, callback: (InterstitialAd) -> Unit) {

        val adRequest = adsManager.requestInterstitial()
        adsManager.initInterstitial(activity, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                callback.invoke(interstitialAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AdsManager", "Error Ads............")
            }
        })
    }

    /**
     * True for any layout direction other than LTR; it is read from the current configuration on
     * each access.
     */
    val isRtl: Boolean get() = resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_LTR

    fun toggle() {
        val layout = findViewById<View>(R.id.activity_main_drawer_layout) as DrawerLayout

        if (null != _interstitial) {
            // If showInterstitial returns true, the drawer is left as it is for this tap.
            val isOpen = adsManager.showInterstitial(_interstitial, this)
            if (!isOpen) {
                if (layout.isDrawerOpen(Gravity.START)) layout.closeDrawer(Gravity.START) else layout.openDrawer(Gravity.START)
            }
        } else if (layout.isDrawerOpen(Gravity.START)) layout.closeDrawer(Gravity.START) else layout.openDrawer(Gravity.START)
    }

    /**
     * Returning true marks the home tap as handled after toggling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                toggle()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
