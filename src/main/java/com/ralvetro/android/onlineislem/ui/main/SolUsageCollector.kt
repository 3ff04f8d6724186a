/*
 * A non-null usage state whose isUserHaveTtfiberTariff is true updates the packages bottom
 * navigation; null or false does nothing.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.response.SolBalanceResponseDTOV3

import kotlinx.coroutines.flow.FlowCollector

internal class SolUsageCollector(
    private val activity: MainActivity,
) : FlowCollector<SolBalanceResponseDTOV3?> {
    override suspend fun emit(value: SolBalanceResponseDTOV3?) {
        value?.let {
            if (it.isUserHaveTtfiberTariff)
                activity.updatePackagesBottomNavigationView()
        }
    }
}
