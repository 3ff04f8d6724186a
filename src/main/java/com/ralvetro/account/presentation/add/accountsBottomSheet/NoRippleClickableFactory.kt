/*
 * Turns any modifier into a clickable one that shows no press feedback and sends each tap to the
 * view model's logout handler.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableFactory(private val accountsSheetViewModel: AccountsSheetViewModel): @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null){
        accountsSheetViewModel.onClickLogout()
    }

}
