/*
 * Compose UI for entering an account number for one account type, given as an integer id.
 * NumberScreen connects NumberViewModel to the stateless NumberScreenContent. Keystrokes go to the
 * view model, come back as state.textFieldValue and show up in the field again. The submit button
 * sends a click event and then calls checkNumber. The resulting state flags decide whether a
 * loading dialog, one of two error dialogs, or navigation to the form screen comes next. Each
 * dialog and the navigation clears its own flag through the view model once it has been handled.
 */
package com.ralvetro.account.presentation.add.number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.textField.TTextField
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.extension.withDefaultIfEmpty

/**
 * The type drives the view model's page data, the input filtering and which dialog text is used.
 * onClickToNumberTrailingText receives a callback through which an externally chosen number is fed
 * back into the field.
 */
@Composable
fun NumberScreen(
    modifier: Modifier = Modifier,
    type: Int,
    viewModel: NumberViewModel = hiltViewModel(),
    navigateToFormScreen: (accountType: Int, accountNumber: String, identityScreenTitleCode: Int?) -> Unit,
    onClickToNumberTrailingText: (valueBack: (number: String) -> Unit) -> Unit

) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once when the screen enters composition and not on later
    // recompositions. So the screen event and setPageData are not repeated while the user types.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendNumberScreenGAEvent(type)
        viewModel.setPageData(type)
    }

    if (state.isLoading) {
        TLoadingDialogCompose()
    }

    // This check is a plain statement in the composable body, so it runs on every recomposition
    // while the button is enabled. When getActivity returns null, nothing is hidden.
    if (state.buttonEnabledState) {
        context.getActivity()?.let {
            it.hideKeyboard()
        }
    }

    // The click handler sends the click event before starting the number check, so the event is
    // recorded even if the check fails.
    NumberScreenContent(
        modifier = modifier,
        state = state,
        type = type,
        onTextFieldValueChange = { value, accountType ->
            viewModel.onTextFieldValueChange(value, accountType)
        },
        onCheckNumber = {
            viewModel.sendClickGAEvent(it)
            viewModel.checkNumber(it)
        },
        onClickToNumberTrailingText =  onClickToNumberTrailingText
    )

    // This dialog stays up as long as isNumberError is true. Both the button and an outside
    // dismiss call setDefaultValueToNumberError, and that is what removes it.
    if (state.isNumberError) {
        val numberErrorPopupTitle = state.numberErrorDialogTitle
        // The description is chosen per account type by the view model and is fetched again on
        // each recomposition while the dialog is visible.
        val numberErrorPopupDescription = viewModel.getNumberErrorPopupDescription(type)
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = numberErrorPopupTitle,
            description = numberErrorPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.numberErrorDialogButtonText,
                    onClick = {
                        viewModel.setDefaultValueToNumberError()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.setDefaultValueToNumberError()
            }
        )
    }

    if (state.isNumberRequestFail) {
        // An empty failure title from the state is replaced with state.defaultTitle, so the dialog
        // always has a heading.
        val numberRequestFailPopupTitle =
            state.numberRequestFailTitle.withDefaultIfEmpty(defaultValue = state.defaultTitle)
        val numberRequestFailPopupDescription = state.numberRequestFailMessage

        // This dialog reuses the number-error button text. Closing it in either way resets the
        // request fields rather than the number-error flag.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = numberRequestFailPopupTitle,
            description = numberRequestFailPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.numberErrorDialogButtonText,
                    onClick = {
                        viewModel.setDefaultValueToRequestFields()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.setDefaultValueToRequestFields()
            }
        )
    }

    // The success flag is compared with true, so a null or false value never navigates. After
    // navigating, resetNumberRequestSuccess changes the key. Without that reset, the flag would
    // stay true, the key would not change, and a later success would not restart this effect or
    // navigate again.
    LaunchedEffect(key1 = state.isNumberRequestSuccess) {
        if (state.isNumberRequestSuccess == true) {
            navigateToFormScreen(
                type,
                state.textFieldValue,
                state.identityScreenTitleCode
            )

            viewModel.resetNumberRequestSuccess()
        }
    }
}

/**
 * Holds no state of its own: every value comes from state and every change goes out through a
 * callback.
 */
@Composable
private fun NumberScreenContent(
    modifier: Modifier = Modifier,
    state: NumberViewModel.NumberUIState,
    type: Int,
    onTextFieldValueChange: (accountName: String, accountType: Int) -> Unit,
    onCheckNumber: (accountType: Int) -> Unit,
    onClickToNumberTrailingText: (valueBack: (number: String) -> Unit) -> Unit
) {
    // The prefix builds the ids given through setId, so each element ends up with an id such as
    // add-account-number-screen-title.
    val prefixId = "add-account-number-screen-"
    Column(
        modifier = modifier
            .fillMaxSize()
            .setId("${prefixId}main-surface"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            modifier = Modifier
                .padding(getDimens().spacing.m1)
                .setId("${prefixId}title"),
            color = Color.grey600,
            fontSize = getDimens().fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = getDimens().fontSize.l2
        )
        // The field shows state.textFieldValue. When onValueChange skips the callback, the state
        // is not updated, so the rejected keystroke simply disappears and the previous text stays.
        TTextField(
            value = state.textFieldValue,
            label = "",
            onValueChange = { text ->
                // Accept the input only while it fits the length / prefix rules of the account type
                when (type) {
                    // Typed text is accepted only if it is no longer than tcellTypeNumberLength
                    // and starts with startNumberForTcellNumber, or if it is empty so the field
                    // can be cleared. For example, with a length of 10 and a prefix of "5", "532"
                    // is accepted, while "432" and any 11-character text are dropped.
                    AccountType.OTHER_TCELL_TYPE.typeId -> {
                        if ((text.length <= state.tcellTypeNumberLength && text.startsWith(state.startNumberForTcellNumber))
                            || text.isEmpty()
                        ) {
                            onTextFieldValueChange(text, type)
                        }
                    }

                    AccountType.OTHER_SOL_TYPE.typeId -> {
                        // The maximum length arrives in the state as a value converted with
                        // toIntOrDefault(10). For example, with a maximum of 8, a ninth digit is
                        // dropped.
                        if (text.length <= state.solTypeNumberMaxLength.toIntOrDefault(10) || text.isEmpty()) {
                            onTextFieldValueChange(text, type)
                        }
                    }

                    else -> {
                        // Any other account type passes every change through without length or
                        // prefix checks.
                        onTextFieldValueChange(text, type)
                    }
                }
            },
            modifier = Modifier
                .padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.xs,
                    end = getDimens().spacing.m1
                )
                .setId("${prefixId}number-area"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            placeholder = if (type == AccountType.OTHER_TCELL_TYPE.typeId) state.gsmNoPlaceholder else state.solNoPlaceHolder,
            trailingContent = {
                if (type == AccountType.OTHER_TCELL_TYPE.typeId) {
                    // The clickable trailing text appears only for the OTHER_TCELL_TYPE type.
                    Text(
                        text = state.textFieldTrailingText,
                        Modifier
                            .padding(end = getDimens().spacing.m1)
                            .tClickable {
                                // A number handed back through this callback goes straight to
                                // onTextFieldValueChange, without the length and prefix checks
                                // that apply to typed input.
                                onClickToNumberTrailingText { number ->
                                    onTextFieldValueChange(number, type)
                                }
                            }
                            .setId(prefixId + "pick-contact-text"),
                        color = Color.primary,
                        fontSize = getDimens().fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                }
            }
        )
        // The weighted spacer takes up the leftover height, which pushes the action card to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        BottomActionCard(cardElevation = 3.dp) {
            // Whether the button is enabled is decided entirely by the view model through
            // buttonEnabledState. On click, the screen's type is sent to the number check.
            TButton(
                modifier = Modifier
                    .fillMaxSize()
                    .setId(prefixId + "button"),
                text = state.buttonText,
                style = TButtonStyle.PRIMARY,
                enabled = state.buttonEnabledState,
                onClick = { onCheckNumber(type) }
            )
        }
    }
}
