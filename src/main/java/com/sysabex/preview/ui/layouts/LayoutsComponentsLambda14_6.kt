/*
 * A no-argument callback whose empty invoke body does nothing when called.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda14_6 : Function0<Unit> {
    override fun invoke() {
    }
}
