/*
 * Lays out a package-detail popup: a grey card with rounded top corners that shows the package
 * details, and below it a row of two equal-width buttons. The card body and both button labels are
 * read from uiState, so they update when the state changes. The cancel button sends an analytics
 * event and then calls onClickClose. The choose button works only when isSelectButtonEnabled is
 * true and passes its click to MsDSPackageDetailChooseAction, along with the analytics callback,
 * the shared view model, the package and a selection callback.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.PackageCenterTitles
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

@Composable
fun ColumnScope.MsDSPackageDetailPopupCardContent(
    isSelectButtonEnabled: Boolean,
    packageDto: PackagesDto,
    packageTitles: PackageCenterTitles,
    context: Context,
    uiState: State<UIState>,
    sendGAEvent: (String, Boolean) -> Unit,
    onClickClose: () -> Unit,
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    onClickSelectPackage: (String, MsPromoCodeArg?) -> Unit
) {
    // The bottom padding (m1) is larger than the xs padding on the other sides, and spacedBy(m1)
    // puts the same gap between the card and the button row.
    Column(
        modifier = Modifier.padding(
            top = dimens.spacing.xs,
            end = dimens.spacing.xs,
            start = dimens.spacing.xs,
            bottom = dimens.spacing.m1
        ), verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            shape = RoundedCornerShape(topStart = dimens.spacing.l, topEnd = dimens.spacing.l),
            colors = CardDefaults.cardColors(
                containerColor = Color.grey400
            )
        ) {
            // The card body gets the same enabled flag, package, titles and state as the buttons,
            // so both show the same selection state.
            PackageDetailCardContent(
                isSelectButtonEnabled = isSelectButtonEnabled,
                packageDto = packageDto,
                packageTitles = packageTitles,
                context = context,
                uiState = uiState
            ).Content()
        }
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        ) {
            // The remember keys mean the click lambda is rebuilt only when sendGAEvent, uiState or
            // onClickClose change.
            TButton(
                text = uiState.value.packageCardDetailCancelButtonText,
                style = TButtonStyle.SECONDARY,
                onClick = remember(sendGAEvent, uiState, onClickClose) {
                    {
                        // The event is sent before onClickClose runs, so it is logged even if
                        // closing removes this popup from composition.
                        sendGAEvent.invoke("VAZGEC", true)
                        onClickClose.invoke()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .setId("ds-package-detail-popup-info-dialog-negative-button")
            )
            // The adapter lambda turns a null id into an empty string before it reaches
            // onClickSelectPackage. This ColumnScope and uiState are passed to the action as well.
            // Both buttons use weight(1f), so they split the row width evenly.
            TButton(
                text = uiState.value.packageCardDetailChooseButtonText,
                style = TButtonStyle.PRIMARY,
                enabled = isSelectButtonEnabled,
                onClick = MsDSPackageDetailChooseAction(sendGAEvent, sharedPackageViewModel, packageDto, { id, promo -> onClickSelectPackage(id.orEmpty(), promo) }, this, uiState),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .setId("ds-package-detail-popup-info-dialog-positive-button")
            )
        }
    }
}
