/*
 * Root @Singleton Dagger graph combining the app's modules with AndroidInjectionModule, which
 * supplies the injector maps that the activity and fragment modules fill. Build it by passing the
 * Application to the builder, then call inject on PrayertimesApplication.
 */
package com.calberex.app.android.prayertimes.di

import android.app.Application

import com.calberex.app.android.prayertimes.PrayertimesApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [(AndroidInjectionModule::class), (AppModule::class), (ActivityModule::class), (FragmentModule::class), (ViewModelModule::class)]
)
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(prayertimesApplication: PrayertimesApplication)

}
