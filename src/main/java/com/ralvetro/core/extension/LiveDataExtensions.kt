/*
 * Derives filtered or combined LiveData from sources through MediatorLiveData, which only pulls
 * from its sources while it has active observers.
 */
package com.ralvetro.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun LiveData<Boolean>.onlyTrue(): LiveData<Boolean> {
    val fullValue = this
    return MediatorLiveData<Boolean>().apply {
        addSource(fullValue) {
            // False and null are dropped, so the result keeps the last true value.
            it?.let { if (it == true) this.value = it }
        }
    }
}

/**
 * This uses setValue, so it must be called on the main thread.
 */
infix fun <T> MutableLiveData<T>.default_(initialValue: T): MutableLiveData<T> {
    this.value = initialValue
    return this
}


fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val fullValue = this
    return NonNullMediatorLiveData<T>().apply {
        addSource(fullValue) {
            it?.let { this.value = it }
        }
    }
}

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()

    result.addSource(this) {
        // Both handlers recompute from the current values of both sources. A source with no value
        // yet passes null.
        result.value = block.invoke(this.value, liveData.value)
    }

    result.addSource(liveData) {
        result.value = block.invoke(this.value, liveData.value)
    }

    return result
}
