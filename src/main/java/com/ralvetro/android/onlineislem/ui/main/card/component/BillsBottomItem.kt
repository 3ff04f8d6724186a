/*
 * Draws one clickable tile for a billing period: a rounded box whose background, text alignment
 * and arrow icon depend on whether the tile is selected. An optional title sits above a period
 * label, and a small dot marks the tile when it is unpaid. Every tap is passed to onSelected, so
 * the caller owns the selection state and passes it back in as selected. Test ids are built by
 * joining viewId and itemIndex.
 */
package com.ralvetro.android.onlineislem.ui.main.card.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The suppression silences the static-analysis rule against long parameter lists, since this
 * function takes nine parameters.
 */
@Suppress("LongParameterList")
@Composable
fun BillsBottomItem(
    modifier: Modifier = Modifier,
    periodTitle: String,
    selected: Boolean,
    title: String? = null,
    unPaid: Boolean,
    selectedBgColor: Color = Color.Unspecified,
    itemIndex: Int,
    viewId: String,
    onSelected: () -> Unit,
) {
    // The clip comes before the background and clickable, so both the fill and the touch
    // indication stay within the rounded corners. For a viewId of "home-" and an itemIndex of 2,
    // the id becomes "home-bill-month-graph-container-2", because no separator is inserted.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (selected) selectedBgColor else Color.grey500
            )
            .setId("${viewId}bill-month-graph-container-$itemIndex")
            .clickable { onSelected() },
        contentAlignment = Alignment.TopStart
    ) {
        // The column fills the width but wraps its height, and it is aligned to BottomCenter, so
        // the text sits at the bottom of the tile whatever height the caller gives it.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimens.spacing.xs,
                    vertical = dimens.spacing.xxs
                )
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both null and empty titles are skipped, so no blank row is reserved. The title is
            // centred only when the tile is selected and may shrink down to the xxxs font size to
            // fit.
            if (!title.isNullOrEmpty()) {
                AutoSizeText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = Color.White,
                    textAlign = if (selected) TextAlign.Center else TextAlign.Start,
                    textStyle = TextStyle(
                        fontSize = dimens.fontSize.xs,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    ),
                    autoSizeMinTextSize = dimens.fontSize.xxxs
                )
            }
            // When the tile is selected, the label is centred and no arrow is shown. Otherwise
            // SpaceBetween pushes the label to the start and the arrow to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (selected) Arrangement.Center else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The period label is kept to a single line and shrinks its text rather than
                // wrapping.
                AutoSizeText(
                    modifier = Modifier.setId("${viewId}bills-graph-month-title-$itemIndex"),
                    text = periodTitle,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    textStyle = TextStyle(
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    ),
                    maxLines = 1
                )
                if (!selected) {
                    Image(
                        painter = painterResource(id = R.drawable.corner_arrow),
                        contentDescription = stringResource(
                            id = R.string.content_description_graph_month_corner_arrow
                        ),
                        modifier = Modifier.setId("${viewId}bills-graph-month-arrow-icon-$itemIndex")
                    )
                }
            }
        }
        // The unpaid marker is a 12 dp circle in the tile's top-end corner, filled with the error
        // colour and drawn with a 1 dp white ring.
        if (unPaid) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.TopEnd)
                    .border(BorderStroke(1.dp, Color.White), CircleShape)
                    .clip(CircleShape)
                    .background(Color.error)
            )
        }
    }
}
