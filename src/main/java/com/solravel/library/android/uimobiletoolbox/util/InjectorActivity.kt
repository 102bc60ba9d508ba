package com.solravel.library.android.uimobiletoolbox.util

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

/**
 * An activity whose fragments are injected through AndroidSupportInjection.inject: it hands them
 * the fragment injector that Dagger sets on it.
 */
interface InjectorActivity : HasSupportFragmentInjector {

    var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
