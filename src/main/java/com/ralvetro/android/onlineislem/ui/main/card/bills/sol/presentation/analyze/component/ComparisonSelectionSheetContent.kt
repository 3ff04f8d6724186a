/*
 * Renders a bottom-sheet body that lists months as checkable rows and ends with a compare button.
 * The composable keeps no selection state of its own: the caller passes the current selectedMonths
 * and gets each toggle back through onMonthSelectionChanged, so the list only changes when the
 * caller recomposes with a new selection. Whether a row can be toggled comes from isMonthEnabled,
 * which by default asks isMonthSelectionEnabled. That default limits a second pick to a month
 * right next to the first. The compare button is active by default only when exactly two months
 * are selected.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlin.math.abs

/**
 * Both defaulted parameters are evaluated from the other arguments on each call, so overriding
 * isMonthEnabled or isCompareButtonActive replaces the adjacency rule or the two-month rule
 * independently.
 */
@Composable
fun ComparisonSelectionSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    buttonTitle: String,
    months: List<String>,
    selectedMonths: List<String>,
    viewId: String,
    isCompareButtonActive: Boolean = selectedMonths.size == 2,
    isMonthEnabled: (index: Int, month: String) -> Boolean = { index, month ->
        isMonthSelectionEnabled(index, month, months, selectedMonths)
    },
    onMonthSelectionChanged: (String, Boolean) -> Unit,
    onCompareClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .setId(viewId)
            .fillMaxWidth()
            .padding(top = dimens.spacing.m1),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 14.dp,
                    bottom = dimens.spacing.m2,
                ),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
        )

        // Rows follow the order of months, and that index is the one the adjacency check compares.
        months.forEachIndexed { index, month ->
            val isChecked = month in selectedMonths
            // A disabled row blocks both the row click and the checkbox, so a month that is
            // already checked stays removable only because the default rule keeps selected months
            // enabled.
            val isEnabled = isMonthEnabled(index, month)

            // A row click sends the inverse of the current checked state, while the checkbox sends
            // its own new value; both reach the same callback with the same meaning.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.size.xl)
                    .clickable(
                        enabled = isEnabled,
                        onClick = { onMonthSelectionChanged(month, !isChecked) },
                    )
                    .padding(
                        vertical = dimens.spacing.xs,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val checkboxColors = CheckboxDefaults.colors(
                    checkedColor = Color.primary,
                    uncheckedColor = Color.grey400,
                    disabledUncheckedColor = Color.LightGray.copy(alpha = 0.5f),
                )
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { onMonthSelectionChanged(month, it) },
                    enabled = isEnabled,
                    colors = checkboxColors,
                )
                // The label greys out together with the checkbox, so disabled months look disabled
                // even when they are unchecked.
                Text(
                    text = month,
                    color = if (isEnabled) Color.blackApp else Color.LightGray,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    ),
                )
            }
        }
        Spacer(Modifier.height(dimens.spacing.s1))
        Card(
            modifier = modifier
                .fillMaxWidth()
                .height(88.dp),
            shape = RoundedCornerShape(dimens.spacing.zero),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimens.spacing.m2,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.m2,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button text colour follows the same flag that enables the button, so a
                // greyed label always means the click is ignored.
                val textColor = if (isCompareButtonActive) Color.blackApp else Color.grey500
                TButton(
                    modifier = Modifier
                        .setId(viewId)
                        .fillMaxWidth()
                        .padding(
                            vertical = dimens.spacing.m2,
                        ),
                    text = buttonTitle,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    ),
                    contentPadding = PaddingValues(vertical = 14.dp),
                    shape = RoundedCornerShape(dimens.spacing.l),
                    enabled = isCompareButtonActive,
                    onClick = { onCompareClick() },
                )
            }
        }
    }
}

// Selected months stay enabled; with one month selected only its direct neighbours can be picked.
private fun isMonthSelectionEnabled(
    index: Int,
    month: String,
    months: List<String>,
    selectedMonths: List<String>,
): Boolean {
    // The branch order matters: a selected month is checked first, so it stays enabled even when
    // two months are already picked and the final branch would otherwise disable it.
    return when {
        month in selectedMonths -> true
        selectedMonths.isEmpty() -> true
        // For months [Jan, Feb, Mar, Apr] with [Feb] selected, selectedIndex is 1, so Jan (0) and
        // Mar (2) give a distance of 1 and are enabled, while Apr (3) gives 2 and is disabled.
        selectedMonths.size == 1 -> {
            // indexOf returns the first match, so a duplicated month name resolves to its earliest
            // position. If the selected month is not in months, the result is -1 and only index 0
            // is enabled.
            val selectedIndex = months.indexOf(selectedMonths[0])
            abs(index - selectedIndex) == 1
        }

        else -> false
    }
}
