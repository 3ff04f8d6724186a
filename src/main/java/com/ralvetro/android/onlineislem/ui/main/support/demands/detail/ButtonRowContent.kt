/*
 * Renders one primary button that fills its row, with the label and click action read from mutable
 * reference holders instead of fixed values.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import kotlin.jvm.internal.Ref

private class ButtonRowContent(
    private val buttonText: Ref.ObjectRef<String>,
    private val onButtonClick: Ref.ObjectRef<() -> Unit>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        TButton(
            modifier = Modifier.fillMaxSize(),
            text = buttonText.element,
            style = TButtonStyle.PRIMARY,
            onClick = { onButtonClick.element.invoke() }
        )
    }
}
