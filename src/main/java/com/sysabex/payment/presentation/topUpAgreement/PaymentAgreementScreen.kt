/*
 * Shows the agreement texts of one terms-of-use entry, chosen by index from the view model's
 * payment agreement response, between a top bar and a fixed continue button.
 * PaymentAgreementScreen reads the ui state, lays out three constrained regions and hands the
 * chosen agreement list to AgreementList, which draws one titled card per item. All three exits
 * (system back, the top bar arrow and the continue button) only pop the navigation back stack.
 */
package com.sysabex.payment.presentation.topUpAgreement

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.sysabex.payment.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * clickedAgreementIndex selects the termOfUse entry after passing through orZero. An index past
 * the end makes getOrNull yield null, so no cards are drawn.
 */
@Composable
fun PaymentAgreementScreen(
    navController: NavController,
    clickedAgreementIndex: Int?,
    viewModel: PaymentAgreementViewModel = hiltViewModel()
) {
    // This handler is always enabled, so system back is always consumed here and does the same as
    // the top bar arrow.
    BackHandler(true) {
        navController.popBackStack()
    }
    // collectAsState makes the screen recompose on each uiState emission. Both the title and the
    // continue button label come from this snapshot.
    val state = viewModel.uiState.collectAsState().value
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "payment-top-up-agreement-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { navController.popBackStack() },
        topBarTitleViewId = "payment-top-up-agreement-top-bar-title",
        topBarTitle = state.title,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
    ) { topBarRef ->
        val (contextRef, bottomBarRef) = createRefs()
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.m1)
                .constrainAs(contextRef) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bottomBarRef.top)
                    // Filling only the space between the top bar and the bottom card gives the
                    // scroll modifier a bounded viewport, so long content scrolls instead of
                    // sliding under the button. For example, three agreements get verticalScroll
                    // and a single agreement gets a plain Modifier.
                    height = Dimension.fillToConstraints
                }
                // Scroll only when there is more than one agreement
                .then(
                    if (state.paymentAgreementResponse?.termOfUse?.getOrNull(
                            clickedAgreementIndex.orZero()
                        )?.agreements ?.isNotEmpty() == true &&
                        (state.paymentAgreementResponse?.termOfUse?.getOrNull(
                            clickedAgreementIndex.orZero()
                        )?.agreements?.size ?: 0 ) > 1
                    )
                        Modifier.verticalScroll(scrollState)
                    else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Nothing is drawn in the column until the response is non-null, but the top bar and
            // button already render.
            state.paymentAgreementResponse?.run {
                AgreementList(agreementList = this.termOfUse?.getOrNull(clickedAgreementIndex.orZero())?.agreements?.toImmutableList())
            }
        }
        // The card is pinned to the parent bottom, and the column's bottom link to this card's top
        // keeps the two from overlapping.
        BottomActionCard(
            modifier = Modifier.constrainAs(bottomBarRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            cardElevation = 20.dp,
            content = {
                TButton(
                    modifier = Modifier.fillMaxSize(),
                    style = TButtonStyle.PRIMARY,
                    text = state.continueButtonText,
                    onClick = {
                        navController.popBackStack()
                    }
                )
            },
        )
    }
}

@Composable
fun AgreementList(agreementList: ImmutableList<AgreementsDto>?) {
    // A null list draws nothing. Only the first card gets top spacing while every card gets bottom
    // spacing, so the gap between cards is one spacing.l, not two. The index also makes each view
    // id unique, such as payment-top-up-agreement-card-0, and agreementSize passes the total count
    // to every card.
    agreementList?.forEachIndexed { index, item ->
        AgreementTitleAndContent(
            modifier = Modifier
                .padding(top = if (index == 0) dimens.spacing.l else 0.dp, bottom = dimens.spacing.l),
            agreementTitle = item.title.orEmpty(),
            agreementContent = item.content.orEmpty(),
            cardViewIdPrefix = "payment-top-up-agreement-card-$index",
            agreementSize = agreementList.size
        )
    }
}
