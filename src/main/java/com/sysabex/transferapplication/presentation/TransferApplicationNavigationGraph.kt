package com.sysabex.transferapplication.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import java.io.File

/**
 * Hosts the whole transfer-application flow in one NavHost; every screen that takes model receives
 * the same SharedViewModel instance, so state set on one screen is visible on later ones.
 */
@Composable
fun TransferApplicationNavigationGraph (
    navController: NavHostController,
    model: SharedViewModel = hiltViewModel(),
    startNfcScan: ((File) -> Unit) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = TransferApplicationDestinations.Information
    ){
        composable<TransferApplicationDestinations.Information>{
            InformationScreen(model, navController)
        }

        composable<TransferApplicationDestinations.CheckStatus>{
            CheckStatusScreen(model, navController)
        }

        // OtpScreen, EDevletRedirectScreen and SuccessScreen get only the controller, so they
        // cannot read or change the shared model.
        composable<TransferApplicationDestinations.OtpScreen>{
            OtpScreen(navController)
        }
        composable<TransferApplicationDestinations.ApplicationStatus>{
            ApplicationStatusScreen(model,
                navController)
        }
        composable<TransferApplicationDestinations.PackagesListing>{
            PackagesListingScreen(model, navController)
        }
        composable<TransferApplicationDestinations.AddressSelection>{
            AddressSelectionScreen(model,
                navController)
        }
        // The scan-error screen repeats these arguments so a retry can start a new scan.
        composable<TransferApplicationDestinations.IdentityVerificationPermission>{
            IdentityVerificationPermissionScreen(
                navController,
                startNfcScan,
                model
            )
        }
        composable<TransferApplicationDestinations.IdentityScanError>{
            IdentityScanErrorScreen(
                navController,
                startNfcScan,
                model
            )
        }
        composable<TransferApplicationDestinations.ActivationOptions>{
            ActivationOptionsScreen(model,
                navController)
        }
        composable<TransferApplicationDestinations.EDevletRedirect>{
            EDevletRedirectScreen(navController)
        }
        composable<TransferApplicationDestinations.Success>{
            SuccessDestination(this, it, navController)
        }
        composable<TransferApplicationDestinations.IdentityInfo>{
            IdentityInfoScreen(model,
                navController)
        }

    }
}
