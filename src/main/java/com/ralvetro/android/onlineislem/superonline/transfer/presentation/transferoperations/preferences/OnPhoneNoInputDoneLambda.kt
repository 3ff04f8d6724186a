/*
 * Implements () -> Unit by calling the wrapped done callback once per invocation.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class OnPhoneNoInputDoneLambda(
    private val onPhoneNoInputDone: () -> Unit
) : () -> Unit {

    override fun invoke() = onPhoneNoInputDone()
}
