/*
 * Fills the two manager fields of an OnAlarmReceiver from Dagger providers. The constructor or
 * create stores the providers. Each injectMembers call then asks each provider for a value and
 * hands it to the static setters, which write the receiver's package-visible fields directly. The
 * setters can also be called on their own with ready instances, without going through the
 * providers.
 */
package com.calberex.app.android.prayertimes.alarm;

import com.calberex.app.android.prayertimes.managers.EventsManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnAlarmReceiver_MembersInjector implements MembersInjector<OnAlarmReceiver> {
  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  public OnAlarmReceiver_MembersInjector(Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    this.eventsManagerProvider = eventsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  public static MembersInjector<OnAlarmReceiver> create(
      Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new OnAlarmReceiver_MembersInjector(eventsManagerProvider, eventsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(OnAlarmReceiver instance) {
    // EventsManager is assigned before EventsSettingsManager. Both get() calls run on every
    // injection, so whether receivers share instances depends on how the providers are scoped.
    injectEventsManager(instance, eventsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
  }

  public static void injectEventsManager(OnAlarmReceiver instance, EventsManager eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectEventsSettingsManager(OnAlarmReceiver instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }
}
