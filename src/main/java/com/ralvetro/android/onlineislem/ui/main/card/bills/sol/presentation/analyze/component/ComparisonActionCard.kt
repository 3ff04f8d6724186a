/*
 * Renders a fixed-height white card with a compare icon and caller-supplied text on the left and a
 * primary action button on the right. Text, button label, view identifier and click handler all
 * come from the caller, and the component keeps no state of its own. The icon and text share a
 * weighted inner row, while the button keeps its natural width at the trailing edge of the outer
 * row.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * A card component that displays comparison information and an action button.
 * Shows comparison text with an icon and a primary button on the right.
 *
 * @param modifier The modifier to be applied to the card
 * @param comparisonText The text displayed in the comparison row
 * @param buttonText The text displayed on the button
 * @param onCompareClick Callback invoked when the compare button is clicked
 * @param viewId The identifier set on the card's view
 */
@Composable
fun ComparisonActionCard(
    modifier: Modifier = Modifier,
    comparisonText: String,
    buttonText: String,
    viewId: String,
    onCompareClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so its settings apply before these. The card
    // is always 60.dp tall whatever the text length, so the comparison text has to fit within that
    // height.
    val cardModifier = modifier
        .fillMaxWidth()
        .setId(id = viewId)
        .height(60.dp)

    // The corner radius comes from the theme's spacing token rather than a fixed dp value, so it
    // follows whatever the dimens provide.
    val cardShape = RoundedCornerShape(dimens.spacing.s2)

    // The white container colour and 3.dp elevation are fixed here. Callers can change only the
    // modifier, not the card's colour or shadow.
    Card(
        modifier = cardModifier,
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        ),
    ) {
        // The column fills the card and centres its single row vertically, which keeps the content
        // in the middle of the fixed 60.dp height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Comparison information row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.s1),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon + text container
                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colours untouched instead of
                    // tinting it with the current content colour.
                    Icon(
                        painter = painterResource(R.drawable.ic_compare),
                        contentDescription = stringResource(R.string.content_description_compare_icon),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = Color.Unspecified
                    )

                    // Comparison text
                    Text(
                        text = comparisonText,
                        style = TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                    )
                }
                // Row measures weighted children after unweighted ones, so this button gets its
                // natural width first and the weighted icon-and-text row takes what is left. A
                // long comparison text is squeezed rather than pushing the button out of view. The
                // lambda forwards to onCompareClick, which defaults to a no-op, so the button
                // stays clickable even when no handler is passed.
                TButton(
                    modifier = Modifier.height(dimens.spacing.xl),
                    text = buttonText,
                    textStyle = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    ),
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing.m2,
                        vertical = dimens.spacing.xs
                    ),
                    shape = RoundedCornerShape(dimens.spacing.l),
                    style = TButtonStyle.PRIMARY,
                    onClick = { onCompareClick() }
                )
            }
        }
    }
}
