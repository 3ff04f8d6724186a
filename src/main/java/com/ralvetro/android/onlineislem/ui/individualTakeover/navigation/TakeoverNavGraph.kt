/*
 * Builds the navigation host for the takeover flow: it picks the first screen from the inputs and
 * maps each route to a destination composable. The caller supplies activity-level callbacks for
 * closing, going back, scanning an ID and showing the loading dialog, plus optional order and
 * document data, and each destination receives some of them. One TakeoverSharedViewModel instance,
 * taken from Hilt unless the caller passes one, goes to the pre-application, transferor,
 * transferee, OTP, success and address destinations, so any state they keep in it carries across
 * those routes.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens
import com.sysabex.acquisition.individualTakeOver.presentation.subscriptionState.TakeoverApplicationStateScreen
import java.io.File

/**
 * The nullable parameters default to null and feed only two routes: orderId, productId,
 * transactionDate and isDocumentCompleted feed the application-state route, and productId, the
 * identity file, tckn, birthDate and agreementList feed the document form.
 */
@Composable
fun TakeoverNavGraph(
    navController: NavHostController,
    closeActivity: () -> Unit,
    onGoBackClick: () -> Unit,
    onClickToScanID: () -> Unit,
    isActiveOrderSuccess: Boolean,
    orderId: Long? = null,
    productId: String? = null,
    transactionDate: String? = null,
    isDocumentCompleted: Boolean? = null,
    agreementList: List<AgreementsDto>? = null,
    showLoadingDialog: (Boolean) -> Unit,
    identityFrontBackFace: File? = null,
    tckn: String? = null,
    birthDate: String? = null,
    sharedViewModel: TakeoverSharedViewModel = hiltViewModel(),
) {
    NavHost(
        navController = navController,
        startDestination = when {
            // A non-empty agreement list outranks isActiveOrderSuccess: with two agreements and
            // isActiveOrderSuccess true, the graph still starts at the document form. An empty
            // list is treated the same as null.
            agreementList != null && agreementList.isNotEmpty() -> {
                TakeoverScreens.DocumentFormScreen.route
            }
            // With no agreements, a successful active order opens the application-state screen;
            // every other case starts at the pre-application screen.
            isActiveOrderSuccess -> {
                TakeoverScreens.TakeoverApplicationStateScreen.route
            }
            else -> TakeoverScreens.TakeoverPreApplicationScreen.route
        }
    ) {
        tComposable(route = TakeoverScreens.TakeoverApplicationStateScreen.route) {
            // The route renders nothing unless orderId and productId are both non-null. Once they
            // are, transactionDate and isDocumentCompleted are asserted non-null, and a null in
            // either throws NullPointerException when this route composes.
            orderId?.let { order ->
                productId?.let { prod ->
                    TakeoverApplicationStateScreen(
                        orderId = order,
                        productId = prod,
                        transactionDate = transactionDate!!,
                        isDocumentCompleted = isDocumentCompleted!!,
                        navController = navController,
                        onTopBarClick = {
                            closeActivity()
                        },
                    )
                }
            }
        }

        // Each destination helper returns a lambda, and that lambda is called at once with this
        // route's lambda parameter it.
        tComposable(route = TakeoverScreens.TakeoverPreApplicationScreen.route) {
            TakeoverPreApplicationLambda(
                closeActivity = closeActivity,
                sharedViewModel = sharedViewModel,
                navController = navController
            )(it)
        }
        tComposable(TakeoverScreens.TransferorInfoScreen.route) {
            TransferorInfoLambda(
                onGoBackClick = onGoBackClick,
                showLoadingDialog = showLoadingDialog,
                sharedViewModel = sharedViewModel,
                navController = navController
            )(it)
        }
        tComposable(TakeoverScreens.TransfereeInfoScreen.route) {
            TransfereeInfoLambda(
                sharedViewModel = sharedViewModel,
                onGoBackClick = onGoBackClick,
                showLoadingDialog = showLoadingDialog,
                navController = navController
            )(it)
        }
        tComposable(TakeoverScreens.OtpScreen.route) {
            TakeoverOtpComposable(
                sharedViewModel = sharedViewModel,
                showLoadingDialog = showLoadingDialog,
                navController = navController,
                onGoBackClick = onGoBackClick
            )(it)
        }
        tComposable(TakeoverScreens.SuccessScreen.route) {
            TakeoverSuccessComposable(
                sharedViewModel = sharedViewModel,
                navController = navController,
                closeActivity = closeActivity,
                showLoadingDialog = showLoadingDialog,
            )(it)
        }
        // The authentication route and both scan-error routes get only closeActivity and
        // onClickToScanID, with no navController. Leaving them therefore hands control back to the
        // caller.
        tComposable(TakeoverScreens.AuthenticationScreen.route) {
            TakeoverAgreementComposable(
                closeActivity = closeActivity,
                onClickToScanID = onClickToScanID
            )(it)
        }
        tComposable(TakeoverScreens.ScanIDErrorScreen.route) {
            TakeoverScanIdErrorDestination(
                closeActivity = closeActivity,
                onClickToScanId = onClickToScanID
            )(it)
        }
        tComposable(TakeoverScreens.ScanNFCErrorScreen.route) {
            TakeoverScanNfcErrorDestination(
                closeActivity = closeActivity,
                onClickToScanId = onClickToScanID
            )(it)
        }
        // Only this route gets the identity file, tckn, birthDate and agreementList. Each of these
        // defaults to null, so the form receives nulls when the graph was built without them.
        tComposable(TakeoverScreens.DocumentFormScreen.route) {
            TakeoverDocumentFormDestination(
                productId = productId,
                identityFrontBackFace = identityFrontBackFace,
                tckn = tckn,
                birthDate = birthDate,
                agreementList = agreementList,
                navController = navController,
                closeActivity = closeActivity,
                showLoadingDialog = showLoadingDialog,
            )(it)
        }
        // The received screen gets closeActivity alone and no navController, so the flow can end
        // here.
        tComposable(TakeoverScreens.TakeoverReceivedScreen.route) {
            TakeoverReceivedDestination(
                closeActivity = closeActivity,
            )(it)
        }
        // Like the transferor and transferee routes, the address route gets the shared view model,
        // the back callback and navController.
        tComposable(TakeoverScreens.AddressScreen.route) {
            TakeoverAddressSelectionDestination(
                sharedViewModel = sharedViewModel,
                onGoBackClick = onGoBackClick,
                navController = navController
            )(it)
        }
    }
}
