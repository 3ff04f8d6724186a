/*
 * Gives a shared empty callback for slots where an action must do nothing.
 */
package com.sysabex.tourist.main.presentation.videoRecord

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
