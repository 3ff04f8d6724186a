/*
 * Tick callback for the OTP sample; it ignores both millis and flag.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda11_2 : Function2<Long, Boolean, Unit> {
    override fun invoke(millis: Long, flag: Boolean) {
    }
}
