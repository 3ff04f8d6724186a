/*
 * Stateless singleton that does nothing, for slots that need a () -> Unit.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

internal object NoOpAction : (() -> Unit) {
    override fun invoke() {
        // No Operation
    }
}
