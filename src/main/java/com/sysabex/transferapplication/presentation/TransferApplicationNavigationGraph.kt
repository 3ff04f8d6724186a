/*
 * Maps each typed destination of the transfer application flow to its screen in one Compose
 * NavHost, starting at Information. One SharedViewModel is handed to most screens, so state they
 * write stays visible to later screens in the flow. The navController is passed down so screens
 * navigate themselves. The identity permission and scan error routes also receive onIdCardClick.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import java.io.File

@Composable
fun TransferApplicationNavigationGraph (
    navController: NavHostController,
    model: SharedViewModel = hiltViewModel(),
    onIdCardClick: ((File?) -> Unit) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = TransferApplicationDestinations.Information
    ){
        composable<TransferApplicationDestinations.Information>{
            // this is the AnimatedContentScope and it is the NavBackStackEntry; each destination
            // receives both.
            InformationDestination(this, it, model, navController)
        }

        composable<TransferApplicationDestinations.CheckStatus>{
            CheckStatusDestination(model, navController)(this, it)
        }

        composable<TransferApplicationDestinations.OtpScreen>{
            OtpDestinationContent(navController)(this, it)
        }
        composable<TransferApplicationDestinations.ApplicationStatus>{
            ApplicationStatusDestinationContent(model, navController)(this, it)
        }
        composable<TransferApplicationDestinations.PackagesListing>{
            PackagesListingDestinationContent(model, navController)(this, it)
        }
        composable<TransferApplicationDestinations.AddressSelection>{
            AddressSelectionDestinationContent(model, navController)(this, it)
        }
        composable<TransferApplicationDestinations.IdentityVerificationPermission>{
            IdentityVerificationPermissionRoute(navController, onIdCardClick, model)(this, it)
        }
        composable<TransferApplicationDestinations.IdentityScanError>{
            IdentityScanErrorRoute(navController, onIdCardClick, model)(this, it)
        }
        composable<TransferApplicationDestinations.ActivationOptions>{
            ActivationOptionsRoute(model, navController)(this, it)
        }
        composable<TransferApplicationDestinations.EDevletRedirect>{
            // Neither EDevletRedirect nor Success gets the shared model.
            EDevletRedirectDestination(this, it, navController)
        }
        composable<TransferApplicationDestinations.Success>{
            SuccessDestination(this, it, navController)
        }
        composable<TransferApplicationDestinations.IdentityInfo>{
            IdentityInfoDestination(model, navController)(this, it)
        }

    }
}
