/*
 * Renders the empty state for the invoices section: a colored top bar with a back button and
 * title, and beneath it a column holding an illustration and two explanatory texts. All visible
 * text comes from EmptyInvoicesUIState, so the caller fills that state and supplies the back
 * action. The composable keeps no state of its own and only forwards onBackClick to the top bar
 * button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * The caller's modifier goes on the content column, not on the whole layout. Inside that chain,
 * padding comes before background, so the pale gray fill stops at the horizontal padding.
 */
@Composable
fun EmptyInvoicesScreen(
    modifier: Modifier = Modifier,
    uiState: EmptyInvoicesUIState,
    onBackClick: () -> Unit
) {
    // The layout draws the bar and passes a reference to it into the content lambda as topBar,
    // which the column's constraints refer to.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.c_FF3FB0E8,
        topBarButtonViewId = "ui-main-card-bills-sol-presentation-top-bar-back-button",
        topBarButtonImageId = R.drawable.ic_back_arrow_white,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "ui-main-card-bills-sol-presentation-top-bar-title",
        topBarTitle = uiState.topBarTitle
    ) { topBar ->
        Column(
            modifier = modifier
                .constrainAs(createRef()) {
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Bias 0.4 splits the leftover vertical space so that 40% falls above the
                    // column and 60% below, placing the block a little above the parent's middle.
                    centerVerticallyTo(parent, 0.4f)
                }
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1)
                .background(color = Color.paleGray),
            verticalArrangement = Arrangement.spacedBy(dimens.size.xl),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An unspecified tint keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_graph),
                contentDescription = stringResource(id = R.string.content_description_graphic),
                tint = Color.Unspecified
            )

            // This is the bold heading. Filling the width with centered alignment centers every
            // wrapped line, and the l2 padding adds to the column's m1 padding.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.l2),
                text = uiState.analyzeWarnText,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                textAlign = TextAlign.Center,
            )

            // This secondary line is smaller, lighter grey and medium weight. spacedBy(xl) puts
            // the same gap between it, the heading and the icon.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.l2),
                text = uiState.analyzeWarnBottomText,
                style = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
}
