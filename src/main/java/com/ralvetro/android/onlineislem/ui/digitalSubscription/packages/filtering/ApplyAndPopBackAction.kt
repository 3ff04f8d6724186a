package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.navigation.NavController
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

/** Updates filtered items with passed ones and navigates back from the detail screen */
internal class ApplyAndPopBackAction(
    private val viewModel: DSPackageFilterScreenViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Passed items are copied into the filter items before leaving, so the previous screen
        // sees the applied selection once it resumes.
        viewModel.updateWithPassedItemsToFilterItemsIfNeeded()
        navController.popBackStack()
    }
}
