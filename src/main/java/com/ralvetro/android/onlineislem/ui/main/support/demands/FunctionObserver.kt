/*
 * Adapts a one-argument function to a lifecycle Observer, and onChanged hands each value straight
 * to that function. Equality and hashing come from the wrapped function rather than from the
 * wrapper's identity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; equal to any observer adapter around the same function.
internal class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Two separate wrappers around the same lambda compare equal, so a newly built wrapper
            // matches one that is already registered.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Uses the delegate's hash, so equal wrappers also hash alike, as equals requires.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
