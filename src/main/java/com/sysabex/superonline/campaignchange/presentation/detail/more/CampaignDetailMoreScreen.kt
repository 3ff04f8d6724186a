/*
 * Renders a full-screen "more detail" view for a campaign from a CampaignDetailMoreUiState, with
 * an optional error dialog, a loading overlay and a top-bar layout. Inside that layout,
 * selectedTabIndex picks one entry of campaignMoreDetailTabs. That entry's content is drawn either
 * as a list of expandable FAQ cards or as HTML in a WebView, with a scrollable tab row above it.
 * The screen keeps no selection state of its own: tab clicks go up through onTabSelected, and the
 * view changes only when the caller supplies a new selectedTabIndex. Every element id is built
 * from one shared prefix, so each id is distinct and stable.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetail
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetailContent
import com.sysabex.superonline.campaignchange.domain.model.FaqModel
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.web.WebView
import com.sysabex.superonline.core.component.web.rememberWebViewStateWithHTMLData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless entry point. The dialog, the loading overlay and the layout are composed one after
 * another, so the later ones draw over the earlier ones, and the dialog and the progress indicator
 * do not replace the layout.
 */
@Composable
internal fun CampaignDetailMoreScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignDetailMoreUiState,
    onCloseButtonClicked: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onDismissDialog: () -> Unit,
    onDialogButtonClicked: () -> Unit,
) {
    // Remembered only so the prefix stays the same across recompositions. For example, the
    // layout's id becomes "sol-campaign-change-detail-more-top-bar-layout".
    val viewId = remember { "sol-campaign-change-detail-more" }

    // The dialog shows for as long as errorDialog is non-null, and a null title, message or button
    // text becomes an empty string. Dismissing and pressing the button call different callbacks,
    // and the caller must clear errorDialog in either case or the dialog stays.
    uiState.errorDialog?.let { dialog ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = dialog.title ?: "",
            description = dialog.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dialog.buttonText ?: "",
                    onClick = onDialogButtonClicked,
                ),
            ),
            onDismissRequest = { onDismissDialog() },
        )
    }

    // The progress dialog is drawn alongside the screen, so the content below stays composed while
    // loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The background comes after systemBarsPadding in the chain, so it paints only the padded area
    // and leaves the system bar insets unpainted. The title is empty, so the top bar shows only
    // the close button.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .setId(id = "$viewId-top-bar-layout")
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = Color.PaleGray),
        topBarColor = Color.C_FF3FB0E8,
        statusBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "$viewId-top-bar-button",
        topBarButtonImageId = R.drawable.ic_close_medium,
        topBarButtonOnClick = onCloseButtonClicked,
        topBarTitleViewId = "$viewId-top-bar-title",
        topBarTitle = "",
        content = {
            val currentCampaignMoreDetail = uiState.campaignMoreDetailTabs.getOrNull(uiState.selectedTabIndex)
            Box(
                modifier = Modifier.constrainAs(createRef()) {
                    // The lambda parameter `it` is a reference passed in by
                    // TopBarWithColoredStatusBarLayout, and the box's top is linked to its bottom
                    // edge.
                    top.linkTo(it.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // This height stretches the box to fill the space between the top link and the
                    // parent's bottom, instead of wrapping its content.
                    height = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.TopCenter,
            ) {
                // getOrNull returns null for an empty list or an index out of range, and then
                // nothing renders, not even the tab row. For example, with 2 tabs and an index of
                // 2 the box stays empty. It also means MoreDetailsTabRow is only reached with a
                // valid index.
                currentCampaignMoreDetail?.let {
                    // Any content type other than FaqList or HTML draws nothing here, but the tab
                    // row below is still shown.
                    when(val content = currentCampaignMoreDetail.content) {
                        is CampaignMoreDetailContent.FaqList -> {
                            // The FAQ list gets xxl top padding, while the WebView below gets
                            // xxxl.
                            MoreDetailsFaqList(
                                modifier = Modifier
                                    .setId(id = "$viewId-faq-list")
                                    .padding(top = dimens.spacing.xxl),
                                viewIdPrefix = "$viewId-faq-list",
                                list = content.faqList.toImmutableList()
                            )
                        }
                        is CampaignMoreDetailContent.HTML -> {
                            // The web view state is remembered from the HTML string, so switching
                            // to a tab with different HTML gives a new state.
                            val state = rememberWebViewStateWithHTMLData(data = content.html)
                            // Back presses are not taken by the web view. The transparent
                            // background lets the screen's PaleGray show through the page.
                            WebView(
                                modifier = Modifier
                                    .setId(id = "$viewId-web-view")
                                    .padding(top = dimens.spacing.xxxl),
                                state = state,
                                captureBackPresses = false,
                                onCreated = {
                                    it.setBackgroundColor(Color.Transparent.toArgb())
                                },
                            )
                        }
                        else -> {

                        }
                    }

                    // This is composed after the content in the same TopCenter-aligned Box, so the
                    // row draws over the top edge of the content, and the content's top padding
                    // starts it below that edge.
                    MoreDetailsTabRow(
                        viewId = viewId,
                        selectedTabIndex = uiState.selectedTabIndex,
                        campaignMoreDetailTabs = uiState.campaignMoreDetailTabs,
                        onTabSelected = onTabSelected
                    )
                }
            }
        },
    )
}

/**
 * Shows each FAQ as an expandable card inside a vertically scrolling column. The padding comes
 * after verticalScroll, so it scrolls with the cards instead of staying fixed around them.
 */
@Composable
private fun MoreDetailsFaqList(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    list: ImmutableList<FaqModel>,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(dimens.spacing.m1),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        // Card and text ids carry the index, for example "...-faq-list-faq-expandable-card-0" for
        // the first card. The viewIdPrefix passed to the card itself is the same for every item.
        list.forEachIndexed { index, item ->

            CampaignExpandableCard(
                modifier = Modifier.setId("$viewIdPrefix-faq-expandable-card-${index}"),
                viewIdPrefix = viewIdPrefix,
                header = {
                    Text(
                        text = item.title,
                        modifier = Modifier.setId(id = "$viewIdPrefix-faq-header-text-${index}"),
                        style = TextStyle(
                            color = Color.C_FF253342,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2,
                        )
                    )
                },
                content = {
                    HtmlText(
                        text = item.description,
                        modifier = Modifier.setId("$viewIdPrefix-faq-description-text-${index}"),
                        style = TextStyle(
                            color = Color.Grey600,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl,
                        ),
                    )
                }
            )
        }
    }
}

/**
 * Draws one tab per entry and an indicator under the selected one. tabPositions[selectedTabIndex]
 * throws if the index is out of range, so callers must pass a valid index, as
 * CampaignDetailMoreScreen does by checking getOrNull first.
 */
@Composable
private fun MoreDetailsTabRow(
    viewId: String,
    selectedTabIndex: Int,
    campaignMoreDetailTabs: ImmutableList<CampaignMoreDetail>,
    onTabSelected: (index: Int) -> Unit
) {
    // Zero edge padding starts the first tab at the row's left edge, and the empty divider removes
    // the default bottom line. The shadow gives the row its separation from the content instead.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        edgePadding = 0.dp,
        containerColor = Color.White,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // The indicator is offset to the selected tab first and then narrowed by
                // horizontal padding, so it is shorter than the tab. RoundedCornerShape(50) rounds
                // its ends fully.
                SecondaryIndicator(
                    modifier = Modifier
                        .setId("$viewId-tab-row-selected-divider")
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .padding(horizontal = dimens.spacing.m1)
                        .clip(RoundedCornerShape(50)),
                    height = dimens.size.xxs,
                    color = Color.C_FF3FB0E8,
                )
            }
        },
        divider = {},
        modifier = Modifier
            .setId(id = "$viewId-tab-row")
            .shadow(dimens.elevation.m)
            .fillMaxWidth(),
    ) {
        // Selection is decided only by comparing each index with selectedTabIndex. Titles are not
        // checked, so duplicate titles still give separate tabs.
        campaignMoreDetailTabs.forEachIndexed { index, campaignDetailTab ->
            MoreDetailTab(
                viewIdPrefix = "$viewId-tab",
                index = index,
                group = campaignDetailTab.title,
                isSelected = index == selectedTabIndex,
                onTabSelected = onTabSelected
            )
        }
    }
}

/**
 * A single tab whose click reports its own index, even when that tab is already selected.
 */
@Composable
private fun MoreDetailTab(
    viewIdPrefix: String,
    index: Int,
    group: String,
    isSelected: Boolean,
    onTabSelected: (index: Int) -> Unit
) {
    // The Text takes its color from the style, so selectedContentColor and unselectedContentColor
    // do not decide the label color here. The label changes both color and weight with isSelected.
    Tab(
        selected = isSelected,
        onClick = { onTabSelected.invoke(index) },
        modifier = Modifier.setId(id = "$viewIdPrefix-${index}"),
        selectedContentColor = Color.C_FF253342,
        unselectedContentColor = Color.C_F5F7F9,
        text = {
            val style = TextStyle(
                color = if (isSelected) Color.C_FF253342 else Color.C_FF99A6C0,
                fontSize = dimens.fontSize.m1,
                fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3,
            )
            Text(
                text = group,
                style = style,
                modifier = Modifier.setId(id = "$viewIdPrefix-group-text-${index}")
            )
        }
    )
}
