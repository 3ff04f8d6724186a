/*
 * Renders a pill-shaped Material 3 button that shows an image followed by a text label. The image
 * sits at the button's start. The label sits in a nested row whose spacers push it a little left
 * of center in the leftover width. Both children get ids through setId from one remembered prefix,
 * and the enabled flag picks the label's style from two styles.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The disabled style defaults to the enabled style recolored grey500, so overriding only
 * enabledTextStyle changes both looks.
 */
@Composable
fun PrimaryButtonWithImage(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(50),
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.blackApp),
    painter: Painter,
    text: String,
    enabledTextStyle: TextStyle = TextStyle(
        color = Color.blackApp,
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.s,
        textAlign = TextAlign.Center,
        lineHeight = dimens.fontSize.xl,
    ),
    disabledTextStyle: TextStyle = enabledTextStyle.copy(color = Color.grey500),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClicked: () -> Unit,
) {
    // Kept with remember across recompositions; each id is this prefix plus a suffix, as in
    // primary-button-with-image-button-text.
    val viewId: String = remember { "primary-button-with-image-" }
    Button(
        onClick = onClicked,
        modifier = modifier
            .height(dimens.spacing.xxl),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.content_description_image),
            modifier = Modifier
                .setId(viewId + "button-image")
                .size(dimens.spacing.xl)
        )
        // Because it holds weighted children, this row takes all the width the image leaves.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weights 0.75 and 1 split the spare width around the text: with 70dp spare, 30dp goes
            // before it and 40dp after it.
            Spacer(modifier = Modifier.weight(0.75f))
            Text(
                text = text,
                modifier = Modifier
                    .setId(viewId + "button-text")
                    .align(Alignment.CenterVertically),
                style = when (enabled) {
                    // The default styles set their own colors, so these, not the content color
                    // from colors, tint the label.
                    true -> enabledTextStyle
                    false -> disabledTextStyle
                },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
