/*
 * Sets up an activity's sliding menu. It plays a looping Lottie banner inside the bannerView
 * frame, builds four entries (home, qibla, help and information) with positions 0 to 3, and
 * attaches them to menuRecyclerView through a MenuAdapter. Both views are found by id, so create
 * must run after the activity's layout containing them is set. Clicking an entry other than the
 * current one calls launchActivity, which waits SLIDE_TIME, starts the target activity without
 * animation and finishes the current one.
 */
package com.calberex.app.android.prayertimes.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.help.HelpActivity
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.information.InformationActivity
import com.calberex.app.android.prayertimes.qibla.QiblaActivity
import com.solravel.library.android.mobileslidingmenu.adapter.MenuAdapter
import com.solravel.library.android.mobileslidingmenu.view.SlidingMenuItem

object MainMenu {

    /**
     * Delay in milliseconds before launchActivity switches screens.
     */
    private const val SLIDE_TIME = 300

    /**
     * selectedPosition is the menu index of the calling screen, and it is handed to every item and
     * to the adapter.
     */
    fun create(selectedPosition: Int, activity: Activity) {

        val bannerView = activity.findViewById<FrameLayout>(R.id.bannerView)

        val mAnimationView = LottieAnimationView(activity)
        // Each call to create adds one more animation view to the frame.
        bannerView.addView(mAnimationView)

        mAnimationView.setAnimation(R.raw.img_menu_banner)
        mAnimationView.scaleType = ImageView.ScaleType.CENTER_CROP
        mAnimationView.repeatCount = LottieDrawable.INFINITE
        mAnimationView.playAnimation()

        val items = ArrayList<SlidingMenuItem<Int>>()

        val defaultIconColor = activity.resources.getColor(R.color.style1_sliding_menu_icon_color)
        val selectedIconColor = activity.resources.getColor(R.color.style1_sliding_menu_selected_icon_color)

        val mdHome = IconicsDrawable(activity, "cmd-home").color(defaultIconColor).sizeDp(28)
        val mdCompass = IconicsDrawable(activity, "cmd-compass-outline").color(defaultIconColor).sizeDp(28)
        val mdHelp = IconicsDrawable(activity, "cmd-lightbulb").color(defaultIconColor).sizeDp(28)
        val mdInfo = IconicsDrawable(activity, "cmd-account-box").color(defaultIconColor).sizeDp(28)

        // The fourth argument is the entry's position, and it must equal the entry's index in
        // items, because the click handler looks entries up with items[click.position].
        items.add(
            SlidingMenuItem(
                activity,
                mdHome, activity.getText(R.string.sliding_menu_home).toString(), 0, selectedPosition, defaultIconColor, selectedIconColor, HomeActivity::class.java
            )
        )

        items.add(
            SlidingMenuItem(
                activity,
                mdCompass, activity.getText(R.string.sliding_menu_qibla).toString(), 1, selectedPosition, defaultIconColor, selectedIconColor, QiblaActivity::class.java
            )
        )

        items.add(
            SlidingMenuItem(
                activity,
                mdHelp, activity.getText(R.string.sliding_menu_help).toString(), 2, selectedPosition, defaultIconColor, selectedIconColor, HelpActivity::class.java
            )
        )

        items.add(
            SlidingMenuItem(
                activity,
                mdInfo, activity.getText(R.string.sliding_menu_information).toString(), 3, selectedPosition, defaultIconColor, selectedIconColor, InformationActivity::class.java
            )
        )

        val mRecyclerView = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.itemAnimator = DefaultItemAnimator()

        // The clicked view's tag holds the adapter's Click. For example, with selectedPosition 1,
        // tapping Qibla (position 1) does nothing, while tapping position 2 launches HelpActivity.
        val adapter = MenuAdapter(activity, items, selectedPosition) { it ->
            val click = (it.tag as MenuAdapter<Int>.Click)
            if (selectedPosition != click.position) {
                launchActivity(activity, items[click.position].idMenu, items[click.position].activity)
            }
        }
        adapter.backgroundColor = android.R.color.transparent

        mRecyclerView.adapter = adapter
    }

    internal fun launchActivity(activity: Activity, idMenu: Int, activityClass: Class<*>) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread. The block runs 300 ms later.
        Handler().postDelayed({
            val launchIntent = Intent(activity, activityClass)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            val data = Bundle()
            // The new screen receives its own menu index under the "id_menu" extra.
            data.putInt("id_menu", idMenu)
            launchIntent.putExtras(data)
            activity.startActivity(launchIntent)
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Passing 0 and 0 right after startActivity turns off the transition animation.
            activity.overridePendingTransition(0, 0)
            activity.intent = intent
            // Finishing the current screen stops menu navigation from piling activities onto the
            // back stack.
            activity.finish()
        }, SLIDE_TIME.toLong())
    }
}
