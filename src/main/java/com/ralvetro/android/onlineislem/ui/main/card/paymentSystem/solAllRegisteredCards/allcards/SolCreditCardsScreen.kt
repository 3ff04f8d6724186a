/*
 * Renders the registered credit card screen from a Hilt view model's UI state: a spinner while
 * loading, then an empty screen or a scrollable card list once the list arrives, plus dialogs to
 * confirm a delete, report its result and report an added card. Tapping a card's delete icon
 * stores that card in local state and opens the confirm dialog. Confirming sends a
 * DeleteCreditCardRequestDTO to the view model, whose later state flags bring up the success or
 * error dialog, and closeDialogs clears them. The add-new-card text or button sends an analytics
 * event and then navigates to the add-card route. Screen copy and analytics category and labels
 * are read from CmsHelper by key, while analytics actions come from string resources.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CreditCardPaymentCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText
import com.ralvetro.android.onlineislem.extension.showErrorDialog
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation.SolCreditCardsScreens
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Entry composable for the screen. The two add-card parameters let the caller open the add-success
 * dialog on first composition with a given description. The view model is taken from Hilt unless a
 * caller passes one, and its CmsHelper is shared with every helper below.
 */
@Composable
fun SolCreditCardsScreen(
    navController: NavController,
    isShowingAddCreditCardSuccessDialog: Boolean? = null,
    addCreditCardSuccessDialogContentText: String? = null,
    viewModel: SolAllRegisteredCardsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val cmsHelper = viewModel.cmsHelper
    // Collecting the state flow makes every new SolAllCreditCardsUIState emission recompose this
    // whole function, so each branch below reads the latest snapshot.
    val uiState = viewModel.uiState.collectAsState().value
    // Holds the card whose delete icon was tapped last; the confirm dialog's positive button reads
    // it to build the delete request, so it must be set before that dialog opens.
    val selectedCardState = remember { mutableStateOf<CreditCardDto?>(null) }
    // Seeded once from the UI state; after that only local code changes it, set to true by a
    // delete-icon tap and to false by either dialog button or a dismiss.
    val isShowingAskToDeleteCreditCardDialogState = remember {
        mutableStateOf(uiState.askDeleteCreditCardDialogState)
    }
    val isShowingDeletedCreditCardDialogStateForError = remember {
        mutableStateOf(uiState.isDeletedCreditCardDialogStateForError)
    }
    val isShowingDeletedCreditCardDialogStateForSuccess = remember {
        mutableStateOf(uiState.isDeletedCreditCardDialogStateForSuccess)
    }
    // Shadows the parameter of the same name; remember captures the parameter's value from the
    // first composition, so later changes to the argument do not reopen the dialog once its button
    // has set this to false.
    val isShowingAddCreditCardSuccessDialog = remember {
        mutableStateOf(isShowingAddCreditCardSuccessDialog)
    }

    // Hide or show progressBar.
    uiState.loading?.let { if (it) ShowProgressBar() }
    // A null list leaves both the empty screen and the list out of the UI, while an empty list
    // shows the empty screen; loading and list content are drawn independently, so both can appear
    // together.
    uiState.creditCardList?.let { creditCardList ->
        // If "creditCardList" is empty then show the Empty screen otherwise show the list
        if (creditCardList.isEmpty()) {
            // Opens the empty screen, whose add-card button (shown only when the UI state flag
            // allows it) takes the same analytics-then-navigate path as the list header.
            SolRegisteredCardEmptyScreen(
                uiState = uiState,
                helper = cmsHelper,
                onClickAddNewCard = {
                    navigateToAddACreditCardScreen(
                        context = context,
                        navController = navController,
                        cmsHelper = cmsHelper
                    )
                },
            )
        } else {
            // Delete-icon taps remember the tapped card, open the confirm dialog and send a click
            // event whose label is resolved from the given CMS key by
            // sendGAEventOfRegisteredCards.
            SolRegisteredCardListScreen(
                cards = creditCardList,
                uiState = uiState,
                helper = cmsHelper,
                onClickToAddNewCard = {
                    navigateToAddACreditCardScreen(
                        context = context,
                        navController = navController,
                        cmsHelper = cmsHelper
                    )
                },
                onClickItemDeleteIcon = { selectedCard ->

                    selectedCardState.value = selectedCard
                    isShowingAskToDeleteCreditCardDialogState.value = true
                    sendGAEventOfRegisteredCards(
                        context.getString(R.string.gtm_event_action_click),
                        "ga.event.sol.stored.delete.el",
                        cmsHelper = cmsHelper,
                    )
                }
            )
        }
    }

    // Shows the service error dialog.
    uiState.cardListError?.let {
        // Runs whenever the UI state carries a card list error, handing it to the context's error
        // dialog extension.
        context.showErrorDialog(it)
    }

    // It shows ask to user delete a credit card dialog.
    isShowingAskToDeleteCreditCardDialogState.value?.let {
        // A null or false value keeps the confirm dialog hidden; only true shows it.
        if (it) {
            // The secondary button and a dismiss only close the dialog; the primary button deletes
            // the selected card.
            DialogMessage(
                title = uiState.askToDeleteCreditCardDialogTitle,
                description = uiState.askToDeleteCreditCardDialogDescription,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.askToDeleteCreditCardDialogNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            isShowingAskToDeleteCreditCardDialogState.value = false
                        },
                    ),
                    ButtonUIState(
                        buttonText = uiState.askToDeleteCreditCardDialogPositiveButtonText,
                        onClick = {
                            selectedCardState.value?.let { creditCard ->
                                viewModel.deletePaycellSavedCard(
                                    DeleteCreditCardRequestDTO(
                                        creditCard.creditCardId,
                                    )
                                )
                                // The dialog closes only when a card was selected; with no
                                // selected card the positive button does nothing. The delete
                                // result comes back later through the UI state's success or error
                                // flag, not from this call.
                                isShowingAskToDeleteCreditCardDialogState.value = false
                            }
                        },
                    )
                ),
                onDismissRequest = {
                    isShowingAskToDeleteCreditCardDialogState.value = false
                }
            )
        }
    }

    // It shows a dialog if the credit card was deleted successfully.
    if (uiState.isDeletedCreditCardDialogStateForSuccess == true) {
        // Sends the delete action with the success label key; the category comes from a fixed CMS
        // key inside the helper.
        sendGAEventOfRegisteredCards(
            stringResource(R.string.gtm_event_action_delete),
            "ga.event.sol.stored.delete.success.el",
            cmsHelper = cmsHelper,
        )
        // Shown while the view model's success flag is true; both the button and a dismiss call
        // closeDialogs, which is what makes this branch stop composing.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.deleteCreditCardSuccessDialogTitle,
            description = uiState.deleteCreditCardSuccessDialogDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.deleteCreditCardSuccessDialogButtonText,
                    onClick = {
                        isShowingDeletedCreditCardDialogStateForSuccess.value = false
                        viewModel.closeDialogs()
                    },
                )
            ),
            onDismissRequest = { viewModel.closeDialogs() }
        )
    }
    // It shows a dialog if the credit card was not deleted.
    if (uiState.isDeletedCreditCardDialogStateForError == true) {
        // Same event shape as the success case but with the failure label key, so the two outcomes
        // differ only by label.
        sendGAEventOfRegisteredCards(
            stringResource(R.string.gtm_event_action_delete),
            "ga.event.sol.stored.delete.failure.el",
            cmsHelper = cmsHelper,
        )
        // Shown while the view model's error flag is true and cleared the same way, through
        // closeDialogs on button or dismiss.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.deleteCreditCardErrorDialogTitle,
            description = uiState.deleteCreditCardErrorDialogDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.deleteCreditCardErrorDialogButtonText,
                    onClick = {
                        isShowingDeletedCreditCardDialogStateForError.value = false
                        viewModel.closeDialogs()
                    },
                )
            ),
            onDismissRequest = { viewModel.closeDialogs() }
        )
    }

    // It shows a dialog if the credit card was added successfully.
    if (isShowingAddCreditCardSuccessDialog.value == true) {
        // Title and button text come from the UI state, but the description comes from the
        // caller's argument, falling back to an empty string when none was passed; the button
        // clears the local flag and also calls closeDialogs.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.addANewCreditCardSuccessDialogTitle,
            description = addCreditCardSuccessDialogContentText ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.addANewCreditCardSuccessDialogButtonText,
                    onClick = {
                        isShowingAddCreditCardSuccessDialog.value = false
                        viewModel.closeDialogs()
                    },
                )
            ),
            onDismissRequest = { viewModel.closeDialogs() }
        )
    }
}

/**
 * Centers a CMS-loaded icon and a description for the no-cards case and, when the UI state flag
 * equals "1", places a full-width add-card button at the bottom that runs onClickAddNewCard.
 */
@Composable
private fun SolRegisteredCardEmptyScreen(
    uiState: SolAllCreditCardsUIState,
    helper: CmsHelper,
    onClickAddNewCard: () -> Unit,
) {
    // Padding is applied to the whole box, so both the centered column and the bottom-aligned
    // button sit inside the m1 margin.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.spacing.m1),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image URL comes from ConstantsForPayment rather than the CmsHelper passed in;
            // the setId tags here and below give each element a fixed identifier.
            GlideImage(
                imageModel = { ConstantsForPayment.getCMS_KEY_STORED_CARD_NOCARD_SCREEN_ICON() },
                modifier = Modifier
                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-no-card-image")
                    .size(80.dp)
            )
            Text(
                text = helper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.nocard.screen.desc"
                ),
                modifier = Modifier
                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-no-card-text")
                    .padding(top = dimens.spacing.m1),
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xxl
            )
        }

        // Shows a bottom button for add a new card.
        if (uiState.showAddNewCardTextAndButtonState == "1") {
            // Only the exact string "1" shows the button; any other value, including null, hides
            // it, and the list header's add-card text uses the same check.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-bottom-add-new-card-button")
                    .align(Alignment.BottomCenter),
                text = helper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.add.new.card"
                ),
                style = TButtonStyle.PRIMARY,
                onClick = onClickAddNewCard
            )
        }
    }
}

/**
 * Fills the available space and centers a primary-colored circular indicator in it.
 */
@Composable
private fun ShowProgressBar() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = Color.primary
        )
    }
}

/**
 * Builds a header with the logo, title and optional add-card text, one card item per entry in
 * cards with its delete icon wired to onClickItemDeleteIcon, and a CMS description with an inline
 * logo at the end.
 */
@Composable
private fun SolRegisteredCardListScreen(
    cards: List<CreditCardDto>,
    uiState: SolAllCreditCardsUIState,
    helper: CmsHelper,
    onClickToAddNewCard: () -> Unit,
    onClickItemDeleteIcon: (CreditCardDto) -> Unit,
) {
    // The column scrolls as a whole, so every card is composed at once and the header and secure
    // description scroll with the list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1
            )
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the logo and title group to the start and the optional add-card text
        // to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimens.spacing.l,
                    bottom = dimens.spacing.m1,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // An unspecified tint keeps the drawable's own colors instead of applying the
                // content color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_logo_payment_paycell_card),
                    contentDescription = stringResource(id = R.string.content_description_paycell_logo),
                    modifier = Modifier
                        .padding(
                            end = dimens.spacing.xs,
                        )
                        .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-top-left-paycell-logo"),
                    tint = Color.Unspecified
                )
                Text(
                    text = helper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "sol.stored.card.paycell.screen.title",
                    ),
                    modifier = Modifier.setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-screen-title"),
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.l1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                    maxLines = 2,
                )
            }
            // Shows a text for add a new card.
            if (uiState.showAddNewCardTextAndButtonState == "1") {
                // Shown under the same "1" check as the empty screen's button, so both add-card
                // entry points follow one flag.
                Text(
                    text = helper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "sol.stored.card.add.new.card"
                    ),
                    modifier = Modifier
                        .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-add-new-card-text")
                        .clickable {
                            // Calls the caller's lambda, which sends the add-card event before
                            // navigating.
                            onClickToAddNewCard()
                        },
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = dimens.fontSize.xl,
                    maxLines = 2,
                )
            }
        }

        // Shows the all registered cards.
        cards.forEachIndexed { index, item ->
            CreditCardPaymentCardItem(
                cardType = item.alias ?: "",
                maskedCardNo = item.maskedCardNo ?: "",
                endIcon = R.drawable.ic_bin,
                index = index,
                expiredCardErrorText = if (item.expired == true) ConstantsForPayment.getCardExpiredError() else null,
                onClickLastIcon = {
                    onClickItemDeleteIcon(item)
                },
            )
            // Each card above shows its alias and masked number, each falling back to an empty
            // string when null, and an expired-error text only when expired is exactly true; its
            // delete icon passes that same item to onClickItemDeleteIcon. This spacer adds an xs
            // gap below every card, including the last.
            Spacer(
                modifier = Modifier.padding(
                    bottom = dimens.spacing.xs
                )
            )
        }

        // Shows the secure description.
        val (annotatedString, inlineContentMap) = helper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            "sol.stored.card.paycell.secure.desc"
        ).showImageInTheText(
            imageIcon = R.drawable.ic_logo_payment_paycell_card,
            imageKey = "paycell_image",
            placeholder = Placeholder(
                width = dimens.fontSize.xxxxl,
                height = dimens.fontSize.m2,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        )
        // showImageInTheText yields both the annotated string and an inline content map keyed by
        // "paycell_image"; passing the map here lets Text fill the placeholder, sized by the
        // Placeholder above, with the logo.
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(
                    bottom = dimens.spacing.xs
                )
                .setId("ui-main-card-paymentSystem-solAllRegisteredCards-allcards-bottom-secure-description-text"),
            inlineContent = inlineContentMap,
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2
        )
    }
}

/**
 * Shared by both add-card entry points; the analytics event is sent before navigating to the
 * add-card route, so it fires even if the navigation does not complete.
 */
private fun navigateToAddACreditCardScreen(
    context: Context,
    navController: NavController,
    cmsHelper: CmsHelper,
) {
    sendAddANewCardGAEvent(context, cmsHelper)
    navController.navigate(route = SolCreditCardsScreens.SolAddCreditCardScreen.route)
}

/**
 * Category and label are resolved from CMS keys on the general page manager, and the action is the
 * click string resource, so only CMS content changes what is reported.
 */
private fun sendAddANewCardGAEvent(
    context: Context,
    cmsHelper: CmsHelper,
) {
    AnalyticsUtil.sendGAEvent(
        /* category = */ cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "ga.event.sol.stored.event.category"
        ),
        /* action = */ context.getString(R.string.gtm_event_action_click),
        /* label = */ cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "ga.event.sol.stored.event.label.addcard"
        )
    )
}

/**
 * The label argument is a CMS key, not the final text; for example "ga.event.sol.stored.delete.el"
 * is resolved through the general page manager before sending, while the category always uses the
 * fixed delete category key.
 */
private fun sendGAEventOfRegisteredCards(
    action: String,
    label: String,
    cmsHelper: CmsHelper,
) {
    AnalyticsUtil.sendGAEvent(
        /* category = */ cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "ga.event.sol.stored.delete.ec"
        ),
        /* action = */ action,
        /* label = */ cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            label
        )
    )
}
