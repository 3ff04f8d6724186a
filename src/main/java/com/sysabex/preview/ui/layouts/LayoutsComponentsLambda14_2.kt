/*
 * Another no-argument callback; its invoke body is empty and has no effect.
 */
package com.sysabex.preview.ui.layouts

internal object LayoutsComponentsLambda14_2 : Function0<Unit> {
    override fun invoke() {
    }
}
