/*
 * Preview that stacks two AnnotatedText samples top to bottom, start-aligned, inside a Column
 * padded 16 dp on every side. The first sample gives both a base TextStyle and a SpanStyle for the
 * highlight. The second passes only a highlight style, so its base style comes from
 * AnnotatedText's own default.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda10() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The highlighted phrase appears verbatim at the start of fullText and is also used as the
        // annotation tag. The 8 dp bottom padding separates this sample from the next one. The
        // highlight repeats the base size and font family, so only the primary colour, Bold weight
        // and underline set the phrase apart.
        AnnotatedText(
            modifier = Modifier.padding(bottom = 8.dp),
            fullText = "Aydınlatma Metni'ni okudum, anladım",
            annotationTag = "Aydınlatma Metni",
            highlightedText = "Aydınlatma Metni",
            textStyle =
                TextStyle(
                    color = Color.c_FF253342,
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
        // No modifier or textStyle is passed here, so spacing and base appearance come from
        // AnnotatedText's defaults. The highlight changes only the colour to red and the weight to
        // Medium.
        AnnotatedText(
            fullText = "Bu metinde birden fazla anahtar kelime var. Bu anahtar kelimeler vurgulanır.",
            annotationTag = "anahtar",
            highlightedText = "keyword",
            highlightStyle =
                SpanStyle(
                    color = Color.Red,
                    fontWeight = FontWeight.Medium,
                ),
        )
    }
}
