/*
 * Shows the Pasaj home screen in the passage shell, starting two performance traces when the view
 * is created and giving the base class the home navigation graph.
 */
package com.sysabex.passage.home.presentation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.sysabex.core.performance.PerformanceManager
import com.sysabex.passage.home.navigation.graph.PsjHomeNavGraph
import com.sysabex.passage.shell.BasePassageFragment

/**
 * Pasaj Home Fragment
 *
 * Bu fragment:
 * - NavController tabanlı navigation kullanır
 */
class PassageHomeFragment : BasePassageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both traces start together, and neither is stopped in this class.
        PerformanceManager.startTrace("pasaj_home")
        PerformanceManager.startTrace("pasaj_home_full")
    }

    @Composable
    override fun CreateNavGraph(navController: NavHostController, navigateWeb: (String) -> Unit) {
        // Both arguments pass through unchanged to the home graph.
        PsjHomeNavGraph(
            navController = navController,
            navigateWeb = navigateWeb
        )
    }
}
