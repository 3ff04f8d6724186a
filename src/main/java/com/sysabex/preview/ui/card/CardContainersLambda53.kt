/*
 * Previews two ShoppingButton variants stacked in a Column, aligned to the top and start.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ShoppingButton

internal object CardContainersLambda53 {
    @Composable
    fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Both buttons pass empty click and initialization lambdas, so tapping or initializing
            // them does nothing in this preview.
            ShoppingButton(
                text = "Kredi Limitini Artır",
                icon = "ic_credit_card",
                startColor = Color.Red,
                endColor = Color.Magenta,
                onButtonClick = { },
                onCardInitialized = { },
                viewIdPrefix = "",
                index = 0
            )
            // This button differs from the first only in text, icon name and its start/end color
            // pair. Both pass index 0 and an empty viewIdPrefix.
            ShoppingButton(
                text = "Alışveriş Limitini Güncelle",
                icon = "ic_shopping_cart",
                startColor = Color.Cyan,
                endColor = Color.Blue,
                onButtonClick = { },
                onCardInitialized = { },
                viewIdPrefix = "",
                index = 0
            )
        }
    }

}
