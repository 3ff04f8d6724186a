/*
 * A self-contained spinner plus a set of reusable composable lambdas (arrow icons and gradient
 * dots) shaped like selectedRowTrailingContent. TSpinner keeps its own selected item and expanded
 * flag in remembered state and draws a row for the current item. It hands the full list and the
 * current selection to TSpinnerDropdownMenu. Tapping the box toggles the menu, and dismissing it
 * closes it. A pick optionally stores the item, then closes the menu, then notifies
 * onSelectionChanged, in that order.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.orangeApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Decorative arrow with a null content description, padded by the dimens.spacing.xs token.
 */
internal val spinnerArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.arrow_spinner),
        contentDescription = null,
        modifier = Modifier.padding(dimens.spacing.xs)
    )
}

// White-bordered circle filled with a purple-to-primary gradient
val purpleGradientDot: @Composable () -> Unit = {
    val colors = listOf(Color.purpeleApp, Color.primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(dimens.size.xxxs, Color.White, CircleShape)
    ) {
        // linearGradient with no offsets runs from the canvas's top-left to its bottom-right, so
        // the colour shift is diagonal across the 20.dp square.
        drawCircle(Brush.linearGradient(colors))
    }
}

// White-bordered circle filled with an orange-to-primary gradient
val orangeGradientDot: @Composable () -> Unit = {
    val colors = listOf(Color.orangeApp, Color.primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(dimens.size.xxxs, Color.White, CircleShape)
    ) {
        drawCircle(Brush.linearGradient(colors))
    }
}

/**
 * Unlike the other icons here, this one carries a fixed, non-localized content description and is
 * sized by a spacing token rather than a size token.
 */
val expandMoreIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icons_arrow_large_expand_more),
        contentDescription = "spinner expand more icon",
        modifier = Modifier.size(dimens.spacing.l)
    )
}

/**
 * The text styles chain: menuItemSelectedTextStyle and selectedItemTextStyle both default to
 * menuItemTextStyle, so overriding only that one restyles all three.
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
	// remember has no key, so preselected only seeds the first value. If the caller later passes B
	// instead of A, A stays shown while this composable remains in composition.
	var selected by remember { mutableStateOf(preselected) }
	// The menu always starts closed.
	var expanded by remember { mutableStateOf(false) }

	// clickable comes before padding, so the padded area is tappable too. Because the click
	// toggles, a second tap on the box closes an open menu.
	Box(
		modifier = modifier
			.clickable { expanded = expanded.not() }
			.padding(dimens.spacing.m1)
			.setId("$viewIdPrefix-container"),
		contentAlignment = Alignment.CenterStart
	) {
		Row(modifier = selectedRowModifier, horizontalArrangement = selectedRowHorizontalArrangement, verticalAlignment = Alignment.CenterVertically) {

			// The icon and its spacer appear only when a selected item has a leadingIcon; with
			// nothing selected, the row starts with the text.
			selected?.leadingIcon?.let {
				it.invoke()
				Spacer(modifier = Modifier.size(dimens.size.xs))
			}
			// orEmpty shows an empty title when nothing is selected, so the trailing content still
			// lays out.
			Text(
				text = selected?.title.orEmpty(),
				modifier = Modifier.setId("$viewIdPrefix-title-text"),
				style = selectedItemTextStyle
			)

			// Trailing content is drawn whether or not anything is selected; by default it draws
			// nothing.
			selectedRowTrailingContent.invoke()
		}

		// viewIdPrefix is passed through unchanged. When changeTheSelectedItem is false, both the
		// row and the menu keep the old item, yet the menu still closes and onSelectionChanged
		// still receives the pick.
		TSpinnerDropdownMenu(
			modifier = Modifier.background(Color.White),
			viewIdPrefix = viewIdPrefix,
			itemList = itemList,
			selectedItem = selected,
			itemTextStyle = menuItemTextStyle,
			selectedItemTextStyle = menuItemSelectedTextStyle,
			expanded = expanded,
			onDismissRequest = { expanded = false },
			onItemSelected = {
				if (changeTheSelectedItem) selected = it
				expanded = false
				onSelectionChanged(it)
			})
	}
}
