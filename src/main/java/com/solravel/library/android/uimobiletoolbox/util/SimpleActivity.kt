/*
 * Hosts a fragment in the base activity, using the activity_simple layout with its toolbar and
 * fragment container. It also exposes a Dagger fragment injector. onCreate injects before calling
 * super, so the injected fields are set before the base setup runs.
 */
package com.solravel.library.android.uimobiletoolbox.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

open class SimpleActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment), InjectorActivity {

  @Inject
  override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

  private val TAG = "SimpleActivity"

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

}
