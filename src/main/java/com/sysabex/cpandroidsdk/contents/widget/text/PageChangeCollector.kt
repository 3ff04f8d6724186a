/*
 * Forwards each page index that a flow emits to the view model as an OnPageChange event, sending
 * one event per value.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import com.sysabex.cpandroidsdk.contents.widget.WidgetViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeCollector(
    private val viewModel: WidgetViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.onEvent(
            WidgetViewModel.UiEvent.OnPageChange(value)
        )
    }
}
