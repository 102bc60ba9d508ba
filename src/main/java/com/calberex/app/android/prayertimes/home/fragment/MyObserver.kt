package com.calberex.app.android.prayertimes.home.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// Lifecycle fixed at a single state; observers are ignored
class MyObserver(private val currentState: State) : Lifecycle() {
    override fun getCurrentState(): State {
        return currentState
    }

    /**
     * Observers never receive events, so anything awaiting a state change never fires.
     */
    override fun addObserver(observer: LifecycleObserver) {
    }

    override fun removeObserver(observer: LifecycleObserver) {
    }
}
