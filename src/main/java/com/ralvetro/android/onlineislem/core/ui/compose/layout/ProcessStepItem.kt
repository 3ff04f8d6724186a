/*
 * Renders the step at a given lazy-list index as a process step row. It passes the step's 1-based
 * position and whether a connector to a following step is drawn.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

class ProcessStepItem(
    private val items: List<SuccessStepUiModel>,
    private val itemsList: ImmutableList<SuccessStepUiModel>,
    private val viewIdPrefix: String,
    private val stepperColor: Color
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val processStep = items[index]
        // For three steps, indices 0 and 1 show a connector, and index 2, the last, does not.
        val hasNextStep = index != itemsList.lastIndex

        ProcessStepRow(
            stepIndex = index + 1,
            title = processStep.title,
            description = processStep.description,
            showConnector = hasNextStep,
            isActive = processStep.isActive,
            viewIdPrefix = viewIdPrefix,
            index = index + 1,
            stepperColor = stepperColor
        )
    }
}
