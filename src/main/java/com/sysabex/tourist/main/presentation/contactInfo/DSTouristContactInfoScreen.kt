/*
 * Builds a contact-information form where the user enters either an e-mail address or a mobile
 * number with an international country code, then continues. The public screen collects the view
 * model's UI state and shows either a full-screen progress bar or the form. It also shows an error
 * dialog whose button finishes the flow. The form has two private sections. InputSection switches
 * between e-mail and mobile input based on the state's index and forwards every edit, toggle and
 * country choice to the view model. ActionButtonSection sends the current e-mail text and the
 * combined country-code-plus-number string back through the view model's continue handler.
 */
package com.sysabex.tourist.main.presentation.contactInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput.GsmUiElements
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput.GsmUiOptions
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput.InternationalCountry
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.TextWithHighlightedLink
import com.ralvetro.android.onlineislem.core.ui.compose.component.textField.EmailUiOptions
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R

/**
 * Entry composable: the view model supplies all texts, input values and flags, and the screen only
 * forwards user events to it. navigateUp is wired to the top-bar button, finish to the error
 * dialog button, and onClickContinueButton is handed to the view model rather than called directly
 * here.
 */
@Composable
fun DSTouristContactInfoScreen(
    navigateUp: () -> Unit,
    finish: () -> Unit,
    viewModel: DSTouristContactInfoViewModel = hiltViewModel(),
    onClickContinueButton: (String?, String) -> Unit
) {
    // Constant prefix reused to build the view ids of the sections below, such as
    // "$viewId-button-container".
    val viewId by remember { mutableStateOf("ui-digital-subscription-tourist-contact-info") }
    // Recomposes on each new state emission while the lifecycle is at least STARTED, so every
    // branch below reflects the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // While loading, only the progress bar is drawn; neither the form nor the error dialog is
    // composed.
    if (uiState.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {
        // The dialog is composed together with the form, not instead of it, and its single button
        // calls finish instead of clearing the error flag.
        if (uiState.showErrorDialog) {
            DialogMessage(
                title = uiState.errorTitle.orEmpty(),
                description = uiState.errorDescription.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.errorButtonLabel.orEmpty(),
                        onClick = {
                            finish()
                        }
                    )
                )
            )
        }

        // The content lambda positions its children with constraint references, and `it` inside
        // the constraint blocks is the reference this layout passes to its content.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarTitleViewId = "tourist-contact-info-top-bar-tittle",
            topBarTitle = uiState.contactInfoTitle.orEmpty(),
            topBarButtonViewId = "tourist-contact-info-top-bar-button",
            topBarButtonOnClick = { navigateUp() },
            topBarButtonImageId = R.drawable.icons_arrow_large_black
        ) {
            // One reference for the input block anchored under the top area and one for the action
            // block pinned to the bottom.
            val (mobileRef, actionRef) = createRefs()
            val spacingL = dimens.spacing.l
            // Each input-state callback moves its field to EDITABLE. The country callback strips a
            // leading "+" from the code before storing it, so "+49" is saved as "49".
            InputSection(
                modifier = Modifier
                    .constrainAs(mobileRef) {
                        top.linkTo(it.bottom, margin = spacingL)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = dimens.spacing.m1),
                state = uiState,
                viewIdPrefix = viewId,
                onToggleClicked = {
                    viewModel.updateIndex(it)
                },
                clearInputStateAndInput = {
                    viewModel.clearInputStateAndInput()
                },
                updateGsmNoInputState = {
                    viewModel.updateGsmNoInputState(
                        TInputContainerState.EDITABLE
                    )
                },
                updateInternationalCountryInputState = {
                    viewModel.updateInternationalCountryInputState(
                        TInputContainerState.EDITABLE
                    )
                },
                updateEmailInputState = {
                    viewModel.updateEmailInputState(
                        TInputContainerState.EDITABLE
                    )
                },
                updateSelectedCountry = { selectedCountry, selectedCountryCode ->
                    viewModel.setSelectedCountry(
                        selectedCountry,
                        selectedCountryCode.removePrefix("+")
                    )
                },
                updateGsmNoInput = {
                    viewModel.updateGsmNoInput(it)
                },
                updateEmailInput = {
                    viewModel.updateEmailInput(it)
                }
            )
            // The mobile value is the stored country code concatenated with the typed number as
            // text, e.g. "49" and "15112345678" give "4915112345678". It is rebuilt on every
            // recomposition, so the button always sends the latest values. Both the e-mail and the
            // mobile string are sent whichever tab is active.
            ActionButtonSection(
                modifier = Modifier
                    .setId("$viewId-button-container")
                    .wrapContentHeight()
                    .constrainAs(actionRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                linkDesc = uiState.linkDesc.orEmpty(),
                linkText = uiState.linkText.orEmpty(),
                redirectLink = uiState.redirectLink.orEmpty(),
                isButtonEnabled = uiState.isEnabledCheckSaveAndContinueButton,
                buttonText = uiState.continueButton.orEmpty(),
                viewIdPrefix = viewId,
                gsmInputWithSelectedCountryCode = uiState.selectedInternationCountryCode.toString() + uiState.gsmNoInput.toString(),
                emailInput = uiState.emailInput,
                onClickContinueButton = { eMailInput, gsmInputWithSelectedCountryCode
                    ->
                    viewModel.onContinueButtonClicked(
                        eMailInput,
                        gsmInputWithSelectedCountryCode,
                        onClickContinueButton
                    )
                }
            )
        }
    }

}

/**
 * Renders the explanatory text with its highlighted link above a full-width primary button. On
 * click, the button passes e-mail first and the combined mobile string second, matching the order
 * the screen's lambda expects.
 */
@Composable
private fun ActionButtonSection(
    modifier: Modifier = Modifier,
    linkDesc: String,
    linkText: String,
    redirectLink: String,
    isButtonEnabled: Boolean,
    buttonText: String,
    viewIdPrefix: String,
    gsmInputWithSelectedCountryCode: String,
    emailInput: String,
    onClickContinueButton: (String, String) -> Unit
) {
    Column(
        modifier = modifier.setId("$viewIdPrefix-column-layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextWithHighlightedLink(
            modifier = Modifier.padding(dimens.spacing.m1),
            viewIdPrefix = viewIdPrefix,
            fullText = linkDesc,
            highlightedText = linkText,
            urlToRedirect = redirectLink
        )
        // The white box keeps the button area opaque over whatever the parent layout draws behind
        // it.
        Box(
            modifier = Modifier
                .background(Color.White)
                .setId("$viewIdPrefix-button-box-layout"),
            contentAlignment = Alignment.TopStart
        ) {
            // The view id embeds the button label, so a different label text produces a different
            // id; the button stays disabled while isButtonEnabled is false.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId("$viewIdPrefix-$buttonText-button")
                    .background(Color.White),
                text = buttonText,
                enabled = isButtonEnabled,
                style = TButtonStyle.PRIMARY,
                onClick = {
                    onClickContinueButton.invoke(
                        emailInput,
                        gsmInputWithSelectedCountryCode
                    )
                }
            )
        }
    }
}

/**
 * Stateless apart from the displayed country text: all values come from the state, and every
 * change goes out through the callbacks so the view model remains the source of truth.
 */
@Composable
private fun InputSection(
    modifier: Modifier = Modifier,
    state: DSTouristContactInfoUiState,
    viewIdPrefix: String,
    onToggleClicked: (Int) -> Unit,
    clearInputStateAndInput: () -> Unit,
    updateGsmNoInputState: () -> Unit,
    updateInternationalCountryInputState: () -> Unit,
    updateEmailInputState: () -> Unit,
    updateSelectedCountry: (String, String) -> Unit,
    updateGsmNoInput: (String) -> Unit,
    updateEmailInput: (String) -> Unit
) {
    // Seeded from the state only on first composition. Because remember has no key, later changes
    // to state.selectedInternationCountry show up only after the toggle or the country picker
    // reassigns this variable.
    var selectedCountry by remember { mutableStateOf(state.selectedInternationCountry) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The left option (index 0) is e-mail and the right one is mobile. On a click the order
        // is: report the new index, clear inputs and their states, then reset the country text.
        // The state read in that last step is the one captured in this composition, not any update
        // the view model applies afterwards.
        CustomToggleButton(
            toggleLeftText = state.eMail.orEmpty(),
            toggleRightText = state.gsmNo.orEmpty(),
            selectedIndex = state.index,
            viewIdPrefix = "$viewIdPrefix-gsm",
            onClick = { index ->
                onToggleClicked(index)
                clearInputStateAndInput()
                selectedCountry = state.selectedInternationCountry
            }
        )
        Spacer(modifier = Modifier.height(dimens.size.m))
        // The helper label follows the same index rule as the input switch below, so the label and
        // the field never disagree.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-input-label-desc"),
            text = if (state.index == 0) state.eMailDesc.orEmpty() else state.gsmNoDesc.orEmpty(),
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
        )
        Spacer(modifier = Modifier.height(dimens.size.m))
        // Index 0 selects e-mail input; every other value, not only 1, falls through to mobile
        // input.
        when (state.index) {
            0 -> {
                // The e-mail field has a fixed 56 dp height, and any edit or focus change is
                // reported to the view model, which sets the field state to EDITABLE.
                EmailUiOptions(
                    modifier = Modifier.height(56.dp),
                    viewIdPrefix = viewIdPrefix,
                    emailTitle = state.eMailInputLabel.orEmpty(),
                    emailContainerState = state.emailInputState,
                    emailInput = state.emailInput,
                    updateInputState = { updateEmailInputState() },
                    updateEmailInput = { updateEmailInput(it) }
                )

                // The e-mail error text is shown only when the view model sets showEmailError;
                // this section draws no error line for the mobile branch.
                if (state.showEmailError) {
                    Text(
                        modifier = Modifier.padding(
                            start = dimens.spacing.xxs,
                            top = dimens.spacing.xxxs
                        ),
                        text = state.eMailErrorDesc.orEmpty(),
                        color = Color.error,
                        fontSize = dimens.fontSize.s1,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimens.letterSpacing.minus_xs,
                        lineHeight = dimens.fontSize.m3
                    )
                }
            }

            else -> {
                // When a country is picked, the displayed text becomes short name plus code, e.g.
                // "DE" and "+49" give "DE+49". That text and the raw code go to
                // updateSelectedCountry, and the screen then drops the "+" from the code.
                GsmUiOptions(
                    gsmUiElements = GsmUiElements(
                        gsmNoDesc = state.gsmNoDesc,
                        gsmNoInputLabel = state.gsmNoInputLabel,
                        gsmNoMaxChar = state.gsmNoMaxChar
                    ),
                    viewIdPrefix = viewIdPrefix,
                    countryList = state.internationCountryList.map {
                        // Null fields of each country entry become empty strings, so the picker
                        // always receives non-null names and codes.
                        InternationalCountry(
                            countryName = it.countryEnName.orEmpty(),
                            countryCode = it.countryCode.orEmpty(),
                            countryEnShortName = it.countryEnShortName.orEmpty()
                        )
                    },
                    gsmContainerState = state.gsmNoInputState,
                    gsmInternationalCountryState = state.gsmInternationalCountryInputState,
                    contentText = selectedCountry,
                    gsmInput = state.gsmNoInput,
                    onCountrySelected = {
                        selectedCountry = it.countryEnShortName + it.countryCode
                        updateSelectedCountry(selectedCountry, it.countryCode)
                    },
                    updateGsmInputState = updateGsmNoInputState,
                    updateInternationalCountryInputState = updateInternationalCountryInputState,
                    updateGsmNoInput = {
                        updateGsmNoInput(it)
                    }
                )
            }
        }
    }

}
