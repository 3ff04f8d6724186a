/*
 * Previews BottomActionCard with 6 dp elevation and mixed padding: the theme's m1 spacing
 * horizontally and a fixed 14 dp vertically. Its trailing content slot is filled with
 * Card5Content.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object CardContainersLambda51 {
    @Composable
    fun invoke() {
        BottomActionCard(
            cardElevation = 6.dp,
            cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m1, vertical = 14.dp)) {
            Card5Content()
        }
    }

}
