/*
 * Renders the transferor information screen as a navigation destination. It passes a back wrapper,
 * a loading wrapper, and a submit callback that saves the transferor and opens transferee
 * information.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage.TransferorInfoScreen

class TransferorInfoLambda(
    private val onGoBackClick: () -> Unit,
    private val showLoadingDialog: (Boolean) -> Unit,
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Keying remember on each callback keeps the same wrapper object across recompositions and
        // creates a new one only when that callback instance changes.
        TransferorInfoScreen(
            onTopBarClick = remember(onGoBackClick) { GoBackLambda(onGoBackClick) },
            navigateToTransferee = TransferorInfoSubmitLambda(sharedViewModel, navController),
            showLoadingDialog = remember(showLoadingDialog) { LoadingDialogLambda(showLoadingDialog) }
        )
    }
}
