package com.sysabex.ms_digital_subscription.packages.filtering

/**
 * Kategori seçildiğinde detay ekranı için filtreleri ayarlar ve aktarılan öğeleri filtre öğeleriyle günceller.
 */
internal class SelectFilterCategoryAction(
    private val viewModel: MsDSPackageFilterScreenViewModel
) : (FilterCardItem) -> Unit {
    /**
     * Order matters: detail filters are set from the category first, so the passed items are
     * updated against that category's filters.
     */
    override fun invoke(categoryItem: FilterCardItem) {
        viewModel.setFiltersForDetailScreen(categoryItem)
        viewModel.updatePassedItemsWithFilterItems()
    }
}
