/*
 * Binds fixed arguments so onButtonPrimaryClickWhenIsShowPriceListFormFalseContent can serve as a
 * no-argument onClick. uiState is passed whole, while only the detail response is taken from
 * state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.sysabex.pagemanager.cms.CmsHelper

internal class PriceListFallbackAction(
    private val navController: NavController,
    private val cmsHelper: CmsHelper,
    private val activity: MainPackagesActivity,
    private val uiState: PackageDetailScreenUIState,
    private val state: PackageDetailScreenUIState,
) : () -> Unit {
    override fun invoke() {
        // state.detailResponseDto is read on each tap rather than when the action is built.
        onButtonPrimaryClickWhenIsShowPriceListFormFalseContent(
            navController = navController,
            cmsHelper = cmsHelper,
            activity = activity,
            uiState = uiState,
            detailResponseDto = state.detailResponseDto,
        )
    }
}
