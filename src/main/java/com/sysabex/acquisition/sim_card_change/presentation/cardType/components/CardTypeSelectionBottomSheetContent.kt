/*
 * Builds the body of a bottom sheet: a header row with a bold title and a close icon, a list of
 * description paragraphs, a thin divider and a continue button. All text and both click callbacks
 * come from the caller, and the composable keeps no state of its own. Each element laid out here
 * gets a test id made by appending a fixed suffix to viewId, while the button receives viewId
 * itself.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R

/**
 * Taps are only forwarded: the close icon calls onIconClick and the button calls
 * onBottomButtonClick, so the caller decides what happens next.
 */
@Composable
internal fun BottomSheetContent(
    modifier: Modifier = Modifier,
    viewId: String,
    bottomSheetTitle: String,
    bottomSheetDescriptions: List<String>,
    bottomButtonTitle: String,
    onIconClick: () -> Unit,
    onBottomButtonClick: () -> Unit
) {
    // Ids are plain concatenations with no separator, so a viewId of "cardType-" gives
    // "cardType-bottom-sheet-column-layout" and the viewId should end with its own delimiter.
    Column(
        modifier = modifier
            .setId(viewId + "bottom-sheet-column-layout")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes the title to the start and the close icon to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1
                )
                .setId(viewId + "bottom-sheet-top-description-question-layout"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // lineHeight uses the l2 font size, which is one step above the l1 text size.
            Text(
                text = bottomSheetTitle,
                modifier = Modifier.setId(viewId + "bottom-sheet-top-description-question-title"),
                color = Color.primary,
                fontSize = dimens.fontSize.l1,
                fontFamily = greyCliff,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
            )
            // The content description comes from a string resource so that accessibility services
            // can announce the close action.
            Icon(
                painter = painterResource(R.drawable.ic_close_no_background),
                contentDescription = stringResource(R.string.content_description_exit_icon),
                modifier = Modifier
                    .setId(viewId + "bottom-sheet-exit-bottom")
                    .clickable(
                        onClick = { onIconClick() }
                    ),
                tint = Color.primary
            )
        }
        // With an empty description list nothing is drawn here, and the divider sits right under
        // the header.
        LazyColumn {
            // The index makes each id unique, so the third description gets viewId +
            // "bottom-sheet-description-text-2".
            itemsIndexed(bottomSheetDescriptions) { index, value ->
                Text(
                    text = value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1
                        )
                        .setId(viewId + "bottom-sheet-description-text-$index"),
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            }
        }
        // A 0.3 dp black line at 20% alpha separates the descriptions from the button.
        HorizontalDivider(
            modifier = Modifier.setId(viewId + "divider"),
            thickness = 0.3.dp,
            color = Color.Black.copy(alpha = 0.2f)
        )
        // The enable state is fixed to true, so the button can always be pressed.
        BottomContinueButton(
            bottomButtonTitle = bottomButtonTitle,
            buttonContinueEnableState = true,
            viewId = viewId,
            onClickToButton = { onBottomButtonClick() }
        )
    }
}
