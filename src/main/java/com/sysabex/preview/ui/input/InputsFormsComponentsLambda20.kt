/*
 * Holds a composable preview that renders TInputContainer in its editable state with a title and
 * an error text. A trailing lambda is reused from ComposableSingletonsInputsFormsComponents.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * Component: TInputContainer
 * Category: Input & Forms
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda20 {
    val f1 =
        @Composable
        {
            // Modifier.size requests a fixed 280 by 56 dp area. The trailing content is taken from
            // the shared singleton holder rather than built here, and the view id prefix is a
            // fixed string.
            TInputContainer(
                modifier = Modifier.size(280.dp, 56.dp),
                tInputContainerViewIdPrefix = "PreviewItem",
                title = "Title",
                inputContainerState = TInputContainerState.EDITABLE,
                trailingContent = ComposableSingletonsInputsFormsComponents.lambda_4,
                errorText = "Input Text",
            )
        }
}
