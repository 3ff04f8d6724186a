/*
 * Renders a white card with rounded corners and a shadow, holding a ConstraintLayout that fills
 * the card's width as its content area. The ids of the card and the layout are both built from
 * viewIdPrefix, so two cards on one screen get distinct ids only when their prefixes differ.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun SubscriptionDetailsCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    imageUrl: String,
    serviceName: String,
    buttonTitle: String,
    startToEndDate: String,
    startToEndDateTitle: String,
    onClickedButton: () -> Unit,
) {

    // The shadow and the card shape both use the s2 corner radius, so the shadow outline follows
    // the card's rounded edges. The card also sets its own 1.dp elevation, apart from the xxs
    // shadow elevation.
    Card(
        modifier = modifier
            .setId("$viewIdPrefix-subscription-details-card")
            .shadow(
                elevation = getDimens().elevation.xxs,
                shape = RoundedCornerShape(getDimens().radius.s2)
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(getDimens().radius.s2),
        elevation = CardDefaults.cardElevation(1.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .setId("$viewIdPrefix-subscription-details-constraint-layout")
                .fillMaxWidth()
        ) {

        }
    }
}
