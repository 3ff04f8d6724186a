/*
 * Stacks two SavedCreditCardItem previews in a Column aligned to the top and start, with a spacer
 * from the theme dimens between them, so the normal and expired states can be seen together.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.SavedCreditCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

object CardContainersComponents37 {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // This item does not set expired or expiredText.
            SavedCreditCardItem(
                modifier = Modifier,
                viewId = "SampleViewId",
                title = "Garanti Kartı",
                maskedCardNumber = "97405*****0000"
            )
            Spacer(Modifier.height(dimens.spacing.m1))
            // This item uses the same title, masked number and view id as the first one and
            // differs only in expired and its message. Both items therefore share one view id.
            SavedCreditCardItem(
                modifier = Modifier,
                viewId = "SampleViewId",
                title = "Garanti Kartı",
                expired = true,
                expiredText = "Kartınızın son kullanma tarihi geçmiş.",
                maskedCardNumber = "97405*****0000"
            )
        }
    }

}
