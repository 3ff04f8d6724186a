/*
 * Renders a form for a transferor's national ID, first name, last name and birth date, drawn
 * entirely from TransferorInfoViewModel's uiState. Each recomposition reads that state, passes the
 * loading flag to the host, shows a pending error dialog and opens a native date picker when
 * showDatePicker is set. Field edits and clicks go back to the view model as calls such as
 * onInputChange and updateInputState, and the new state it produces recomposes the form. The
 * screen navigates to the transferee step after onDatePickCompleted or onContinueClicked, but only
 * when the resulting state reports isSuccess, converting the birth date with formatForRequest.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.acquisition.individualTakeOver.R
import com.sysabex.analytics.util.formatBirthDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.awaitCancellation

/**
 * The host supplies navigation and loading-dialog callbacks; the view model defaults to a
 * Hilt-provided instance scoped to the current navigation entry.
 */
@Composable
fun TransferorInfoScreen(
    viewModel: TransferorInfoViewModel = hiltViewModel(),
    onTopBarClick: () -> Unit,
    navigateToTransferee: (
        nationalId: String,
        firstName: String,
        lastName: String,
        birthday: String,
    ) -> Unit,
    showLoadingDialog: (isShow: Boolean) -> Unit,
) {
    // Remembered so that every view id built from it below shares one stable prefix across
    // recompositions.
    val composeTag = remember { "ui-main-individual-takeover-transferor-info-screen" }
    // Subscribes to the view model's state flow, so each new emission recomposes the whole screen.
    val state = viewModel.uiState.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Holds the error dialog that is currently on screen, so a recomposition does not open a
    // second copy while the first is still visible.
    val dialog = remember { mutableStateOf<Dialog?>(null) }

    val uiState = state.value
    // Runs during composition rather than in an effect, so the host receives the current flag on
    // every recomposition and must accept repeated calls with the same value.
    showLoadingDialog(uiState.isLoading)
    // A dialog is created only when the state carries an error and none is showing; the click
    // handler calls dismissDialog first and then clears the local reference, so a new dialog can
    // appear only if the state still holds an error after that.
    if (uiState.oneButtonErrorDialog != null && dialog.value == null) {
        dialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
            context,
            description = uiState.oneButtonErrorDialog?.message,
            onPositiveButtonClickListener = {
                viewModel.dismissDialog()
                dialog.value?.dismiss()
                dialog.value = null
            }
        )
    }

    // The popup is built and shown once each time showDatePicker becomes true; the flag must be
    // cleared through onDatePickerDismissed or the completion path before it can be shown again.
    if (uiState.showDatePicker) {
        // Keyed on Unit, so the block runs once each time this branch enters composition; when
        // showDatePicker turns false the branch leaves, the coroutine is cancelled and the finally
        // block below closes the popup.
        LaunchedEffect(Unit) {
        // Hides the soft keyboard before the popup appears, so it cannot remain open over the
        // picker.
        keyboard?.hide()
        // Supplies the current year, which sets the picker's year range below.
        val calendar = Calendar.getInstance()
        // Holds the date the picker opens on; it starts as now and is replaced by the parsed birth
        // date.
        val maxDate = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        // A blank birth date falls back to 01/01/2000; otherwise the stored dd/MM/yyyy text is
        // parsed, so "15/03/1990" sets maxDate to that day.
        dateFormat.parse((uiState.birthDate.ifBlank { "01/01/2000" }))?.let { maxDate.time = it }
        // Reformats the initial date into the yyyy-MM-dd form passed to dateChose, so "15/03/1990"
        // becomes "1990-03-15".
        val maxDateTamp =
            SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR")).format(maxDate.time)
        // The confirm callback gets numeric year, month and day; only the month is zero-padded by
        // format2LenStr, while the day is passed as plain toString, so day 5 arrives as "5". If
        // the current year is Y, the year wheel spans Y−120 to Y−17.
        val pickerPopWin = DatePickerPopWin.Builder(
            context
        ) { year, month, day, _ ->
            val dateStr = formatBirthDate(
                day.toString(),
                DatePickerPopWin.format2LenStr(month),
                year.toString()
            )
            // The picked date goes to the view model together with a callback that decides
            // afterwards whether to navigate.
            viewModel.onDatePickCompleted(
                dateStr, {
                    // The lambda reads the current view model state, so isSuccess and birthDate
                    // here reflect the state produced by onDatePickCompleted.
                    val current = viewModel.uiState.value
                    // Navigation happens only on success; otherwise the screen stays and shows
                    // whatever state the view model produced.
                    if (current.isSuccess) {
                        navigateToTransferee.invoke(
                            current.nationalId,
                            current.firstName,
                            current.lastName,
                            viewModel.formatForRequest(current.birthDate)
                        )
                    }
                })
        }
            .textConfirm(ContextCompat.getString(context, R.string.gtm_digital_subscription_e_sim_profile_okay)) // text of confirm button
            .btnTextSize(16) // button text size
            .viewTextSize(25) // pick view text size
            .colorCancel(ContextCompat.getColor(context, R.color.c_999999)) // color of cancel button
            .colorConfirm(
                ContextCompat.getColor(
                    context,
                    R.color.c_009900
                )
            )// color of confirm button
            .minYear(calendar.get(Calendar.YEAR) - 120) // min year in loop
            .maxYear(calendar.get(Calendar.YEAR) - 17) // max year in loop
            .dateChose(maxDateTamp) // date chose when init popwindow
            .showDayMonthYear(true).build().apply {
                // With the cancel button hidden, the popup closes only through confirm or an
                // outside dismissal.
                this.cancelBtn.visibility = View.GONE
            }
        // Requires the composition's context to be an Activity; any other context makes this cast
        // throw.
        pickerPopWin.showPopWin(context as Activity)
        // Reports dismissal to the view model so showDatePicker can be reset, which allows the
        // picker to open again on a later click.
        pickerPopWin.setOnDismissListener { viewModel.onDatePickerDismissed() }
        // Closes the popup when the picker leaves composition, e.g. when the screen is left.
        try { awaitCancellation() } finally { pickerPopWin.dismiss() }
        }
    }

    // The top bar and status bar both use the primary color; the back button forwards to
    // onTopBarClick, and the content lambda lays out the form with constraints.
    TopBarWithColoredStatusBarLayout(
        Color.primary,
        Color.primary,
        topBarButtonViewId = "$composeTag-top-bar-button",
        topBarTitleViewId = "$composeTag-top-bar-title",
        topBarTitle = uiState.topBarTitle,
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = { onTopBarClick() }
    ) {
        // A single constraint reference anchors the whole form column.
        val (layoutRef) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(layoutRef) {
                    // Links the column's top to the bottom of the reference passed in as it, so
                    // the form starts below that element rather than under it.
                    top.linkTo(it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Makes the height span exactly from the top link to the parent bottom, giving
                    // the weighted spacer below a bounded space to fill.
                    height = Dimension.fillToConstraints
                }
                .setId("$composeTag-request-list-column")
                .padding(top = dimens.spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows a numeric keyboard with an 11-character limit, and each edit is trimmed before
            // it reaches the view model; the field's state is looked up under the "nationalId"
            // key, which must match the key the view model writes, and it falls back to IDLE when
            // the key is missing.
            TInputContainer(
                modifier = Modifier
                    .setId("$composeTag-id-number-tinputcontainer")
                    .height(72.dp)
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                title = uiState.nationalIdText,
                contentText = uiState.nationalId,
                inputContainerState = uiState.inputStates["nationalId"]
                    ?: TInputContainerState.IDLE,
                tInputContainerViewIdPrefix = "$composeTag-id-number",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                decoration = TInputContainerDecoration(
                    characterLimit = 11,
                ),
                onEditableFieldDone = {
                    viewModel.onNationalIdEditableFieldDone()
                },
                onEditableValueChange = {
                    viewModel.onInputChange("nationalId", it.trim())
                },
                onContainerClicked = {
                    viewModel.updateInputState("nationalId", TInputContainerState.EDITABLE)
                }
            )
            // The error line appears below the ID field only while the state flag is set, with its
            // text taken from the state as well.
            if (uiState.shouldShowErrorTextSinceNationalIdInputIsWrong) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m2,
                            bottom = dimens.spacing.xxs
                        )
                        .align(Alignment.Start),
                    text = uiState.errorTextSinceNationalIdInputIsWrong,
                    lineHeight = dimens.fontSize.m3,
                    color = Color.error,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    fontSize = dimens.fontSize.s1,
                    letterSpacing = dimens.letterSpacing.minus_xs
                )
            }
            // Each edit keeps only letters and whitespace, drops leading spaces and uppercases
            // with Turkish rules, so "  ali 3" becomes "ALİ " with a dotted capital İ; trailing
            // spaces are kept while typing.
            TInputContainer(
                modifier = Modifier
                    .setId("$composeTag-name-tinputcontainer")
                    .height(72.dp)
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                title = uiState.firstNameText,
                contentText = uiState.firstName,
                inputContainerState = uiState.inputStates["firstName"]
                    ?: TInputContainerState.IDLE,
                tInputContainerViewIdPrefix = "$composeTag-name",
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                decoration = TInputContainerDecoration(
                    characterLimit = 50
                ),
                onEditableFieldDone = {
                    viewModel.onNameEditableFieldDone()
                },
                onEditableValueChange = {
                    viewModel.onInputChange(
                        "firstName",
                        it.filter { ch -> ch.isLetter() || ch.isWhitespace() }
                            .trimStart()
                            .uppercase(Locale("TR", "tr")))
                },
                onContainerClicked = {
                    viewModel.updateInputState("firstName", TInputContainerState.EDITABLE)
                }
            )

            // Applies the same filtering, trimming and Turkish uppercasing as the first-name
            // field, but under the "lastName" key with its own done handler.
            TInputContainer(
                modifier = Modifier
                    .setId("$composeTag-surname-tinputcontainer")
                    .height(72.dp)
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                title = uiState.lastNameText,
                contentText = uiState.lastName,
                inputContainerState = uiState.inputStates["lastName"]
                    ?: TInputContainerState.IDLE,
                tInputContainerViewIdPrefix = "$composeTag-surname",
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                decoration = TInputContainerDecoration(
                    characterLimit = 50
                ),
                onEditableFieldDone = {
                    viewModel.onSurnameEditableFieldDone()
                },
                onEditableValueChange = {
                    viewModel.onInputChange(
                        "lastName",
                        it.filter { ch -> ch.isLetter() || ch.isWhitespace() }
                            .trimStart()
                            .uppercase(Locale("TR", "tr")))
                },
                onContainerClicked = {
                    viewModel.updateInputState("lastName", TInputContainerState.EDITABLE)
                }
            )
            // This field has no edit callbacks, so its text changes only through the date-picker
            // flow above; a click is passed to onDateContainerClicked.
            TInputContainer(
                modifier = Modifier
                    .setId("$composeTag-birth-date-tinputcontainer")
                    .height(72.dp)
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    )
                    .fillMaxWidth(),
                title = uiState.birthDateText,
                contentText = uiState.birthDate,
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = uiState.birthDateText,
                        tint = Color.primary
                    )
                },
                inputContainerState = uiState.inputStates["birthDate"]
                    ?: TInputContainerState.IDLE,
                tInputContainerViewIdPrefix = "$composeTag-birth-date",
                onContainerClicked = {
                    viewModel.onDateContainerClicked()
                },
            )
            // The weighted spacer takes all leftover height, pinning the continue button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // Whether the button is enabled comes entirely from the state, and a click hands
            // onContinueClicked a callback that runs once the view model has finished.
            TButton(
                modifier = Modifier
                    .setId("$composeTag-continue-button")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                text = uiState.continueButtonText,
                style = TButtonStyle.PRIMARY,
                enabled = uiState.isConfirmButtonEnabled,
                onClick = {
                    viewModel.onContinueClicked(
                        onSuccess = {
                            val current = viewModel.uiState.value
                            if (current.isSuccess) {
                                // Mirrors the date-picker path: the ID and names are passed as
                                // stored, and only the birth date is converted through
                                // formatForRequest.
                                navigateToTransferee.invoke(
                                    current.nationalId,
                                    current.firstName,
                                    current.lastName,
                                    viewModel.formatForRequest(current.birthDate)
                                )
                            }
                        }
                    )
                },
            )
        }
    }
}
