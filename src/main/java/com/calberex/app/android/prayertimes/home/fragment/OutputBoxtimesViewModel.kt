/*
 * Output side, a BehaviorSubject that replays the latest pair of a nullable first state and all
 * states.
 */
package com.calberex.app.android.prayertimes.home.fragment

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import io.reactivex.subjects.BehaviorSubject

interface OutputBoxtimesViewModel {
    var allBoxtimes: BehaviorSubject<Pair<BoxtimesState?,Collection<BoxtimesState>>>
}
