package com.sysabex.transferapplication.presentation.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle

/**
 * Composable function that represents a bottom click button.
 * @param modifier           [Modifier]
 * @param actionButtonText   Text that will be shown on the button.
 * @param viewIdPrefix       Prefix prepended to the ids of the card and the button.
 * @param isEnabled          Whether the button can be clicked.
 * @param onClick            Called when button is clicked by user.
 */
@Composable
fun BottomActionBarContent(
    modifier: Modifier = Modifier,
    actionButtonText: String,
    viewIdPrefix: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Both ids are the prefix joined directly to a fixed suffix with no separator, so a prefix
    // "pay-" yields "pay-bottom-action-card" and "pay-button-primary"; include any separator in
    // the prefix.
    BottomActionCard(
        modifier = modifier.setId(viewIdPrefix + "bottom-action-card"),
        cardElevation = dimens.elevation.m,
        cardPaddingValues = PaddingValues(dimens.spacing.m2)
    ) {
        // The caller's modifier goes only to the card; the button builds its own chain, so sizing
        // or padding passed in never reaches the button itself.
        TButton(
            Modifier
                .padding(vertical = dimens.spacing.xxxs)
                .fillMaxWidth()
                .setId(viewIdPrefix + "button-primary"),
            text = actionButtonText,
            enabled = isEnabled,
            onClick = { onClick() }
        )
    }
}

/**
 * Composable function that represents a section that contains a description.
 *
 * @param modifier    [Modifier]
 * @param description Description text.
 */
@Composable
fun DescriptionSection(
    modifier: Modifier = Modifier,
    description: String
) {
    // Vertical padding is applied after the caller's modifier, so it sits inside any size or
    // background the caller set.
    Text(
        modifier = modifier
            .padding(vertical = dimens.spacing.m2),
        text = description,
        style = mediumTextStyle()
    )
}
