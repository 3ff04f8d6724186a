/*
 * A Compose NavHost links the saved-card screens over one NavHostController, which every
 * destination also receives so it can navigate by itself. The caller owns the two MutableState
 * holders. The graph writes the top bar title into one holder and passes the terms flag, together
 * with the card callback, to the add-card screen. The list is the start destination, so the host
 * opens on the destination without success-dialog arguments.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards.SolCreditCardsScreen
import com.ralvetro.data.model.creditcard.CreditCard

/**
 * Each key names a route placeholder and is also the key read back from the entry's arguments, so
 * a change here applies to both at once.
 */
private const val ARG_SHOW_SUCCESS_DIALOG = "isShowingAddCreditCardSuccessDialog"
private const val ARG_SUCCESS_DIALOG_TEXT = "addCreditCardSuccessDialogContentText"

/**
 * The SOL saved-cards flow: the card list, the list reached back from the add-card screen (route
 * plus "/{shown}/{text}" of the add-card success dialog), and the add-card screen. Each destination
 * puts its own title in the top bar.
 */
@Composable
fun SolCreditCardsNavGraph(
    navController: NavHostController,
    topBarTitle: MutableState<String>,
    areTermsAccepted: MutableState<Boolean>,
    onCardSelected: (CreditCard?) -> Unit
) {
    // The NavHost is built against the caller's controller, so navigation calls made elsewhere on
    // that controller drive this graph.
    NavHost(
        navController = navController,
        startDestination = SolCreditCardsScreens.SolCreditCardsScreen.route
    ) {
        composable(SolCreditCardsScreens.SolCreditCardsScreen.route) {
            // Keyed on Unit, so the title is written once when the destination enters composition
            // and not on every recomposition.
            LaunchedEffect(Unit) { topBarTitle.value = SolCreditCardsScreens.SolCreditCardsScreen.title }
            SolCreditCardsScreen(navController = navController)
        }
        // This destination matches the list route followed by two more segments, a boolean and the
        // dialog text. The bare list route still matches the destination above. The text argument
        // is declared nullable, so it can be absent.
        composable(
            route = SolCreditCardsScreens.SolCreditCardsScreen.route + "/{$ARG_SHOW_SUCCESS_DIALOG}/{$ARG_SUCCESS_DIALOG_TEXT}",
            arguments = listOf(
                navArgument(ARG_SHOW_SUCCESS_DIALOG) { type = NavType.BoolType },
                navArgument(ARG_SUCCESS_DIALOG_TEXT) { type = NavType.StringType; nullable = true }
            )
        ) { entry ->
            LaunchedEffect(Unit) { topBarTitle.value = SolCreditCardsScreens.SolCreditCardsScreen.title }
            // Because arguments is null-checked, both values become null when the entry carries no
            // bundle.
            SolCreditCardsScreen(
                navController = navController,
                isShowingAddCreditCardSuccessDialog = entry.arguments?.getBoolean(ARG_SHOW_SUCCESS_DIALOG),
                addCreditCardSuccessDialogContentText = entry.arguments?.getString(ARG_SUCCESS_DIALOG_TEXT)
            )
        }
        // This is the only destination that reads the terms flag or the card callback.
        composable(SolCreditCardsScreens.SolAddCreditCardScreen.route) {
            LaunchedEffect(Unit) { topBarTitle.value = SolCreditCardsScreens.SolAddCreditCardScreen.title }
            // The terms flag is passed as the shared holder, not as its value, so a change the
            // screen makes is seen by the caller. A card the screen adds goes out through
            // onCardSelected.
            SolAddNewCreditCardScreen(
                codeApprovalStatus = areTermsAccepted,
                navController = navController,
                addCreditCard = onCardSelected
            )
        }
    }
}
