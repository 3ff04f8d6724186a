/*
 * Draws a fixed-height bill header row with a calendar icon, an optional dropdown of bill labels
 * and an optional tappable analyze link. The selected dropdown index is local Compose state. It is
 * seeded from position, re-clamped by an effect whenever position or the list changes, and
 * overwritten when the user picks an item. A pick is also reported to setCurrentShownBill. A tap
 * on the analyze link calls openBillAnalyzeScreen, and its label text comes from a CMS lookup.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSummaryScreenSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

@Composable
fun BillTitle(
    position: Int,
    spinnerList: List<String>?,
    shouldShowAnalyzeIcon: Boolean,
    viewId: String,
    cmsHelper: CmsHelper,
    setCurrentShownBill: (position: Int) -> Unit,
    openBillAnalyzeScreen: () -> Unit = {},
) {
    // remember runs its initializer only on the first composition, so a later change to position
    // reaches this state only through the effect below. A negative position starts at 0, for
    // example -1 becomes 0.
    val selectedIndex = remember { mutableIntStateOf(position.coerceAtLeast(0)) }
    // Keep the selection inside the list bounds whenever the position or list changes
    LaunchedEffect(position, spinnerList) {
        // A null list falls back to 0. An empty list gives lastIndex -1.
        val safeLastIndex = spinnerList?.lastIndex ?: 0
        // This raises -1 to 0 so the range passed to coerceIn is never inverted, because coerceIn
        // throws when the maximum is below the minimum.
        val safeIndex = safeLastIndex.coerceAtLeast(0)
        // For example, position 5 with a three-item list clamps to 2. With a null or empty list
        // the selection is always 0.
        selectedIndex.intValue = position.coerceIn(0, safeIndex)
    }

    Surface(
        tonalElevation = dimens.elevation.xs,
    ) {
        // The row's vertical alignment is Top, so the icons opt into centering through their own
        // align modifiers. The spinner is passed no alignment here.
        Row(
            modifier = Modifier
                .setId("$viewId-row-outside")
                .fillMaxWidth()
                .height(56.dp)
                .background(Color.White)
                .padding(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_icons_calendar),
                modifier = Modifier
                    .setId("$viewId-icon-calendar")
                    .size(dimens.size.l)
                    .align(alignment = Alignment.CenterVertically),
                contentDescription = stringResource(id = R.string.content_description_calendar),
            )

            // No spinner is drawn for a null or empty list, which also keeps the index lookup
            // below from running on an empty list.
            if (!spinnerList.isNullOrEmpty()) {
                // The index is clamped again at read time because the LaunchedEffect only runs
                // after composition. In the frame where the list has just shrunk, the stored index
                // can still point past its end. For example, a stored 4 with a two-item list reads
                // item 1.
                val selectedBillText = spinnerList[
                    selectedIndex.intValue.coerceIn(0, spinnerList.lastIndex),
                ]

                // The selection callback clamps the spinner's index once and uses that same value
                // both for the local state and for the caller's callback, so the two never
                // disagree.
                BillSummaryScreenSpinner(
                    titleTextStyle = TextStyle(
                        color = Color.c_FF253342,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    ),
                    menuItemTextStyle = TextStyle(
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    ),
                    iconColor = Color.primary,
                    list = spinnerList,
                    selectedItem = selectedBillText,
                    onItemSelected = { index ->
                        val safeIndex = index.coerceIn(0, spinnerList.lastIndex)
                        selectedIndex.intValue = safeIndex
                        setCurrentShownBill(safeIndex)
                    },
                    viewId = viewId,
                )
            }

            // The Box fills the width left after the icon and spinner, which lets the link be
            // pushed to the row's end edge.
            if (shouldShowAnalyzeIcon) {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .align(alignment = Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Because the whole inner row is clickable, tapping either the graph icon or
                    // the label opens the analyze screen. BottomEnd overrides the Box's TopStart
                    // default for this child.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .setId("$viewId-clickable-analiz")
                            .align(alignment = Alignment.BottomEnd)
                            .clickable { openBillAnalyzeScreen.invoke() },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_icons_graph_line),
                            modifier = Modifier
                                .setId("$viewId-icon-graph-line")
                                .align(alignment = Alignment.CenterVertically)
                                .size(dimens.size.l),
                            contentDescription = stringResource(R.string.content_description_graph_line_icon),
                        )

                        // This lookup runs during composition and is not remembered, so it is
                        // repeated on every recomposition of this block.
                        val title = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeBillPageManager,
                            key = "bill.summary.analyze.button.title",
                        )

                        // The start padding separates the label from the graph icon.
                        Text(
                            modifier = Modifier
                                .setId("$viewId-text-analiz")
                                .wrapContentSize()
                                .align(alignment = Alignment.CenterVertically)
                                .padding(start = dimens.spacing.xxs),
                            text = title,
                            fontFamily = greyCliff,
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Bold,
                            color = Color.primary,
                        )
                    }
                }
            }
        }
    }
}
