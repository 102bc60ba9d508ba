/*
 * Hosts one fragment at a time inside a fixed layout whose toolbar arrow and back button both
 * close the activity. The three constructor ids are the layout to inflate, the toolbar inside it
 * and the container for the fragment. onCreate can build the first fragment from a class name in
 * the intent's "fragment" extra, and subclasses swap fragments through changeFragment, which keeps
 * _currentFragment pointing at the one now placed.
 */
package com.solravel.library.android.uimobiletoolbox.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable

abstract class BaseFragmentActivity(
    private val _contentViewId: Int,
    private val _toolbarId: Int,
    private val _fragmentId: Int
): AppCompatActivity() {

    /**
     * Fragment last placed in the container, which changeFragment takes out before adding the
     * next.
     */
    private var _currentFragment: Fragment? = null

    /**
     * The old fragment's removal and the new one's addition go in one transaction, so the
     * container never holds both; commit only schedules it, while _currentFragment changes at
     * once.
     */
    protected fun changeFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        _currentFragment?.let {
            fragmentTransaction.detach(it)
            fragmentTransaction.remove(it)
        }
        _currentFragment = fragment
        fragmentTransaction.add(_fragmentId, fragment)
        fragmentTransaction.attach(fragment)
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the toolbar lookup below, which searches this layout.
        setContentView(_contentViewId)

        val toolbar = findViewById<Toolbar>(_toolbarId)
        setSupportActionBar(toolbar)

        // In right-to-left layouts the back arrow is drawn pointing forward so it still points
        // toward the start edge.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            toolbar.navigationIcon = IconicsDrawable(this, "gmd-arrow-forward").color(Color.WHITE).actionBar()
        } else {
            toolbar.navigationIcon = IconicsDrawable(this, "gmd-arrow-back").color(Color.WHITE).actionBar()
        }

        // A recreated activity (after rotation, for example) gets its fragment back from the saved
        // state: that one stays in the container, and a later changeFragment replaces it.
        _currentFragment = supportFragmentManager.findFragmentById(_fragmentId)

        val fragmentName = intent.getStringExtra("fragment")
        val title = intent.getStringExtra("title")

        title?.let {
            toolbar.title = it
            this.title = it
        }

        // The named class is built by reflection with its no-argument constructor and gets every
        // intent extra as its arguments, but only when no fragment was restored above; a missing
        // or unbuildable class is only printed, leaving the container empty.
        fragmentName?.takeIf { _currentFragment == null }?.let {
            try {
                val clazz = Class.forName(it)
                val fragment = clazz.newInstance() as Fragment
                fragment.arguments = intent.extras
                changeFragment(fragment)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes the activity outright instead of popping fragment transactions.
     */
    override fun onBackPressed() {
        finish()
    }
}
