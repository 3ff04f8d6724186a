/*
 * Renders an agreement as a bold title above a rounded, bordered, vertically scrolling box that
 * holds the agreement body. The body is shown in one of two ways, chosen by preserveStyle: as HTML
 * with its styling kept, or with style tags stripped and shown as styled plain text. The outer
 * column carries the caller's modifier tagged with the card id prefix, and agreementSize decides
 * whether the body box has a fixed height or fills the space.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.removeStyleTagsFromHtml
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * A null agreementSize, or any value other than 1 such as 3, gives the 112dp body box; only 1 lets
 * the box fill the available size.
 */
@Composable
fun AgreementTitleAndContent(
    modifier: Modifier = Modifier,
    agreementTitle: String,
    agreementContent: String,
    cardViewIdPrefix: String,
    agreementSize: Int?,
    preserveStyle: Boolean = false,
) {
    // The id prefix is applied on top of the caller-supplied modifier, so it sits alongside
    // whatever the caller already chained.
    Column(
        modifier = modifier.setId(cardViewIdPrefix), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = agreementTitle, modifier = Modifier.padding(
                start = dimens.spacing.xs, top = 0.dp, end = dimens.spacing.xs, bottom = dimens.spacing.xs
            ), style = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minusXxxxs,
                lineHeight = dimens.fontSize.xl
            )
        )

        // An agreementSize of 1 lets the content fill the available size; otherwise it gets a fixed height
        val scrollModifier =
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .border(2.dp, Color.grey400, RoundedCornerShape(10.dp))
                .background(Color.White)
                .fillMaxWidth()
                .then(
                    if (agreementSize == null || agreementSize != 1) Modifier.height(112.dp)
                    else Modifier.fillMaxSize()
                )
                .verticalScroll(rememberScrollState())

        // Padding is chained after verticalScroll, so it insets the scrolled content inside the
        // bordered box rather than the box itself, with no bottom padding.
        val contentModifier = scrollModifier
            .padding(
                start = dimens.spacing.s2,
                top = dimens.spacing.xs,
                end = dimens.spacing.s2,
                bottom = 0.dp
            )

        // preserveStyle defaults to false, so callers get stripped plain text unless they ask for
        // HTML rendering.
        if (preserveStyle) {
            // This style only sets the s2 font size and family over the default, with no color or
            // weight, unlike the plain-text branch below.
            HtmlText(agreementContent, contentModifier, style = TextStyle.Default.copy(fontSize = dimens.fontSize.s2, fontFamily = greyCliff))
        } else {
            // Text receives the stripped result as a plain string and does not interpret any
            // markup in it.
            val strippedContent = agreementContent.removeStyleTagsFromHtml()
            // Uses the m1 font size with l2 line height in a fixed dark color, lighter than the m3
            // bold title above.
            Text(
                text = strippedContent, modifier = contentModifier, style = TextStyle(
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minusXxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )
        }
    }
}
