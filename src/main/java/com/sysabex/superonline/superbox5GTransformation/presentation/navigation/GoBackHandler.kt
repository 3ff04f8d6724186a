/*
 * Wraps a back-navigation callback as a function object that forwards every call unchanged.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

/**
 * Handles navigation back.
 */
internal class GoBackHandler(
    private val goBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        goBack()
    }
}
