/*
 * Singleton no-argument Unit function with an empty body, the secondary button handler in
 * CardContainersLambda14.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda14_2 : Function0<Unit> {
    override operator fun invoke() {
    }
}
