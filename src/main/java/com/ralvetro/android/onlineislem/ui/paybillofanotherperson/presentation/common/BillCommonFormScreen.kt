/*
 * Builds the input form for querying someone else's bill: an identity-number field, then either a
 * phone field or a name field depending on the selected toggle index, and a captcha block whenever
 * the state holds a captcha response. Field texts live in MutableStates inside the view model's UI
 * state and are written straight from the input callbacks, while validity flags, the active input
 * and warnings change only through view model calls. Two local states are shared by every section:
 * the extra phone length (0 or 1) and the auto-focus flag passed into each field's decoration. A
 * press anywhere on the form validates all fields and resets focus, the active input and the
 * warnings.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.Captcha
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.payment.presentation.addNewMasterpassCard.activeBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.keyBoardTypeNumber

@Composable
fun BillCommonFormScreen(
    modifier: Modifier = Modifier,
    viewModel: PayBillOfAnotherPersonViewModel,
) {
    // Accepts only ASCII letters, the listed Turkish letters and whitespace. The trailing * lets
    // an empty string match, so clearing the field is allowed. Wrapping it in remember avoids
    // recompiling the pattern on every recomposition.
    val nameInputRegex = remember {
        Regex("[a-zA-ZçÇşŞğĞüÜöÖıİ\\s]*")
    }
    // Extra characters allowed in the phone field on top of 10, so the limit is 10 + this value.
    // It starts at 1, giving an 11-character limit before anything is typed. GsmInputSection sets
    // it to 1 when the number starts with 0 and to 0 otherwise. The same object is handed to
    // checkFields and onFocusListener so validation can read it.
    val gsmTextSize = remember {
        mutableIntStateOf(1)
    }

    // Set to true when a field is clicked and to false on a background press or a captcha click.
    // Its value goes into each decoration as autoFocusInEditableState.
    val autoFocusInEditable = remember {
        mutableStateOf(value = true)
    }

    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Brings uiState members such as selectedToggleIndex, isTcknValid, name and captchaResponseDTO
    // into scope without a prefix.
    with(uiState) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // onPress runs at press-down, not after a full tap. It validates all fields
                    // first, while their values are still in place, and then hides the keyboard,
                    // clears focus, sets the active input to NONE and clears the invoice and
                    // general warnings.
                    detectTapGestures(
                        onPress = {
                            viewModel.checkFields(gsmTextSize)
                            autoFocusInEditable.value = false
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            viewModel.setActiveInput(
                                activeInput = ActiveInputType.NONE
                            )
                            viewModel.setErrorInvoiceWarningMessage(errorMessage = null)
                            viewModel.warningMessageCloseAction()
                        }
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // alt baslik
            HeaderSection(selectedToggleIndex = selectedToggleIndex)

            // toggle tab
            ToggleSection(
                selectedToggleIndex = selectedToggleIndex,
                viewModel = viewModel
            )

            // spacer
            Spacer(
                modifier = Modifier.height(
                    height = dimens.spacing.m1
                )
            )

            // tckn input
            TcknInputSection(
                viewModel = viewModel,
                uiState = uiState,
                gsmTextSize = gsmTextSize,
                autoFocusInEditableState = autoFocusInEditable
            )

            // tckn hata mesaji
            ShowErrorText(
                shouldShow = !isTcknValid,
                text = ConstantsForPayment.getOTHER_BILLS_PAYMENT_TCKN_MISMATCH_ERROR_TEXT()
            )

            // spacer
            Spacer(
                modifier = Modifier.height(
                    height = dimens.size.xs
                )
            )

            // gsm input
            if (selectedToggleIndex == 0) {
                // Composed only on toggle index 0, so on the name tab the phone field and its
                // error disappear. The gsmNo value stays in the UI state because nothing here
                // clears it.
                GsmInputSection(
                    viewModel = viewModel,
                    uiState = uiState,
                    gsmTextSize = gsmTextSize,
                    autoFocusInEditableState = autoFocusInEditable
                )

                // gsm hata mesaji
                ShowErrorText(
                    shouldShow = !isGsmNoValid,
                    text = ConstantsForPayment.getOTHER_BILLS_PAYMENT_GSM_NO_FORM_ERROR_TEXT()
                )
            }

            // name input
            TInputContainer(
                modifier = Modifier
                    .height(if (selectedToggleIndex == 1) 56.dp else 0.dp)
                    .clickable {
                        // Unlike the phone field, the name field is always composed. On index 0
                        // its height is 0.dp, which hides it while keeping it in the composition.
                        // Clicking it turns auto-focus on and makes it the active input.
                        autoFocusInEditable.value = true
                        viewModel.setActiveInput(
                            activeInput = ActiveInputType.NAME_SURNAME
                        )

                        // Clears any name error while the user edits. The flag is recomputed only
                        // when checkFields runs again, on Done or on a background press.
                        viewModel.setNameInvalid(
                            isNameValid = true
                        )
                    },
                title = ConstantsForPayment.getCMS_KEY_INQUIRY_WITH_NAME_INPUT_TEXT(),
                contentText = with(name.value) {
                    // Yields name.value itself. The with block adds no transformation.
                    this
                },
                inputContainerState =
                if (activeInput != ActiveInputType.NAME_SURNAME &&
                    name.value.isEmpty()
                ) {
                    // A field looks idle only when it is not active and holds no text. Either
                    // condition alone is enough to switch it to EDITABLE.
                    TInputContainerState.IDLE
                } else {
                    // The decoration call that follows caps the name at 30 characters through
                    // characterLimit.
                    TInputContainerState.EDITABLE
                },
                decoration = getInputContainerDecoration(
                    length = 30,
                    isValid = isNameValid,
                    activeInput = activeInput,
                    inputType = ActiveInputType.NAME_SURNAME,
                    isFocused = autoFocusInEditable.value
                ),
                textStyles = getTextStyle(isValid = isNameValid),
                paddingValues = defaultCommonPaddingValues,
                tInputContainerViewIdPrefix = "ui-topup-payment-paybillofanotherperson-common-billcommonformscreenname",
                onEditableFieldDone = {
                    viewModel.setActiveInput(
                        activeInput = ActiveInputType.NONE
                    )
                    viewModel.checkFields(
                        gsmSize = gsmTextSize
                    )
                },
                onEditableValueChange = { text ->
                    if (text.matches(nameInputRegex)) {
                        // Input that fails the pattern is dropped whole and the previous name
                        // stays. For example, typing "Ali1" after "Ali" leaves "Ali", and a pasted
                        // string with one digit is rejected entirely.
                        name.value = text
                    }
                },
                onFocusListener = { fState ->
                    viewModel.onFocusListener(
                        isFocused = fState.isFocused,
                        gsmTextSize = gsmTextSize,
                        activeInput = ActiveInputType.NAME_SURNAME
                    )
                }
            )

            // isim hata mesaji
            if (selectedToggleIndex == 1) {
                // The name error text appears only on the name tab, matching the visible name
                // field.
                ShowErrorText(
                    shouldShow = !isNameValid,
                    text = ConstantsForPayment.getOTHER_BILLS_PAYMENT_NAME_SURNAME_WRONG_FORM_ERROR_TEXT()
                )
            }

            // captcha
            captchaResponseDTO?.let { captchaResponseDTO ->
                CaptchaSection(
                    viewModel = viewModel,
                    uiState = uiState,
                    captcha = captchaResponseDTO,
                    gsmTextSize = gsmTextSize,
                    autoFocusInEditableState = autoFocusInEditable,
                    warningMessage = warningMessage
                )
            }
        }
    }
}

/**
 * Draws a divider and the captcha widget. Its state has a fixed priority: ERROR whenever
 * warningMessage is non-null and non-empty, otherwise IDLE when the captcha is not active and its
 * text is empty, otherwise EDITABLE. Each keystroke writes captchaText and calls
 * warningMessageCloseAction.
 */
@Composable
private fun CaptchaSection(
    viewModel: PayBillOfAnotherPersonViewModel,
    uiState: PayBillOfAnotherPersonScreenUiState,
    captcha: CaptchaResponseDTO,
    gsmTextSize: MutableState<Int>,
    autoFocusInEditableState: MutableState<Boolean>,
    warningMessage: String?,
) {
    // A 1.dp grey line separates the captcha from the inputs above it.
    HorizontalDivider(
        modifier = Modifier.padding(
            top = dimens.spacing.l,
            bottom = dimens.spacing.m1
        ),
        thickness = 1.dp,
        color = Color.grey400
    )

    // Refresh sends an analytics event, closes the warning and stops any playing audio before
    // requesting a new captcha, so old audio does not run over the new image. Sound sends its own
    // event and then calls playSound.
    Captcha(
        modifier = Modifier.padding(
            top = dimens.spacing.xs,
        ),
        image = captcha.captchaImage,
        text = ConstantsForPayment.getCMS_KEY_SECURE_CODE_INPUT_TEXT(),
        captchaInputState = if (!warningMessage.isNullOrEmpty()) {
            // The warning check comes first, so an existing warning shows the error state even
            // while the user types.
            TInputContainerState.ERROR
        } else if (
            uiState.activeInput != ActiveInputType.CAPTCHA &&
            uiState.captchaText.value.isEmpty()
        ) {
            // Reached only when no warning is shown.
            TInputContainerState.IDLE
        } else {
            // Covers a non-empty captcha text, or a captcha that is the active input.
            TInputContainerState.EDITABLE
        },
        refreshImageDesc = ConstantsForPayment.getCMS_KEY_SECURE_CODE_REFRESH_BUTTON(),
        soundImageDesc = ConstantsForPayment.getCMS_KEY_SECURE_CODE_VOICEOVER_BUTTON(),
        viewIdPrefix = "ui-topup-payment-paybillofanotherperson-common-billcommonformscreen",
        onTextChanged = { inputValue ->
            uiState.captchaText.value = inputValue
            viewModel.warningMessageCloseAction()
        },
        onClicked = {
            autoFocusInEditableState.value = false
            viewModel.setActiveInput(activeInput = ActiveInputType.CAPTCHA)
        },
        onRefreshClicked = {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_fatura_sorgulama_captcha_refresh_click)
            viewModel.warningMessageCloseAction()
            viewModel.stopSound()
            viewModel.getCaptcha()
        },
        onSoundClicked = {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_fatura_sorgulama_captcha_audio_click)
            viewModel.playSound()
        },
        onEditableFieldDone = {
            viewModel.setActiveInput(activeInput = ActiveInputType.NONE)
            viewModel.checkFields(
                gsmSize = gsmTextSize
            )
        },
        onFocusListener = { fState ->
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_fatura_sorgulama_captcha_etkilesim)
            viewModel.onFocusListener(
                isFocused = fState.isFocused,
                gsmTextSize = gsmTextSize,
                activeInput = ActiveInputType.CAPTCHA
            )
        },
    )
}

/**
 * Phone-number field. It filters every edit so the number begins with 0 or 5, and it tracks
 * whether a leading 0 is present so the character limit grows from 10 to 11.
 */
@Composable
private fun GsmInputSection(
    viewModel: PayBillOfAnotherPersonViewModel,
    uiState: PayBillOfAnotherPersonScreenUiState,
    gsmTextSize: MutableState<Int>,
    autoFocusInEditableState: MutableState<Boolean>,
) {
    with(uiState) {
        TInputContainer(
            modifier = Modifier
                .height(56.dp)
                .clickable {
                    // Clicking the phone field turns auto-focus on, makes GSM the active input and
                    // clears its error until the next check.
                    autoFocusInEditableState.value = true
                    viewModel.setActiveInput(
                        activeInput = ActiveInputType.GSM
                    )
                    // Clears the phone error for editing, the same pattern as the other fields.
                    viewModel.setGsmNoInvalid(
                        isGsmNoValid = true
                    )
                    // Re-checks the identity number when leaving it for the phone field. Only a
                    // length from 1 to 10 is marked invalid, while an empty value or 11 or more
                    // characters counts as valid. For example, "123" has length 3, which is in
                    // range, so isTcknValid becomes false. An empty value has length 0, so it
                    // stays true.
                    with(tckNo.value.length) {
                        // The flag passed is the negation of the in-range test, so in-range
                        // lengths give false.
                        viewModel.setTcknInvalid(
                            isTcknValid = !(1 <= this && this < 11)
                        )
                    }
                },
            title = ConstantsForPayment.getCMS_KEY_INQUIRY_WITH_GSMNO_INPUT_TEXT(),
            contentText = with(gsmNo.value) {
                // Yields gsmNo.value itself, with no formatting.
                this
            },
            inputContainerState =
            if (activeInput != ActiveInputType.GSM &&
                gsmNo.value.isEmpty()
            ) {
                // Idle only when the field is not active and holds no number.
                TInputContainerState.IDLE
            } else {
                // The character limit passed to the decoration below is gsmTextSize + 10: 11 with
                // a leading 0, 10 otherwise.
                TInputContainerState.EDITABLE
            },
            decoration = getInputContainerDecoration(
                length = gsmTextSize.value + 10,
                isValid = isGsmNoValid,
                activeInput = activeInput,
                inputType = ActiveInputType.GSM,
                isFocused = autoFocusInEditableState.value
            ),
            textStyles = getTextStyle(isValid = isGsmNoValid),
            paddingValues = defaultCommonPaddingValues,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
            tInputContainerViewIdPrefix = "ui-topup-payment-paybillofanotherperson-common-billcommonformscreengsmno",
            onEditableFieldDone = {
                viewModel.setActiveInput(
                    activeInput = ActiveInputType.NONE
                )
                viewModel.checkFields(
                    gsmSize = gsmTextSize
                )
            },
            onEditableValueChange = { gsmValue ->
                // satir sonlari atilir; 0 veya 5 ile baslamayan girisin ilk karakteri silinir
                val filteredText = gsmValue.replace("\n", "")

                val newText = if (filteredText.isNotEmpty()) {
                    // Only the first character is checked, and only once per edit. "0532" and
                    // "532" are kept as they are, while "312" becomes "12". A pasted "34" becomes
                    // "4", which is itself not checked again in this call.
                    when (filteredText.first().toString()) {
                        "0", "5" -> {
                            // A leading 0 or 5 is kept unchanged.
                            filteredText
                        }

                        else -> {
                            // substring(1) is safe here because this branch runs only for
                            // non-empty text.
                            filteredText.substring(1)
                        }
                    }
                } else {
                    // Empty text passes through, so the field can be cleared completely.
                    filteredText
                }

                // basta 0 varsa izin verilen uzunluk bir artar
                gsmTextSize.value = if (
                    newText.isNotEmpty()
                ) {
                    // The size is updated before gsmNo is written, so the limit already matches
                    // the new text. For example, "05321234567" gives 1, a limit of 11 and 11
                    // characters. "5321234567" gives 0, a limit of 10 and 10 characters.
                    when (newText.first().toString()) {
                        "0" -> {
                            // A leading 0 allows one more character.
                            1
                        }

                        else -> {
                            // A leading 5 gets no extra length.
                            0
                        }
                    }
                } else {
                    // Empty input also resets the extra length to 0, so the limit is 10 until a 0
                    // is typed, unlike the initial value of 1.
                    0
                }
                gsmNo.value = newText
            },
            onFocusListener = { fState ->
                viewModel.onFocusListener(
                    isFocused = fState.isFocused,
                    gsmTextSize = gsmTextSize,
                    activeInput = ActiveInputType.GSM
                )
            }
        )
    }
}

/**
 * Identity-number field with an 11-character limit and a numeric keyboard. Its text is stored
 * exactly as received, with no filtering, unlike the name and phone fields. Clicking it clears its
 * error until the next check.
 */
@Composable
private fun TcknInputSection(
    viewModel: PayBillOfAnotherPersonViewModel,
    uiState: PayBillOfAnotherPersonScreenUiState,
    gsmTextSize: MutableState<Int>,
    autoFocusInEditableState: MutableState<Boolean>,
) {
    with(uiState) {
        TInputContainer(
            modifier = Modifier
                .height(56.dp)
                .clickable {
                    // Clicking turns auto-focus on and makes TCKN the active input.
                    autoFocusInEditableState.value = true
                    viewModel.setActiveInput(
                        activeInput = ActiveInputType.TCKN
                    )

                    // Hides any identity error while the user edits.
                    viewModel.setTcknInvalid(isTcknValid = true)
                },
            title = ConstantsForPayment.getCMS_KEY_INQUIRY_WITH_IDENTITY_INPUT_TEXT(),
            contentText = with(tckNo.value) {
                // Yields tckNo.value itself.
                this
            },
            inputContainerState =
            if (activeInput != ActiveInputType.TCKN &&
                tckNo.value.isEmpty()
            ) {
                // Idle only when the field is not active and holds no text.
                TInputContainerState.IDLE
            } else {
                // Any text, or the active state, makes the field editable.
                TInputContainerState.EDITABLE
            },
            decoration = getInputContainerDecoration(
                length = 11,
                isValid = isTcknValid,
                activeInput = activeInput,
                inputType = ActiveInputType.TCKN,
                isFocused = autoFocusInEditableState.value
            ),
            textStyles = getTextStyle(isValid = isTcknValid),
            paddingValues = defaultCommonPaddingValues,
            keyboardOptions = keyBoardTypeNumber,
            tInputContainerViewIdPrefix = "ui-topup-payment-paybillofanotherperson-common-billcommonformscreentckn",
            onEditableFieldDone = {
                viewModel.setActiveInput(
                    activeInput = ActiveInputType.NONE
                )
                viewModel.checkFields(
                    gsmSize = gsmTextSize
                )
            },
            onEditableValueChange = { value ->
                tckNo.value = value
            },
            onFocusListener = { fState ->
                viewModel.onFocusListener(
                    isFocused = fState.isFocused,
                    gsmTextSize = gsmTextSize,
                    activeInput = ActiveInputType.TCKN
                )
            }
        )
    }
}

/**
 * Description text above the toggle. Index 0 shows the phone-query description, and any other
 * index shows the name-query description. It wraps to at most 3 lines.
 */
@Composable
private fun HeaderSection(
    selectedToggleIndex: Int,
) {
    // The text is chosen again on every recomposition, so it follows toggle changes from the UI
    // state.
    Text(
        text = if (selectedToggleIndex == 0) {
            ConstantsForPayment.getCMS_KEY_NONLOGIN_DESCRIPTION_GSM()
        } else {
            ConstantsForPayment.getCMS_KEY_NONLOGIN_DESCRIPTION_NAME()
        },
        modifier = Modifier
            .setId("ui-topup-payment-paybillofanotherperson-common-billcommonformscreengsmno-info-text")
            .fillMaxWidth()
            .padding(
                top = dimens.spacing.l
            )
            .wrapContentHeight(),
        color = colorResource(R.color.c_5f6b76),
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2,
        maxLines = 3
    )
}

/**
 * Toggle between phone and name querying. It only forwards the chosen index to the view model, and
 * the form reads it back as selectedToggleIndex from the UI state.
 */
@Composable
private fun ToggleSection(
    selectedToggleIndex: Int,
    viewModel: PayBillOfAnotherPersonViewModel,
) {
    // The selected index comes from the UI state, so a tap changes the toggle only after the state
    // updates.
    CustomToggleButton(
        modifier = Modifier.padding(top = dimens.spacing.m1),
        toggleLeftText = ConstantsForPayment.getCMS_KEY_INQUIRY_WITH_GSMNO(),
        toggleRightText = ConstantsForPayment.getCMS_KEY_INQUIRY_WITH_NAME(),
        selectedIndex = selectedToggleIndex,
        viewIdPrefix = "ui-topup-payment-paybillofanotherperson-common-billcommonformscreen",
    ) { toggleIndex ->
        viewModel.setToggleSelectedIndex(toggleIndex)
    }
}

/**
 * Error line under a field. When shouldShow is false nothing is composed, so the line takes no
 * space.
 */
@Composable
private fun ShowErrorText(
    shouldShow: Boolean,
    text: String,
) {
    // No placeholder is drawn when hidden, so the layout below moves up.
    if (shouldShow) {
        Text(
            text = text,
            modifier = Modifier.padding(
                start = dimens.spacing.xxs,
                top = dimens.spacing.xxxs
            ),
            color = Color.error,
            fontSize = dimens.fontSize.s1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xs,
            lineHeight = dimens.fontSize.m3
        )
    }
}

/**
 *  Input Container'in decorationlarinin kurulmasi
 * */
@Composable
private fun getInputContainerDecoration(
    length: Int,
    isValid: Boolean,
    activeInput: ActiveInputType,
    inputType: ActiveInputType,
    isFocused: Boolean
): TInputContainerDecoration {
    // The background is white even in error. Borders are chosen by the rules below, and length
    // becomes the field's character limit.
    return TInputContainerDecoration(
        errorBackgroundColor = Color.White,
        activeBorderStroke = when {
            // The field that is the active input always gets the active border, even if it is
            // currently marked invalid.
            activeInput == inputType -> activeBorderStroke
            // A field that is not active falls back to its validity: the normal border when valid,
            // otherwise the error border.
            isValid -> inactiveBorderStroke
            else -> errorBorderStroke
        },
        inactiveBorderStroke = when {
            // The inactive border depends only on validity, whatever the active input is.
            isValid -> inactiveBorderStroke
            else -> errorBorderStroke
        },
        characterLimit = length,
        autoFocusInEditableState = isFocused
    )
}

/**
 * Picks the field text style from validity alone.
 */
@Composable
private fun getTextStyle(
    isValid: Boolean
): TInputContainerTextStyles {
    // Maps directly from validity, with no active-input or focus check.
    return when {
        // A valid field uses the normal style, and an invalid one uses the error style.
        isValid -> textStyleNormal
        else -> textStyleError
    }
}
