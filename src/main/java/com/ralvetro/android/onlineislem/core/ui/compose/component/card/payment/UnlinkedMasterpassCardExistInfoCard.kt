/*
 * Draws a white, full-width rounded card: an image on top, then one paragraph with the msisdn in
 * bold dark type followed by the description in grey, then a right-aligned link-style text that
 * calls the supplied callback when tapped. The composable keeps no state of its own, so every
 * value shown comes from its parameters on each recomposition.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier is applied first, then the viewId tag, full width and wrapped height. Any
 * size or padding the caller passes therefore sits outside the card's own settings.
 */
@Composable
fun UnlinkedMasterpassCardExistInfoCard(
    modifier: Modifier = Modifier,
    viewId: String,
    msisdn: String,
    description: String,
    clickableText: String,
    onClickableTextClick: () -> Unit
) {
    // The height wraps its content, so a long description that breaks onto several lines makes the
    // card taller instead of being cut off.
    Card(
        modifier = modifier
            .setId(viewId)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs)
    ) {
        // The m1 padding insets the image, paragraph and link from the card's edges, and all three
        // stack from the top-left.
        Column(
            modifier = Modifier.padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_payment_masterpass_hr),
                contentDescription = "",
                modifier = Modifier.padding(
                    bottom = dimens.spacing.s2
                )
            )
            // Every character of this text falls inside one of the two spans below, so the span
            // colours and weights override the Text-level color and fontWeight everywhere.
            // lineHeight still comes from the Text, because SpanStyle does not set it.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs
                        )
                    ) {
                        // The msisdn is bold and blackApp, so it stands out from the grey
                        // description that follows.
                        append(msisdn)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs
                        )
                    ) {
                        // The leading space separates the two spans: msisdn "A" and description
                        // "B" render as "A B". An empty description still leaves a trailing space
                        // after the msisdn.
                        append(" $description")
                    }
                },
                modifier = Modifier.padding(
                    bottom = dimens.spacing.m1
                ),
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            // The character offset that ClickableText passes to onClick is ignored, so a tap
            // anywhere on the text calls onClickableTextClick. Because the text fills the width
            // and uses TextAlign.End, it sits against the card's right edge.
            ClickableText(
                text = AnnotatedString(clickableText),
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.End,
                    lineHeight = dimens.fontSize.l2
                ),
                onClick = { onClickableTextClick() }
            )
        }
    }
}
