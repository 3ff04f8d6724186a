/*
 * Draws a white, full-width card with a row holding a radio button and one line of styled text.
 * The card keeps no selection state of its own: checked comes from the caller and drives both the
 * radio button and the border colour, which is primary when checked and grey400 otherwise. A tap
 * on the card goes to onClick with no ripple, while the value TRadioButton reports goes to
 * onCheckedChange. The caller must therefore pass a new checked value for any change to appear.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Both callbacks default to null. With null, a card tap or a reported radio change does nothing,
 * because each callback is called through ?.invoke.
 */
@Composable
fun EmptyPaymentTypeCard(
    viewId: String,
    text: String,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    Card(
        modifier = Modifier
            .setId(viewId)
            .fillMaxWidth()
            .wrapContentHeight()
            .noRippleClickable { onClick?.invoke() },
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs),
        border = BorderStroke(dimens.size.xxxs, if (checked) Color.primary else Color.grey400),
    ) {
        Row(
            modifier = Modifier.padding(dimens.spacing.m1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wrapping lambda gives TRadioButton a non-null callback even when the caller
            // passed none for onCheckedChange.
            TRadioButton(checked = checked, onCheckedChange = { onCheckedChange?.invoke(it) })
            // The text's id is a fixed string, so every card on a screen shares it, and only the
            // card's viewId tells instances apart.
            Text(
                text = text,
                modifier = Modifier.setId("ui-compose-component-payment-empty-payment-card-text"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimens.fontSize.xl,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs
            )
        }
    }
}
