/*
 * Turns the takeover document form screen into a navigation destination. It forwards identity
 * data, agreements, the nav controller and activity callbacks that are fixed when the destination
 * is built.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.sysabex.acquisition.individualTakeOver.presentation.documentFormPage.TakeoverDocumentFormScreen

import java.io.File

class TakeoverDocumentFormDestination(
    private val productId: String?,
    private val identityFrontBackFace: File?,
    private val tckn: String?,
    private val birthDate: String?,
    private val agreementList: List<AgreementsDto>?,
    private val navController: NavHostController,
    private val closeActivity : () -> Unit,
    private val showLoadingDialog : (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        // When productId is null, this destination draws nothing; the other nullable inputs are
        // forwarded unchanged.
        productId?.let {
            TakeoverDocumentFormScreen(
                productId = productId,
                identityFrontBackFace = identityFrontBackFace,
                tckn = tckn,
                birthDate = birthDate,
                agreementList = agreementList,
                navController = navController,
                closeActivity = { closeActivity() },
                showLoadingDialog = showLoadingDialog
            )
        }
    }
}
