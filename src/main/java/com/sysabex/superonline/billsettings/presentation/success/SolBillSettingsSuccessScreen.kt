/*
 * Shows a success page built from a single UI state: a blocking loading dialog while loading, then
 * a shared success layout with image, title, description and one primary button. When the state
 * asks for it, a body block framed by two grey dividers adds a smaller title line above a larger
 * bold value line. Every view id is built from one common prefix.
 */
package com.sysabex.superonline.billsettings.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Holds no state of its own; everything shown comes from uiState and the only event is the primary
 * button click passed upward.
 */
@Composable
fun SolBillSettingsSuccessScreen(
    modifier: Modifier = Modifier,
    uiState: BillSettingsSuccessScreenUiState,
    onPrimaryButtonClick: () -> Unit,
) {
    // The dialog is drawn in addition to the layout below, so both are composed while isLoading is
    // true.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }
    // Body texts append suffixes, so the title id becomes
    // "superonline-ui-billSettings-billsettingssuccessscreen-body-title-text".
    val viewId = "superonline-ui-billSettings-billsettingssuccessscreen-"
    // The two parameters given to the body lambda are not used here.
    BaseSuccessScreenLayout(
        modifier = modifier.setId(viewId),
        topImageDrawableRes = uiState.topImageDrawableRes,
        title = uiState.pageTitle,
        description = uiState.pageDescription,
        primaryButtonTitle = uiState.buttonText,
        onClickPrimaryButton = { onPrimaryButtonClick() },
    ) { _, _ ->
        if (uiState.showBody) {
            // This reuses the caller's modifier parameter rather than the one carrying the layout
            // id, so caller modifiers apply a second time here.
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = dimens.spacing.l),
                    thickness = 1.dp,
                    color = Color.grey400
                )

                Text(
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xs)
                        .setId(viewId + "body-title-text"),
                    text = uiState.bodyTitle.orEmpty(),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2,
                )

                // The description is set larger and bolder than the title above it.
                Text(
                    modifier = Modifier.setId(viewId + "body-title-description-text"),
                    text = uiState.bodyDescription.orEmpty(),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                )

                // Mirrors the first divider, padding on top instead of bottom.
                HorizontalDivider(
                    modifier = Modifier.padding(top = dimens.spacing.l),
                    thickness = 1.dp,
                    color = Color.grey400
                )
            }
        }
    }
}
