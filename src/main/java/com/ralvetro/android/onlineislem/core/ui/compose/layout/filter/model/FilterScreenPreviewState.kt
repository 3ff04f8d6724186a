/*
 * Builds sample filter groups, three multi-choice and one single-choice, whose selection flags are
 * set by two boolean switches, so each selection state of the filter screen can be shown.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The private constructor and the abstract modifier prevent any instance, so the class serves only
 * as a holder for its companion function.
 */
abstract class FilterScreenPreviewState private constructor() {
    companion object {
        /**
         * With both flags false nothing is selected; with hasSelection alone, the first item of
         * the first two groups and Taahhütsüz are selected; with allSelected, every item is
         * selected except Taahhütsüz, so the single-choice group keeps exactly one selection.
         */
        fun createSampleFilterGroups(
            hasSelection: Boolean = false,
            allSelected: Boolean = false
        ): ImmutableList<FilterGroup> {
            val groups = listOf(
                FilterGroup(
                    title = "Paket Fiyatı",
                    items = listOf(
                        MultiChoiceFilterItem("0-50 TL", 4, hasSelection || allSelected),
                        MultiChoiceFilterItem("50-80 TL", 9, allSelected),
                        MultiChoiceFilterItem("80-100 TL", 9, allSelected)
                    ),
                    type = FilterType.MULTI_CHOICE
                ),
                FilterGroup(
                    title = "Paket Grupları",
                    items = listOf(
                        MultiChoiceFilterItem("Gezgin Superbox", 111, hasSelection || allSelected),
                        MultiChoiceFilterItem("Sabit Superbox", 12, allSelected)
                    ),
                    type = FilterType.MULTI_CHOICE
                ),
                FilterGroup(
                    title = "İnternet Miktarı (GB)",
                    items = listOf(
                        MultiChoiceFilterItem("0-150 GB", 21, allSelected),
                        MultiChoiceFilterItem("150-200 GB", 15, allSelected),
                        MultiChoiceFilterItem("250-350 GB", 9, allSelected)
                    ),
                    type = FilterType.MULTI_CHOICE
                ),
                FilterGroup(
                    title = "Kontrat Türü",
                    items = listOf(
                        SingleChoiceFilterItem("Taahhütsüz", 1, !allSelected && hasSelection),
                        SingleChoiceFilterItem("Taahhütlü", 15, allSelected)
                    ),
                    type = FilterType.SINGLE_CHOICE
                )
            )
            return groups.toImmutableList()
        }
    }
}
