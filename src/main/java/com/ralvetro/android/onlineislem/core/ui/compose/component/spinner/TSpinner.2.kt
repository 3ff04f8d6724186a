package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Both selected-text styles default to menuItemTextStyle unless overridden.
 */
@Composable
fun TSpinner(
	modifier: Modifier = Modifier,
	viewIdPrefix: String,
	itemList: List<TSpinnerItem>,
	preselected: TSpinnerItem? = null,
	onSelectionChanged: (item: TSpinnerItem) -> Unit,
	selectedRowModifier: Modifier = Modifier,
	selectedRowHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
	selectedRowTrailingContent: @Composable () -> Unit = {},
	menuItemTextStyle: TextStyle = TextStyle(
		color = Color.blackApp,
		fontSize = dimens.fontSize.m1,
		fontWeight = FontWeight.SemiBold,
		fontFamily = greyCliff
	),
	menuItemSelectedTextStyle: TextStyle = menuItemTextStyle,
	changeTheSelectedItem: Boolean = true,
	selectedItemTextStyle: TextStyle = menuItemTextStyle
) {
	// Remembered without a key, so a different preselected passed on a later recomposition is
	// ignored. Null leaves nothing selected.
	var selected by remember { mutableStateOf(preselected) }
	var expanded by remember { mutableStateOf(false) }

	// Clickable is applied before padding, so the padded area also toggles the menu. A tap while
	// it is open closes it.
	Box(
		modifier = modifier
			.clickable { expanded = expanded.not() }
			.padding(dimens.spacing.m1)
			.setId("$viewIdPrefix-container"),
		contentAlignment = Alignment.CenterStart
	) {
		Row(modifier = selectedRowModifier, horizontalArrangement = selectedRowHorizontalArrangement, verticalAlignment = Alignment.CenterVertically) {

			// The spacer is added only when the selected item has a leading icon.
			selected?.leadingIcon?.let {
				it.invoke()
				Spacer(modifier = Modifier.size(dimens.size.xs))
			}
			// With no selection the title is an empty string.
			Text(
				text = selected?.title.orEmpty(),
				modifier = Modifier.setId("$viewIdPrefix-title-text"),
				style = selectedItemTextStyle
			)

			selectedRowTrailingContent.invoke()
		}

		// When changeTheSelectedItem is false, the displayed title keeps its old value but
		// onSelectionChanged still fires. The menu is collapsed before the callback runs.
		TSpinnerDropdownMenu(
			modifier = Modifier.background(Color.White),
			viewIdPrefix = viewIdPrefix,
			itemList = itemList,
			selected = selected,
			conventionalTextStyle = menuItemTextStyle,
			selectedTextStyle = menuItemSelectedTextStyle,
			expanded = expanded,
			onDismiss = { expanded = false },
			onItemSelected = {
				if (changeTheSelectedItem) selected = it
				expanded = false
				onSelectionChanged(it)
			})
	}
}
