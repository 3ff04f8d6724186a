/*
 * Draws the full-width tappable row that switches a widget card between expanded and shrunk: an
 * underlined one-line label followed by an arrow icon. Both the label and the arrow come from the
 * CardState passed in. The row keeps no state of its own and only reports taps through
 * onExpandShrinkClick, so the caller must update the state before the arrow flips.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.getColor
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

@Composable
internal fun WidgetExtendShrinkButton(
    state: WidgetViewModel.CardState,
    onExpandShrinkClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onExpandShrinkClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = state.extendShrinkButtonText ?: "",
            style = TextStyle(
                color = getColor(state.card.extendButtonColor) ?: ChatbotColor.Primary1500,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greycliffCF,
                baselineShift = BaselineShift(0.2f),
                textDecoration = TextDecoration.Underline,
                lineHeight = 20.8f.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(Modifier.width(2.dp))
        Image(
            painter = painterResource(if (state.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
            contentDescription = state.extendShrinkButtonText,
            modifier = Modifier.size(16.dp)
        )
    }
}
