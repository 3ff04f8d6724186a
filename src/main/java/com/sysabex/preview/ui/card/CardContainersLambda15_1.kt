/*
 * Singleton no-argument Unit function with an empty body, the onClick handler for
 * CardContainersLambda15.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda15_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
