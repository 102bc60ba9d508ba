package com.calberex.app.android.prayertimes.home.fragment

import androidx.lifecycle.ViewModel
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Box times page ViewModel that exposes a PublishSubject of single states and a BehaviorSubject of
 * default-and-all pairs. During construction it adds only an empty subscriber to boxtimes, and
 * that subscription lives in a CompositeDisposable that is cleared together with the ViewModel.
 * The instance is both its own inputs and outputs.
 */
class BoxtimesViewModelImpl @Inject constructor(
    private val boxtimesManager: BoxtimesManager
    ,private val regionSettingsManager: RegionSettingsManager
    ,private val translateManager: TranslateBase
    ,private val generalSettingsManager: GeneralSettingsManager
    ,eventsSettingsManager: EventsSettingsManager
) : ViewModel(), BoxtimesViewModel, InputBoxtimesViewModel, OutputBoxtimesViewModel
{

    override var inputs: InputBoxtimesViewModel = this
    override var outputs: OutputBoxtimesViewModel = this

    // A PublishSubject delivers only states emitted after a subscriber attaches; it keeps nothing
    // for late subscribers.
    override var boxtimes: PublishSubject<BoxtimesState> = PublishSubject.create()
    // Starts with no value; a subscriber gets nothing until the first pair is pushed, then the
    // latest pair on subscribing.
    override var allBoxtimes: BehaviorSubject<Pair<BoxtimesState?, Collection<BoxtimesState>>> = BehaviorSubject.create()


    private val _compositeDisposable = CompositeDisposable()

    init
    {

        // Subscriber that ignores emitted states
        _compositeDisposable.add(boxtimes.subscribe { })

    }

    override fun onCleared()
    {
        super.onCleared()
        // Disposes the empty boxtimes subscription along with anything else added to the
        // container.
        _compositeDisposable.clear()
    }
}
