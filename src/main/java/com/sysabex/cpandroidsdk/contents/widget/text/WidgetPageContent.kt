/*
 * Renders one pager page. It looks up that page's card state in the observed UI state and passes
 * it to the supplied card composable, along with a callback that sends ExpandShrinkCard for the
 * page.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.sysabex.cpandroidsdk.contents.widget.WidgetViewModel

internal class WidgetPageContent(
    private val cardContent: @Composable (
        WidgetViewModel.CardState?,
        () -> Unit
    ) -> Unit,
    private val viewModel: WidgetViewModel,
    private val state: State<WidgetViewModel.UiState>
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        val cardState = state.value.cardStates[page]

        // Keyed on viewModel and page, so recompositions of the same page reuse this lambda
        // instead of creating a new one.
        val onExpandShrinkClick = remember(viewModel, page) {
            {
                viewModel.onEvent(
                    WidgetViewModel.UiEvent.ExpandShrinkCard(page)
                )
            }
        }

        cardContent(cardState, onExpandShrinkClick)
    }
}
