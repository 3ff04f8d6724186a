/*
 * Composes the trailing part of the speed group top bar: a white speed icon, a small gap, then a
 * bold white label that reacts to taps. The label text comes from uiState. Tap handling is
 * delegated to LearnSpeedBenefitsClickAction, built from the context and callback held here.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.R

private class TopBarRightContent(
    private val viewIdPrefix: String,
    private val uiState: SpeedGroupUiState,
    private val context: Context,
    private val onLearnSpeedBenefitsClicked: () -> Unit
) {
    /**
     * Takes RowScope so it can be placed as row content, where the three elements are laid out in
     * order from start to end.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(
            painter = painterResource(id = R.drawable.ic_internet_speed_3),
            contentDescription = stringResource(id = R.string.content_description_close),
            tint = Color.White,
            modifier = Modifier.setId(id = "$viewIdPrefix-speed-group-top-bar-close-icon"),
        )
        // The gap width comes from the theme's extra-small size.
        Spacer(modifier = Modifier.width(width = dimens.size.xs))
        // A null learnSpeedBenefitsLabel renders as empty text that still carries the click
        // modifier, and the ripple is turned off for taps.
        Text(
            text = uiState.learnSpeedBenefitsLabel.orEmpty(),
            modifier = Modifier
                .setId(id = "$viewIdPrefix-speed-group-top-bar-learn-speed-benefits-text")
                .tClickable(
                    isRippleEffectEnable = false,
                    onClick = LearnSpeedBenefitsClickAction(context, onLearnSpeedBenefitsClicked)
                ),
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minusXxxxs,
                lineHeight = dimens.fontSize.xl
            )
        )
    }
}
