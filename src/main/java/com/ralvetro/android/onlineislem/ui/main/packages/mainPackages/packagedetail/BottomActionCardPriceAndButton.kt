/*
 * Draws the bottom bar for a package with price details, with a price summary and a primary button
 * side by side in a Row. Their widths follow the weights 1.64 and 1.84, so of 348 dp the summary
 * gets about 164 dp and the button about 184 dp. The summary is built by
 * bottomActionCardPriceDetails from the DTO and state.priceTotal. The button hands its tap to
 * PriceListFallbackAction.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.data.model.postpaid.detail.PriceDetailDto
import com.sysabex.pagemanager.cms.CmsHelper

internal class BottomActionCardPriceAndButton(
    private val priceDetailDto: PriceDetailDto,
    private val state: PackageDetailScreenUIState,
    private val navController: NavController,
    private val cmsHelper: CmsHelper,
    private val activity: MainPackagesActivity,
    private val uiState: PackageDetailScreenUIState,
) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {

        // gradualPriceApplied is read directly from the DTO, separately from the built price
        // details list.
        PriceDetailsContainer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1.64f),
            testTag = "ui-main-packages-mainPackages-packagedetail-price-details-container",
            priceDetails = bottomActionCardPriceDetails(
                priceDetails = priceDetailDto,
                price = state.priceTotal,
            ),
            gradualPriceApplied = priceDetailDto.gradualPriceApplied,
            spacing = dimens.spacing.s2,
        )

        // The 6.dp vertical padding makes the button shorter than the full-height price container
        // beside it. Its label falls back to an empty string when the title is missing.
        TButton(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxHeight()
                .weight(1.84f),
            text = state.detailResponseDto?.button?.title ?: "",
            style = TButtonStyle.PRIMARY,
            onClick = PriceListFallbackAction(
                navController,
                cmsHelper,
                activity,
                uiState,
                state,
            ),
        )
    }
}
