/*
 * Shows the agreements for switching to postpaid. It copies terms of use from an optional shared
 * view model into this screen's view model and collects that model's UI state. It then keeps only
 * the groups whose title contains the view model's clicked annotation and flattens their
 * agreements into one list of cards, shown above a bottom continue button. The back press, the top
 * bar back button and the continue button all navigate to the switch confirm screen with the same
 * Route arguments. The loading flag drives the hosting activity's loading dialog, so the screen
 * must be hosted in SwitchToPostPaidActivity.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto

@Composable
fun AgreementScreen(
    viewModel: AgreementViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel? = null,
    navigate: (route: Route) -> Unit
) {
    // This runs on every recomposition, so setTermsOfUse is called again each time while the
    // shared view model and its terms value are both non-null.
    sharedViewModel?.termsOfUse?.value?.let {
        viewModel.setTermsOfUse(it)
    }
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The cast throws if the composition is not hosted by SwitchToPostPaidActivity; remember keeps
    // the cast result instead of casting on every recomposition.
    val activity = remember { context as SwitchToPostPaidActivity }

    BackHandler {
        navigate(Route(SwitchToPostPaidScreens.SwitchConfirmScreen(), false, true))
    }
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = stringResource(id = R.string.package_contract_screen_button_id),
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { navigate(Route(SwitchToPostPaidScreens.SwitchConfirmScreen(), false, true)) },
        topBarTitleViewId = stringResource(id = R.string.package_contract_screen_top_bar_title_id),
        topBarTitle = uiState.value.contractTopBarTitle,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding(),
        content = { topBarRef ->
            val (contentRef, bottomNavigationRef) = createRefs()

            val scrollState = rememberScrollState()
            val uiStateAgreementList = uiState.value.termsOfUse?.let { agreementList ->
                arrayListOf<AgreementsDto>().also {
                    // A group is included when its title contains clickedAnnotation, and a null
                    // title is matched as an empty string. For example, if two groups both contain
                    // the annotation and hold 2 and 3 agreements, the flattened list has 5 entries
                    // in group order. A group with null agreements adds nothing.
                    agreementList.forEach { agreementsDto ->
                        if ((agreementsDto.title ?: "").contains(viewModel.clickedAnnotation)) {
                            agreementsDto.agreements?.let { it1 ->
                                it.addAll(it1)
                            }
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimens.spacing.m1)
                    .constrainAs(contentRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomNavigationRef.top)
                        // With fillToConstraints the column's height is exactly the gap between
                        // the top bar and the bottom card, so its content scrolls inside that gap
                        // instead of running under the card.
                        height = Dimension.fillToConstraints
                    }
                    .then(
                        when (uiStateAgreementList?.size ?: 0 > 1) {
                            // The elvis operator binds tighter than the comparison, so this reads
                            // as (size ?: 0) > 1. A null list gives 0 and one agreement gives 1,
                            // and neither scrolls; two or more agreements enable vertical
                            // scrolling.
                            true -> Modifier.verticalScroll(scrollState)
                            else -> Modifier
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null filtered list is replaced by an empty one, so no cards are drawn in that
                // case.
                AgreementList(
                    agreementList = uiStateAgreementList ?: arrayListOf()
                )
            }

            BottomActionCard(
                modifier = Modifier
                    .constrainAs(bottomNavigationRef) {
                        // The card is pinned to the parent's bottom, and the content column's
                        // bottom links to this card's top.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                cardElevation = 20.dp
            ) {
                // Continue leads to the same confirm screen as the back actions, with the same
                // Route flags.
                TButton(
                    modifier = Modifier.fillMaxSize(),
                    text = uiState.value.continueButtonText,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        navigate(Route(SwitchToPostPaidScreens.SwitchConfirmScreen(), false, true))
                    }
                )
            }

            //Loading
            when (uiState.value.isLoading) {
                // These activity calls run as a side effect of composition, so each recomposition
                // repeats show or hide to match the current isLoading value.
                true -> {
                    activity.showLoadingDialog()
                }
                else -> {
                    activity.hideLoadingDialog()
                }
            }
        }
    )
}

@Composable
fun AgreementList(
    agreementList: ArrayList<AgreementsDto>
) {
    // Only the first card gets top padding, and every card gets bottom padding. The index is
    // appended to the view id prefix, so the second card ends in -1. Each card also receives the
    // total list size.
    agreementList.forEachIndexed { index, agreementsDto ->
        AgreementTitleAndContent(
            modifier = Modifier.padding(
                top = if (index == 0) dimens.spacing.l else 0.dp,
                bottom = dimens.spacing.l
            ),
            agreementTitle = agreementsDto.title ?: "",
            agreementContent = agreementsDto.content ?: "",
            cardViewIdPrefix = "ui-switchtopostpaid-presentation-contract-agrement-card-${index}",
            agreementSize = agreementList.size
        )
    }
}
