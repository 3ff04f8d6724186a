/*
 * Lays out a full-width, fixed-height Material 3 card that holds a row of caller-supplied content.
 * A second variant fills that row with a single primary button. The variant passes its modifier
 * and elevation down to the generic card. It also tags both the card and the button with ids built
 * from one viewId string.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Elevation has no default, so every caller must choose it. The row fills the card inside the
 * padding, so the default 80.dp height minus 14.dp top and bottom leaves 52.dp for content.
 */
@Composable
fun BottomActionCard(
    modifier: Modifier = Modifier,
    cardBackgroundColor: Color = Color.White,
    cardElevation: Dp,
    cardCornerRadius: Dp = 0.dp,
    cardHeight: Dp = 80.dp,
    cardPaddingValues: PaddingValues = PaddingValues(14.dp),
    contentHorizontal: Arrangement.Horizontal = Arrangement.Center,
    contentVertical: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight),
        shape = RoundedCornerShape(cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = cardBackgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = cardElevation
        )
    ) {
        // Uses a fresh Modifier rather than the caller's, so the caller's modifier affects only
        // the card.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(cardPaddingValues),
            horizontalArrangement = contentHorizontal,
            verticalAlignment = contentVertical,
        ) {
            content()
        }
    }
}

@Composable
fun BottomActionCardWithPrimaryButton(
    modifier: Modifier = Modifier,
    bottomButtonTitle: String,
    buttonEnableState: Boolean,
    viewId: String,
    elevation: Dp = getDimens().elevation.s,
    onClickToButton: () -> Unit
) {
    // Ids are plain concatenation with no separator: viewId "pay" gives "paybottom-action-card"
    // for the card and "paybottom-card-button" for the button.
    BottomActionCard(
        modifier = modifier.setId(viewId.plus("bottom-action-card")),
        cardElevation = elevation
    ) {
        // The button spans the padded row width, so the card's default centered arrangement has no
        // visible effect here.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .setId(viewId.plus("bottom-card-button")),
            text = bottomButtonTitle,
            style = TButtonStyle.PRIMARY,
            enabled = buttonEnableState,
            onClick = { onClickToButton() }
        )
    }
}
