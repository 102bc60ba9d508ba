/*
 * Supplies the app-wide manager objects as @Singleton bindings, so Dagger calls each provider at
 * most once per AppComponent and hands the cached result to every injection site. Most providers
 * just return a property of MainManager.instance, which therefore must be set up before the first
 * injection needs it. The rest build new objects from PrayertimesApplication.context, which must
 * be available by then too.
 */
package com.calberex.app.android.prayertimes.di

import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.app.android.prayertimes.managers.MessagesManager
import com.calberex.app.android.prayertimes.managers.TranslateManager
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideRegionSettingsManager(): RegionSettingsManager = MainManager.instance.provideRegionSettingsManager

    @Provides
    @Singleton
    fun provideIconsManager(): IconsManager = IconsManager(PrayertimesApplication.context)

    @Provides
    @Singleton
    fun provideEventsSettingsManager(): EventsSettingsManager = MainManager.instance.provideEventsSettingsManager

    @Provides
    @Singleton
    fun provideEventsManager(): EventsManager = MainManager.instance.provideEventsManager

    /**
     * The manager is exposed only as TranslateBase, so injection sites must request TranslateBase;
     * a field typed TranslateManager finds no binding. RegionSettingsManager comes from a direct
     * call, not a parameter, so it is read from MainManager.instance at that moment rather than
     * from Dagger's cached singleton.
     */
    @Provides
    @Singleton
    fun provideTranslateManager(): TranslateBase = TranslateManager(PrayertimesApplication.context, provideRegionSettingsManager())

    @Provides
    @Singleton
    fun provideMessagesManager(): MessagesManager = MessagesManager(PrayertimesApplication.context)

    @Provides
    @Singleton
    fun provideBoxtimesManager(): BoxtimesManager = MainManager.instance.provideBoxtimesManager

    /**
     * Same direct call as the translate provider, so the region settings passed here come straight
     * from MainManager.instance.
     */
    @Provides
    @Singleton
    fun provideSoundsManager(): SoundsManager = SoundsManager(PrayertimesApplication.context, provideRegionSettingsManager())

    @Provides
    @Singleton
    fun provideGeneralSettingsManager(): GeneralSettingsManager = MainManager.instance.provideGeneralSettingsManager

    @Provides
    @Singleton
    fun provideAnalyticsManager(): AnalyticsManager = MainManager.instance.provideAnalyticsManager

    @Provides
    @Singleton
    fun provideAdsManager(): AdsManager = MainManager.instance.provideAdsManager
}
