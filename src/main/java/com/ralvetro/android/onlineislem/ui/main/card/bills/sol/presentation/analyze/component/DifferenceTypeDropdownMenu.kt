/*
 * Renders a dropdown for picking one string from a list: a bordered anchor row shows the current
 * choice beside an up or down arrow, and a menu lists the options below it.
 * DifferenceTypeDropdownMenu holds the only open or closed state and passes it to the private
 * helpers, which keep no state of their own. The choice is not stored here. A tap hands the option
 * to onItemSelected and closes the menu, and the caller must pass the new value back as
 * selectedItem before the row text and the highlight change.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_5F5F5
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Public entry point. viewId tags the outer box through setId, and selectedContent, when given,
 * replaces the plain text of the current choice in the anchor row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DifferenceTypeDropdownMenu(
    modifier: Modifier = Modifier,
    viewId: String,
    options: List<String>,
    selectedItem: String,
    enabled: Boolean = true,
    selectedContent: (@Composable () -> Unit)? = null,
    onItemSelected: (String) -> Unit
) {
    // The local open flag survives recomposition through remember, but it is not saved across
    // configuration changes.
    var isExpanded by remember { mutableStateOf(false) }
    // Disabling the control hides the open state without clearing isExpanded, so if enabled turns
    // true again while the flag is still set, the menu shows open again.
    val actualExpanded = enabled && isExpanded

    Box(
        modifier = modifier.setId(viewId),
        contentAlignment = Alignment.TopStart
    ) {
        // Taps on the anchor report through onExpandedChange, which ignores them while disabled,
        // so the menu cannot be opened then.
        ExposedDropdownMenuBox(
            expanded = actualExpanded,
            onExpandedChange = {
                if (enabled) isExpanded = it
            }
        ) {
            // The anchor is always registered as enabled, and the disabled state is enforced only
            // in the expand callback above.
            DropdownAnchorRow(
                modifier = Modifier.menuAnchor(
                    type = MenuAnchorType.PrimaryNotEditable, enabled = true
                ),
                isExpanded = actualExpanded,
                selectedItem = selectedItem,
                selectedContent = selectedContent
            )

            // With no options nothing is drawn under the anchor, yet a tap still sets isExpanded,
            // so the arrow turns up and the border disappears.
            if (enabled && options.isNotEmpty()) {
                // Selecting reports the option first and then closes the menu. A dismiss request
                // only closes it and leaves the choice as it was.
                DropdownMenuContent(
                    isExpanded = isExpanded,
                    options = options,
                    selectedItem = selectedItem,
                    onDismiss = { isExpanded = false },
                    onItemSelected = {
                        onItemSelected(it)
                        isExpanded = false
                    }
                )
            }
        }
    }
}

/**
 * Draws the tappable area that shows the current choice.
 */
@Composable
private fun DropdownAnchorRow(
    modifier: Modifier,
    isExpanded: Boolean,
    selectedItem: String,
    selectedContent: (@Composable () -> Unit)?
) {
    // The grey border is drawn only while the menu is collapsed, so the open state has no outline.
    val borderModifier = when {
        !isExpanded -> Modifier.border(
            width = 1.dp, color = Color.grey400, shape = RoundedCornerShape(dimens.spacing.xs)
        )

        else -> Modifier
    }

    Row(
        modifier = modifier
            .fillMaxSize()
            .then(borderModifier)
            .padding(horizontal = dimens.spacing.s1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the label all the width left after the arrow, so a long choice is cut to
        // one line with an ellipsis instead of pushing the icon out.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            when {
                selectedContent != null -> selectedContent()
                else -> Text(
                    text = selectedItem,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        DropdownArrowIcon(isExpanded)
    }
}

/**
 * The arrow points up when open and down when closed, and its content description changes with it.
 */
@Composable
private fun DropdownArrowIcon(isExpanded: Boolean) {
    val contentDescription = when {
        isExpanded -> stringResource(R.string.content_description_reopen_demand_button_close)
        else -> stringResource(R.string.content_description_open_icon)
    }

    val arrowIcon = when {
        isExpanded -> Icons.Filled.KeyboardArrowUp
        else -> Icons.Filled.KeyboardArrowDown
    }

    Icon(
        imageVector = arrowIcon,
        contentDescription = contentDescription,
        modifier = Modifier.size(dimens.spacing.l),
        tint = Color.c_FF253342
    )
}

@Composable
private fun DropdownMenuContent(
    isExpanded: Boolean,
    options: List<String>,
    selectedItem: String,
    onDismiss: () -> Unit,
    onItemSelected: (String) -> Unit
) {
    // The menu is a fixed 160 dp wide, with square top corners and rounded bottom corners.
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .background(Color.White)
            .width(160.dp)
            .clip(
                RoundedCornerShape(
                    topStart = dimens.spacing.zero,
                    topEnd = dimens.spacing.zero,
                    bottomStart = dimens.spacing.m1,
                    bottomEnd = dimens.spacing.m1
                )
            )
    ) {
        // Options appear in list order. A row counts as selected by string equality with
        // selectedItem, so duplicate entries equal to it are all highlighted.
        options.forEach { option ->
            DropdownMenuItemContent(
                option = option,
                isSelected = option == selectedItem,
                onItemSelected = onItemSelected
            )
        }
    }
}

/**
 * Draws one menu row. The selected row gets a light fill, and the other rows stay transparent.
 */
@Composable
private fun DropdownMenuItemContent(
    option: String,
    isSelected: Boolean,
    onItemSelected: (String) -> Unit
) {
    val backgroundColor = when {
        isSelected -> Color.c_5F5F5
        else -> Color.Transparent
    }

    // Padding comes before background, so the fill is inset from the row edges and leaves a gap
    // around the highlighted item.
    DropdownMenuItem(
        text = {
            Text(
                text = option,
                style = TextStyle(
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            )
        },
        onClick = {
            onItemSelected(option)
        },
        modifier = Modifier
            .padding(
                horizontal = dimens.spacing.xs,
                vertical = dimens.spacing.xxs
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(dimens.radius.xs)
            )
    )
}
