/*
 * Shows the user's registered cards from the view model's uiState and lets them pick one before
 * returning to the previous screen. The pick lives only in a local state variable seeded from the
 * view model's provider. It is handed to viewModel.setSelectedCard only when the continue button
 * is pressed, and the screen then pops itself off the back stack. A loading dialog and a
 * one-button information dialog are drawn over the scaffold whenever uiState asks for them. All
 * visible labels come from uiState fields.
 */
package com.sysabex.payment.presentation.registeredCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.PaymentScreenTopBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.presentation.PaymentScreens

@Composable
fun MpRegisteredCardScreen(
    navController: NavController, viewModel: MpRegisteredCardViewModel = hiltViewModel()
) {

    // Local selection; only committed to the view model when continuing
    var selectedCard by remember {
        // The provider value is read only when the screen first enters composition. Because
        // remember has no key, later changes to the provider do not reset the user's local pick.
        mutableStateOf(viewModel.provider.selectedCard.value)
    }

    // This fixed id is passed to the top bar button and to every card item, so they all share it.
    val viewId by remember { mutableStateOf("ui-main-payment-mpRegisteredCardScreen") }

    // collectAsState makes each new uiState emission recompose the screen, so the loading flag,
    // dialog, texts and card list always reflect the latest state.
    val uiState by viewModel.uiState.collectAsState()

    // The loading dialog is drawn on top of the scaffold, not in place of it, for as long as
    // isLoading stays true.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The null check is repeated with ?. below because a delegated local cannot be smart-cast. A
    // missing title, message or button text falls back to an empty string.
    if (uiState.oneButtonDialog != null) {
        // The two exits behave differently. The button leaves the screen through popBackStack,
        // while dismissing the dialog only asks the view model to clear it.
        DialogMessage(
            title = uiState.oneButtonDialog?.title ?: "",
            description = uiState.oneButtonDialog?.message ?: "",
            popupType = PopupType.INFORMATION,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.oneButtonDialog?.buttonText
                        ?: "", onClick = { navController.popBackStack() })
            ),
            onDismissRequest = {
                viewModel.dismissDialog()
            })
    }

    Scaffold(
        containerColor = Color.grey100,
        topBar = {
            PaymentScreenTopBar(
                topBarButtonViewId = viewId,
                topBarButtonImageId = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.icons_arrow_large_back,
                topBarButtonText = uiState.backButtonTextFromCms,
                topBarButtonOnClick = {
                    navController.popBackStack()
                })
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.s2),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                horizontalAlignment = Alignment.Start
            ) {
                // Opening the add-card route keeps this screen on the back stack and does not
                // commit the local selection.
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.saveWithDifferentCardTextFromCms,
                    style = TButtonStyle.SECONDARY,
                    onClick = {
                        navController.navigate(PaymentScreens.AddNewMasterpassCardScreen.route)
                    },
                )
                // The continue button is always enabled. With no card selected it still pops back,
                // and the provider keeps whatever value it already held.
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.continueWithThisCardTextFromCms,
                    style = TButtonStyle.PRIMARY,
                    enabled = true,
                    onClick = {
                        when {
                            // The !! is needed because selectedCard is a delegated var and cannot
                            // be smart-cast after the null check.
                            selectedCard != null -> viewModel.setSelectedCard(selectedCard!!)
                        }
                        navController.popBackStack()
                    },
                )

                // This spacer holds the buttons off the bottom edge of the screen.
                Spacer(modifier = Modifier.size(dimens.spacing.xl))
            }
        }) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // innerPadding is applied first so the list clears the top and bottom bars. The fixed
            // spacing is then added inside that area.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                modifier = Modifier.padding(
                    innerPadding,
                )
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.l,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
            ) {
                // A row counts as checked when its uniqueCardNumber matches the selection, so a
                // card from the provider ticks the right row even if it is a different object. If
                // two cards share a number, both rows show as checked. Expired cards are disabled
                // and show the expired text.
                itemsIndexed(uiState.cardList) { _, cardItem ->
                    FilledPaymentTypeCard(
                        viewId = viewId,
                        title = cardItem.cardAlias ?: "",
                        maskedCardNumber = cardItem.maskedCardNumber ?: "",
                        enabled = !cardItem.isExpired,
                        invalidCardErrorText = if (cardItem.isExpired) uiState.expiredErrorTextFromCms else null,
                        checked = cardItem.uniqueCardNumber == selectedCard?.uniqueCardNumber,
                        onCardClick = {
                            selectedCard = cardItem
                        },
                        onCheckedChange = {
                            selectedCard = if (it) {
                                // Tapping the card body always selects that card. Only the
                                // checkbox can clear a selection.
                                cardItem
                            } else {
                                // Clearing the checkbox leaves nothing to commit. For example,
                                // uncheck the only checked card and press continue:
                                // setSelectedCard is skipped and the screen just pops.
                                null
                            }
                        })
                }
                // This item adds a gap between the last card and the description text.
                item {
                    Spacer(modifier = Modifier.size(dimens.spacing.xl))
                }
                item {
                    // The helper returns an annotated string and its inline content map. imageKey
                    // links the placeholder in the text to the logo drawable, and the
                    // placeholder's size comes from the font-size dimens.
                    val (annotatedText, inlineContent) = uiState.mpSecureDescTextFromCms.showImageInTheText(
                        imageIcon = com.sysabex.payment.R.drawable.ic_logo_payment_mastercard,
                        imageKey = uiState.imageKey, placeholder = Placeholder(
                            width = dimens.fontSize.xxxxl,
                            height = dimens.fontSize.m2,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    )
                    // Text needs both annotatedText and inlineContent. Without the map, the
                    // placeholder slot would be drawn empty.
                    Text(
                        text = annotatedText,
                        modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l1,
                        inlineContent = inlineContent
                    )
                }
            }
        }
    }
}
