/*
 * Draws a ribbon badge: a text label on a rounded background, with a small filled triangle below
 * its left edge like a folded tail. The text, its style and both colours come from a WidgetRibbon
 * template. When a template colour fails to convert and yields null, a ChatbotColor primary shade
 * is used instead. A preview shows one sample configuration.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysabex.cpandroidsdk.compose.extensions.getColor
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetRibbon
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

/**
 * The path runs from top-left to bottom-right to top-right and closes back, which fills the
 * upper-right half of the canvas. In a 6dp box the corners are (0,0), (6,6) and (6,0), so the
 * right angle sits at the top-right.
 */
@Composable
private fun TriangleShapeView(modifier: Modifier = Modifier, color: Color) {
    Canvas(modifier = modifier, onDraw = {
        // Define a path with the help of the Path class, and draw it onto the screen with drawPath
        val path = Path()
        path.moveTo(0.0f, 0.0f)
        path.lineTo(size.width, size.height)
        path.lineTo(size.width, 0.0f)
        path.close()
        drawPath(path, color)

    })
}

@Composable
fun WidgetRibbonItem(
    modifier: Modifier = Modifier,
    ribbon: WidgetRibbon,
) {
    // Start alignment puts the triangle under the label's left edge, where the bottom-start corner
    // radius is 0dp, so the flat label edge and the triangle's top edge meet.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is drawn before the padding, so the 4dp of padding sits inside the
        // coloured shape. A missing defaultValue shows as empty text. The template style is kept,
        // with only its letter spacing changed to 0.5sp.
        BasicText(
            modifier = Modifier
                .background(
                    brush = ribbon.backgroundColor.toBrush() ?: SolidColor(
                        ChatbotColor.Primary2500
                    ),
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 4.dp,
                        bottomStart = 0.dp,
                    )
                )
                .padding(4.dp),
            text = ribbon.text.defaultValue ?: "",
            style = ribbon.text.getTextStyle().copy(
                letterSpacing = 0.5.sp
            )
        )
        // If getColor yields null for the corner colour, the triangle uses
        // ChatbotColor.Primary2800.
        TriangleShapeView(
            modifier = Modifier.size(6.dp),
            color = ribbon.cornerBackgroundColor.getColor() ?: ChatbotColor.Primary2800
        )
    }
}

/**
 * The sample gives a gradient with only its start colour set and hex strings for the other
 * colours, which go through the same toBrush, getColor and getTextStyle conversions as live
 * config.
 */
@Composable
@Preview
private fun WidgetRibbonPreview() {
    WidgetRibbonItem(
        ribbon = WidgetRibbon(
            text = Template.Text(
                defaultValue = "₺1.000 İNDİRİM",
                color = "#253342",
                font = Template.Text.Font(
                    name = "GreycliffCF-Bold",
                    size = "12",
                )
            ),
            backgroundColor = Template.GradientColor(
                start = "#FDC230",
            ),
            cornerBackgroundColor = "#8B670D"
        )
    )
}
