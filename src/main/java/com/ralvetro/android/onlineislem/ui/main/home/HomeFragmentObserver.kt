/*
 * Adapts a plain function into a LiveData observer that passes each changed value straight to it.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.lifecycle.Observer

internal class HomeFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is HomeFragmentObserver && function == other.function

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals in hash-based
     * collections.
     */
    override fun hashCode(): Int = function.hashCode()
}
