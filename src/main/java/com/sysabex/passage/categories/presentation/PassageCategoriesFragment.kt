/*
 * Hosts the categories feature in the shared passage fragment shell, handing the shell's
 * navigation controller and web-navigation callback straight to the categories navigation graph.
 */
package com.sysabex.passage.categories.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.sysabex.passage.categories.navigation.graph.PsjCategoriesNavGraph
import com.sysabex.passage.shell.BasePassageFragment

internal class PassageCategoriesFragment : BasePassageFragment() {
    @Composable
    override fun CreateNavGraph(navController: NavHostController, navigateWeb: (String) -> Unit) {
        PsjCategoriesNavGraph(navController = navController, navigateWeb = navigateWeb)
    }
}
