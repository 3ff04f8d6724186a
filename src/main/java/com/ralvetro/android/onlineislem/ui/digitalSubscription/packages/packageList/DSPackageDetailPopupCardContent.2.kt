package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.PackageCenterTitles
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

/**
 * Popup card content built as a composable ColumnScope lambda: a detail card above a row holding a
 * cancel button and a choose button.
 */
internal class DSPackageDetailPopupCardContent(
    private val isSelectButtonEnabled: Boolean,
    private val packageDto: PackagesDto,
    private val packageTitles: PackageCenterTitles,
    private val context: Context,
    private val uiState: State<UIState>,
    private val sendGAEvent: (narrowedFrom: String, shouldFilter: Boolean) -> Unit,
    private val onClickClose: () -> Unit,
    private val sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val onClickSelectPackage: (packageId: String, promoCode: PromoCodeArg?) -> Unit
) : @Composable ColumnScope.() -> Unit {

    /**
     * Both button labels and their analytics events come from uiState when it is read, so they
     * follow the current state.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.xs,
                    top = dimens.spacing.xs,
                    end = dimens.spacing.xs,
                    bottom = dimens.spacing.m1
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
        ) {
            // Only the top corners are rounded; the bottom edge stays square.
            Card(
                shape = RoundedCornerShape(topStart = dimens.spacing.l, topEnd = dimens.spacing.l),
                colors = CardDefaults.cardColors(
                    containerColor = Color.grey400
                ),
                content = {
                    DSPackageDetailCardBody(
                        isSelectButtonEnabled = isSelectButtonEnabled,
                        packageDto = packageDto,
                        packageTitles = packageTitles,
                        context,
                        uiState = uiState
                    )
                }
            )
            // Both buttons take weight 1F, so they split the row width equally.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
                verticalAlignment = Alignment.Top
            ) {
                // Keys on the State holder rather than its value, so the remembered lambda
                // survives label changes yet still reads the latest text when clicked.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F)
                        .setId("ds-package-detail-popup-info-dialog-negative-button"),
                    text = uiState.value.packageCardDetailCancelButtonText,
                    style = TButtonStyle.SECONDARY,
                    onClick = remember(sendGAEvent, uiState, onClickClose) {
                        {
                            // The event goes out before the close callback, so it is sent even if
                            // closing removes this content.
                            sendGAEvent(uiState.value.packageCardDetailCancelButtonText, false)
                            // The cancel button is never disabled, so the popup can always be
                            // closed.
                            onClickClose.invoke()
                        }
                    },
                )
                // Enabled only when isSelectButtonEnabled is true. Clicking stores packageDto on
                // the shared view model before calling onClickSelectPackage, so the selection
                // handler can read it there. No promo code is passed from this popup.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F)
                        .setId("ds-package-detail-popup-info-dialog-positive-button"),
                    text = uiState.value.packageCardDetailChooseButtonText,
                    style = TButtonStyle.PRIMARY,
                    enabled = isSelectButtonEnabled,
                    onClick = {
                        sendGAEvent(uiState.value.packageCardDetailChooseButtonText, false)
                        sharedPackageViewModel._packageDto = packageDto
                        onClickSelectPackage(packageDto.id, null)
                    }
                )
            }
        }
    }
}
