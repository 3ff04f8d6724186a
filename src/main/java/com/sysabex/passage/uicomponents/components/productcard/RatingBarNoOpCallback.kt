/*
 * A rating callback that ignores every value it receives.
 */
package com.sysabex.passage.uicomponents.components.productcard

internal object RatingBarNoOpCallback : (Float) -> Unit {
    override fun invoke(rating: Float) {
        // no-op
    }
}
