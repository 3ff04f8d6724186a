/*
 * Renders a full-screen detail page with a colored top bar, a scrollable tab row and, for the
 * selected tab, either an expandable FAQ list or HTML drawn by a caller-supplied composable.
 * BaseMoreDetailScreen builds the layout and picks the selected tab by index. It hands the whole
 * tab list to BaseMoreDetailTabRow, which draws one BaseMoreDetailTabItem per tab, and FAQ content
 * goes to BaseMoreDetailFaqList. Selection, loading and the error dialog all arrive as parameters,
 * and changes leave only through callbacks. The caller must therefore feed the index from
 * onTabSelected back in as selectedTabIndex for the visible tab to change. Every view id is
 * viewIdPrefix plus a fixed suffix and, for repeated items, the item index.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail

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
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own: each recomposition draws exactly what the parameters describe. The
 * loading and web-view slots are optional, and when they are null those parts simply draw nothing.
 */
@Composable
fun BaseMoreDetailScreen(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "base-more-detail",
    isLoading: Boolean = false,
    errorDialog: BaseMoreDetailErrorDialog? = null,
    selectedTabIndex: Int = 0,
    tabs: ImmutableList<BaseMoreDetailTab>,
    topBarColor: Color = Color.c_FF3FB0E8,
    topBarTitle: String = "",
    onCloseButtonClicked: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onDismissDialog: () -> Unit = {},
    onDialogButtonClicked: () -> Unit = {},
    loadingContent: (@Composable () -> Unit)? = null,
    webViewContent: (@Composable (html: String, modifier: Modifier) -> Unit)? = null,
) {
    // The dialog is composed on every recomposition while errorDialog is non-null, so it only
    // disappears once the caller sets errorDialog back to null, typically from onDismissDialog or
    // onDialogButtonClicked.
    errorDialog?.let {
        // Null title, message or button text become empty strings, and the single button always
        // fires onDialogButtonClicked.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = it.title.orEmpty(),
            description = it.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = it.buttonText.orEmpty(),
                    onClick = onDialogButtonClicked
                )
            ),
            onDismissRequest = { onDismissDialog() }
        )
    }

    // The trailing lambda receives the top bar's constraint reference, so the content can be
    // anchored beneath the bar.
    TopBarWithColoredStatusBarLayout(
        topBarColor,
        null,
        "$viewIdPrefix-top-bar-button",
        R.drawable.ic_close_medium,
        topBarButtonOnClick = onCloseButtonClicked,
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = topBarTitle,
        modifier = modifier
            .setId("$viewIdPrefix-top-bar-layout")
            .systemBarsPadding()
            .fillMaxSize()
            .background(Color.paleGray),
    ) { topBarRef ->
        val contentRef = createRef()
        // Box stacks its children at TopCenter, so the tab row drawn later overlaps the top of the
        // content. The top padding on the FAQ list (xxl) and on the web view (xxxl) shifts that
        // content down inside the same Box.
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier.constrainAs(contentRef) {
                // Spans the area from the bottom of the top bar to the bottom of the parent, edge
                // to edge.
                top.linkTo(topBarRef.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints sets the height to exactly the gap between the two vertical
                // links rather than the content's own height.
                height = Dimension.fillToConstraints
            }
        ) {
            // getOrNull means an empty list or an out-of-range selectedTabIndex, such as 3 with
            // two tabs, draws neither content nor the tab row. Other content types, and HTML
            // content with a null webViewContent, draw nothing, but the tab row is still drawn.
            tabs.getOrNull(selectedTabIndex)?.let { tab ->
                when (val content = tab.content) {
                    is BaseMoreDetailContent.FaqList -> BaseMoreDetailFaqList(
                        modifier = Modifier
                            .setId("$viewIdPrefix-faq-list")
                            .padding(top = getDimens().spacing.xxl),
                        viewIdPrefix = "$viewIdPrefix-faq-list",
                        faqList = content.faqList.toImmutableList()
                    )

                    is BaseMoreDetailContent.HTML -> webViewContent?.invoke(
                        content.html,
                        Modifier
                            .setId("$viewIdPrefix-web-view")
                            .padding(top = getDimens().spacing.xxxl)
                    )

                    else -> {}
                }

                // Drawn after the content so the tab row stays on top of it.
                BaseMoreDetailTabRow(
                    viewIdPrefix = viewIdPrefix,
                    selectedTabIndex = selectedTabIndex,
                    tabs = tabs,
                    onTabSelected = onTabSelected
                )
            }
        }
    }

    // Loading content is emitted after the layout, so a full-screen loader passed in here is
    // drawn over the top bar layout rather than beneath it.
    if (isLoading) {
        // A null loadingContent shows nothing even while isLoading is true.
        loadingContent?.invoke()
    }
}

/**
 * Draws the tab strip with no divider and no edge padding, and places the indicator under the tab
 * at selectedTabIndex.
 */
@Composable
fun BaseMoreDetailTabRow(
    viewIdPrefix: String,
    selectedTabIndex: Int,
    tabs: ImmutableList<BaseMoreDetailTab>,
    onTabSelected: (Int) -> Unit,
) {
    // The row scrolls horizontally, so a long list of titles is not squeezed to the screen width.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .setId("$viewIdPrefix-tab-row")
            .shadow(elevation = getDimens().elevation.m)
            .fillMaxWidth(),
        containerColor = Color.White,
        edgePadding = 0.dp,
        divider = {},
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // tabIndicatorOffset places the bar under the selected tab's measured position.
                // The horizontal padding then insets it by spacing.m1 on each side, and
                // RoundedCornerShape(50), meaning 50 percent corners, rounds its ends into a pill.
                SecondaryIndicator(
                    modifier = Modifier
                        .setId("$viewIdPrefix-tab-row-selected-divider")
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .padding(horizontal = getDimens().spacing.m1)
                        .clip(
                            RoundedCornerShape(50)
                        ),
                    color = Color.c_FF3FB0E8,
                    height = getDimens().size.xxs
                )
            }
        },
        tabs = {
            tabs.forEachIndexed { index, tab ->
                BaseMoreDetailTabItem(
                    viewIdPrefix = "$viewIdPrefix-tab",
                    index = index,
                    title = tab.title,
                    isSelected = index == selectedTabIndex,
                    onTabSelected = onTabSelected
                )
            }
        }
    )
}

/**
 * View ids are "$viewIdPrefix-$index" for the tab and "$viewIdPrefix-title-text-$index" for its
 * text. For example, the third tab under "base-more-detail" has the row prefix plus "-tab" as its
 * prefix, giving "base-more-detail-tab-2" and "base-more-detail-tab-title-text-2".
 */
@Composable
fun BaseMoreDetailTabItem(
    viewIdPrefix: String,
    index: Int,
    title: String,
    isSelected: Boolean,
    onTabSelected: (Int) -> Unit,
) {
    // The color, font weight and font come from the explicit TextStyle. The selected tab uses
    // c_FF253342 in ExtraBold, and the others use c_FF99A6C0 in Bold.
    Tab(
        modifier = Modifier.setId("$viewIdPrefix-$index"),
        selectedContentColor = Color.c_FF253342,
        unselectedContentColor = Color.c_FF99A6C0,
        selected = isSelected,
        onClick = { onTabSelected(index) },
        text = {
            Text(
                modifier = Modifier.setId("$viewIdPrefix-title-text-$index"),
                text = title,
                style = TextStyle(
                    color = if (isSelected) Color.c_FF253342 else Color.c_FF99A6C0,
                    fontSize = getDimens().fontSize.m1,
                    lineHeight = getDimens().fontSize.m3,
                    fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs
                )
            )
        }
    )
}

/**
 * Draws the FAQ entries as a vertically scrolling column of expandable cards, in list order.
 */
@Composable
fun BaseMoreDetailFaqList(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    faqList: ImmutableList<BaseFaqItem>,
) {
    // Because padding comes after verticalScroll, the spacing.m1 inset sits inside the scrolled
    // content and moves with it. Cards are also separated by spacing.xs.
    Column(
        verticalArrangement = Arrangement.spacedBy(getDimens().spacing.xs),
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(getDimens().spacing.m1)
    ) {
        // Each card receives the same viewIdPrefix, and only the modifier and text ids carry the
        // index. Under the default screen prefix, the first card is
        // "base-more-detail-faq-list-faq-expandable-card-0". A null title or description shows as
        // empty text, and the description is rendered as HTML.
        faqList.forEachIndexed { index, faq ->
            CampaignExpandableCard(
                modifier = Modifier.setId("$viewIdPrefix-faq-expandable-card-$index"),
                viewIdPrefix = viewIdPrefix,
                header = {
                    Text(
                        modifier = Modifier.setId("$viewIdPrefix-faq-header-text-$index"),
                        text = faq.title.orEmpty(),
                        style = TextStyle(
                            color = Color.c_FF253342,
                            fontSize = getDimens().fontSize.m1,
                            lineHeight = getDimens().fontSize.l2,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs
                        )
                    )
                },
                content = {
                    HtmlText(
                        faq.descriptionHtml.orEmpty(),
                        Modifier.setId("$viewIdPrefix-faq-description-text-$index"),
                        TextStyle(
                            color = Color.grey600,
                            fontSize = getDimens().fontSize.m1,
                            lineHeight = getDimens().fontSize.xl,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs
                        )
                    )
                },
            )
        }
    }
}
