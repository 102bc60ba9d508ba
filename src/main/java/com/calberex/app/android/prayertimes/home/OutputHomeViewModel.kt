/*
 * Output contract for the home screen: a stream of the default BoxtimesState paired with all
 * states.
 */
package com.calberex.app.android.prayertimes.home

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import io.reactivex.subjects.BehaviorSubject

interface OutputHomeViewModel
{
    var allBoxtimes: BehaviorSubject<Pair<BoxtimesState?, Collection<BoxtimesState>>>
}
