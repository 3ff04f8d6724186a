/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer that hands each changed value
 * straight to that function.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class NearestStoreFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter wrapping the same function counts as equal and
     * hashes alike, so separate adapters around one lambda match as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
