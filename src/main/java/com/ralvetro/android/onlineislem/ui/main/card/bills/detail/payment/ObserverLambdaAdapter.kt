/*
 * Wraps a lambda as an Observer whose equality and hash follow the wrapped lambda.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverLambdaAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same lambda compare equal, while observers without a function
        // delegate never do.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept in step with equals, so equal adapters hash alike.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

}
