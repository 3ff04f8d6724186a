/*
 * Radio-style toggle that shows a grey circle when disabled and a selected or unselected drawable
 * otherwise. Changes go to an optional callback only when the rules below allow them.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400

@Composable
fun TRadioButton(
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    allowUncheck: Boolean = false
) {
    IconToggleButton(
        checked = checked,
        onCheckedChange = {
            if (enabled && (allowUncheck || !checked)) {
                onCheckedChange?.invoke(it)
            }
        },
        enabled = enabled
    ) {
        if (!enabled) { // Radyobutton disabled iken gri bir daire gösterilir
            // The 16dp corners are more than half of the 24dp side, so the shape clamps to a full
            // circle.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = Color.grey400,
                        shape = RoundedCornerShape(16.dp)
                    )
            )
        } else {
            // The tint is unspecified so the drawable keeps its own colours.
            Icon(
                painter = painterResource(
                    id = if (checked) R.drawable.ic_radiobutton_selected_blue else R.drawable.ic_radiobutton_unselected
                ),
                contentDescription = "Radio button icon",
                tint = Color.Unspecified
            )
        }
    }
}
