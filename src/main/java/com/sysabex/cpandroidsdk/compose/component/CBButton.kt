/*
 * Renders a one-line text button styled from a chatbot Template. Each style property comes from
 * the per-button override first, then from the template's default button, then from a fixed value.
 * Both the enabled and disabled styles are resolved on every call, and isEnabled only chooses
 * which set is applied.
 */
package com.sysabex.cpandroidsdk.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.sysabex.cpandroidsdk.compose.extensions.getBorder
import com.sysabex.cpandroidsdk.compose.extensions.getColor
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

@Composable
fun CBButton(
	modifier: Modifier = Modifier,
	isEnabled: Boolean = true,
	text: String,
	onClick: () -> Unit,
	button: Template.Button? = null,
	template: Template,
) {
	val defaultButton = template.defaultButton
	
	val enabledButton = button?.enabled
	val disabledButton = button?.disabled
	val defaultEnabledButton = defaultButton?.enabled
	val defaultDisabledButton = defaultButton?.disabled
	
	// If neither the gradient nor the hex colour gives a brush, the enabled background is a solid
	// ChatbotColor.Primary1500. The disabled background below falls back to
	// ChatbotColor.Neutral1500 in the same way.
	val enabledBackgroundColor = enabledButton?.gradientColor ?: defaultEnabledButton?.gradientColor
	val enabledBackgroundHexCodeColor = enabledButton?.color ?: defaultEnabledButton?.color
	val enabledBackground =
		enabledBackgroundColor.toBrush(getColor(enabledBackgroundHexCodeColor)) ?: SolidColor(
			ChatbotColor.Primary1500,
		)
	
	val disabledBackgroundColor = disabledButton?.gradientColor ?: defaultDisabledButton?.gradientColor
	val disabledBackgroundHexCodeColor = disabledButton?.color ?: defaultDisabledButton?.color
	val disabledBackground =
		disabledBackgroundColor.toBrush(getColor(disabledBackgroundHexCodeColor)) ?: SolidColor(
			ChatbotColor.Neutral1500,
		)
	
	val corners = button?.cornerRadius ?: defaultButton?.cornerRadius
	// The radius is parsed as a whole number, so "16" gives 16.dp, while a missing value or one
	// like "12.5" gives 8.dp.
	val shape = RoundedCornerShape(corners?.toIntOrNull()?.dp ?: 8.dp)
	
	val enabledBorder = getBorder(enabledButton?.border ?: defaultEnabledButton?.border)
	val disabledBorder = getBorder(disabledButton?.border ?: defaultDisabledButton?.border)
	
	// The text style follows the button's own text whenever a button is passed, even if that text
	// is null, and only uses the default button's text when no button is passed. The text colour
	// falls back to White in both states.
	val enabledTextStyle = getTextStyle((button ?: defaultButton)?.text).copy(
		color = getColor(enabledButton?.textColor ?: defaultEnabledButton?.textColor) ?: ChatbotColor.White,
		textAlign = TextAlign.Center,
	)
	
	val disabledTextStyle = getTextStyle((button ?: defaultButton)?.text).copy(
		color = getColor(disabledButton?.textColor ?: defaultDisabledButton?.textColor) ?: ChatbotColor.White,
		textAlign = TextAlign.Center,
	)
	
	val background = if (isEnabled) enabledBackground else disabledBackground
	val border = if (isEnabled) enabledBorder else disabledBorder
	val textStyle = if (isEnabled) enabledTextStyle else disabledTextStyle
	
	// Clipping comes before clickable so touch feedback stays inside the rounded shape. Padding
	// comes last so it lies inside the clickable area.
	BasicText(
		text = text,
		modifier = modifier
			.background(background, shape)
			.then(border?.let { Modifier.border(it, shape) } ?: Modifier)
			.clip(shape)
			.clickable(onClick = onClick)
			.padding(12.dp),
		style = textStyle,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1,
	)
}
