/*
 * Stores each Boolean it is invoked with into the wrapped MutableState, which makes Compose
 * readers of that state recompose.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.MutableState

internal class TextTypography6CheckedLambda(
    private val checked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val p1VarCheckedOnCheckedChangeBoolean = p1
        checked.value = p1VarCheckedOnCheckedChangeBoolean
    }
}
