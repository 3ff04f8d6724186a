/*
 * Draws one removable filter chip: a white box with a 1dp grey rounded border, holding a row with
 * the filter's label followed by a close icon. Tapping the icon only passes the item's key to the
 * caller, which does the actual removal. The label and icon get view ids built from viewIdPrefix,
 * so chips that share a prefix also share those ids.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.R

/**
 * Declared on LazyItemScope so it is called from a lazy list item, though the body never uses the
 * scope; index must be valid for items or items[index] throws.
 */
@Composable
internal fun LazyItemScope.FilterValueItemContent(
    index: Int,
    items: List<FilterValueItem>,
    viewIdPrefix: String,
    onClickRemove: (String) -> Unit
) {
    val item = items[index]
    // Border and background use the same m1 rounded shape, so the white fill matches the outline's
    // corners.
    Box(
        modifier =
        Modifier
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(dimens.radius.m1),
                color = Color.grey500
            )
            .background(
                shape = RoundedCornerShape(dimens.radius.m1),
                color = Color.White
            ),
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is uneven on purpose: a wider start (s2) before the label and a tight end (xxs)
        // after the icon, with a fixed 6dp top and bottom rather than a theme size.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            modifier =
            Modifier
                .padding(
                    start = dimens.spacing.s2,
                    top = 6.dp,
                    end = dimens.spacing.xxs,
                    bottom = 6.dp
                )
                .fillMaxWidth()
        ) {
            // The label's own xxs end padding adds to the row's xs spacing, widening the gap
            // before the icon; a null label shows as empty text instead of failing.
            Text(
                modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimens.spacing.xxs,
                        bottom = 0.dp
                    )
                    .setId("$viewIdPrefix-filter-label"),
                text = item.label.orEmpty(),
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            // Unspecified tint keeps the drawable's own colours instead of recolouring it.
            Icon(
                modifier =
                Modifier
                    .setId("$viewIdPrefix-remove-icon")
                    .clickable {
                        // A null key makes the tap do nothing, so such a chip still shows a close
                        // icon that removes nothing.
                        item.key?.let { onClickRemove(it) }
                    },
                painter = painterResource(id = R.drawable.ic_close_round_filled),
                contentDescription = stringResource(R.string.content_description_sol_campaign_change_filter_icon),
                tint = Color.Unspecified
            )
        }
    }
}
