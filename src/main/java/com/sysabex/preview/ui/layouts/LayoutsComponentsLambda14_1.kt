/*
 * A no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda14_1 : Function0<Unit> {
    override fun invoke() {
    }
}
