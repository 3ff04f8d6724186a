/*
 * Draws a clickable white card with a 40 dp remote image stacked above a centered, semi-bold label
 * of at most two lines. All content and behaviour come from the parameters, and the card keeps no
 * state of its own. The index is used only to build the card's view id.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Each argument may be null except the callback. A null title shows as empty text, and a null
 * index still produces an id.
 */
@Composable
fun QuickTransactionCard(
    title: String?,
    imageUrl: String?,
    index: Int?,
    onClickTheCard: () -> Unit,
) {
    Card(
        modifier = Modifier
            .clickable {
                // The click handler covers the whole card surface. The id takes the index through
                // a string template, so index 3 gives "...-card-3" and a null index gives
                // "...-card-null".
                onClickTheCard()
            }.setId("ui-compose-component-quick-transactions-card-$index"),
        shape = RoundedCornerShape(dimens.radius.m1),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Column(
            modifier = Modifier.padding(dimens.spacing.xs),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The image model is passed as a lambda, so the loader reads imageUrl when it builds
            // the request rather than at call time.
            GlideImage(
                modifier = Modifier.size(40.dp),
                imageModel = { imageUrl },
            )
            Spacer(modifier = Modifier.height(dimens.size.xs))
            // The fixed 85 by 28 dp box gives every card the same label area, whatever the title
            // length, and centers the text inside it.
            Box(
                modifier = Modifier.width(85.dp).height(28.dp),
                contentAlignment = Alignment.Center
            ) {
                // Titles longer than two lines are cut off by maxLines.
                Text(
                    text = title ?: "",
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m1,
                    maxLines = 2,
                )
            }
        }
    }
}
