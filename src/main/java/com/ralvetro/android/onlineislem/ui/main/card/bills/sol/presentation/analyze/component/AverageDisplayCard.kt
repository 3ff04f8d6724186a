/*
 * Draws a full-width blue bar with rounded corners that shows an icon and a label on the left and
 * an amount in currency on the right. The caller passes the label, the Double amount and a view
 * id. The composable stores no state and only formats the amount. SpaceBetween on the outer Row
 * pushes the label group and the amount to opposite edges.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun AverageDisplayCard(
    modifier: Modifier = Modifier,
    label: String,
    averageAmount: Double,
    viewId: String
) {
    // The caller's modifier and the view id come first in the chain. Background is applied before
    // padding, so the rounded blue fill covers the padded area, and the fixed 14.dp vertical
    // padding sets the bar's height around its content.
    Row(
        modifier = modifier
            .setId(viewId)
            .fillMaxWidth()
            .background(
                color = Color.C_FF034EA2,
                shape = RoundedCornerShape(dimens.radius.s2)
            )
            .padding(
                horizontal = dimens.spacing.m2,
                vertical = 14.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and label share an inner Row so spacedBy keeps a fixed xs gap between them,
        // while the outer SpaceBetween only separates this group from the amount.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable in its own colours.
            Icon(
                painter = painterResource(R.drawable.ic_average),
                contentDescription = stringResource(R.string.content_description_average_icon),
                tint = Color.Unspecified
            )
            Text(
                text = label,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            )
        }
        // The Double is printed with two decimals and digit grouping in the default locale, so
        // 1234.5 shows as "1,234.50" and 12.0 as "12.00", never in exponent form.
        Text(
            text = "${"%,.2f".format(averageAmount)} ${stringResource(R.string.tl)}",
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        )
    }
}
