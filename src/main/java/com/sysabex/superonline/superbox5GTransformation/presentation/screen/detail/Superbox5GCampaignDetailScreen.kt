/*
 * Renders a campaign detail screen for a package purchase flow entirely from one UI state object
 * and hands every user action back through callbacks. A launched effect reports a successful
 * summary service call, then a loading dialog can replace the whole screen. Otherwise an error
 * dialog and an extra-benefit dialog may be shown, each over the top-bar layout that hosts the
 * shared packages detail content. Dialogs close only when the caller updates the state, since the
 * screen keeps no state of its own.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.BasePackagesDetailScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

@Composable
internal fun Superbox5GCampaignDetailScreen(
    modifier: Modifier = Modifier,
    state: Superbox5GCampaignDetailViewModel.Superbox5GCampaignDetailUiState = Superbox5GCampaignDetailViewModel.Superbox5GCampaignDetailUiState(),
    onBackClick: () -> Unit,
    dismissDialog: () -> Unit,
    onClickToBannerCard: () -> Unit,
    onClickToCompleteButton: () -> Unit,
    onSuccessSummaryService: () -> Unit,
    onClickToMoreDetailsCard: () -> Unit,
    onSelectBuyingType: (Int) -> Unit,
    onSpecialCardButtonClicked: () -> Unit,
    onDismissSpecialCardDialog: () -> Unit,
    onClickToPrivilegesCard: () -> Unit = {},
) {
    // Keyed on the success flag, so the callback fires once each time the flag turns true, not on
    // every recomposition. It sits before the loading return so the effect stays in composition
    // while loading.
    LaunchedEffect(state.isSummaryServiceSuccess) {
        if (state.isSummaryServiceSuccess) {
            onSuccessSummaryService()
        }
    }

    // While loading, only the loading dialog is composed and the rest of the screen is skipped for
    // this pass.
    if (state.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // Both the button and an outside dismissal call dismissDialog, so the dialog stays open until
    // the state clears the error flag.
    if (state.isSummaryServiceError) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = state.errorDialogTitle,
            description = state.errorDialogMessage,
            buttonList = listOf(
                ButtonUIState(buttonText = state.errorDialogButtonText, onClick = dismissDialog),
            ),
            onDismissRequest = dismissDialog,
        )
    }

    if (state.showSpecialCardDialog) {
        // If extraBenefit is null, nothing is shown even though the flag is true. A null title or
        // content becomes an empty string.
        state.packagesDetailUIModel.extraBenefit?.let { extraBenefit ->
            DialogMessage(
                title = extraBenefit.title.orEmpty(),
                description = extraBenefit.content.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = state.specialCardDialogPopUpButtonText,
                        buttonType = ButtonType.PRIMARY,
                        onClick = onDismissSpecialCardDialog,
                    ),
                ),
                onDismissRequest = onDismissSpecialCardDialog,
            )
        }
    }

    // In getPriceText, a non-null discountDescription selects discountPrice, otherwise amount is
    // used. For example, a description with a null discountPrice yields an empty string rather
    // than falling back to amount.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        contentBackgroundColor = Color.PaleGray,
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray),
        topBarTitle = state.topBarTitle,
        topBarTitleViewId = "superbox5g-campaign-detail-title",
        topBarButtonViewId = "superbox5g-campaign-detail-back",
        topBarButtonOnClick = onBackClick,
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
    ) { topBarRef ->
        BasePackagesDetailScreen(
            viewIdPrefix = "superbox5g-campaign-detail",
            topBarRef = topBarRef,
            packagesDetailUIModel = state.packagesDetailUIModel,
            onSelectBuyingType = onSelectBuyingType,
            onClickToBottomButton = onClickToCompleteButton,
            onClickSimpleBannerListItem = onClickToBannerCard,
            onClickToMoreDetailsAboutThePackageCard = onClickToMoreDetailsCard,
            onSpecialCardButtonClicked = onSpecialCardButtonClicked,
            onClickToPrivilegesCard = onClickToPrivilegesCard,
            getPriceText = { priceDetailUiModel ->
                if (priceDetailUiModel.discountDescription != null) priceDetailUiModel.discountPrice.orEmpty()
                else priceDetailUiModel.amount.orEmpty()
            },
        )
    }
}
