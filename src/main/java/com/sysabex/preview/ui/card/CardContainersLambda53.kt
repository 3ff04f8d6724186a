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
        // The two buttons are stacked from the top start so their gradient pairs can be compared
        // in one preview.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The click and visibility callbacks do nothing, so tapping or showing this button has
            // no effect in the preview.
            ShoppingButton(
                buttonText = "Kredi Limitini Artır",
                buttonItemImage = "ic_credit_card",
                gradientStartColor = Color.Red,
                gradientEndColor = Color.Magenta,
                onButtonClicked = { },
                onButtonVisible = { },
                buttonTrackingKey = "",
                index = 0
            )
            // This button uses the same index as the first one and differs only in text, icon and
            // gradient colors.
            ShoppingButton(
                buttonText = "Alışveriş Limitini Güncelle",
                buttonItemImage = "ic_shopping_cart",
                gradientStartColor = Color.Cyan,
                gradientEndColor = Color.Blue,
                onButtonClicked = { },
                onButtonVisible = { },
                buttonTrackingKey = "",
                index = 0
            )
        }
    }

}
