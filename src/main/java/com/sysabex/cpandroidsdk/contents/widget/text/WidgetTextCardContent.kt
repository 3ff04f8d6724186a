/*
 * Draws a card's sub-description in medium-weight greycliffCF text, capped at three lines with an
 * ellipsis, followed by 16 dp of vertical space. It is declared as an extension on
 * AnimatedVisibilityScope, so it can only be called inside animated-visibility content, although
 * the body uses nothing from that scope.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

@Composable
internal fun AnimatedVisibilityScope.WidgetTextCardContent(
    card: WidgetCard
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null subDescription falls back to empty text, so the text and the spacer are still
        // laid out.
        BasicText(
            text = card.subDescription ?: "",
            style = TextStyle(
                color = ChatbotColor.Neutral2500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = greycliffCF,
                lineHeight = 18.2f.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        Spacer(Modifier.height(16.dp))
    }
}
