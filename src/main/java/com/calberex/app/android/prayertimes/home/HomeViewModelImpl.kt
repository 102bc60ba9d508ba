/*
 * Keeps the home screen's BoxtimesState list current and publishes it as a pair of the default
 * entry and the full collection. The constructor calls refresh once, then subscribes to three
 * manager event streams, and each event calls refresh again. Every refresh first sets up event
 * notifications through EventsManager, then pushes a new pair into allBoxtimes. The instance
 * serves as both its inputs and outputs view, and the subscriptions are disposed when the
 * ViewModel is cleared.
 */
package com.calberex.app.android.prayertimes.home

import androidx.lifecycle.ViewModel
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class HomeViewModelImpl @Inject constructor(
    private val boxtimesManager: BoxtimesManager
   ,private val regionSettingsManager: RegionSettingsManager
   ,private val translateManager: TranslateBase
   ,private val generalSettingsManager: GeneralSettingsManager
   ,private val eventsManager: EventsManager
   ,eventsSettingsManager: EventsSettingsManager
) : ViewModel(), HomeViewModel, InputHomeViewModel, OutputHomeViewModel
{

    override var inputs: InputHomeViewModel = this
    override var outputs: OutputHomeViewModel = this
    // A BehaviorSubject replays the latest pair, so an observer that subscribes after construction
    // still gets the current data. The first element may be null when there is no default.
    override var allBoxtimes: BehaviorSubject<Pair<BoxtimesState?, Collection<BoxtimesState>>> = BehaviorSubject.create()


    private val _compositeDisposable = CompositeDisposable()

    init
    {
        // Runs before the subscriptions are added, so allBoxtimes already holds a value when the
        // first observer arrives.
        refresh()

        // Each emission causes a full reload with no batching: three events in a row produce three
        // refreshes and three pairs.
        _compositeDisposable.add(boxtimesManager.events.subscribe { refresh() })
        _compositeDisposable.add(eventsSettingsManager.events.subscribe { refresh() })
        _compositeDisposable.add(generalSettingsManager.events.subscribe { refresh() })
    }

    private fun refresh()
    {
        eventsManager.initializeEventsNotification()
        allBoxtimes.onNext(Pair(boxtimesManager.getDefaultBoxtimes(), boxtimesManager.getAllBoxtimes()))
    }


    override fun onCleared()
    {
        super.onCleared()
        // Disposes the three event subscriptions so that manager events no longer call refresh on
        // a cleared ViewModel.
        _compositeDisposable.clear()
    }
}
