package com.sysabex.ms_digital_subscription.packages.filtering

/**
 * Kategoride seçili bir filtre değeri olup olmadığını kontrol eder.
 */
internal class IsFilterAvailableCheck(
    private val viewModel: MsDSPackageFilterScreenViewModel
) : (FilterCardItem) -> Boolean {
    /**
     * Pure delegation; the result depends only on the view model's current selection state for
     * this category.
     */
    override fun invoke(categoryItem: FilterCardItem): Boolean {
        return viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)
    }
}
