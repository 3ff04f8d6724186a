/*
 * Draws the CVV info icon that anchors the tooltip balloon, sized from the theme's spacing.l and
 * tagged with an id built from the shared prefix. Its click handler is a CvvTooltipShowAction
 * bound to the BalloonWindow that the enclosing Balloon passes into its content slot.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.skydoves.balloon.compose.BalloonWindow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.payment.R

@Suppress("ComplexMethod")
internal class CvvTooltipBalloonIcon(
    private val viewIdState: MutableState<String>,
) {
    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke(balloonWindow: BalloonWindow) {
        // Reading viewIdState.value during composition means a change to the prefix recomposes the
        // icon with a new id; a prefix of "payment-" yields "payment-cvv-info-icon".
        Image(
            painterResource(R.drawable.ic_info_cvv_yellow),
            stringResource(R.string.content_description_credit_card_info_logo),
            modifier =
                Modifier
                    .size(getDimens()
                        .spacing
                        .l)
                    .setId("${viewIdState.value}cvv-info-icon")
                    .clickable(
                        // Tapping the info icon opens the CVV tooltip below it.
                        onClick =
                            remember(balloonWindow) {
                                // remember keyed on balloonWindow keeps one action object across
                                // recompositions and creates a new one only when a different
                                // window is supplied.
                                CvvTooltipShowAction(balloonWindow)
                            },
                    ),
        )
    }
}
