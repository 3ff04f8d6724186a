package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate

/**
 * Başvurunun devam etmesi için e-Devlet'e yönlendiren ekranın kompozisyonu.
 *
 *  @param onClickToGoEDevlet  Kullanıcı, e-Devlet ile devam et butonuna tıkladığında tetiklenir.
 *  @param navController Kapat butonunda geri yığını kontrol etmek için kullanılır.
 *  @param closeTheActivity Geri gidilecek ekran yoksa aktiviteyi kapatır.
 *
 */
internal class ContinueToEGovernmentRoute(
    private val onClickToGoEDevlet: () -> Unit,
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Throws when no ViewModelStoreOwner is in scope, since the ViewModel below is scoped to
        // that owner's store.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel: ContinueToEGovernmentViewModel = hiltViewModel(owner)

        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Closing goes through the back stack check: it navigates back when possible and calls
        // closeTheActivity otherwise.
        ContinueToEGovernmentScreen(
            uiState = uiState,
            onClickToGoEDevletButton = onClickToGoEDevlet,
            onBackClick = { navController.checkBackStateAndNavigate(backStateAction = closeTheActivity) },
        )
    }
}
