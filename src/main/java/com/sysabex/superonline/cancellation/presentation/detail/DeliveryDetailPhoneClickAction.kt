/*
 * Wraps an optional phone-click callback as a plain function and does nothing when the callback is
 * null.
 */
package com.sysabex.superonline.cancellation.presentation.detail

internal class DeliveryDetailPhoneClickAction(
    private val onPhoneClicked: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onPhoneClicked?.invoke()
    }
}
