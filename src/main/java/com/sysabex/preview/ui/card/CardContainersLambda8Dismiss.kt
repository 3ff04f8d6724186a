/*
 * Singleton no-argument callback; invoke has an empty body and returns Unit.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda8Dismiss : Function0<Unit> {
    override fun invoke() {}

}
