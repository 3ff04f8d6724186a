/*
 * Observes LiveData with a lambda tied to this owner's lifecycle.
 */
package com.ralvetro.android.onlineislem.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, crossinline body: (T) -> Unit) =
    liveData.observe(this, Observer { body(it) })
