/*
 * Hosts the screen for registered cards of the Sol payment system and runs adding a new card
 * through a 3D Secure step. The activity puts a Compose tree into the base layout: a top bar above
 * a navigation graph for the card list and add-card screens. When a card is selected, the OMCC
 * presenter asks for a token using the injected repository. A token opens a ThreeDFragment, and an
 * error token opens an error dialog. When the 3D result comes back true, the shared
 * codeApprovalStatus state flips, and the navigation graph reads it as areTermsAccepted.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.ui.omcc.OmccContract
import com.ralvetro.android.onlineislem.ui.omcc.OmccPresenter
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.replaceFragment
import com.sysabex.payment.domain.repository.PgwRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation.SolCreditCardsNavGraph
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation.SolCreditCardsScreens
import com.ralvetro.data.model.creditcard.CreditCard

@AndroidEntryPoint
class SolAllRegisteredCardsActivity : Hilt_SolAllRegisteredCardsActivity(R.layout.activity_base), OmccContract.View<OmccContract.Presenter> {

    override val screenName: String get() = getString(R.string.gtm_screen_name_sol_all_registered_cards)

    /**
     * Passed with each token request, not kept by the presenter from here.
     */
    @Inject
    lateinit var repository: PgwRepository

    override fun populateUI(savedInstanceState: Bundle?) {

        // For 3D secure.
        val codeApprovalStatus = mutableStateOf(false)

        // The safe call means that nothing is composed if the layout has no compose_view.
        findViewById<ComposeView>(R.id.compose_view)?.setContent {
            AppTheme {

                val systemUiController = rememberSystemUiController()
                val statusBarColor = Color.C_FF3FB0E8
                val navController = rememberNavController()
                val url = remember { mutableStateOf("") }

                // SideEffect runs after every successful composition, so the status bar keeps the
                // same colour as the top bar.
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = statusBarColor
                    )
                }

                SolAllRegisteredCardsScreen(
                    codeApprovalStatus = codeApprovalStatus,
                    addCreditCard = { card ->
                        card?.let {
                            // A null card is dropped silently. Each non-null card starts its own
                            // token request, whose result comes back through onGetToken or
                            // onErrorToken.
                            omccPresenter.getSolOmccToken(
                                creditcard = it,
                                repository = repository
                            )
                        }
                    },
                    topBarTitle = remember { mutableStateOf(SolCreditCardsScreens.SolCreditCardsScreen.title) },
                    navController = navController,
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }

        // The presenter is built with this view and is not stored here; omccPresenter is assigned
        // only in setPresenter. A card selection or onDestroy before that assignment would throw
        // UninitializedPropertyAccessException.
        OmccPresenter(this)

        // The observer is tied to this activity's lifecycle. Only a true result changes the state,
        // and nothing here sets it back to false.
        ThreeDViewModel.create(this).getResult().observe(this) {
            if (it == true) {
                codeApprovalStatus.value = true
            }
        }
    }

    /**
     * Set only through setPresenter; used for token requests and released in onDestroy.
     */
    lateinit var omccPresenter: OmccContract.Presenter

    /**
     * The token is turned into the 3D popup URL with isSol set, and the fragment is flagged as
     * coming from the Sol add-card flow. The true result it produces reaches the observer in
     * populateUI.
     */
    override fun onGetToken(token: String) {
        replaceFragment(
            fragment = ThreeDFragment.newInstance(
                url = PaymentUtil.preparePaymentThreeDPopupPageUrl(
                    tokenId = token, isSol = true
                ), isComingFromSolAddCreditCard = true
            )
        )
    }

    /**
     * The cause string is shown to the user as it is, in a single-button error dialog.
     */
    override fun onErrorToken(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this@SolAllRegisteredCardsActivity,
            description = cause
        )
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the presenter can let go of this view while the
        // activity is still valid.
        omccPresenter.onDestroy()
        super.onDestroy()
    }

    override fun setPresenter(presenter: OmccContract.Presenter) {
        omccPresenter = presenter
    }

    companion object {
        /**
         * The only entry point in this file; it adds no extras, so the screen always opens on the
         * card list route.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, SolAllRegisteredCardsActivity::class.java)
    }

}

/**
 * Back arrow and title in one row, on the same blue as the status bar. The test ids in setId let
 * UI tests find each element.
 */
@Composable
private fun TopBar(title: String, backClick: () -> Unit){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.C_FF3FB0E8),
        contentAlignment = Alignment.TopStart

    ){
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){

            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow_white),
                contentDescription = stringResource(id = R.string.content_description_back_button),
                modifier = Modifier
                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-top-bar-back-button")
                    .clickable { backClick() },
                tint = Color.Unspecified,
            )

            Text(
                text = title,
                modifier = Modifier
                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-top-bar-title-text")
                    .padding(start = dimens.spacing.m1),
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            )

        }
    }
}

/**
 * Stateless apart from the states passed in: the title, the 3D approval flag and the nav
 * controller all come from the caller.
 */
@Composable
fun SolAllRegisteredCardsScreen(
    codeApprovalStatus: MutableState<Boolean>,
    addCreditCard: (CreditCard?) -> Unit,
    topBarTitle: MutableState<String>,
    navController: NavHostController,
    onBackPressed: () -> Unit
){
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.paleGray
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){

            TopBar(title = topBarTitle.value) {
                // From the add-card screen, go back to the card list; otherwise leave the screen
                val currentDestination = navController.currentDestination
                // The test compares the current route with the route of the add-card node in the
                // graph. Any other destination, including the card list, goes to onBackPressed and
                // leaves the activity.
                if (currentDestination?.route == navController.graph.findNode(SolCreditCardsScreens.SolAddCreditCardScreen.route)?.route){
                    // popUpTo(0) clears the whole back stack, so a later back press from the list
                    // leaves the activity instead of going back to the add-card screen.
                    navController.navigate(SolCreditCardsScreens.SolCreditCardsScreen.route+"/false/.") {
                        popUpTo(0)
                    }
                }
                else
                    onBackPressed()
            }

            // The approval flag reaches the graph as areTermsAccepted, and a selected card returns
            // through onCardSelected to the token request in the activity.
            SolCreditCardsNavGraph(
                navController = navController,
                topBarTitle = topBarTitle,
                areTermsAccepted = codeApprovalStatus,
                onCardSelected = addCreditCard
            )
        }
    }
}
