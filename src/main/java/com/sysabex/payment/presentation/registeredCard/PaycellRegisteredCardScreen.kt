/*
 * Shows the user's registered Paycell cards and lets them pick one to pay with. uiState, collected
 * from the view model, drives the loading dialog, the info dialog, every button and caption text,
 * and the card list. The picked card lives only in local state, seeded from the provider's current
 * selection. It is written back to the view model only when the primary button is pressed, just
 * before the screen pops itself off the back stack. Leaving any other way discards the local
 * choice.
 */
package com.sysabex.payment.presentation.registeredCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.PaymentScreenTopBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.payment.R
import com.sysabex.payment.presentation.PaymentScreens

@Composable
fun PaycellRegisteredCardScreen(
    navController: NavController,
    viewModel: PaycellRegisteredCardViewModel = hiltViewModel(),
) {
    //Model Preparation
    val viewId by remember { mutableStateOf("ui-main-payment-paycellRegisteredCardScreen") }
    // Read from the provider once, on first composition. remember has no key here, so later
    // changes to provider.selectedCard do not reset this value. Because it uses remember rather
    // than a saveable variant, it is also re-read if the composition is recreated.
    var selectedCard by remember { mutableStateOf(viewModel.provider.selectedCard.value) }
    // Passed to showImageInTheText as the id linking the Paycell logo to the description text.
    val paycellImageText by remember { mutableStateOf("paycell_image") }

    //Events
    val uiState = viewModel.uiState.collectAsState().value

    // Composed on every recomposition while isLoading stays true. It is drawn over the Scaffold,
    // not in place of it.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The dialog's button and its dismiss do different things. The button pops this screen off the
    // back stack. Dismissing only calls dismissDialog, so the user stays on this screen. A null
    // title, message or button text is shown as an empty string.
    if (uiState.oneButtonDialog != null) {
        DialogMessage(popupType = PopupType.INFORMATION,
            title = uiState.oneButtonDialog.title.orEmpty(),
            description = uiState.oneButtonDialog.message.orEmpty(),
            buttonList = listOf(ButtonUIState(buttonText = uiState.oneButtonDialog.buttonText.orEmpty(),
                onClick = { navController.popBackStack() })),
            onDismissRequest = { viewModel.dismissDialog() })
    }

    // The Scaffold's bottomBar holds the two actions. Its content lambda receives padding that
    // keeps the list clear of both bars.
    Scaffold(topBar = {
        PaymentScreenTopBar(
            topBarButtonViewId = viewId,
            topBarButtonImageId = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.icons_arrow_large_back,
            topBarButtonOnClick = {
                navController.popBackStack()
            },
            topBarButtonText = uiState.backButtonTextFromCms,
        )
    }, bottomBar = {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimens.spacing.s2),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalAlignment = Alignment.Start
        ) {
            // Pushes the add-card screen on top of this one. This screen stays on the back stack,
            // keeping its local selection only while its composition survives.
            TButton(text = uiState.saveWithDifferentCardTextFromCms,
                onClick = {
                    navController.navigate(PaymentScreens.AddNewPaycellCardScreen.route)
                }, style = TButtonStyle.SECONDARY,
                modifier = Modifier.fillMaxWidth()
            )
            // When selectedCard is null, setSelectedCard is skipped but the screen still pops. In
            // that case the provider keeps whatever selection it had before.
            TButton(text = uiState.continueWithThisCardTextFromCms, onClick = {
                selectedCard?.let { card ->
                    viewModel.setSelectedCard(card)
                }
                navController.popBackStack()
            }, style = TButtonStyle.PRIMARY,
                enabled = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Leaves space under the primary button at the bottom edge.
            Spacer(modifier = Modifier.size(dimens.spacing.xl))
        }
    }, containerColor = Color.grey100) { paddingValues ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scaffold padding is applied first, then the fixed screen spacing on top of it.
            LazyColumn(
                modifier = Modifier.padding(paddingValues).padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1
                ), reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            ) {
                // A card shows as checked when it equals selectedCard by equals. Only expired ==
                // true disables a card and shows the expired text, so null and false both count as
                // usable. The click lambdas are remembered per cardItem, so they are rebuilt only
                // when that item changes.
                itemsIndexed(uiState.cardList) { _, cardItem ->
                    FilledPaymentTypeCard(
                        viewId = viewId,
                        title = cardItem.alias.orEmpty(),
                        maskedCardNumber = cardItem.maskedCardNo.orEmpty(),
                        paymentIcon = null,
                        checked = cardItem == selectedCard,
                        enabled = cardItem.expired != true,
                        invalidCardErrorText = if (cardItem.expired == true) uiState.expiredErrorTextFromCms else null,
                        onCheckedChange = remember(cardItem) {
                            { isChecked: Boolean ->
                                selectedCard = if (isChecked) cardItem else null
                            }
                        },
                        onCardClick = remember(cardItem) {
                            {
                                // A row tap always selects. Only the check control can clear the
                                // selection, through onCheckedChange with false.
                                selectedCard = cardItem
                            }
                        }
                    )
                }
                // Separates the last card from the secure-payment description.
                item {
                    Spacer(modifier = Modifier.size(dimens.spacing.xxxl))
                }
                item {
                    // Returns an AnnotatedString paired with its inline-content map. The Paycell
                    // logo sits in a placeholder whose width and height come from font-size
                    // dimens, so the logo scales with those values.
                    val (annotatedText, inlineContent) = uiState.paycellSecureDescTextFromCms.showImageInTheText(
                        R.drawable.ic_logo_payment_paycell_card,
                        paycellImageText,
                        Placeholder(
                            width = dimens.fontSize.xxxxl,
                            height = dimens.fontSize.m2,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    )
                    // inlineContent must be the map returned with annotatedText. Without it, the
                    // logo placeholder renders empty.
                    Text(
                        text = annotatedText,
                        inlineContent = inlineContent,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = dimens.fontSize.m1,
                        lineHeight = dimens.fontSize.l1,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        color = Color.grey500,
                        modifier = Modifier.padding(horizontal = dimens.spacing.m1)
                    )
                }
            }
        }
    }
}
