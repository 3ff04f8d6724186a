package com.sysabex.ms_digital_subscription.packages.filtering

/**
 * Verilen anahtara sahip kategorinin filtre değerlerini temizler.
 */
internal class ClearFilteredValuesAction(
    private val viewModel: MsDSPackageFilterScreenViewModel
) : (String) -> Unit {
    /**
     * Forwards the key unchanged; an empty or unknown key is left for the view model to handle.
     */
    override fun invoke(categoryItemKey: String) {
        viewModel.onClickToClearFilteredValues(categoryItemKey)
    }
}
