/*
 * Draws a translucent white rounded panel with a centered title above the caller's content, and a
 * primary button that straddles the panel's bottom edge. An outer Box aligns both children to its
 * bottom center. The panel leaves empty space at its base through bottom padding, and the button
 * is lifted by the same offset, so the middle of the button lands on the panel's edge. The caller
 * supplies the title, the button label, the click handler and the column content, and can fix or
 * cap the panel height.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

@Composable
fun GlassBox(
    title: String?,
    modifier: Modifier = Modifier,
    buttonText:String,
    onClickButton: () -> Unit,
    height: Dp? = null,
    maxHeight: Dp? = null,
    backgroundAlpha: Float = 0.17f,
    content: @Composable ColumnScope.() -> Unit
) {
    // The panel's bottom padding and the button's upward offset both use this value, so changing
    // it here keeps the button centered on the edge.
    val buttonOffset = 18.dp
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {

        // The padding comes before the surface's own background and border, so it lies outside the
        // drawn panel. If xxl were 48dp, the padding would be 24dp + 18dp = 42dp, and the 48dp
        // button lifted by 18dp would span 18dp to 66dp, centered on 42dp.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .then(
                    when {
                        // A fixed height takes precedence over maxHeight, and with both null the
                        // panel wraps its content; either value includes the bottom padding.
                        height != null -> Modifier.height(height)
                        maxHeight != null -> Modifier.heightIn(max = maxHeight)
                        else -> Modifier
                    }
                )
                .padding(bottom = dimens.size.xxl / 2 + buttonOffset),
            shape = RoundedCornerShape(dimens.radius.m1),
            color = Color.White.copy(alpha = backgroundAlpha),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.35f))
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimens.spacing.s1,
                    top = dimens.spacing.s2,
                    end = dimens.spacing.s1,
                    bottom = dimens.spacing.l
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = title.orEmpty(),
                    modifier = Modifier.padding(bottom = dimens.spacing.s1),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color.secondary,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Black,
                        fontFamily = greyCliff
                    )
                )

                content()
            }
        }

        // Yüzeyin alt kenarına ortalanan buton
        TButton(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .height(dimens.size.xxl)
                .offset(y = -buttonOffset),
            text = buttonText,
            style = TButtonStyle.PRIMARY,
            onClick = onClickButton
        )
    }
}
