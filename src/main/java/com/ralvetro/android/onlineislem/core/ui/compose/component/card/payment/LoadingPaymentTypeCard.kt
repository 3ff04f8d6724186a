/*
 * Draws an empty white card, 74dp tall and filling the available width, with rounded corners, a
 * slight elevation and a thin grey border. It takes no parameters and has no content, so every
 * call draws the same fixed frame.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400

@Composable
fun LoadingPaymentTypeCard() {
    // The height is fixed rather than wrapping content, because the empty content lambda would
    // otherwise give the card no height.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(dimens.elevation.xxs),
        border = BorderStroke(dimens.size.xxxs, Color.grey400)
    ) {
    }
}
