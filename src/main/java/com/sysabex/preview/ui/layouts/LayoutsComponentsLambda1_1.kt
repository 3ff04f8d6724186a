/*
 * Button callback for the identity scan sample; invoking it does nothing.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda1_1 : Function0<Unit> {
    override fun invoke() {
    }
}
