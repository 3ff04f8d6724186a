/*
 * Produces a click handler that sets the view model's coming-from-filter-detail flag to true and
 * then pops the navigation back stack, in that order.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.navigation.NavController
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

private inline fun ClosePopWithFilterFlag(viewModel: PackagesFilterViewModel,navController: NavController): () -> Unit =
    {
        viewModel.updateIsComingFromFilterDetail(isComingFromFilterDetail = true)
        navController.popBackStack()
    }
