/*
 * Shows an info icon beside a block of text in a single row, with the icon pinned to the top and
 * the text taking the rest of the width. The caller supplies the text and the modifier, and viewId
 * is passed to the setId extension on that modifier.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The modifier parameter has no default, so every caller must pass one.
 */
@Composable
fun InfoTextRow(modifier: Modifier, text: String, viewId: String) {
    // Top alignment keeps the icon beside the first line when long text wraps onto several lines.
    Row(
        modifier = modifier.setId(viewId),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        verticalAlignment = Alignment.Top
    ) {
        // The small top padding nudges the icon down toward the text's first line.
        // Color.Unspecified draws the drawable in its own colours instead of tinting it with the
        // content colour.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = stringResource(R.string.content_description_info),
            modifier = Modifier.padding(top = dimens.spacing.xxxs),
            tint = Color.Unspecified
        )
        // Weight 1f gives the text all width left after the icon and spacing, so long text wraps
        // instead of pushing the icon out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color.C_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        )
    }
}
