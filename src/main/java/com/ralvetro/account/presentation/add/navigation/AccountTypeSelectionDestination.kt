/*
 * Shows the account type selection screen and collects the view model's uiState in a
 * lifecycle-aware way, so the screen redraws on each new state. A click on the top-right button or
 * on an account type sends a GA event through the view model. A type click then passes the type
 * id, view model, nav controller and isOtherAccountNumber flag to
 * handleAccountTypeSelectionNavigation. The selection card check and the none-type query go
 * straight to the view model. The animatedVisibilityScope and backStackEntry parameters are not
 * read.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionScreen
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel

internal class AccountTypeSelectionDestination(
    private val isOtherAccountNumber: Boolean,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel: AccountTypeSelectionViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        AccountTypeSelectionScreen(
            state = uiState,
            onRightTopButtonClicked = {
                viewModel.sendAddAccountScreenGAEvent()
            },
            onAccountTypeClick = { typeId ->
                viewModel.sendAddAccountClickGAEvent(typeId)
                handleAccountTypeSelectionNavigation(
                    typeId = typeId,
                    viewModel = viewModel,
                    navController = navController,
                    isOtherAccountNumber = isOtherAccountNumber
                )
            },
            onCheckAndShowSelectionCard = {
                viewModel.checkAccountTypeAndShowSelectionCard()
            },
            isAccountTypeNone = {
                viewModel.isAccountTypeNone()
            }
        )
    }
}
