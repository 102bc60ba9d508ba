/*
 * Base activity that hosts one fragment at a time in the container whose id is _fragmentId, sets
 * up the toolbar with a white menu icon, the title and the main menu, and sends the toolbar's home
 * button to toggle().
 */
package com.calberex.app.android.prayertimes.common.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.menu.MainMenu
import com.solravel.library.android.mobileslidingmenu.activity.MenuActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity

abstract class MainMenuFragmentActivity(layoutId: Int, title: String, private val _fragmentId: Int) : MenuActivity(layoutId, title), InjectorActivity {

    /**
     * Fragment passed to the latest changeFragment call; it is null until the first call, and the
     * next call uses it to remove the old fragment.
     */
    private var _currentFragment: Fragment? = null

    /**
     * Swaps fragments in one transaction: any previous fragment is detached and removed, then the
     * new one is added to the _fragmentId container and attached, and commit() schedules the
     * change.
     */
    protected fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (null != _currentFragment) {
            transaction.detach(_currentFragment!!)
            transaction.remove(_currentFragment!!)
        }
        _currentFragment = fragment
        transaction.add(_fragmentId, fragment)
        transaction.attach(_currentFragment!!)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = IconicsDrawable(this, "gmd-menu").color(Color.WHITE).actionBar()
        toolbar.title = title
        setTitle(title)
        MainMenu.create(idMenu, this)
        val decorView = window.decorView
        // Lets the layout extend beneath the navigation bar; the assignment replaces any other
        // system UI flags on the decor view.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's navigation icon reports as android.R.id.home, so it is consumed here;
            // other items go to the superclass.
            android.R.id.home -> {
                toggle()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
