/*
 * Resend callback for the OTP sample; invoking it does nothing.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda11_3 : Function0<Unit> {
    override fun invoke() {
    }
}
