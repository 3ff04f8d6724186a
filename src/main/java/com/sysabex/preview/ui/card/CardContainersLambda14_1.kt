/*
 * Singleton no-argument Unit function with an empty body, the primary button handler in
 * CardContainersLambda14.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda14_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
