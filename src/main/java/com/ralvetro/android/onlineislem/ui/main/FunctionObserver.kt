/*
 * Wraps a Kotlin lambda as a LiveData Observer whose identity is the wrapped lambda.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same lambda compare equal, so removeObserver given a fresh wrapper
     * still matches the registered one.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is Observer<*> -> false
        !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash follows the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
