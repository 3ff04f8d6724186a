package com.sysabex.ms_digital_subscription.packages.filtering

/**
 * Seçilen kategori içindeki değerin seçimini tersine çevirir ve UI state'i yeniler.
 */
internal class FilterValueClickAction(
    private val viewModel: MsDSPackageFilterScreenViewModel
) : (FilterCardItem, FilterValueItem) -> Unit {
    /**
     * A null category key is sent as an empty string. The new selection is the inverse of the
     * value's current flag.
     */
    override fun invoke(categoryItem: FilterCardItem, filterValueItem: FilterValueItem) {
        viewModel.onClickToChooseFilter(
            categoryItem.key.orEmpty(),
            filterValueItem,
            !filterValueItem.isSelected
        )
        // The UI state is refreshed after the choice, so the screen reflects the toggled value.
        viewModel.updateUiState()
    }
}
