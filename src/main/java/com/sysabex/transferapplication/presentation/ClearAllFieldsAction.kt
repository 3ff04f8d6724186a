/*
 * Turns SharedViewModel.clearAllFields into a plain no-argument function that a screen can call.
 */
package com.sysabex.transferapplication.presentation

internal class ClearAllFieldsAction(private val sharedViewModel: SharedViewModel) : () -> Unit {
    override fun invoke() {
        sharedViewModel.clearAllFields()
    }
}
