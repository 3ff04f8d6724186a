/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda7Action : Function0<Unit> {
    override fun invoke() {}
}
