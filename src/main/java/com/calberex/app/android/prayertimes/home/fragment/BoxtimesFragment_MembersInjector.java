/*
 * Sets the eight injected fields of a BoxtimesFragment from providers taken at construction:
 * ViewModel factory, boxtimes, region settings, translation, icons, events settings, messages and
 * general settings. injectMembers queries each provider once, in declaration order, and writes the
 * value with the matching public static setter. Unlike the activity injectors, this class sets
 * every field through its own setters and none through another injector. The fields are assigned
 * directly, so they must stay visible to this package.
 */
package com.calberex.app.android.prayertimes.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.app.android.prayertimes.managers.MessagesManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxtimesFragment_MembersInjector implements MembersInjector<BoxtimesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<TranslateBase> translateManagerProvider;

  /**
   * Provider of the IconsManager. Among the classes shown, only this fragment's injector takes
   * one.
   */
  private final Provider<IconsManager> iconsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  /**
   * Only stores the eight providers. None is called until injectMembers, so a broken binding shows
   * up at injection rather than here.
   */
  public BoxtimesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
  }

  /**
   * Static factory that returns a fresh injector typed as MembersInjector<BoxtimesFragment>. It
   * behaves exactly like the constructor.
   */
  public static MembersInjector<BoxtimesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    return new BoxtimesFragment_MembersInjector(viewModelFactoryProvider, boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, iconsManagerProvider, eventsSettingsManagerProvider, messagesManagerProvider, generalSettingsManagerProvider);
  }

  /**
   * Each call reads every provider again. If a binding is unscoped, injecting the same fragment
   * twice may replace its fields with different instances.
   */
  @Override
  public void injectMembers(BoxtimesFragment instance) {
    // Fields are written from top to bottom. If a get() throws partway, for example at the icons
    // provider, the factory, boxtimes, region and translate fields are already set. The icons,
    // events settings, messages and general settings fields keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectTranslateManager(instance, translateManagerProvider.get());
    injectIconsManager(instance, iconsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectGeneralSettingsManager(instance, generalSettingsManagerProvider.get());
  }

  /**
   * Each setter writes its argument without checking it, so passing null clears the field. A
   * setter can set one field without touching the others.
   */
  public static void injectViewModelFactory(BoxtimesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBoxtimesManager(BoxtimesFragment instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectRegionSettingsManager(BoxtimesFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  /**
   * The TranslateBase goes into a field named translateManager, and the setter name follows that
   * field.
   */
  public static void injectTranslateManager(BoxtimesFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectIconsManager(BoxtimesFragment instance, IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectEventsSettingsManager(BoxtimesFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  public static void injectMessagesManager(BoxtimesFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectGeneralSettingsManager(BoxtimesFragment instance,
      GeneralSettingsManager generalSettingsManager) {
    instance.generalSettingsManager = generalSettingsManager;
  }
}
