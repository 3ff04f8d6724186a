/*
 * Shows a scrollable list of selectable options between a colored top bar and a bottom card with a
 * continue button. Screen texts and the option list come from the view model's uiState, and the
 * chosen index from its selectedIndex flow. Tapping a card stores its index in the view model and
 * then reports the item title to the caller. The button is enabled only once an index exists.
 * Pressing it then either hands the item's URL to the caller or asks for the next page, depending
 * on the item's flowKey.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.superbox5GTransformation.R

/**
 * Only onBackClick must be supplied. The other callbacks default to no-ops, so a caller that
 * ignores a path simply gets nothing when it is taken.
 */
@Composable
fun Superbox5GTransformationSelectionScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onContinueWithURLClick: (String) -> Unit = {},
    onContinueToNextPageClick: () -> Unit = {},
    onItemSelected: (String?) -> Unit = {}
) {

    // The selected index is kept in the view model rather than in local remember state, so it
    // outlives recompositions of this composable.
    val viewModel: Superbox5GTransformationSelectionViewModel = hiltViewModel()
    val screenScrollState = rememberScrollState()
    // Both flows are collected only while the lifecycle is at least STARTED. Each new emission
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val selectedIndex by viewModel.selectedIndex.collectAsStateWithLifecycle()
    // Every view id below is this prefix plus a suffix, giving stable, unique ids across the
    // screen's elements.
    val id = "superonline-superbox5GTransformation-offerselectionscreen-"

    // A null headerText shows an empty title instead of failing.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = id + "top-bar-button",
        topBarTitleViewId = id + "top-bar-title",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarTitle = uiState.headerText ?: "",
        topBarButtonOnClick = { onBackClick() },
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId(id + "top-bar"),
    ) { topBarConstraintLayoutReference ->

        val (bottomBarConstraintLayoutReference) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The content sits between the top bar and the bottom card and scrolls
                    // when the list is taller than that space.
                    top.linkTo(topBarConstraintLayoutReference.bottom)
                    bottom.linkTo(bottomBarConstraintLayoutReference.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the column exactly as tall as the gap between the
                    // two links. Without it the column would size to its content and could run
                    // under the bottom card instead of scrolling.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(screenScrollState)
                .setId(id + "column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When title is null, no description text is emitted and the cards start directly
            // under the top bar.
            uiState.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.xs
                        )
                        .setId(id + "page-description"),
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Start,
                    lineHeight = dimens.fontSize.l2
                )
            }

            // A null itemList renders no cards. The list position is the selection key: with
            // selectedIndex 1, only the second card is selected and gets the Primary border, while
            // the others use Grey400. On click, the view model is updated first and the caller
            // then receives the title, which may be null.
            uiState.itemList?.forEachIndexed { index, item ->
                SelectableOptionCard(
                    title = item.title ?: "",
                    description = item.description ?: "",
                    selected = selectedIndex == index,
                    borderColor = if(selectedIndex == null || selectedIndex != index) Color.Grey400 else Color.Primary,
                    viewIdPrefix = id + "selectable-option-card-",
                    onClick = {
                        viewModel.onItemSelected(index)
                        onItemSelected(item.title)
                    },
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.xs
                        )
                        .setId(id + "selectable-option-card-list")
                )
            }
        }


        // Pinned to the bottom and sides only, so its height comes from its content. Its top edge
        // is the lower bound of the scrolling column.
        BottomActionCard(
            modifier = Modifier
                .constrainAs(bottomBarConstraintLayoutReference) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId(id + "bottom-action-card"),
            cardElevation = dimens.elevation.xs,
            cardPaddingValues = PaddingValues(dimens.spacing.m2),
        ) {
            // While selectedIndex is null the button stays disabled, so the click handler always
            // finds a selection.
            TButton(
                text = uiState.buttonText,
                enabled = selectedIndex != null,
                onClick = {
                    selectedIndex?.let {
                        // The item is read from the current itemList at the stored index. A null
                        // list yields a null item.
                        val item =  uiState.itemList?.get(it)
                        // The URL path is taken only when flowKey equals "web" and the URL is
                        // non-empty. For example, flowKey "web" with url "" goes to the next page,
                        // as does any other flowKey or a null item.
                        item?.url.let { url ->
                            if(item?.flowKey == "web" && url?.isNotEmpty() == true)
                                onContinueWithURLClick(url)
                            else
                                onContinueToNextPageClick()
                        }
                    }
                },
                modifier = Modifier
                    .padding(vertical = dimens.spacing.xxxs)
                    .fillMaxWidth()
                    .setId(id + "button-primary")
            )
        }
    }
}
