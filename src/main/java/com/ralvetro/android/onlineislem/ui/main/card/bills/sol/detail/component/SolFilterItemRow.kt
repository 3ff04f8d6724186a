/*
 * Draws one filter row: a bold, single-line label followed by up to two optional icons, tappable
 * only when asked. The viewId tags the row and, with suffixes, its label and vector icon.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun SolFilterItemRow(
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    viewId: String,
    imageVector: ImageVector? = null,
    imageRes: Int? = null,
    clickable: Boolean = false
) {
    // The caller's modifier is extended, not replaced, so its settings still apply, and viewId
    // tags the whole row.
    var elementModifier = modifier
        .setId(viewId)

    // Both conditions are needed: clickable set with no onClick, or an onClick with clickable
    // false, leaves the row not tappable.
    if (clickable && onClick != null){
        elementModifier = elementModifier.clickable(onClick = onClick)
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = elementModifier
    ) {
        // The label is centred vertically, although the Row aligns its other children to the top.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .setId("$viewId-text"),
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            maxLines = 1
        )
        // Neither, either or both icons may show; when both are given, the vector icon comes
        // first.
        if (imageVector != null) {
            Icon(
                imageVector = imageVector,
                contentDescription = stringResource(id = R.string.content_description_arrow_spinner),
                modifier = Modifier
                    .size(dimens.spacing.m1)
                    .setId("$viewId-row-item-arrowDown-icon")
            )
        }

        // This icon's id and content description are fixed rather than derived from viewId, so
        // every row given an imageRes carries the same id.
        if (imageRes != null) {
            Icon(
                imageRes.let { painterResource(id = it) },
                contentDescription = stringResource(id = R.string.content_description_sort_by_date),
                modifier = Modifier
                    .size(dimens.spacing.m1)
                    .setId("ui-main-card-bills-detail-row-sortByDate-icon")
            )
        }
    }


}
