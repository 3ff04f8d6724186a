/*
 * Renders the package detail screen for one package type from an immutable UI state, and sends
 * every user action back through callback lambdas supplied by the caller. On first composition it
 * requests the detail data and logs a screen event. While the state reports loading, only a
 * loading dialog is shown. Otherwise it shows optional warning and information dialogs over a
 * top-bar layout. That layout hosts the shared package detail body, which is fed a model copied
 * field by field from the state. Some clicks are wrapped so that they log analytics or open a web
 * deeplink before forwarding.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.BasePackagesDetailScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PackagesDetailScreenUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PriceDetailUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * The caller owns all state changes. This function only reads uiState and calls the lambdas, so a
 * dialog closes only when the caller flips its flag in a new state.
 */
@Composable
fun SuperBoxDetailScreen(
    uiState: SuperBoxPackageDetailScreenUIState,
    getSuperBoxPackageDetail: () -> Unit,
    onClickToBack: () -> Unit,
    onSelectBuyingType: (Int) -> Unit,
    getPriceText: (PriceDetailUiModel) -> String,
    onClickToBottomButton: () -> Unit,
    onClickSimpleBannerListItem: () -> Unit,
    onClickToMoreDetailsAboutThePackageCard: () -> Unit,
    onSendGAEventWhenLoading: () -> Unit,
    onSpecialCardButtonClicked: () -> Unit,
    dismissErrorDialog: () -> Unit,
    sendGA4EventForDetailScreen: (Int) -> Unit
) {
    // Captured here because the deeplink call inside the click lambda runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    // Keyed on Unit, so the fetch and the screen event run once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
            getSuperBoxPackageDetail()
            sendGA4EventForDetailScreen(R.string.ga_event_name_superboxpaketal_paketdetay_ekrani)
    }

    when {
        // While loading, nothing else is composed. That includes the BackHandler further down, so
        // system back is not routed to onClickToBack during loading.
        uiState.isLoading -> {
            TLoadingDialogCompose()
        }
        else -> {
            // The key is always false inside this branch, so the effect fires once each time the
            // branch is entered. That happens after every switch from loading to loaded, or on
            // first composition if loading is already false.
            LaunchedEffect(key1 = uiState.isLoading) {
                onSendGAEventWhenLoading()
            }
            // Both dialogs are checked on their own, so with both flags true both are composed,
            // and the special card dialog is declared after the error dialog.
            if (uiState.showErrorDialog)
                DialogMessage(
                    popupType = PopupType.WARNING,
                    title = uiState.errorPopupTitle,
                    description = uiState.errorPopupDescription,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.errorPopupPositiveButtonText,
                        ) {
                            // The flag is cleared before leaving, so the dialog does not show
                            // again if the screen is composed again before navigation completes.
                            dismissErrorDialog()
                            onClickToBack()
                        }

                    )
                )
            // A null extraBenefit yields an empty title and body rather than hiding the dialog.
            // The button and an outside dismiss share one callback, so both close it the same way.
            // Unlike the card click below, neither sends an analytics event.
            if (uiState.showSpecialCardDialog)
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = uiState.extraBenefit?.title.orEmpty(),
                    description = uiState.extraBenefit?.content.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.specialCardDialogButtonText,
                            onClick = onSpecialCardButtonClicked
                        )
                    ),
                    onDismissRequest = onSpecialCardButtonClicked
                )
            // Makes system back behave like the top-bar arrow, but only while the loaded branch is
            // composed.
            BackHandler { onClickToBack() }
            // Each view id is the prefix "superbox-package-detail-screen-" plus a resource string,
            // matching the viewIdPrefix given to the body. The body also receives the top-bar
            // reference from this layout's content lambda. Its more-details click first opens a
            // web deeplink carrying the URI-encoded packageDetailUrl, then calls the caller's
            // callback. Its special-card click logs an event before the caller's callback. Its
            // privileges-card click only logs an event.
            TopBarWithColoredStatusBarLayout(
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarTitleViewId = "superbox-package-detail-screen-" + stringResource(R.string.main_package_detail_screen_top_bar_title_id),
                topBarTitle = uiState.detailResponseDto?.title.orEmpty(),
                topBarColor = Color.primary,
                topBarButtonOnClick = { onClickToBack.invoke() },
                topBarButtonViewId = "superbox-package-detail-screen-" + stringResource(R.string.main_package_detail_screen_button_id),
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.paleGray)
                    .systemBarsPadding()
            ) { topBar ->
                BasePackagesDetailScreen(
                    viewIdPrefix = "superbox-package-detail-screen-",
                    topBarRef = topBar,
                    packagesDetailUIModel = PackagesDetailScreenUIModel(
                        totalPrice = uiState.totalPrice,
                        bottomButtonTitle = uiState.detailResponseDto?.button?.title.orEmpty(),
                        selectedCardBuyingType = uiState.selectedCardBuyingType,
                        renderImagePlaceHolderUrl = uiState.renderImagePlaceHolderUrl,
                        renderImagePlaceHolder2Url = uiState.renderImagePlaceHolderUrl2,
                        moreDetailPackageTitle = uiState.moreDetailPackagesText,
                        showUnlimitedCard = uiState.showUnlimitedCard,
                        showImagePlaceHolder = uiState.showImagePlaceHolder,
                        showImagePlaceHolder2 = uiState.showImagePlaceHolder2,
                        isShowPriceListForm = uiState.isShowPriceListForm,
                        extraBenefit = uiState.extraBenefit,
                        variantSpeedInfo = uiState.variantSpeedInfo,
                        campaignSummaryText = uiState.campaignSummaryText,
                        isOpenPackageDetailCard = uiState.isOpenPackageDetailCard,
                        onlineSpecialCardContinueText = uiState.specialCardContinueText,
                        banners = uiState.banners,
                        mainBenefitList = uiState.mainBenefitList,
                        privilegesList = uiState.privilegesList,
                        priceList = uiState.priceList,
                        colors = uiState.colors
                    ),
                    onSelectBuyingType = onSelectBuyingType,
                    getPriceText = getPriceText,
                    onClickSimpleBannerListItem = { onClickSimpleBannerListItem() },
                    onClickToMoreDetailsAboutThePackageCard = {
                        // Opens the package detail page through the in-app web deeplink
                        context.redirectDeeplink(
                            "tcellhesabim://web?data=" + Uri.encode(uiState.detailResponseDto?.packageDetailUrl),
                            HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
                        )
                        onClickToMoreDetailsAboutThePackageCard.invoke()
                    },
                    onClickToBottomButton = onClickToBottomButton,
                    onSpecialCardButtonClicked = {
                        sendGA4EventForDetailScreen(R.string.ga_event_name_superboxpaketal_paketdetay_dvm_oku_click)
                        onSpecialCardButtonClicked.invoke()
                    } ,
                    onClickToPrivilegesCard = { sendGA4EventForDetailScreen(R.string.ga_event_name_superboxpaketal_paketdetay_sabitsb_click) },
                    boldUnitValueKey = uiState.boldUnitValueKey
                )
            }
        }
    }
}
