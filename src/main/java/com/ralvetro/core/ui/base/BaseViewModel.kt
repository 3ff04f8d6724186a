package com.ralvetro.core.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    var disposeOnClear = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes every tracked subscription but keeps the container usable.
        disposeOnClear.clear()
        super.onCleared()
    }

    /**
     * Registers this subscription so it is disposed when the ViewModel is cleared.
     */
    fun Disposable.untilCleared() = disposeOnClear.add(this)

    /** The same, in the call form that the app's view models use: `untilCleared(disposable)`. */
    @JvmName("untilClearedOf")
    fun untilCleared(disposable: Disposable) = disposeOnClear.add(disposable)
}
