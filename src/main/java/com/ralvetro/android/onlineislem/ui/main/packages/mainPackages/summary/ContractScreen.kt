/*
 * Shows the contract step of the package order summary. On first composition it asks the view
 * model to load the package summary. It then reads the collected UI state to fill the top bar
 * title, the loading dialog and the continue button text. From the response's terms of use it
 * picks the agreements whose titles occur in the given agreement text. It shows them as cards in a
 * column placed between the top bar and a bottom action card. The back press, the top bar button
 * and the continue button all just navigate up.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto

@Composable
fun ContractScreen(
    viewModel: PackagesOrderSummaryViewModel,
    navController: NavController,
    detailPackageId: String,
    agentId: String? = null,
    referral: String? = null,
    campaignBuy: Boolean? = null,
    agreementText: String?,
    packagesType: String?
) {
    // Collecting the view model's state flow here recomposes the screen each time the state
    // changes, so the title, the loading flag and the filtered list follow the latest emission.
    val state: OrderSummaryScreenUIState = viewModel.uiState.collectAsState().value

    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition. A null packagesType is sent as an empty string.
    LaunchedEffect(key1 = Unit) {
        viewModel.handlePackageSummary(
            packagesType ?: "",
            detailPackageId,
            campaignBuy,
            agentId,
            referral
        )

    }
    BackHandler() {
        navController.navigateUp()
    }
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = stringResource(R.string.package_contract_screen_button_id),
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { navController.navigateUp() },
        topBarTitleViewId = stringResource(R.string.package_contract_screen_top_bar_title_id),
        topBarTitle = state.contractTopBarTitle,
    ) { topBar ->

        val (contentRef, sheetRef) = createRefs()
        val scrollState = rememberScrollState()

        if (state.isLoading) {
            TLoadingDialogCompose()
        }

        // Keep only the agreements whose title appears in the agreement text
        val agreementList: ArrayList<AgreementsDto> = arrayListOf()
        state.responseDto?.termsOfUse?.forEach { terms ->
            terms.agreements?.forEach { agreement ->
                if(( agreementText ?: "").contains(agreement.title ?: "")) {
                    agreementList.add(agreement)
                }
            }
        }

        val contentModifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.spacing.m1)
            .constrainAs(contentRef) {
                top.linkTo(topBar.bottom)
                bottom.linkTo(sheetRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With fillToConstraints the column takes exactly the space between the top bar
                // and the bottom card, which bounds the height the scroll container works in.
                height = Dimension.fillToConstraints
            }.then(
                if (agreementList.size > 1) {
                    Modifier.verticalScroll(scrollState)
                } else Modifier
            )

        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AgreementList(agreementList = agreementList)
        }

        BottomActionCard(
            modifier = Modifier.constrainAs(sheetRef) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
            cardCornerRadius = 20.dp,
            cardElevation = 20.dp,
        ) {
            // Like the back handler and the top bar button, continuing only pops this screen; it
            // starts no further action here.
            TButton(
                modifier = Modifier.fillMaxSize(),
                text = state.continueButtonText,
                style = TButtonStyle.PRIMARY,
                onClick = { navController.navigateUp() }
            )
        }
    }
}

@Composable
fun AgreementList(agreementList: ArrayList<AgreementsDto>) {
    // Only the first card gets top padding and every card gets bottom padding, so consecutive
    // cards are separated by one l spacing rather than two.
    agreementList.forEachIndexed { index, item ->
        val modifier = Modifier.padding(
            top = if (index == 0) dimens.spacing.l else dimens.spacing.zero,
            bottom = dimens.spacing.l
        )

        AgreementTitleAndContent(
            modifier = modifier,
            agreementTitle = item.title ?: "",
            agreementContent = (item.content ?: ""),
            cardViewIdPrefix = "ui-main-packages-postpaid-packages-summary-agrement-card-$index",
            agreementSize = agreementList.size,
            )
    }
}
