package com.sysabex.tourist.main.navigation

import androidx.navigation.NavHostController
import com.sysabex.acquisition.tourist.R

/**
 * Opens the result screen with the title and description a step hands over when its tries are
 * used up (the tourist is sent to a store to activate the line), with the info banner, as the
 * permission step does.
 */
fun navigateToResultScreen(navController: NavHostController, title: String, description: String) {
    navController.navigate(DSTouristScreens.createResultScreenRoute(title, description, R.drawable.ic_banner_info))
}
