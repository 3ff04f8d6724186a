/*
 * Shows a passport review screen that takes passport fields read earlier, plus optional portrait
 * and document bitmaps, and seeds a view model with them once. It then renders the view model's
 * uiState. Every label, input value and flag comes from that state. User actions such as edits,
 * date container clicks, date picks, dialog dismissals and the continue press go back to the view
 * model as calls. While isLoading is true only a progress bar is drawn. Otherwise the screen turns
 * the success and retry-limit flags into the caller's callbacks, shows an error dialog or a native
 * date picker popup when asked, and lays out a stepper, the inputs and a continue button. Continue
 * writes the bitmaps to JPEG files in the cache directory and starts the document process.
 */
package com.sysabex.tourist.main.presentation.passport

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF1F3A93
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.PassportInputType
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.bitmapToFile
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.data.remote.dto.model.PassportInfo
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.navigation.ScreenType
import kotlinx.coroutines.awaitCancellation

/**
 * passportInfo only seeds the view model at first composition. onRetryLimitReached receives the
 * in-store activation title and description from state, in that order. The two bitmaps are read
 * only when continue is pressed.
 */
@Composable
internal fun DSPassportScreen(
    passportInfo: PassportInfo,
    portraitImage: Bitmap?,
    documentImage: Bitmap?,
    processKey: String,
    dsPassportScreenViewModel: DSPassportScreenViewModel = hiltViewModel(),
    documentModel: TouristDocumentRequest,
    navigateUp: () -> Unit,
    onSuccess: () -> Unit,
    onRetryLimitReached: (String, String) -> Unit,
) {
    // Remembered constant that serves as the base for the view ids given to the top bar, date
    // picker, stepper, inputs and button.
    val screenID = remember { "ui.digitalSubscription.tourist.presentation.identityVerification.nfcOcr" }
    // Reading .value here subscribes this composable, so each emitted state recomposes the screen.
    // Collection pauses while the lifecycle is below STARTED.
    val state = dsPassportScreenViewModel.uiState.collectAsStateWithLifecycle().value

    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. The date of birth has all whitespace removed before seeding, for example "01
    // 02 1990" becomes "01021990".
    LaunchedEffect(Unit) {
        dsPassportScreenViewModel.setInitialState(
            passportNo = passportInfo.passportNo,
            name = passportInfo.passportName,
            surname = passportInfo.passportSurname,
            dateOfBirth = passportInfo.passportDateOfBirth.replace(
                "\\s".toRegex(),
                ""
            ),
            documentRequest = documentModel
        )
    }

    // While loading, nothing in the else branch is composed, so the success and retry-limit
    // effects below cannot fire until loading ends.
    if (state.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {
        // Keyed on the flag, this reruns only when it changes. It also runs when the else branch
        // first composes with the flag already true, so the callback fires once per transition to
        // true.
        LaunchedEffect(state.isRetryLimitReached) {
            if (state.isRetryLimitReached)
                onRetryLimitReached(
                    state.inStoreActivationTitle,
                    state.inStoreActivationDescription
                )
        }

        // Same pattern as the retry-limit effect: onSuccess fires when the flag turns true, or
        // when the branch composes with it already true.
        LaunchedEffect(key1 = state.isDocumentProcessSuccessState) {
            if (state.isDocumentProcessSuccessState)
                onSuccess()
        }

        // Both the button and an outside dismissal call errorDialogDismiss. The dialog therefore
        // stays until the view model clears showErrorDialog. Null texts show as empty strings.
        if (state.showErrorDialog) {
            DialogMessage(
                title = state.errorTitle.orEmpty(),
                description = state.errorDescription.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = state.errorButtonLabel.orEmpty(),
                        onClick = { dsPassportScreenViewModel.errorDialogDismiss() }
                    )
                ),
                onDismissRequest = { dsPassportScreenViewModel.errorDialogDismiss() },
            )
        }

        // This effect lives inside the condition. It starts when showDatePicker turns true, and it
        // is cancelled when the flag turns false or the screen leaves. Cancellation triggers the
        // finally block below, which closes the popup.
        if (state.showDatePicker) {
            LaunchedEffect(Unit) {
            // Hides the soft keyboard so it does not sit over the popup.
            keyboardController?.hide()
            val passportDateOfBirthInputStored = state.passportDateOfBirthInput
            // Converts the stored birth date from the ONLY_DATE pattern to the ONLY_DATE_WITH_DASH
            // pattern that dateChose is given. When the stored date is null, no picker is built
            // and every later step here does nothing.
            val passportDateOfBirthInput = passportDateOfBirthInputStored?.let {
                TDateUtil.changeFormatDate(
                    passportDateOfBirthInputStored,
                    DateFormat.ONLY_DATE.pattern,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern,
                )
            }

            val pickerBuilder =
                passportDateOfBirthInput?.let {
                    // The picker reports year, month and day, and ignores its fourth argument.
                    // They are passed on in day, month, year order.
                    DatePickerPopWin.Builder(
                        context
                    ) { year, month, day, _ ->
                        dsPassportScreenViewModel.onDatePickCompleted(day, month, year)
                    }
                        .textConfirm(state.datePickerDoneButtonText)
                        .btnTextSize(16)
                        .viewTextSize(25)
                        .colorCancel(
                            ContextCompat.getColor(
                                context, com.sysabex.acquisition.tourist.R.color.c_999999
                            )
                        )
                        .colorConfirm(
                            ContextCompat.getColor(
                                context, com.sysabex.acquisition.tourist.R.color.c_009900
                            )
                        )
                        .dateChose(passportDateOfBirthInput)
                        .setViewId(screenID)
                        .setMonthList()
                        .showDayMonthYear(true)
                        .build()
                }
            // Hides the cancel button, so the user leaves the picker by confirming or by
            // dismissing it.
            pickerBuilder?.cancelBtn?.visibility = View.GONE

            // The cast requires the composition's context to be an Activity, otherwise it throws
            // ClassCastException.
            pickerBuilder?.showPopWin(
                context as Activity
            )

            // Any dismissal reports back through onDatePickerDismissed, so the view model learns
            // that the popup closed.
            pickerBuilder?.setOnDismissListener {
                dsPassportScreenViewModel.onDatePickerDismissed()
            }
            // Waits until the picker leaves composition, e.g. when the screen is left, then closes
            // the popup.
            try { awaitCancellation() } finally { pickerBuilder?.dismiss() }
            }
        }

        // The back button in the top bar calls navigateUp. The content lambda is a
        // constraint-layout scope, which is why children below use createRefs and constrainAs.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarTitleViewId = screenID,
            topBarButtonImageId = com.sysabex.acquisition.tourist.R.drawable.icons_arrow_large_black,
            topBarButtonViewId = screenID,
            topBarTitle = state.title.orEmpty(),
            topBarButtonOnClick = { navigateUp() },
        ) {
            // One reference each for the progress overlay, the middle column and the bottom button
            // box.
            val (dsScreenHeaderLayout, middleLayout, bottomLayout) = createRefs()


            // Remembered so the animation's playing flag and speed survive recomposition. As
            // shown, the animation plays at normal speed.
            var showLoading by remember { mutableStateOf(true) }
            var speed by remember { mutableFloatStateOf(1.0f) }
            // The Lottie composition loads from a raw resource and is null until loaded. Until
            // then LottieAnimation draws nothing.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(com.sysabex.acquisition.tourist.R.raw.loader_animation)
            )
            // Integer.MAX_VALUE iterations make the loader loop for as long as it is shown. With
            // restartOnPlay false, it resumes from its current progress instead of starting over
            // when playback resumes.
            val progress by animateLottieCompositionAsState(
                composition,
                showLoading,
                restartOnPlay = false,
                speed = speed,
                iterations = Integer.MAX_VALUE
            )

            // Overlay shown while the document process runs. zIndex 2 draws it above the other
            // children. Linking top and bottom to the parent centres it vertically.
            if (state.isDocumentProcessLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth().padding(32.dp)
                        .clip(RoundedCornerShape(Dimens.spacing.xl))
                        .constrainAs(dsScreenHeaderLayout) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The 50dp side margins add to the 32dp padding, which narrows the
                            // card further.
                            start.linkTo(anchor = parent.start, margin = 50.dp)
                            end.linkTo(anchor = parent.end, margin = 50.dp)
                        }
                        .zIndex(2f)
                        .background(color = Color.c_FF1F3A93),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.padding(Dimens.spacing.l),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacing.xl),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Bold white title on the blue card, centred, with a fixed 21sp line
                        // height.
                        Text(
                            text = state.passportServiceProgressPopupTitle,
                            color = Color.White,
                            fontSize = Dimens.fontSize.l1,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 21.sp
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Dimens.size.m2)
                                .padding(horizontal = Dimens.spacing.s1)
                                .background(Color.White, RoundedCornerShape(Dimens.radius.xs)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Progress is passed as a lambda, so the animation value is read at
                            // draw time rather than on every recomposition of this block.
                            LottieAnimation(
                                composition = composition,
                                progress = { progress },
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
            }

            // Read here because the constraint block below is not composable
            val spacingM1 = Dimens.spacing.m1
            // Zero start and end margins stretch the column between the parent's edges. The
            // horizontal padding then sets the inner inset.
            Column(
                modifier = Modifier
                    .constrainAs(middleLayout) {
                        top.linkTo(anchor = it.bottom, margin = spacingM1)
                        start.linkTo(anchor = parent.start, margin = 0.dp)
                        end.linkTo(anchor = parent.end, margin = 0.dp)
                    }
                    .padding(horizontal = Dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The stepper marks the step number that ScreenType.NfcInfo defines.
                HorizontalStepper(viewIdPrefix = screenID, currentStep = ScreenType.NfcInfo.stepNumber)

                Spacer(modifier = Modifier.height(Dimens.spacing.xl))
                Text(
                    text = state.description.orEmpty(),
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = Dimens.fontSize.m1,
                        fontFamily = greyCliff,
                        lineHeight = Dimens.fontSize.l2
                    )
                )

                Spacer(modifier = Modifier.height(Dimens.size.m))

                // Groups the four passport fields with a small fixed gap between them.
                Column(
                    modifier = Modifier
                        .setId("$screenID-input-labels-column-layout"),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing.xs),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The passport number has no change callback, so it only displays the value
                    // the view model holds.
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = state.passportNoLabel.orEmpty(),
                        contentText = state.passportNo,
                        inputContainerState = TInputContainerState.FILLED_INACTIVE,
                        tInputContainerViewIdPrefix = "${screenID}passport-no"
                    )
                    // Name edits go to the view model tagged NAME. The field shows whatever the
                    // view model stores back, not the raw keystrokes.
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = state.passportNameLabel.orEmpty(),
                        contentText = state.passportNameInput,
                        inputContainerState = TInputContainerState.FILLED_INACTIVE,
                        tInputContainerViewIdPrefix = "${screenID}passport-name",
                        onEditableValueChange = { text ->
                            dsPassportScreenViewModel.updateInput(PassportInputType.NAME, text)
                        }
                    )
                    // Surname edits follow the same path, tagged SURNAME.
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = state.passportSurnameLabel.orEmpty(),
                        contentText = state.passportSurnameInput,
                        inputContainerState = TInputContainerState.FILLED_INACTIVE,
                        tInputContainerViewIdPrefix = "${screenID}passport-surname",
                        onEditableValueChange = { text ->
                            dsPassportScreenViewModel.updateInput(PassportInputType.SURNAME, text)
                        }
                    )
                    // This is the only field in the FILLED state. A tap calls
                    // onDateContainerClicked, and the picker above opens only once
                    // state.showDatePicker is true. Typed changes are also forwarded, tagged
                    // DATE_OF_BIRTH.
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = state.passportBirthdateLabel.orEmpty(),
                        contentText = state.passportDateOfBirthInput,
                        inputContainerState = TInputContainerState.FILLED,
                        tInputContainerViewIdPrefix = "${screenID}passport-birth-date",
                        onEditableValueChange = { text ->
                            dsPassportScreenViewModel.updateInput(PassportInputType.DATE_OF_BIRTH, text)
                        },
                        onContainerClicked = {
                            dsPassportScreenViewModel.onDateContainerClicked()
                        }
                    )
                }

            }

            // Pinned to the bottom edge and stretched between the sides, so the button stays below
            // the middle column.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .constrainAs(bottomLayout) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .setId("$screenID-box-layout-columm"),
                contentAlignment = Alignment.TopStart
            ) {
                // The button is always enabled, so each press starts a new document process. A
                // null bitmap yields a null file, which is passed on as it is. Both images are
                // declared as image/jpeg. The analytics event is sent right after the process
                // starts, whatever its outcome.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.spacing.m1)
                        .background(Color.White)
                        .setId("$screenID-continue-button"),
                    text = state.continueButtonText.orEmpty(),
                    style = TButtonStyle.PRIMARY,
                    enabled = true,
                    onClick = {
                        val documentFile = documentImage?.bitmapToFile(
                            fileName = "document.jpeg",
                            context.cacheDir
                        )
                        val portraitFile = portraitImage?.bitmapToFile(
                            fileName = "portrait.jpeg",
                            cacheDir = context.cacheDir
                        )

                        dsPassportScreenViewModel.startDocumentProcess(
                            documentImageFile = documentFile,
                            portraitImageFile = portraitFile,
                            processKey = processKey,
                            mediaType = "image/jpeg"
                        )
                        AnalyticsUtil.sendGA4Event(
                            com.sysabex.acquisition.tourist.R.string.ga_event_name_turist_aktivasyon_scanning_passport_save
                        )
                    }
                )
            }
        }
    }
}
