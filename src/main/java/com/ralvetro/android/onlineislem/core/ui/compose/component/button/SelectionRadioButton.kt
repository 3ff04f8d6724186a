/*
 * Draws a radio-style icon button whose drawable is picked from the enabled and selected flags.
 * The button keeps no state of its own, so a tap only fires the callback and the caller must flip
 * isSelected. The icon also gets a test id built from the given prefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun SelectionRadioButton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    iconSize: Dp = dimens.spacing.xl,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    onClickListener: () -> Unit
) {
    IconToggleButton(
        checked = isSelected,
        onCheckedChange = { onClickListener() },
        modifier = modifier.size(iconSize),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(
                id = when {
                    // When disabled, a selected button shows the disabled oval border and an
                    // unselected one reuses the enabled unselected drawable. Only a selected
                    // button looks different when disabled.
                    enabled.not() -> {
                        when {
                            isSelected -> R.drawable.ic_disabled_oval_border
                            else -> R.drawable.radio_button_unselected_blue
                        }
                    }
                    else -> {
                        when {
                            isSelected -> R.drawable.radio_button_selected_blue
                            else -> R.drawable.radio_button_unselected_blue
                        }
                    }
                }
            ),
            contentDescription = stringResource(id = R.string.content_description_check_radio_button),
            modifier = Modifier
                .size(iconSize)
                .setId("$viewIdPrefix-selectionradiobutton-icon"),
            tint = Color.Unspecified
        )
    }
}
