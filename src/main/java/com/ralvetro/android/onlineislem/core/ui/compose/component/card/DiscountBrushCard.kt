/*
 * Two composables draw a full-width banner with a horizontal gradient background and centered
 * white text in the greyCliff font. DiscountBrushCard builds its text from three parts and sets
 * the amount in extra-bold. DiscountBrushCardWithHtml takes one string and renders what asHTML
 * returns. Both use the same box, padding, typography and id prefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.ralvetro.android.onlineislem.core.ui.compose.component.html.asHTML
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun DiscountBrushCard(
    preLabel: String,
    discountAmount: String,
    postLabel: String,
    horizontalGradientBrush: Brush = Brush.horizontalGradient(listOf(Color.C_116BE1, Color.C_273A7D))
) {
    // Keyed on the three labels, so the annotated string is rebuilt only when one of them changes.
    // For example, "Save", "20%" and "today" give "Save 20% today".
    val text = remember(preLabel, discountAmount, postLabel) {
        buildAnnotatedString {
            append(preLabel)
            withStyle(SpanStyle(fontFamily = greyCliff, fontWeight = FontWeight.ExtraBold)) {
                // The spaces sit inside the styled span, so callers pass labels without edge
                // spaces; the spaces are therefore extra-bold too.
                append(" $discountAmount ")
            }
            append(postLabel)
        }
    }
    // Background comes before padding in the chain, so the gradient also fills the padded area;
    // swapping them would leave the padding unpainted.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(horizontalGradientBrush)
            .padding(
                horizontal = dimens.spacing.l,
                vertical = dimens.spacing.xs,
            ),
        contentAlignment = Alignment.Center
    ) {
        // Medium weight applies to both labels; the span's ExtraBold overrides it for the amount
        // only. The id interpolates the AnnotatedString, whose toString gives the plain text
        // without styles.
        Text(
            text = text,
            modifier = Modifier.setId("ui-main-customview-compose-discountbrushcard-$text"),
            color = Color.White,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minusXxxxs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )
    }
}

@Composable
fun DiscountBrushCardWithHtml(
    text: String,
    horizontalGradientBrush: Brush = Brush.horizontalGradient(listOf(Color.C_116BE1, Color.C_273A7D)),
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(horizontalGradientBrush)
            .padding(
                horizontal = dimens.spacing.l,
                vertical = dimens.spacing.xs,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The id uses the raw input string, so any markup in it is included in the id, not the
        // rendered text.
        Text(
            text = text.asHTML(),
            modifier = Modifier.setId("ui-main-customview-compose-discountbrushcard-$text"),
            color = Color.White,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minusXxxxs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )
    }
}
