/*
 * Only sends the GA4 filter-clear click event for a single category, using the campaign type given
 * at construction; it removes no filter value itself.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.R
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * Sends the GA4 event for deleting super box filtered values.
 */
internal class DeleteSuperBoxFilteredValuesAction(
    private val viewModel: PackagesFilterViewModel,
    private val campaignTypeInfo: String,
) : (String) -> Unit {
    /**
     * The category name fills the label slot that the clear-all action fills with its button text.
     */
    override operator fun invoke(categoryName: String) =
        viewModel.sendGA4EventForDeleteSuperBoxFilteredValues(
            R.string.ga_event_name_superboxpaketal_filtre_temizle_click,
            campaignTypeInfo,
            categoryName,
        )
}
