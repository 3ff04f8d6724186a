/*
 * Wraps an (Any?) -> Unit as a LiveData Observer that also exposes the wrapped function through
 * FunctionAdapter.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Two wrappers around the same function compare equal, and hashCode uses that same function,
     * keeping the two consistent.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
}
