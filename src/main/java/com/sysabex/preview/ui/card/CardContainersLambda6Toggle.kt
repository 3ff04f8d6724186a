/*
 * Singleton Boolean callback whose invoke discards its argument and returns Unit.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda6Toggle : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}

}
