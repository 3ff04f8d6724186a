/*
 * Wraps a pop of the navigation back stack in a no-argument click handler.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.navigation.NavController

private inline fun PopBackStackAction(navController: NavController): () -> Unit = { navController.popBackStack() }
