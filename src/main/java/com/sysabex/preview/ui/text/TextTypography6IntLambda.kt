/*
 * A single shared Function1<Int, Unit> that ignores its argument and does nothing.
 */
package com.sysabex.preview.ui.text

internal object TextTypography6IntLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
