/*
 * Draws one collapsible line of a bill comparison: a bulleted title with its amount difference,
 * which can be tapped to show one indented row per sub-item when sub-items are given.
 * ExpandableInvoiceRow keeps the open or closed flag in local Compose state, and both the arrow
 * icon and the sub-item column are recomposed from that flag. The private SubServiceRow draws each
 * child with the same title-and-amount layout. The expanded state is never reported to the caller
 * and lives only inside this composable.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceSubItemUiModel

@Composable
fun ExpandableInvoiceRow(
    modifier: Modifier = Modifier,
    viewId: String,
    title: String,
    amountDiff: Double,
    subItems: List<InvoiceSubItemUiModel> = emptyList(),
    initialExpanded: Boolean = false
) {
    // The flag is seeded from initialExpanded only on first composition, so later changes to that
    // argument do not reset it. Because remember is used rather than rememberSaveable, the state
    // is lost when the row leaves the composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(initialExpanded) }
    // An empty list disables the click handler and hides the arrow. It also keeps the sub-item
    // column from ever showing, even when initialExpanded is true.
    val hasSubItems = subItems.isNotEmpty()

    // animateContentSize smooths the height change when the sub-item column appears or disappears.
    // The caller's viewId is applied through setId to this outer column only.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .setId(viewId),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Main service row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = hasSubItems) { isExpanded = !isExpanded }
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.s1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title with a small bullet point
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The bullet is drawn at the smaller s2 size. SubServiceRow repeats it at the same
                // size but transparent, which lines the sub-item text up under this title.
                Text(
                    text = "\u2022",
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(dimens.spacing.xs))
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
                )
            }

            // Amount and expansion icon
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The amount is shown with two decimals, so 12.5 shows as "12.50" and 10.0 as
                // "10.00", followed by the currency string.
                val amountText = "${"%.2f".format(amountDiff)} ${stringResource(id = R.string.tl)}"
                Text(
                    text = amountText,
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                )

                // With sub-items, the arrow follows the amount. Without them, the xl spacer below
                // leaves the same trailing gap that SubServiceRow leaves, so the amounts of
                // arrowless rows line up with sub-item amounts.
                if (hasSubItems) {
                    // The up arrow shows while the row is open and the down arrow while it is
                    // closed, following the same flag that the click toggles.
                    val vector = if (isExpanded) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown

                    val contentDescription = if (isExpanded) {
                        stringResource(id = R.string.content_description_expand_icon)
                    } else {
                        stringResource(id = R.string.content_description_collapse_icon)
                    }

                    Icon(
                        imageVector = vector,
                        contentDescription = contentDescription,
                        modifier = Modifier
                            .padding(start = dimens.spacing.xs)
                            .width(dimens.spacing.l)
                    )
                } else {
                    // Empty spacer to maintain alignment
                    Spacer(modifier = Modifier.width(dimens.spacing.xl))
                }
            }
        }

        // Sub-items
        if (isExpanded && hasSubItems) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.s2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every sub-item is composed eagerly, in list order, inside a plain Column, so a
                // long list is laid out in full rather than lazily. Only description and
                // itemAmountDiff are read from each item.
                subItems.forEach { subItem ->
                    SubServiceRow(subItem.description, subItem.itemAmountDiff)
                }
            }
        }
    }
}

/**
 * Lays out a child row like the main row but with smaller grey text and tighter vertical padding.
 * It is only called from the expanded branch above and has no click handling of its own.
 */
@Composable
private fun SubServiceRow(description: String, amountDiff:  Double) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xxs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Description with a small bullet point
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The transparent colour lets the bullet take up its width without being seen. This
            // indents the description by the bullet plus the xs spacer, matching the parent
            // title's start.
            Text(
                text = "\u2022",
                style = TextStyle(
                    color = Color.Transparent,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(dimens.spacing.xs))
            Text(
                text = description,
                modifier = Modifier
                    .padding(end = dimens.spacing.xs),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            )
        }

        // Amount
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Formatted the same way as the parent row. String.format uses the default locale, so
            // the decimal separator follows the device: 7.456 becomes "7.46" or "7,46", and a
            // negative value keeps its minus sign.
            val amountText = "${"%.2f".format(amountDiff)} ${stringResource(id = R.string.tl)}"
            Text(
                text = amountText,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            )
            // A fixed xl gap fills the place where the parent row may hold its arrow. This keeps
            // sub-item amounts in the same column as parent amounts when no arrow is shown.
            Spacer(modifier = Modifier.width(dimens.spacing.xl))
        }
    }
}
