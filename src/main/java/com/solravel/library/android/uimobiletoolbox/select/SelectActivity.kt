/*
 * Opens a selection screen for the SelectModel in the "select_model" extra and shows a list,
 * slider or edit fragment by its type; any other type leaves the container empty. Builder wraps
 * the launch: create must be called before start, which starts the activity for a result with
 * request code 0.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity

class SelectActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment) {

    private val TAG: String = "SelectActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so after recreation the restored fragment is replaced by a new
        // one through changeFragment.
        val selectModel = intent.getSerializableExtra("select_model") as SelectModel
        setTitle(selectModel.title)

        when (selectModel.type) {
            SelectType.List -> changeFragment(SelectListFragment.newInstance(selectModel))
            SelectType.Slider -> changeFragment(SelectSliderFragment.newInstance(selectModel))
            SelectType.Edit -> changeFragment(SelectEditFragment.newInstance(selectModel))
            else -> {}
        }
    }


    class Builder(private val _activity: Activity) {

        private var _intent: Intent? = null

        fun create(model: SelectModel): Builder {
            _intent = Intent(_activity, SelectActivity::class.java)
            _intent!!.putExtra("select_model", model)
            return this
        }

        fun start() {
            _activity.startActivityForResult(_intent, 0)
        }
    }

}
