/*
 * Draws the change-account label inside a row, taking its text from the profile screen UI state
 * and its color from the active theme settings.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfileScreenUiState

class ProfileChangeAccountText(
    private val thisWith: ProfileScreenUiState,
    private val moduleType: String,
    private val viewModel: ProfilePhotoViewModel
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Inside this block, changeAccountText is read from the UI state.
        with(thisWith) {
            val value = changeAccountText
            // The color depends on the module type and on whether the user chose the club theme,
            // which is read from the view model each time this composes.
            val color = setTextAndIconColorsAccordingToTheme(
                moduleType = moduleType,
                isUserWantToClubTheme = viewModel.getIsUserWantClubTheme()
            )
            // The font size, letter spacing and line height all come from the shared dimens
            // tokens, so changing those tokens restyles this label together with the rest of the
            // theme.
            Text(
                text = value,
                modifier = Modifier.setId("change-account-button-text"),
                color = color,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
