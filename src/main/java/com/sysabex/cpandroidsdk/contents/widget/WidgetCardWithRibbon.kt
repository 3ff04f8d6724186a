/*
 * Wraps caller content in a white card with rounded corners and a shadow, and draws a ribbon over
 * its top-left corner when one is given. The Box stacks its children in order, so the ribbon,
 * drawn after the Column, sits above the card.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.sysabex.cpandroidsdk.contents.widget.text.WidgetRibbon
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

@Composable
fun WidgetCardWithRibbon(
    modifier: Modifier = Modifier,
    ribbon: WidgetRibbon?,
    content: @Composable ColumnScope.() -> Unit
) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // Padding comes before shadow and background, so with a ribbon the card itself shifts 6dp
        // right and down, leaving room for the ribbon to hang over its corner. Without a ribbon
        // the card starts at the Box's top-left.
        Column(
            modifier = Modifier
                .padding(
                    start = if (ribbon != null) 6.dp else 0.dp,
                    top = if (ribbon != null) 6.dp else 0.dp
                )
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(16.dp)
                )
                .background(
                    color = ChatbotColor.White,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }

        ribbon?.let {
            WidgetRibbonItem(
                ribbon = it,
            )
        }
    }
}
