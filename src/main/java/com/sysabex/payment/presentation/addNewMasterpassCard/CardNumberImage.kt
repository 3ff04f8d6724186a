/*
 * Draws the Mastercard logo as an image, sized to the theme's xxl spacing and tagged with an id
 * built from the shared viewId state; calling the instance from a composable emits the image.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class CardNumberImage(private val viewId: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The id is viewId.value followed by the suffix with no separator, so a viewId of "card"
        // gives "cardread-card-number-image"; reading the state here recomposes the image when it
        // changes.
        Image(
            painter = painterResource(id = R.drawable.logo_mastercard),
            contentDescription = stringResource(
                id = R.string.content_description_credit_card_scan_card
            ),
            modifier = Modifier
                .size(getDimens().spacing.xxl)
                .setId(viewId.value + "read-card-number-image")
        )
    }
}
