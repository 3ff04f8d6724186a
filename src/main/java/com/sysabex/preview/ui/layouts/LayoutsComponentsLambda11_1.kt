/*
 * Text-change callback for the OTP sample; it ignores the received string.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda11_1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
