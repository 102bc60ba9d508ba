/*
 * Wires the ViewModel factory. ViewModelFactory is exposed as ViewModelProvider.Factory, and each
 * @IntoMap method adds an entry to a multibound map from ViewModel class to a provider, which
 * Dagger must be able to build from the implementation type.
 */
package com.calberex.app.android.prayertimes.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calberex.app.android.prayertimes.home.HomeViewModelImpl
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesViewModelImpl
import com.calberex.app.android.prayertimes.qibla.QiblaViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module which provides the ViewModel Factory implementation into Dagger [ViewModelProvider].
 */
@Module
internal abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Keys are the Impl classes, so a lookup under another class, such as an interface the
     * ViewModel implements, finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModelImpl::class)
    internal abstract fun postHomeViewModel(viewModel: HomeViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QiblaViewModelImpl::class)
    internal abstract fun postQiblaViewModel(viewModel: QiblaViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BoxtimesViewModelImpl::class)
    internal abstract fun postBoxtimesViewModel(viewModel: BoxtimesViewModelImpl): ViewModel
}
