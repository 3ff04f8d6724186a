/*
 * Renders a task status card: a card with a gradient line on top, a stack of key/value rows, and a
 * bottom row with an optional left button and a right-hand text that acts as a second button. All
 * content comes from parameters except the right-hand label, which is read from the CMS helper.
 * Every element gets a view id built from the prefix and id arguments. Clicks are not handled
 * here; they are passed straight to the two callbacks from the caller.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithTopGradientLine
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_fdba12
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * viewIdPrefix is the base for the ids of the card, its spacers and the bottom row, while the
 * key/value texts and the two button texts take their ids from titleInfoTextsId,
 * bottomLeftButtonViewId and bottomRightButtonViewId.
 */
@Composable
fun TaskStatusCard(
    modifier: Modifier = Modifier,
    topGradientLineColors: ImmutableList<Color>,
    titleInfoList: ImmutableList<TaskStatusCardKeyValue> = persistentListOf(),
    titleInfoTextsId: String,
    bottomRightButtonViewId: String,
    bottomLeftButtonViewId: String,
    bottomLeftButtonTitle: String? = null,
    bottomLeftButtonVisibility: Boolean = false,
    onBottomLeftButtonClicked: () -> Unit,
    onBottomRightButtonClick: () -> Unit,
    viewIdPrefix: String
) {

    // The caller's modifier comes first, then a horizontal inset of spacing.m1 on each side, then
    // full width. The immutable colour list is turned into a plain List for the card.
    CardWithTopGradientLine(
        modifier = modifier
            .padding(
                PaddingValues(
                    horizontal = getDimens().spacing.m1
                )
            )
            .fillMaxWidth()
            .setId(viewIdPrefix),
        topGradientLineColors = topGradientLineColors.toList()
    ) {
        Spacer(
            modifier = Modifier
                .height(getDimens().size.m).setId("$viewIdPrefix-top-space")
        )

        // Row ids come from the list index, so with titleInfoTextsId "x" the first pair gets
        // "x-title-0" and "x-info-0". An empty list leaves only the top spacer above the bottom
        // row.
        titleInfoList.forEachIndexed { index, keyValue ->
            KeyValueTextPair(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getDimens().spacing.m1),
                keyText = keyValue.key,
                valueText = keyValue.value,
                keyTextId = "$titleInfoTextsId-title-${index}",
                valueTextId = "$titleInfoTextsId-info-$index",
                spaceBetweenKeyAndValue = getDimens().spacing.m2
            )
            // One spacer follows each pair, the last one included, so the bottom row always sits
            // one size.xs gap below the final pair.
            Spacer(
                modifier = Modifier
                    .height(getDimens().size.xs)
                    .setId("$viewIdPrefix-title-info-list-bottom-space")
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = getDimens().spacing.xxs,
                    start = getDimens().spacing.m1,
                    end = getDimens().spacing.m1,
                    bottom = getDimens().spacing.s2
                )
                .setId("$viewIdPrefix-bottom-row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left button needs both the flag and a non-empty title. For example, visibility
            // true with title "" shows no button, and the right-hand text is then the only item in
            // the row.
            if (bottomLeftButtonVisibility && !bottomLeftButtonTitle.isNullOrEmpty()) {
                // Both this button and the right-hand text use weight(1f), so when both are shown
                // they split the row width equally.
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewIdPrefix-bottom-left-button"),
                    onClick = { onBottomLeftButtonClicked.invoke() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.c_fdba12,
                        contentColor = Color.Black, // get black color and add it theme
                    ),
                    content = {
                        Text(
                            modifier = Modifier.setId(bottomLeftButtonViewId),
                            text = bottomLeftButtonTitle,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                )
            }

            // The label is read again on each recomposition through the global application
            // instance instead of being passed in, so it follows whatever the CMS helper returns
            // at that moment.
            val ongoingProcessesActionButtonLabelText = HesabimApplication.instance.cmsHelper.getCmsValueAsString(
                PageManager.NativeSolPageManager,
                "sol.general.detailedinformation.label"
            )

            // weight(1f) gives the text its share of the row, and wrapContentWidth(End) then
            // pushes it to the right edge of that share. clickable turns the text into the
            // right-hand button, and maxLines set to Int.MAX_VALUE puts no limit on how many lines
            // it wraps to.
            AutoSizeText(
                modifier = Modifier
                    .setId(bottomRightButtonViewId)
                    .weight(1f)
                    .wrapContentWidth(Alignment.End)
                    .align(Alignment.CenterVertically)
                    .clickable { onBottomRightButtonClick.invoke() },
                text = ongoingProcessesActionButtonLabelText,
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = getDimens().fontSize.m1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = GreyCliff,
                    letterSpacing = getDimens().letterSpacing.xxxs,
                    lineHeight = getDimens().fontSize.xl
                ),
                maxLines = Int.MAX_VALUE
            )
        }
    }
}
