/*
 * Wires the app's dependency graph by hand-coding what a Dagger component does, so that
 * activities, fragments, broadcast receivers and view models get their collaborators without
 * building them themselves. A caller gets a Builder from builder(), supplies the Application, and
 * build() runs initialize, which creates every Provider field once. Manager providers are wrapped
 * so each manager is made once and then shared by every injection. Activity and receiver classes
 * map to per-class subcomponent builders, and the application receives dispatching injectors built
 * from those maps. When a framework object later asks to be injected, the dispatcher picks its
 * subcomponent, which copies the shared managers into its fields.
 */
package com.calberex.app.android.prayertimes.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calberex.app.android.prayertimes.BootActivity;
import com.calberex.app.android.prayertimes.BootActivity_MembersInjector;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.PrayertimesApplication_MembersInjector;
import com.calberex.app.android.prayertimes.alarm.AlarmActivity;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver_MembersInjector;
import com.calberex.app.android.prayertimes.alarm.OnStopAlarmReceiver;
import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.prayertimes.debug.DebugActivity;
import com.calberex.app.android.prayertimes.debug.DebugActivity_MembersInjector;
import com.calberex.app.android.prayertimes.debug.DebugFragment;
import com.calberex.app.android.prayertimes.debug.DebugFragment_MembersInjector;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeAlarmActivity$mobile_release.AlarmActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeAutomaticDetectionActivity$mobile_release.AutomaticDetectionActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeBootActivity$mobile_release.BootActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeChangeLocationActivity$mobile_release.ChangeLocationActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeDebugActivity$mobile_release.DebugActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeEventSettingsActivity$mobile_release.EventSettingsActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeGeneralSettingsActivity$mobile_release.GeneralSettingsActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeHelpActivity$mobile_release.HelpActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeHomeActivity$mobile_release.HomeActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeInformationActivity$mobile_release.InformationActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeManualDetectionActivity$mobile_release.ManualDetectionActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeOnAlarmReceiver$mobile_release.OnAlarmReceiverSubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeOnStopAlarmReceiver$mobile_release.OnStopAlarmReceiverSubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeQiblaActivity$mobile_release.QiblaActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.ActivityModule_ContributeSimpleActivity$mobile_release.SimpleActivitySubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeAdjustmentFragment$mobile_release.AdjustmentFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeBoxtimesDialogFragment$mobile_release.BoxtimesDialogFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeBoxtimesFragment$mobile_release.BoxtimesFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeChangeLocationFragment$mobile_release.ChangeLocationFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeCompassFragment$mobile_release.CompassFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeDebugFragment$mobile_release.DebugFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeEventSettingsFragment$mobile_release.EventSettingsFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeGeneralSettingsFragment$mobile_release.GeneralSettingsFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeHomeFragment$mobile_release.HomeFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeMapFragment$mobile_release.MapFragmentSubcomponent;
import com.calberex.app.android.prayertimes.di.FragmentModule_ContributeSelectAdjustmentFragment$mobile_release.SelectAdjustmentFragmentSubcomponent;
import com.calberex.app.android.prayertimes.help.HelpActivity;
import com.calberex.app.android.prayertimes.help.HelpActivity_MembersInjector;
import com.calberex.app.android.prayertimes.home.HomeActivity;
import com.calberex.app.android.prayertimes.home.HomeActivity_MembersInjector;
import com.calberex.app.android.prayertimes.home.HomeViewModelImpl;
import com.calberex.app.android.prayertimes.home.HomeViewModelImpl_Factory;
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesFragment;
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesFragment_MembersInjector;
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesViewModelImpl;
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesViewModelImpl_Factory;
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment;
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment_MembersInjector;
import com.calberex.app.android.prayertimes.information.InformationActivity;
import com.calberex.app.android.prayertimes.information.InformationActivity_MembersInjector;
import com.calberex.app.android.prayertimes.managers.EventsManager;
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.app.android.prayertimes.managers.MessagesManager;
import com.calberex.app.android.prayertimes.managers.ads.AdsManager;
import com.calberex.app.android.prayertimes.qibla.QiblaActivity;
import com.calberex.app.android.prayertimes.qibla.QiblaActivity_MembersInjector;
import com.calberex.app.android.prayertimes.qibla.QiblaViewModelImpl;
import com.calberex.app.android.prayertimes.qibla.QiblaViewModelImpl_Factory;
import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment;
import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment_MembersInjector;
import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment;
import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment_MembersInjector;
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity;
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity_MembersInjector;
import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity;
import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity_MembersInjector;
import com.calberex.app.android.prayertimes.settings.EventSettingsActivity;
import com.calberex.app.android.prayertimes.settings.EventSettingsActivity_MembersInjector;
import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity;
import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity_MembersInjector;
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity;
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity_MembersInjector;
import com.calberex.app.android.prayertimes.settings.fragment.GeneralSettingsFragment;
import com.calberex.app.android.prayertimes.settings.fragment.GeneralSettingsFragment_MembersInjector;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment;
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment_MembersInjector;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity;
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw Provider casts are used below to place Provider<SomeSubcomponent.Builder> values into maps
 * typed with Provider<AndroidInjector.Factory<...>>. Java generics are invariant, so these casts
 * cannot be checked, and the suppressions silence those warnings. The class implements
 * AppComponent and can only be created through its private Builder. That makes the non-null
 * Application check in Builder.build the single way in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAppComponent implements AppComponent {
  // Cached with DoubleCheck in initialize, so every activity and fragment that receives a
  // ViewModelFactory gets the same factory object. That factory is built over
  // mapOfClassOfAndProviderOfViewModelProvider, so it must be assigned after that map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Singleton MessagesManager, shared by HomeActivity and BoxtimesFragment injections. It is
  // created lazily on the first get() call, not when initialize runs.
  private Provider<MessagesManager> provideMessagesManagerProvider;

  // Provider of a map from view model class to a Provider of that view model, holding exactly
  // three keys: HomeViewModelImpl, BoxtimesViewModelImpl and QiblaViewModelImpl. Any other
  // ViewModel class has no entry here.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // This field and the twelve activity builder providers after it each return a brand new builder
  // on every get(). A new subcomponent is therefore built for each activity instance injected, and
  // no subcomponent state carries over between instances.
  private Provider<BootActivitySubcomponent.Builder> bootActivitySubcomponentBuilderProvider;

  private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ChangeLocationActivitySubcomponent.Builder> changeLocationActivitySubcomponentBuilderProvider;

  private Provider<AutomaticDetectionActivitySubcomponent.Builder> automaticDetectionActivitySubcomponentBuilderProvider;

  private Provider<ManualDetectionActivitySubcomponent.Builder> manualDetectionActivitySubcomponentBuilderProvider;

  private Provider<EventSettingsActivitySubcomponent.Builder> eventSettingsActivitySubcomponentBuilderProvider;

  private Provider<SimpleActivitySubcomponent.Builder> simpleActivitySubcomponentBuilderProvider;

  private Provider<GeneralSettingsActivitySubcomponent.Builder> generalSettingsActivitySubcomponentBuilderProvider;

  private Provider<DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<QiblaActivitySubcomponent.Builder> qiblaActivitySubcomponentBuilderProvider;

  private Provider<HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  private Provider<InformationActivitySubcomponent.Builder> informationActivitySubcomponentBuilderProvider;

  private Provider<AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  // The two receiver builder providers feed the BroadcastReceiver dispatch map, not the Activity
  // one. A receiver of either class is injected through its own short-lived subcomponent each time
  // it is dispatched.
  private Provider<OnAlarmReceiverSubcomponent.Builder> onAlarmReceiverSubcomponentBuilderProvider;

  private Provider<OnStopAlarmReceiverSubcomponent.Builder> onStopAlarmReceiverSubcomponentBuilderProvider;

  // These manager providers are DoubleCheck-wrapped module factories. The first get() asks
  // AppModule for the instance and caches it, so all consumers across every subcomponent share one
  // object for the life of this component.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<IconsManager> provideIconsManagerProvider;

  private Provider<SoundsManager> provideSoundsManagerProvider;

  // BoxtimesManager has the most consumers here: Boot, ChangeLocation, AutomaticDetection and
  // ManualDetection activities, several fragments, and all three view model factories. The view
  // model factories capture this provider object, so it must be set before they are created.
  private Provider<BoxtimesManager> provideBoxtimesManagerProvider;

  private Provider<AdsManager> provideAdsManagerProvider;

  // The eleven fragment builder providers live on the outer component, not inside any activity
  // subcomponent. Every activity that dispatches fragments offers the same eleven classes, and
  // fragment injections see only app-level singletons.
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<BoxtimesFragmentSubcomponent.Builder> boxtimesFragmentSubcomponentBuilderProvider;

  private Provider<SelectAdjustmentFragmentSubcomponent.Builder> selectAdjustmentFragmentSubcomponentBuilderProvider;

  private Provider<BoxtimesDialogFragmentSubcomponent.Builder> boxtimesDialogFragmentSubcomponentBuilderProvider;

  private Provider<EventSettingsFragmentSubcomponent.Builder> eventSettingsFragmentSubcomponentBuilderProvider;

  private Provider<AdjustmentFragmentSubcomponent.Builder> adjustmentFragmentSubcomponentBuilderProvider;

  private Provider<ChangeLocationFragmentSubcomponent.Builder> changeLocationFragmentSubcomponentBuilderProvider;

  private Provider<GeneralSettingsFragmentSubcomponent.Builder> generalSettingsFragmentSubcomponentBuilderProvider;

  private Provider<DebugFragmentSubcomponent.Builder> debugFragmentSubcomponentBuilderProvider;

  private Provider<CompassFragmentSubcomponent.Builder> compassFragmentSubcomponentBuilderProvider;

  private Provider<MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

  // The five providers from here down are passed as constructor arguments to the view model
  // factories in initialize. They must all be non-null at that point, or a factory would hold a
  // null provider and fail on its first get().
  private Provider<RegionSettingsManager> provideRegionSettingsManagerProvider;

  private Provider<TranslateBase> provideTranslateManagerProvider;

  private Provider<GeneralSettingsManager> provideGeneralSettingsManagerProvider;

  private Provider<EventsManager> provideEventsManagerProvider;

  private Provider<EventsSettingsManager> provideEventsSettingsManagerProvider;

  // These view model factories are not wrapped in DoubleCheck. Each get() builds a new view model
  // from the current managers, and reuse across configuration changes is left to whatever
  // ViewModelProvider store the caller uses.
  private HomeViewModelImpl_Factory homeViewModelImplProvider;

  private BoxtimesViewModelImpl_Factory boxtimesViewModelImplProvider;

  private QiblaViewModelImpl_Factory qiblaViewModelImplProvider;

  // Only reachable from Builder.build, which has already ensured the Application is set and an
  // AppModule exists. All provider wiring happens in initialize during construction, so the
  // component is fully usable when build returns.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the component. Callers must call application(...) on the returned
  // builder before build(), or build throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a fresh 13-entry map from each activity class to its subcomponent builder provider
  // every time it is called. The size hint of 13 matches the number of put calls, so the builder
  // never has to grow. The keys are exact classes, and the dispatcher looks up the runtime class
  // of the activity being injected, so an activity subclass not listed here is not matched through
  // its parent.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(13).put(BootActivity.class, ((Provider) bootActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(ChangeLocationActivity.class, ((Provider) changeLocationActivitySubcomponentBuilderProvider)).put(AutomaticDetectionActivity.class, ((Provider) automaticDetectionActivitySubcomponentBuilderProvider)).put(ManualDetectionActivity.class, ((Provider) manualDetectionActivitySubcomponentBuilderProvider)).put(EventSettingsActivity.class, ((Provider) eventSettingsActivitySubcomponentBuilderProvider)).put(SimpleActivity.class, ((Provider) simpleActivitySubcomponentBuilderProvider)).put(GeneralSettingsActivity.class, ((Provider) generalSettingsActivitySubcomponentBuilderProvider)).put(DebugActivity.class, ((Provider) debugActivitySubcomponentBuilderProvider)).put(QiblaActivity.class, ((Provider) qiblaActivitySubcomponentBuilderProvider)).put(HelpActivity.class, ((Provider) helpActivitySubcomponentBuilderProvider)).put(InformationActivity.class, ((Provider) informationActivitySubcomponentBuilderProvider)).put(AlarmActivity.class, ((Provider) alarmActivitySubcomponentBuilderProvider)).build();
  }

  // Wraps the activity map in a DispatchingAndroidInjector. On inject, it finds the activity's
  // class in the map, calls the provider for a new builder, seeds it with the activity, builds the
  // subcomponent and calls its inject. For a HomeActivity that path is HomeActivity.class, then
  // HomeActivitySubcomponentBuilder, then HomeActivitySubcomponentImpl.inject.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Two-entry map for receivers, built with ImmutableMap.of rather than a builder because the
  // count is fixed and small. OnAlarmReceiver maps to its builder provider and OnStopAlarmReceiver
  // to its own. A receiver class not listed has no factory to dispatch to.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfBroadcastReceiverFactoryOf(
      ) {
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of(OnAlarmReceiver.class, ((Provider) onAlarmReceiverSubcomponentBuilderProvider), OnStopAlarmReceiver.class, ((Provider) onStopAlarmReceiverSubcomponentBuilderProvider));
  }

  // Same dispatch path as for activities, keyed on BroadcastReceiver classes. It is handed to the
  // application alongside the activity injector so receivers can request injection when they are
  // triggered.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfBroadcastReceiverFactoryOf());
  }

  // Assignment order matters only where a provider object is captured by another factory at
  // creation time. The five managers passed to the view model factories must come first, then the
  // view model map, then viewModelFactoryProvider. The subcomponent builder providers and the
  // remaining singletons are read only later, when an injection runs, so their position is free.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Provider whose get() returns a new builder each call, with no caching. It can be
    // created first because it reads no other field.
    this.bootActivitySubcomponentBuilderProvider = new Provider<BootActivitySubcomponent.Builder>() {
      @Override
      public BootActivitySubcomponent.Builder get() {
        return new BootActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.changeLocationActivitySubcomponentBuilderProvider = new Provider<ChangeLocationActivitySubcomponent.Builder>() {
      @Override
      public ChangeLocationActivitySubcomponent.Builder get() {
        return new ChangeLocationActivitySubcomponentBuilder();
      }
    };
    this.automaticDetectionActivitySubcomponentBuilderProvider = new Provider<AutomaticDetectionActivitySubcomponent.Builder>() {
      @Override
      public AutomaticDetectionActivitySubcomponent.Builder get() {
        return new AutomaticDetectionActivitySubcomponentBuilder();
      }
    };
    this.manualDetectionActivitySubcomponentBuilderProvider = new Provider<ManualDetectionActivitySubcomponent.Builder>() {
      @Override
      public ManualDetectionActivitySubcomponent.Builder get() {
        return new ManualDetectionActivitySubcomponentBuilder();
      }
    };
    this.eventSettingsActivitySubcomponentBuilderProvider = new Provider<EventSettingsActivitySubcomponent.Builder>() {
      @Override
      public EventSettingsActivitySubcomponent.Builder get() {
        return new EventSettingsActivitySubcomponentBuilder();
      }
    };
    this.simpleActivitySubcomponentBuilderProvider = new Provider<SimpleActivitySubcomponent.Builder>() {
      @Override
      public SimpleActivitySubcomponent.Builder get() {
        return new SimpleActivitySubcomponentBuilder();
      }
    };
    this.generalSettingsActivitySubcomponentBuilderProvider = new Provider<GeneralSettingsActivitySubcomponent.Builder>() {
      @Override
      public GeneralSettingsActivitySubcomponent.Builder get() {
        return new GeneralSettingsActivitySubcomponentBuilder();
      }
    };
    this.debugActivitySubcomponentBuilderProvider = new Provider<DebugActivitySubcomponent.Builder>() {
      @Override
      public DebugActivitySubcomponent.Builder get() {
        return new DebugActivitySubcomponentBuilder();
      }
    };
    this.qiblaActivitySubcomponentBuilderProvider = new Provider<QiblaActivitySubcomponent.Builder>() {
      @Override
      public QiblaActivitySubcomponent.Builder get() {
        return new QiblaActivitySubcomponentBuilder();
      }
    };
    this.helpActivitySubcomponentBuilderProvider = new Provider<HelpActivitySubcomponent.Builder>() {
      @Override
      public HelpActivitySubcomponent.Builder get() {
        return new HelpActivitySubcomponentBuilder();
      }
    };
    this.informationActivitySubcomponentBuilderProvider = new Provider<InformationActivitySubcomponent.Builder>() {
      @Override
      public InformationActivitySubcomponent.Builder get() {
        return new InformationActivitySubcomponentBuilder();
      }
    };
    this.alarmActivitySubcomponentBuilderProvider = new Provider<AlarmActivitySubcomponent.Builder>() {
      @Override
      public AlarmActivitySubcomponent.Builder get() {
        return new AlarmActivitySubcomponentBuilder();
      }
    };
    this.onAlarmReceiverSubcomponentBuilderProvider = new Provider<OnAlarmReceiverSubcomponent.Builder>() {
      @Override
      public OnAlarmReceiverSubcomponent.Builder get() {
        return new OnAlarmReceiverSubcomponentBuilder();
      }
    };
    this.onStopAlarmReceiverSubcomponentBuilderProvider = new Provider<OnStopAlarmReceiverSubcomponent.Builder>() {
      @Override
      public OnStopAlarmReceiverSubcomponent.Builder get() {
        return new OnStopAlarmReceiverSubcomponentBuilder();
      }
    };
    // DoubleCheck caches the module factory's first result. Later get() calls return that same
    // BoxtimesManager or AdsManager instead of calling AppModule again.
    this.provideBoxtimesManagerProvider = DoubleCheck.provider(AppModule_ProvideBoxtimesManagerFactory.create(builder.appModule));
    this.provideAdsManagerProvider = DoubleCheck.provider(AppModule_ProvideAdsManagerFactory.create(builder.appModule));
    // Fragment builder providers return a new builder per fragment instance. They are read at
    // injection time from inside the activity subcomponents' maps, so assigning them here, before
    // any injection, is sufficient.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
      @Override
      public HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.boxtimesFragmentSubcomponentBuilderProvider = new Provider<BoxtimesFragmentSubcomponent.Builder>() {
      @Override
      public BoxtimesFragmentSubcomponent.Builder get() {
        return new BoxtimesFragmentSubcomponentBuilder();
      }
    };
    this.selectAdjustmentFragmentSubcomponentBuilderProvider = new Provider<SelectAdjustmentFragmentSubcomponent.Builder>() {
      @Override
      public SelectAdjustmentFragmentSubcomponent.Builder get() {
        return new SelectAdjustmentFragmentSubcomponentBuilder();
      }
    };
    this.boxtimesDialogFragmentSubcomponentBuilderProvider = new Provider<BoxtimesDialogFragmentSubcomponent.Builder>() {
      @Override
      public BoxtimesDialogFragmentSubcomponent.Builder get() {
        return new BoxtimesDialogFragmentSubcomponentBuilder();
      }
    };
    this.eventSettingsFragmentSubcomponentBuilderProvider = new Provider<EventSettingsFragmentSubcomponent.Builder>() {
      @Override
      public EventSettingsFragmentSubcomponent.Builder get() {
        return new EventSettingsFragmentSubcomponentBuilder();
      }
    };
    this.adjustmentFragmentSubcomponentBuilderProvider = new Provider<AdjustmentFragmentSubcomponent.Builder>() {
      @Override
      public AdjustmentFragmentSubcomponent.Builder get() {
        return new AdjustmentFragmentSubcomponentBuilder();
      }
    };
    this.changeLocationFragmentSubcomponentBuilderProvider = new Provider<ChangeLocationFragmentSubcomponent.Builder>() {
      @Override
      public ChangeLocationFragmentSubcomponent.Builder get() {
        return new ChangeLocationFragmentSubcomponentBuilder();
      }
    };
    this.generalSettingsFragmentSubcomponentBuilderProvider = new Provider<GeneralSettingsFragmentSubcomponent.Builder>() {
      @Override
      public GeneralSettingsFragmentSubcomponent.Builder get() {
        return new GeneralSettingsFragmentSubcomponentBuilder();
      }
    };
    this.debugFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentSubcomponent.Builder>() {
      @Override
      public DebugFragmentSubcomponent.Builder get() {
        return new DebugFragmentSubcomponentBuilder();
      }
    };
    this.compassFragmentSubcomponentBuilderProvider = new Provider<CompassFragmentSubcomponent.Builder>() {
      @Override
      public CompassFragmentSubcomponent.Builder get() {
        return new CompassFragmentSubcomponentBuilder();
      }
    };
    this.mapFragmentSubcomponentBuilderProvider = new Provider<MapFragmentSubcomponent.Builder>() {
      @Override
      public MapFragmentSubcomponent.Builder get() {
        return new MapFragmentSubcomponentBuilder();
      }
    };
    this.provideRegionSettingsManagerProvider = DoubleCheck.provider(AppModule_ProvideRegionSettingsManagerFactory.create(builder.appModule));
    this.provideTranslateManagerProvider = DoubleCheck.provider(AppModule_ProvideTranslateManagerFactory.create(builder.appModule));
    this.provideGeneralSettingsManagerProvider = DoubleCheck.provider(AppModule_ProvideGeneralSettingsManagerFactory.create(builder.appModule));
    this.provideEventsManagerProvider = DoubleCheck.provider(AppModule_ProvideEventsManagerFactory.create(builder.appModule));
    this.provideEventsSettingsManagerProvider = DoubleCheck.provider(AppModule_ProvideEventsSettingsManagerFactory.create(builder.appModule));
    // The Home view model factory gets six providers. It is the only one that also receives
    // EventsManager; the boxtimes and qibla factories below take five. It captures the provider
    // objects, not their values, so managers are still created lazily.
    this.homeViewModelImplProvider = HomeViewModelImpl_Factory.create(provideBoxtimesManagerProvider, provideRegionSettingsManagerProvider, provideTranslateManagerProvider, provideGeneralSettingsManagerProvider, provideEventsManagerProvider, provideEventsSettingsManagerProvider);
    // Boxtimes and Qibla view models share the same five-provider dependency list: boxtimes,
    // region, translate, general settings and events settings managers.
    this.boxtimesViewModelImplProvider = BoxtimesViewModelImpl_Factory.create(provideBoxtimesManagerProvider, provideRegionSettingsManagerProvider, provideTranslateManagerProvider, provideGeneralSettingsManagerProvider, provideEventsSettingsManagerProvider);
    this.qiblaViewModelImplProvider = QiblaViewModelImpl_Factory.create(provideBoxtimesManagerProvider, provideRegionSettingsManagerProvider, provideTranslateManagerProvider, provideGeneralSettingsManagerProvider, provideEventsSettingsManagerProvider);
    // MapProviderFactory with expected size 3. Its get() yields a map whose values are the view
    // model factories themselves, so looking up a class and calling get() on the result creates a
    // new view model each time. The raw casts are needed because a typed Factory is not a
    // Provider<ViewModel> in Java's generics.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(3)
        .put(HomeViewModelImpl.class, (Provider) homeViewModelImplProvider)
        .put(BoxtimesViewModelImpl.class, (Provider) boxtimesViewModelImplProvider)
        .put(QiblaViewModelImpl.class, (Provider) qiblaViewModelImplProvider)
        .build();
    // ViewModelFactory_Factory is handed the map provider, and DoubleCheck makes one
    // ViewModelFactory for the whole component. This single factory is what Home, Qibla,
    // HomeFragment, BoxtimesFragment, CompassFragment and MapFragment receive.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // These four singletons are not dependencies of anything else built in initialize, so they are
    // assigned last. MessagesManager, AnalyticsManager, IconsManager and SoundsManager are each
    // created on first use.
    this.provideMessagesManagerProvider = DoubleCheck.provider(AppModule_ProvideMessagesManagerFactory.create(builder.appModule));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(builder.appModule));
    this.provideIconsManagerProvider = DoubleCheck.provider(AppModule_ProvideIconsManagerFactory.create(builder.appModule));
    this.provideSoundsManagerProvider = DoubleCheck.provider(AppModule_ProvideSoundsManagerFactory.create(builder.appModule));
  }

  // The only injection method on the component itself. It delegates to the private helper that
  // sets the two dispatching injectors on the application.
  @Override
  public void inject(PrayertimesApplication prayertimesApplication) {
    injectPrayertimesApplication(prayertimesApplication);
  }

  // Gives the application one injector for activities and one for receivers. Each call builds new
  // maps and new DispatchingAndroidInjector objects, but they all point at the same builder
  // providers and the same cached managers.
  private PrayertimesApplication injectPrayertimesApplication(PrayertimesApplication instance) {
    // Installed first so the application can route activity injection requests. Without it, no
    // activity listed in the activity map could be injected through the application.
    PrayertimesApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Receiver injector; without it OnAlarmReceiver would not get its EventsManager and
    // EventsSettingsManager.
    PrayertimesApplication_MembersInjector.injectReceiverDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  // Collects constructor inputs for the component. The Application is required and must be
  // non-null. AppModule is optional here and defaults to a new instance.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // Falls back to a default AppModule when none was supplied, so every module factory in
      // initialize receives a non-null module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Refuses to build without an Application. The message names the class through
      // getCanonicalName, for example android.app.Application must be set.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull rather than at build time. It
     * returns this so calls can be chained before build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Builder the dispatcher uses for BootActivity. The dispatcher calls seedInstance with the
  // activity, then build. Calling build without a seed throws IllegalStateException, and seeding
  // with null fails at once in checkNotNull.
  private final class BootActivitySubcomponentBuilder extends ActivityModule_ContributeBootActivity$mobile_release.BootActivitySubcomponent.Builder {
    private BootActivity seedInstance;

    @Override
    public BootActivitySubcomponent build() {
      // Guards the seed precondition; in normal dispatch the dispatcher seeds before building, so
      // this only trips if build is called directly.
      if (seedInstance == null) {
        throw new IllegalStateException(BootActivity.class.getCanonicalName() + " must be set");
      }
      return new BootActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity being injected, non-null enforced. Each builder is new per request, so
     * one builder never holds two seeds.
     */
    @Override
    public void seedInstance(BootActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Non-static inner class, so it reaches the outer component's cached providers through
  // DaggerAppComponent.this. The BoxtimesManager it hands out is the same object every other
  // subcomponent gets.
  private final class BootActivitySubcomponentImpl implements BootActivitySubcomponent {
    private BootActivitySubcomponentImpl(BootActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BootActivity activity) {
      injectBootActivity(activity);
    }

    /**
     * Sets a single member, the shared BoxtimesManager, then returns the same instance it
     * received.
     */
    private BootActivity injectBootActivity(BootActivity instance) {
      BootActivity_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  // Seeded with the HomeActivity being injected. Both the null check in seedInstance and the
  // unseeded-build check follow the same rules as every other builder here.
  private final class HomeActivitySubcomponentBuilder extends ActivityModule_ContributeHomeActivity$mobile_release.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // HomeActivity gets the richest injection of any activity: a fragment dispatcher, the view model
  // factory and five managers. Each manager comes from the outer component's cached providers.
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds the 11-entry fragment class map afresh on every call. Keys are HomeFragment,
     * BoxtimesFragment, SelectAdjustmentFragment, BoxtimesDialogFragment, EventSettingsFragment,
     * AdjustmentFragment, ChangeLocationFragment, GeneralSettingsFragment, DebugFragment,
     * CompassFragment and MapFragment. Values are the outer component's fragment builder
     * providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Wraps the fragment map so fragments hosted by this activity can be dispatched by exact class
     * to their own subcomponents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * MainMenuActivity_MembersInjector is applied to this instance before the HomeActivity
     * injector, so HomeActivity must be assignable to the type that injector accepts. The fragment
     * dispatcher is installed next, then the view model factory and the managers.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The AdsManager is the same cached object that HomeFragment, Qibla, Help and Information
      // activities receive.
      MainMenuActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      // A fragment dispatcher is built for this activity instance. Fragments it hosts that are
      // among the eleven mapped classes can be injected through it.
      HomeActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same ViewModelFactory singleton used by the fragments, so view models are created from one
      // shared class-to-factory map.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectMRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      HomeActivity_MembersInjector.injectMessagesManager(instance, DaggerAppComponent.this.provideMessagesManagerProvider.get());
      // The HomeActivity injector method for this member is named inject_eventsManager, with an
      // underscore. Calls must use that exact spelling.
      HomeActivity_MembersInjector.inject_eventsManager(instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      HomeActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  // Builder for ChangeLocationActivity subcomponents; it must be seeded with a non-null activity
  // before build, like every builder here.
  private final class ChangeLocationActivitySubcomponentBuilder extends ActivityModule_ContributeChangeLocationActivity$mobile_release.ChangeLocationActivitySubcomponent.Builder {
    private ChangeLocationActivity seedInstance;

    @Override
    public ChangeLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects a fragment dispatcher and the shared BoxtimesManager. Its fragment map is identical to
  // HomeActivity's, so the same eleven fragment classes can be dispatched here too.
  private final class ChangeLocationActivitySubcomponentImpl implements ChangeLocationActivitySubcomponent {
    private ChangeLocationActivitySubcomponentImpl(
        ChangeLocationActivitySubcomponentBuilder builder) {
    }

    /**
     * Same eleven entries as every activity fragment map in this component, rebuilt per call with
     * an expected size of 11.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ChangeLocationActivity activity) {
      injectChangeLocationActivity(activity);
    }

    /**
     * Dispatcher first, then BoxtimesManager. Neither value depends on the other, so their order
     * only matters if the activity's own setters react to assignment.
     */
    private ChangeLocationActivity injectChangeLocationActivity(ChangeLocationActivity instance) {
      ChangeLocationActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeLocationActivity_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  // Builder for AutomaticDetectionActivity; checkNotNull on seed and IllegalStateException on an
  // unseeded build.
  private final class AutomaticDetectionActivitySubcomponentBuilder extends ActivityModule_ContributeAutomaticDetectionActivity$mobile_release.AutomaticDetectionActivitySubcomponent.Builder {
    private AutomaticDetectionActivity seedInstance;

    @Override
    public AutomaticDetectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AutomaticDetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new AutomaticDetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutomaticDetectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injection mirrors ChangeLocationActivity's: fragment dispatcher plus the shared
  // BoxtimesManager.
  private final class AutomaticDetectionActivitySubcomponentImpl implements AutomaticDetectionActivitySubcomponent {
    private AutomaticDetectionActivitySubcomponentImpl(
        AutomaticDetectionActivitySubcomponentBuilder builder) {
    }

    /**
     * Fragment class map, rebuilt with the same eleven keys each time
     * getDispatchingAndroidInjectorOfFragment runs.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AutomaticDetectionActivity activity) {
      injectAutomaticDetectionActivity(activity);
    }

    /**
     * Receives the dispatcher and BoxtimesManager; returns the same activity object so callers
     * could chain, though inject discards it.
     */
    private AutomaticDetectionActivity injectAutomaticDetectionActivity(
        AutomaticDetectionActivity instance) {
      AutomaticDetectionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AutomaticDetectionActivity_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  // Builder for ManualDetectionActivity, following the same seed-then-build contract.
  private final class ManualDetectionActivitySubcomponentBuilder extends ActivityModule_ContributeManualDetectionActivity$mobile_release.ManualDetectionActivitySubcomponent.Builder {
    private ManualDetectionActivity seedInstance;

    @Override
    public ManualDetectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ManualDetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new ManualDetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManualDetectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same two members as the automatic detection screen: a fragment dispatcher and the cached
  // BoxtimesManager.
  private final class ManualDetectionActivitySubcomponentImpl implements ManualDetectionActivitySubcomponent {
    private ManualDetectionActivitySubcomponentImpl(
        ManualDetectionActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map identical to the other activities' maps.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ManualDetectionActivity activity) {
      injectManualDetectionActivity(activity);
    }

    /**
     * Sets the dispatcher, then BoxtimesManager, taken from the outer component's DoubleCheck
     * provider.
     */
    private ManualDetectionActivity injectManualDetectionActivity(
        ManualDetectionActivity instance) {
      ManualDetectionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ManualDetectionActivity_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  // Builder for EventSettingsActivity; the seed must be set and non-null before build.
  private final class EventSettingsActivitySubcomponentBuilder extends ActivityModule_ContributeEventSettingsActivity$mobile_release.EventSettingsActivitySubcomponent.Builder {
    private EventSettingsActivity seedInstance;

    @Override
    public EventSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new EventSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Only the fragment dispatcher is injected. Any managers the hosted EventSettingsFragment needs
  // are supplied by that fragment's own subcomponent.
  private final class EventSettingsActivitySubcomponentImpl implements EventSettingsActivitySubcomponent {
    private EventSettingsActivitySubcomponentImpl(
        EventSettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map, rebuilt per call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(EventSettingsActivity activity) {
      injectEventSettingsActivity(activity);
    }

    /**
     * Single member: the dispatcher that lets hosted fragments find their subcomponents.
     */
    private EventSettingsActivity injectEventSettingsActivity(EventSettingsActivity instance) {
      EventSettingsActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for SimpleActivity, which comes from a separate library package. It follows the same
  // seeding rules as the app's own activities.
  private final class SimpleActivitySubcomponentBuilder extends ActivityModule_ContributeSimpleActivity$mobile_release.SimpleActivitySubcomponent.Builder {
    private SimpleActivity seedInstance;

    @Override
    public SimpleActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Gives SimpleActivity the same fragment dispatching as the app's screens, so any of the eleven
  // mapped fragment classes can be hosted and injected inside it.
  private final class SimpleActivitySubcomponentImpl implements SimpleActivitySubcomponent {
    private SimpleActivitySubcomponentImpl(SimpleActivitySubcomponentBuilder builder) {
    }

    /**
     * Same eleven fragment keys as elsewhere; every fragment builder provider is shared with the
     * other activities.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SimpleActivity activity) {
      injectSimpleActivity(activity);
    }

    /**
     * Only the fragment dispatcher is set on the library activity.
     */
    private SimpleActivity injectSimpleActivity(SimpleActivity instance) {
      SimpleActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for GeneralSettingsActivity; unseeded build throws IllegalStateException.
  private final class GeneralSettingsActivitySubcomponentBuilder extends ActivityModule_ContributeGeneralSettingsActivity$mobile_release.GeneralSettingsActivitySubcomponent.Builder {
    private GeneralSettingsActivity seedInstance;

    @Override
    public GeneralSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeneralSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new GeneralSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Dispatcher-only injection. GeneralSettingsFragment's managers are provided through its own
  // fragment subcomponent.
  private final class GeneralSettingsActivitySubcomponentImpl implements GeneralSettingsActivitySubcomponent {
    private GeneralSettingsActivitySubcomponentImpl(
        GeneralSettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map, identical across activities.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GeneralSettingsActivity activity) {
      injectGeneralSettingsActivity(activity);
    }

    /**
     * Sets the fragment dispatcher and returns the activity.
     */
    private GeneralSettingsActivity injectGeneralSettingsActivity(GeneralSettingsActivity instance) {
      GeneralSettingsActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for DebugActivity, with the same seed precondition.
  private final class DebugActivitySubcomponentBuilder extends ActivityModule_ContributeDebugActivity$mobile_release.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public DebugActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Dispatcher-only injection; DebugFragment receives its five managers through its own
  // subcomponent.
  private final class DebugActivitySubcomponentImpl implements DebugActivitySubcomponent {
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {
    }

    /**
     * Same fragment map as other activities, built fresh each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    /**
     * Single member: the fragment dispatcher.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builder for QiblaActivity; seed required before build.
  private final class QiblaActivitySubcomponentBuilder extends ActivityModule_ContributeQiblaActivity$mobile_release.QiblaActivitySubcomponent.Builder {
    private QiblaActivity seedInstance;

    @Override
    public QiblaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QiblaActivity.class.getCanonicalName() + " must be set");
      }
      return new QiblaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QiblaActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Like HomeActivity, it gets the AdsManager through the MainMenuActivity injector first, then a
  // fragment dispatcher and the shared ViewModelFactory that CompassFragment and MapFragment also
  // use.
  private final class QiblaActivitySubcomponentImpl implements QiblaActivitySubcomponent {
    private QiblaActivitySubcomponentImpl(QiblaActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map; CompassFragment and MapFragment are among its keys.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(QiblaActivity activity) {
      injectQiblaActivity(activity);
    }

    /**
     * AdsManager first through the MainMenuActivity injector, then the Qibla-specific members.
     * With the shared factory, a QiblaViewModelImpl lookup resolves through the same map as the
     * fragments.
     */
    private QiblaActivity injectQiblaActivity(QiblaActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      QiblaActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      QiblaActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for HelpActivity, with the same seed-then-build contract.
  private final class HelpActivitySubcomponentBuilder extends ActivityModule_ContributeHelpActivity$mobile_release.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public HelpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Receives AdsManager through the MainMenuActivity injector, then a fragment dispatcher and the
  // shared AnalyticsManager.
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map rebuilt per call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * AdsManager, then dispatcher, then AnalyticsManager; both managers are the outer component's
     * cached instances.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      HelpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HelpActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  // Builder for InformationActivity; seedInstance rejects null.
  private final class InformationActivitySubcomponentBuilder extends ActivityModule_ContributeInformationActivity$mobile_release.InformationActivitySubcomponent.Builder {
    private InformationActivity seedInstance;

    @Override
    public InformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InformationActivity.class.getCanonicalName() + " must be set");
      }
      return new InformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injected exactly like HelpActivity: AdsManager through the MainMenuActivity injector, then a
  // fragment dispatcher and AnalyticsManager.
  private final class InformationActivitySubcomponentImpl implements InformationActivitySubcomponent {
    private InformationActivitySubcomponentImpl(InformationActivitySubcomponentBuilder builder) {
    }

    /**
     * Eleven-entry fragment map, same keys as every other activity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(11).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(BoxtimesFragment.class, ((Provider) boxtimesFragmentSubcomponentBuilderProvider)).put(SelectAdjustmentFragment.class, ((Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)).put(BoxtimesDialogFragment.class, ((Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)).put(EventSettingsFragment.class, ((Provider) eventSettingsFragmentSubcomponentBuilderProvider)).put(AdjustmentFragment.class, ((Provider) adjustmentFragmentSubcomponentBuilderProvider)).put(ChangeLocationFragment.class, ((Provider) changeLocationFragmentSubcomponentBuilderProvider)).put(GeneralSettingsFragment.class, ((Provider) generalSettingsFragmentSubcomponentBuilderProvider)).put(DebugFragment.class, ((Provider) debugFragmentSubcomponentBuilderProvider)).put(CompassFragment.class, ((Provider) compassFragmentSubcomponentBuilderProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(InformationActivity activity) {
      injectInformationActivity(activity);
    }

    /**
     * Same three members as HelpActivity, in the same order.
     */
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      InformationActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      InformationActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  // Builder for AlarmActivity; the seed rules apply even though its subcomponent injects nothing.
  private final class AlarmActivitySubcomponentBuilder extends ActivityModule_ContributeAlarmActivity$mobile_release.AlarmActivitySubcomponent.Builder {
    private AlarmActivity seedInstance;

    @Override
    public AlarmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlarmActivity.class.getCanonicalName() + " must be set");
      }
      return new AlarmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlarmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Has no fragment map and sets no members. Its presence in the activity map still gives dispatch
  // a match for AlarmActivity, so an injection request for it completes instead of finding no
  // entry.
  private final class AlarmActivitySubcomponentImpl implements AlarmActivitySubcomponent {
    private AlarmActivitySubcomponentImpl(AlarmActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AlarmActivity activity) {
    }
  }

  // Builder for OnAlarmReceiver subcomponents, seeded with the receiver instance being handled.
  private final class OnAlarmReceiverSubcomponentBuilder extends ActivityModule_ContributeOnAlarmReceiver$mobile_release.OnAlarmReceiverSubcomponent.Builder {
    private OnAlarmReceiver seedInstance;

    @Override
    public OnAlarmReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnAlarmReceiver.class.getCanonicalName() + " must be set");
      }
      return new OnAlarmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnAlarmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Supplies the receiver with the two event-related singletons, EventsManager and
  // EventsSettingsManager. These are the same objects the UI side uses.
  private final class OnAlarmReceiverSubcomponentImpl implements OnAlarmReceiverSubcomponent {
    private OnAlarmReceiverSubcomponentImpl(OnAlarmReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OnAlarmReceiver receiver) {
      injectOnAlarmReceiver(receiver);
    }

    /**
     * EventsManager first, then EventsSettingsManager; both come from DoubleCheck providers, so
     * repeated deliveries reuse the same managers.
     */
    private OnAlarmReceiver injectOnAlarmReceiver(OnAlarmReceiver instance) {
      OnAlarmReceiver_MembersInjector.injectEventsManager(instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      OnAlarmReceiver_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for OnStopAlarmReceiver, following the standard seed-then-build contract.
  private final class OnStopAlarmReceiverSubcomponentBuilder extends ActivityModule_ContributeOnStopAlarmReceiver$mobile_release.OnStopAlarmReceiverSubcomponent.Builder {
    private OnStopAlarmReceiver seedInstance;

    @Override
    public OnStopAlarmReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnStopAlarmReceiver.class.getCanonicalName() + " must be set");
      }
      return new OnStopAlarmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnStopAlarmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sets no members. Its entry in the receiver map still lets dispatch complete for
  // OnStopAlarmReceiver.
  private final class OnStopAlarmReceiverSubcomponentImpl implements OnStopAlarmReceiverSubcomponent {
    private OnStopAlarmReceiverSubcomponentImpl(OnStopAlarmReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OnStopAlarmReceiver receiver) {
    }
  }

  // Builder for HomeFragment, created fresh per fragment instance by
  // homeFragmentSubcomponentBuilderProvider.
  private final class HomeFragmentSubcomponentBuilder extends FragmentModule_ContributeHomeFragment$mobile_release.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment subcomponents are inner classes of the app component, not of an activity
  // subcomponent. They can only reach app-wide cached providers, never activity-scoped values.
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Sets the shared ViewModelFactory, BoxtimesManager, RegionSettingsManager and AdsManager.
     * Each is the single cached instance, so the fragment and its host activity see the same
     * managers.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      HomeFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      HomeFragment_MembersInjector.injectAdsManager(instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      return instance;
    }
  }

  // Builder for BoxtimesFragment; seeding with null throws at once.
  private final class BoxtimesFragmentSubcomponentBuilder extends FragmentModule_ContributeBoxtimesFragment$mobile_release.BoxtimesFragmentSubcomponent.Builder {
    private BoxtimesFragment seedInstance;

    @Override
    public BoxtimesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BoxtimesFragment.class.getCanonicalName() + " must be set");
      }
      return new BoxtimesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoxtimesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The fragment with the most members: the ViewModelFactory plus seven managers.
  private final class BoxtimesFragmentSubcomponentImpl implements BoxtimesFragmentSubcomponent {
    private BoxtimesFragmentSubcomponentImpl(BoxtimesFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BoxtimesFragment fragment) {
      injectBoxtimesFragment(fragment);
    }

    /**
     * Eight members in a fixed order, all from DoubleCheck providers. For example the
     * TranslateBase it receives is the same object the settings fragments get, so translation
     * state is shared across screens.
     */
    private BoxtimesFragment injectBoxtimesFragment(BoxtimesFragment instance) {
      BoxtimesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BoxtimesFragment_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.provideIconsManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectMessagesManager(instance, DaggerAppComponent.this.provideMessagesManagerProvider.get());
      BoxtimesFragment_MembersInjector.injectGeneralSettingsManager(instance, DaggerAppComponent.this.provideGeneralSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for SelectAdjustmentFragment, with the same seed precondition.
  private final class SelectAdjustmentFragmentSubcomponentBuilder extends FragmentModule_ContributeSelectAdjustmentFragment$mobile_release.SelectAdjustmentFragmentSubcomponent.Builder {
    private SelectAdjustmentFragment seedInstance;

    @Override
    public SelectAdjustmentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectAdjustmentFragment.class.getCanonicalName() + " must be set");
      }
      return new SelectAdjustmentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectAdjustmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects only the region settings manager.
  private final class SelectAdjustmentFragmentSubcomponentImpl implements SelectAdjustmentFragmentSubcomponent {
    private SelectAdjustmentFragmentSubcomponentImpl(
        SelectAdjustmentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectAdjustmentFragment fragment) {
      injectSelectAdjustmentFragment(fragment);
    }

    /**
     * The injector method here is named inject_regionSettingsManager, with an underscore. Calls
     * must match that exact name.
     */
    private SelectAdjustmentFragment injectSelectAdjustmentFragment(SelectAdjustmentFragment instance) {
      SelectAdjustmentFragment_MembersInjector.inject_regionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for BoxtimesDialogFragment, a dialog from the library package; dispatched like the
  // other fragments.
  private final class BoxtimesDialogFragmentSubcomponentBuilder extends FragmentModule_ContributeBoxtimesDialogFragment$mobile_release.BoxtimesDialogFragmentSubcomponent.Builder {
    private BoxtimesDialogFragment seedInstance;

    @Override
    public BoxtimesDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BoxtimesDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BoxtimesDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoxtimesDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects only the region settings manager, through the underscore-named injector method.
  private final class BoxtimesDialogFragmentSubcomponentImpl implements BoxtimesDialogFragmentSubcomponent {
    private BoxtimesDialogFragmentSubcomponentImpl(
        BoxtimesDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BoxtimesDialogFragment fragment) {
      injectBoxtimesDialogFragment(fragment);
    }

    /**
     * Single member: the cached RegionSettingsManager.
     */
    private BoxtimesDialogFragment injectBoxtimesDialogFragment(BoxtimesDialogFragment instance) {
      BoxtimesDialogFragment_MembersInjector.inject_regionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for EventSettingsFragment; build without a seed throws IllegalStateException.
  private final class EventSettingsFragmentSubcomponentBuilder extends FragmentModule_ContributeEventSettingsFragment$mobile_release.EventSettingsFragmentSubcomponent.Builder {
    private EventSettingsFragment seedInstance;

    @Override
    public EventSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new EventSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Receives translate, region, events settings, icons and sounds managers. It is the only
  // consumer of SoundsManager shown here.
  private final class EventSettingsFragmentSubcomponentImpl implements EventSettingsFragmentSubcomponent {
    private EventSettingsFragmentSubcomponentImpl(
        EventSettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EventSettingsFragment fragment) {
      injectEventSettingsFragment(fragment);
    }

    /**
     * Five cached managers set in order. SoundsManager's first get() here would be what makes
     * AppModule create it.
     */
    private EventSettingsFragment injectEventSettingsFragment(EventSettingsFragment instance) {
      EventSettingsFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.provideIconsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectSoundsManager(instance, DaggerAppComponent.this.provideSoundsManagerProvider.get());
      return instance;
    }
  }

  // Builder for AdjustmentFragment, with the same seeding rules.
  private final class AdjustmentFragmentSubcomponentBuilder extends FragmentModule_ContributeAdjustmentFragment$mobile_release.AdjustmentFragmentSubcomponent.Builder {
    private AdjustmentFragment seedInstance;

    @Override
    public AdjustmentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdjustmentFragment.class.getCanonicalName() + " must be set");
      }
      return new AdjustmentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdjustmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects translate, region, boxtimes and events settings managers. ChangeLocationFragment
  // receives the same four.
  private final class AdjustmentFragmentSubcomponentImpl implements AdjustmentFragmentSubcomponent {
    private AdjustmentFragmentSubcomponentImpl(AdjustmentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdjustmentFragment fragment) {
      injectAdjustmentFragment(fragment);
    }

    /**
     * All four values are app-wide singletons, so adjustments made through these managers are
     * visible to every other holder.
     */
    private AdjustmentFragment injectAdjustmentFragment(AdjustmentFragment instance) {
      AdjustmentFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for ChangeLocationFragment; seed required.
  private final class ChangeLocationFragmentSubcomponentBuilder extends FragmentModule_ContributeChangeLocationFragment$mobile_release.ChangeLocationFragmentSubcomponent.Builder {
    private ChangeLocationFragment seedInstance;

    @Override
    public ChangeLocationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLocationFragment.class.getCanonicalName() + " must be set");
      }
      return new ChangeLocationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLocationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Gets the same four managers as AdjustmentFragment, in the same order.
  private final class ChangeLocationFragmentSubcomponentImpl implements ChangeLocationFragmentSubcomponent {
    private ChangeLocationFragmentSubcomponentImpl(
        ChangeLocationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChangeLocationFragment fragment) {
      injectChangeLocationFragment(fragment);
    }

    /**
     * Translate, region, boxtimes and events settings managers, each from its DoubleCheck
     * provider.
     */
    private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment instance) {
      ChangeLocationFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectBoxtimesManager(instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for GeneralSettingsFragment, with the standard seed precondition.
  private final class GeneralSettingsFragmentSubcomponentBuilder extends FragmentModule_ContributeGeneralSettingsFragment$mobile_release.GeneralSettingsFragmentSubcomponent.Builder {
    private GeneralSettingsFragment seedInstance;

    @Override
    public GeneralSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeneralSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new GeneralSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects translate, region, events settings and general settings managers.
  private final class GeneralSettingsFragmentSubcomponentImpl implements GeneralSettingsFragmentSubcomponent {
    private GeneralSettingsFragmentSubcomponentImpl(
        GeneralSettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GeneralSettingsFragment fragment) {
      injectGeneralSettingsFragment(fragment);
    }

    /**
     * GeneralSettingsManager here is the same instance passed to the view model factories, so
     * settings changed through it are seen by view models created afterwards.
     */
    private GeneralSettingsFragment injectGeneralSettingsFragment(GeneralSettingsFragment instance) {
      GeneralSettingsFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectGeneralSettingsManager(instance, DaggerAppComponent.this.provideGeneralSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for DebugFragment; seeding with null fails at once.
  private final class DebugFragmentSubcomponentBuilder extends FragmentModule_ContributeDebugFragment$mobile_release.DebugFragmentSubcomponent.Builder {
    private DebugFragment seedInstance;

    @Override
    public DebugFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DebugFragment.class.getCanonicalName() + " must be set");
      }
      return new DebugFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Receives five managers, including EventsManager, which among fragments only DebugFragment
  // gets.
  private final class DebugFragmentSubcomponentImpl implements DebugFragmentSubcomponent {
    private DebugFragmentSubcomponentImpl(DebugFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DebugFragment fragment) {
      injectDebugFragment(fragment);
    }

    /**
     * Translate, region, events settings, events and general settings managers, all cached
     * singletons shared with the rest of the graph.
     */
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      DebugFragment_MembersInjector.injectTranslateManager(instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      DebugFragment_MembersInjector.injectRegionSettingsManager(instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      DebugFragment_MembersInjector.injectEventsSettingsManager(instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      DebugFragment_MembersInjector.injectEventsManager(instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      DebugFragment_MembersInjector.injectGeneralSettingsManager(instance, DaggerAppComponent.this.provideGeneralSettingsManagerProvider.get());
      return instance;
    }
  }

  // Builder for CompassFragment, following the same seed-then-build contract.
  private final class CompassFragmentSubcomponentBuilder extends FragmentModule_ContributeCompassFragment$mobile_release.CompassFragmentSubcomponent.Builder {
    private CompassFragment seedInstance;

    @Override
    public CompassFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CompassFragment.class.getCanonicalName() + " must be set");
      }
      return new CompassFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompassFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injects only the shared ViewModelFactory. Any view model it needs must be one of the three
  // classes in the factory's map.
  private final class CompassFragmentSubcomponentImpl implements CompassFragmentSubcomponent {
    private CompassFragmentSubcomponentImpl(CompassFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CompassFragment fragment) {
      injectCompassFragment(fragment);
    }

    /**
     * Single member, the component-wide ViewModelFactory.
     */
    private CompassFragment injectCompassFragment(CompassFragment instance) {
      CompassFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for MapFragment; it must be seeded before build.
  private final class MapFragmentSubcomponentBuilder extends FragmentModule_ContributeMapFragment$mobile_release.MapFragmentSubcomponent.Builder {
    private MapFragment seedInstance;

    @Override
    public MapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
      }
      return new MapFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Like CompassFragment, it receives only the ViewModelFactory.
  private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
    private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    /**
     * Sets the shared ViewModelFactory and returns the fragment.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
