/*
 * Wraps a Kotlin lambda as a lifecycle Observer, passing each changed value straight to it.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function, so removing an observer made
        // from that lambda matches the registered one; hashCode follows the function to match.
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
