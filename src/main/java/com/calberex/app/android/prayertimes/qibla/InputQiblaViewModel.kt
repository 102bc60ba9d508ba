/*
 * Input side of the Qibla view model, which takes activities through detection.
 */
package com.calberex.app.android.prayertimes.qibla

import android.app.Activity
import io.reactivex.subjects.PublishSubject

interface InputQiblaViewModel {
    var detection: PublishSubject<Activity>
}
