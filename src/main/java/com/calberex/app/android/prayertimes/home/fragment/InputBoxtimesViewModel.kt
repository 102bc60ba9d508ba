/*
 * Input side of a view model, a PublishSubject that gives subscribers only later BoxtimesState
 * values.
 */
package com.calberex.app.android.prayertimes.home.fragment

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import io.reactivex.subjects.PublishSubject

interface InputBoxtimesViewModel {
    var boxtimes: PublishSubject<BoxtimesState>
}
