/*
 * Draws one selectable product as a bordered card: a round indicator beside the offer name, a
 * divider, then the address detail. The card keeps no selection state of its own. The caller
 * passes isSelected and onSelect, and the visuals change only after the caller updates isSelected.
 * isSelected sets the card border colour, the indicator ring colour and whether the inner dot is
 * drawn. Only offerName and addressDetail are displayed; billAccountId is not read here.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolProductUiModel

/**
 * Tapping either the card or the indicator only calls onSelect. A card that is already selected
 * reports the tap again rather than clearing itself, so the caller decides what a repeat tap
 * means.
 */
@Composable
fun SolProductCard(
    product: SolProductUiModel,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    // The outline is 1 dp wide. It uses the primary colour when selected and grey400 otherwise,
    // the same pair as the indicator ring below.
    val border =
        BorderStroke(
            1.dp,
            if (isSelected) Color.primary
            else Color.grey400
        )

    // The click modifier is applied after fillMaxWidth, so taps anywhere across the full card
    // width trigger onSelect. The white surface sits on a 3 dp shadow, and the border follows the
    // rounded shape.
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onSelect),
        shape = RoundedCornerShape(dimens.radius.s2),
        color = Color.White,
        border = border,
        shadowElevation = 3.dp,
    ) {
        // The m2 padding insets every child from the rounded border on all sides.
        Column(
            modifier = Modifier.padding(dimens.spacing.m2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row centres the indicator and the offer name vertically, so a name that
            // wraps stays aligned with the ring.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection indicator
                Box(
                    modifier = Modifier
                        .size(dimens.spacing.l)
                        .clip(CircleShape)
                        .border(
                            dimens.spacing.xxxs,
                            if (isSelected) Color.primary else Color.grey400,
                            CircleShape
                        )
                        .clickable(onClick = onSelect),
                    contentAlignment = Alignment.Center
                ) {
                    // An unselected card shows only the empty ring. The m1 dot is centred inside
                    // the l-sized ring by contentAlignment.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .size(dimens.spacing.m1)
                                .clip(CircleShape)
                                .background(Color.primary)
                        )
                    }
                }

                // This gap is a fixed 10 dp rather than a theme spacing value.
                Spacer(modifier = Modifier.width(10.dp))

                // The offer name has no line limit or ellipsis, so a long name wraps inside the
                // row.
                Text(
                    text = product.offerName,
                    style = TextStyle(
                        color = Color.c_FF253342,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
                )
            }
            // The divider separates the header from the address, with m2 padding above and below
            // it.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = dimens.spacing.m2),
                thickness = 1.dp,
                color = Color.grey400
            )
            // The address uses grey600 and the s2 size as secondary text. Its end padding keeps
            // long lines off the card's right edge.
            Text(
                text = product.addressDetail,
                modifier = Modifier.padding(end = dimens.spacing.s1),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            )
        }
    }
}
