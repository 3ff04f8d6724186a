/*
 * Hosts the landing page in the shared passage fragment shell. When the view is created it starts
 * two performance traces. Its composable nav graph passes the host's controller and web navigation
 * callback to the landing page graph, along with an optional campaign argument.
 */
package com.sysabex.passage.landingpage.presentation

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.sysabex.core.performance.PerformanceManager
import com.sysabex.passage.landingpage.navigation.graph.PsjLandingPageNavGraph
import com.sysabex.passage.shell.BasePassageFragment

private const val TRACE_PSJ_LANDING_PAGE = "pasaj_landing_page"
private const val TRACE_PSJ_LANDING_PAGE_FULL = "pasaj_landing_page_full"

class PassageLandingPageFragment : BasePassageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both traces begin together after the base setup; this class does not stop either one.
        PerformanceManager.startTrace(TRACE_PSJ_LANDING_PAGE)
        PerformanceManager.startTrace(TRACE_PSJ_LANDING_PAGE_FULL)
    }

    @Composable
    override fun CreateNavGraph(
        navController: NavHostController,
        navigateWeb: (String) -> Unit
    ) {
        PsjLandingPageNavGraph(
            navController = navController,
            navigateWeb = navigateWeb,
            campaign = arguments?.getString("campaign")
        )
    }
}
