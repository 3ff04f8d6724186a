/*
 * Draws one tappable list row: a white rounded card of fixed height with a text label at the start
 * and a forward arrow at the end. The card takes the click, so the text and icon need no handlers.
 * viewId and index are combined into ids for the row, the text and the icon.
 */
package com.sysabex.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Holds no state. Index only feeds the ids, so two items with the same viewId and index get
 * identical ids.
 */
@Composable
fun ExpandableListItem(
    modifier: Modifier = Modifier,
    itemText: String,
    viewId: String,
    index: Int,
    onClick: () -> Unit,
) {
    // Horizontal padding is applied outside the card and again on the Row, so the label is inset
    // twice from the screen edge.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1)
            .height(dimens.size.xxl),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // SpaceBetween pushes the text to the start and the arrow to the end. With viewId "menu"
        // and index 2, the ids are "menu-row-column-2", "menu-2" and "menu-forward-icon-2".
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.m1)
                .setId("$viewId-row-column-$index"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // itemText has no line limit or overflow setting, while the card height stays fixed.
            Text(
                text = itemText,
                modifier = Modifier.setId("$viewId-$index"),
                style = TextStyle(
                    color = Color.C_FF002E5F,
                    fontSize = dimens.fontSize.s2,
                    fontFamily = greyCliff
                )
            )
            // The auto-mirrored arrow flips in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = stringResource(
                    R.string.content_description_forward_arrow
                ),
                modifier = Modifier.setId("$viewId-forward-icon-$index"),
                tint = Color.C_FF002E5F
            )
        }
    }
}
