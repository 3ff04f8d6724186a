/*
 * Renders one mock entry as a white card row holding an enable checkbox, the endpoint text and a
 * delete button. The composable keeps no state of its own: item.enabled drives both the checkbox
 * tick and the card outline, and user actions leave only through the two callbacks, so nothing
 * changes on screen until the caller passes an updated item.
 */
package com.sysabex.castlemock.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.castlemock.model.CastleMockModel

/**
 * The modifier applies only to the outer card, with fillMaxWidth appended after whatever the
 * caller passed.
 */
@Composable
fun CastleMockItem(
    modifier: Modifier = Modifier,
    item: CastleMockModel,
    onDeleteClick: () -> Unit,
    onEnableChange: (Boolean) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        // Enabled mocks get a highlighted outline
        border = if (item.enabled) CardDefaults.outlinedCardBorder().copy(
            width = dimens.size.xxxs,
            brush = SolidColor(Color.blueApp),
        ) else null,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.xxs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onEnableChange receives the new checked value, for example false when a ticked box
            // is tapped; the tick itself stays as it is until item.enabled changes.
            Checkbox(
                checked = item.enabled,
                onCheckedChange = onEnableChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.blueApp,
                    uncheckedColor = Color.Gray,
                ),
            )
            // weight(1f) gives the endpoint text all the width left over by the checkbox and
            // button, which keeps the delete button pinned at the row's end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimens.spacing.xs),
                text = item.endpoint,
                color = Color.blackApp,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
            )
            // Clicks go straight to onDeleteClick, so removing the item is left to the caller.
            IconButton(
                modifier = Modifier.padding(start = dimens.spacing.xs),
                onClick = onDeleteClick,
            ) {
            }
        }
    }
}
