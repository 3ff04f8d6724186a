/*
 * Singleton no-argument Unit function with an empty body, used as CardContainersLambda10's click
 * handler.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda10_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
