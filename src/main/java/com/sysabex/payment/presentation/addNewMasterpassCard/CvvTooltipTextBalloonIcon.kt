/*
 * Draws the info icon that anchors the text-tooltip balloon, using the same drawable, content
 * description, theme size and id string as CvvTooltipBalloonIcon. Clicking it runs a
 * CvvTooltipShowAction bound to the BalloonWindow supplied by the enclosing Balloon's content
 * slot, which shows the popup below the icon.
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
internal class CvvTooltipTextBalloonIcon(
    private val viewIdState: MutableState<String>,
) {
    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke(balloonWindow: BalloonWindow) {
        // The id is read from viewIdState at composition time, so changing the prefix recomposes
        // the icon; a prefix of "card1-" gives "card1-cvv-info-icon".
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
                                // Keyed on balloonWindow, so the same action instance survives
                                // recomposition and is rebuilt only when the window changes.
                                CvvTooltipShowAction(balloonWindow)
                            },
                    ),
        )
    }
}
