/*
 * Preview of AnnotatedText with the same phrase, tag and highlight style as the first sample in
 * TextTypographyLambda10. Here the base text is white and no padding modifier is passed.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda14() {
    // fullText begins with the exact highlightedText, and the annotation tag repeats that phrase.
    // Base and highlight share size m3 and the greyCliff family, so the phrase differs only by
    // primary colour, Bold instead of Medium weight, and underline. textAlign centres the lines,
    // and lineHeight uses the larger xl size.
    AnnotatedText(
        fullText = "Aydınlatma Metni'ni okudum, anladım",
        annotationTag = "Aydınlatma Metni",
        highlightedText = "Aydınlatma Metni",
        textStyle =
            TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl,
            ),
        highlightStyle =
            SpanStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textDecoration = TextDecoration.Underline,
            ),
    )
}
