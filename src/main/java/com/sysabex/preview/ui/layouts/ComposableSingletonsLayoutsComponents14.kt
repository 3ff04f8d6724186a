/*
 * Holds one parameterless composable that draws BaseFilterScreen with fixed label strings,
 * generated sample filter groups and empty callbacks, so the screen renders without live data or
 * handlers.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.BaseFilterScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterScreenPreviewState

internal object ComposableSingletonsLayoutsComponents14 {
    lateinit var `lambda-1`: @Composable () -> Unit

    init {
        // Set in init, which runs on first access of the object, so the lateinit field is assigned
        // before anyone can read it. The sample groups come from createSampleFilterGroups with
        // useMultipleGroups = true, and the applied state is shown with an enabled result button
        // and a count of 156.
        `lambda-1` = {
            BaseFilterScreen(
                title = "title",
                filterAllTitle = "tumunu temizle",
                clearTitle = "temizle",
                showResultTitle = "tumunu g\u00f6r",
                applyTitle = "uygula",
                filterGroups = FilterScreenPreviewState.Companion.createSampleFilterGroups(
                    useMultipleGroups = true
                ),
                onChooseChip = { componentId, title ->
                },
                onPriceRangeChanged = { minValue, maxValue, isMin ->
                },
                onShowResultsClick = {},
                onApplyFilterClick = {},
                onClearFilterClick = {},
                onBackClick = {},
                maxResultCount = 156,
                showResultButtonEnabled = true,
                filterChooseSuffixText = "",
                isFilterApplied = true,
                onPriceInputDone = {},
                priceRangeSeparatorText = "|",
            )
        }
    }
}
