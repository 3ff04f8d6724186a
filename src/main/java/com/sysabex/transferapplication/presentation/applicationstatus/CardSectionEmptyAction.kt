/*
 * A file-private singleton no-argument callback that does nothing when invoked.
 */
package com.sysabex.transferapplication.presentation.applicationstatus

private object CardSectionEmptyAction : () -> Unit {
    /**
     * Has no side effects and keeps no state.
     */
    override fun invoke() = Unit
}
