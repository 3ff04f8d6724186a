/*
 * Named function object that forwards each call to the wrapped onClick lambda.
 */
package com.sysabex.payment.presentation.savedCards

internal class MasterpassInfoClickRef(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
