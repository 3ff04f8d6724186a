/*
 * Builds a lazy column's content in a fixed order: a page title item, then one item per process
 * step, then an info-items section item. Each item creates its renderer during composition and
 * invokes it with the item scope.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList

class StepperLazyColumnContent(
    private val processSteps: ImmutableList<SuccessStepUiModel>?,
    private val pageTitle: String,
    private val isShowDivider: Boolean,
    private val viewIdPrefix: String,
    private val pageTitleTextStyle: TextStyle,
    private val stepperColor: Color,
    private val informationDescriptionItem: SuccessInformationUiModel?
) :
    (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Page Title
        lazyColumn.item { PageTitleItem(pageTitle, isShowDivider, viewIdPrefix, pageTitleTextStyle)(this) }

        // Process Steps
        processSteps?.let {
            // Null keys mean items are identified by position, and the content-type function gives
            // every step the same null type.
            lazyColumn.items(
                processSteps.size,
                null,
                StepContentTypeFunction(processSteps),
            ) { index ->
                ProcessStepItem(
                    processSteps,
                    processSteps,
                    viewIdPrefix,
                    stepperColor
                )(this, index)
            }
        }
        // Other Informations Section
        lazyColumn.item { InfoItemsSection(informationDescriptionItem, viewIdPrefix, stepperColor)(this) }
    }
}
