/*
 * Renders a bottom sheet body as a centered column with a bold title, a scrolling list of
 * description paragraphs, a thin divider and a bottom card holding one always-enabled primary
 * button. Each element's test id is built by prefixing the caller's viewId, so sheets shown
 * together keep distinct ids only if each gets its own viewId. The button click goes straight to
 * the caller's callback, and the composable keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCardWithPrimaryButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.collections.immutable.ImmutableList

/**
 * Title, descriptions and button label are shown exactly as given. An empty description list
 * renders no rows and leaves only the title, divider and button.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    viewId: String,
    bottomSheetTitle: String,
    bottomSheetDescriptions: ImmutableList<String>,
    bottomButtonTitle: String,
    onBottomButtonClick: () -> Unit,
) {
    // The column fills the sheet's width, so centering is measured against the sheet rather than
    // against the widest child.
    Column(
        modifier = modifier
            .setId("$viewId" + "bottom-sheet-column-layout")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title wraps to its own width and is centered as a block. The m1 side and bottom
        // padding sets it apart from the first description.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally).padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1,
                )
                .setId(viewId + "bottom-sheet-top-description-question-title"),
            text = bottomSheetTitle,
            color = Color.Primary200,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            letterSpacing = dimens.letterSpacing.minusXxxxs,
            lineHeight = dimens.fontSize.l2,
        )
        // LazyColumn composes only the rows in view and scrolls its own items. It must not sit
        // inside a parent that gives it unbounded height.
        LazyColumn {
            // The index suffix keeps row ids unique. For example, viewId "pay-" with two items
            // gives "pay-bottom-sheet-description-text-0" and
            // "pay-bottom-sheet-description-text-1".
            itemsIndexed(bottomSheetDescriptions) { index, item ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1,
                        )
                        .setId("$viewId" + "bottom-sheet-description-text-$index"),
                    text = item,
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minusXxxxs,
                    lineHeight = dimens.fontSize.l2,
                )
            }
        }
        // A 0.3 dp line at 20% black separates the description list from the button card.
        HorizontalDivider(
            modifier = Modifier.setId("$viewId" + "divider"),
            thickness = 0.3.dp,
            color = Color.Black.copy(alpha = 0.2f),
        )
        // Zero elevation keeps the card flat under the divider. The same viewId is passed through
        // so the card's ids share the sheet's prefix.
        BottomActionCardWithPrimaryButton(
            bottomButtonTitle = bottomButtonTitle,
            onClickToButton = { onBottomButtonClick() },
            buttonEnableState = true,
            viewId = viewId,
            elevation = dimens.elevation.zero,
        )
    }
}
