/*
 * Draws a full-width info bar whose colours, icon, text style and padding can all be set by
 * parameters. An outer Box paints the background and holds a Row with an icon followed by text.
 * The Box, Row, Icon and Text each get their own setId string. The text colour is merged into the
 * given style at draw time.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Every parameter except text has a default, and the icon description is empty by default.
 * textColor always replaces any colour set in textStyle, because it is applied through copy last.
 * For example, a style with Color.Red and the default textColor gives white text.
 */
@Composable
fun BottomInfoBoxWithIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.primary,
    @DrawableRes iconResource: Int = R.drawable.ic_icons_info_filled_blue,
    iconTint: Color = Color.White,
    iconContentDescription: String = "",
    text: String,
    textColor: Color = Color.White,
    textStyle: TextStyle = TextStyle(
        fontSize = dimens.fontSize.m1,
        lineHeight = dimens.fontSize.l1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        textAlign = TextAlign.Start
    ),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = dimens.spacing.m1,
        vertical = dimens.spacing.m2
    )
) = Box(
    modifier = modifier
        .setId("ui-compose-component-bottom-infobox-box")
        .background(color = backgroundColor)
        .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
) {
    // The padding sits on the inner Row, so the Box background also extends under it. By default
    // that is m1 on the sides and m2 on the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .setId("ui-compose-component-bottom-infobox-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconResource is loaded with ImageVector.vectorResource, so it must point to a vector
        // drawable. The Start arrangement adds no spacing, so the end padding of xs is the only
        // gap before the text.
        Icon(
            imageVector = ImageVector.vectorResource(id = iconResource),
            contentDescription = iconContentDescription,
            modifier = Modifier
                .padding(end = dimens.spacing.xs)
                .setId("ui-compose-component-bottom-infobox-icon"),
            tint = iconTint
        )

        // fillMaxWidth lets the text take all the width left after the icon. The style's textAlign
        // then places the text within that width.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .setId("ui-compose-component-bottom-infobox-text"),
            style = textStyle.copy(color = textColor)
        )
    }
}
