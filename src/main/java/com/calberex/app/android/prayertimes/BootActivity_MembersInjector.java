package com.calberex.app.android.prayertimes;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BootActivity.boxtimesManager, which must stay non-private for the direct assignment below.
 */
public final class BootActivity_MembersInjector implements MembersInjector<BootActivity> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public BootActivity_MembersInjector(Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<BootActivity> create(
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new BootActivity_MembersInjector(boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(BootActivity instance) {
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
  }

  public static void injectBoxtimesManager(BootActivity instance, BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
