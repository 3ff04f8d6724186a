/*
 * Button callback for the success screen sample; invoking it does nothing.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda12_1 : Function0<Unit> {
    override fun invoke() {
    }
}
