/*
 * Renders the biometric permission step of identity verification and routes the user onward based
 * on view model state. The composable collects the view model's UI state, shows a progress bar
 * while loading, and otherwise lays out a stepper, an illustration, explanatory text, a consent
 * row and a continue button. Navigation is driven two ways: callbacks fired directly by taps
 * (consent detail, deeplink, close) and LaunchedEffects that react to state flags (retry limit
 * reached, permission saved). Saving starts from the continue button, which calls the view model.
 * The saved flag that comes back in the state then triggers navigateToOrcNfcScreen.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TCheckBox
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType

/**
 * All navigation arrives as callbacks, so the screen holds no navigation controller of its own.
 * processKey is only passed to the view model when permission is saved, and isPrivacyChecked only
 * seeds the local consent state.
 */
@Composable
fun DSPermissionScreen(
    onCloseClicked: () -> Unit,
    viewModel: DSPermissionViewModel = hiltViewModel(),
    isPrivacyChecked: Boolean = false,
    navigateToPermissionDetailScreen: () -> Unit,
    navigateToOrcNfcScreen: () -> Unit,
    navigateToInStoreActivation: (title: String, description: String) -> Unit,
    processKey: String,
    redirectDeeplink: (deeplink: String) -> Unit,
) {
    // Remembered once so every view id below shares the same prefix; for example, the top bar
    // button gets ds-permission-screen-top-bar.
    val viewTag = remember { "ds-permission-screen" }
    // remember keeps this state object across recompositions, so its starting value is the
    // isPrivacyChecked argument seen on first composition. A different argument passed later does
    // not replace it.
    val isPrivacyCheckedState = remember { mutableStateOf(isPrivacyChecked) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Flags set
    // while the screen is in the background are therefore read when it comes back.
    val dsPermissionUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // While loading, the function returns before the effects, the dialog and the layout are
    // composed. No navigation effect runs until loading ends.
    if (dsPermissionUiState.isLoading) {
        ShowProgressBar(Modifier.fillMaxSize())
        return
    }

    // Keyed on the flag, this effect restarts whenever the flag changes and also runs on the first
    // composition after loading. It navigates only when the flag is true, passing the title and
    // description from the same state snapshot.
    LaunchedEffect(key1 = dsPermissionUiState.isRetryLimitReached) {
        if (dsPermissionUiState.isRetryLimitReached) navigateToInStoreActivation(
            dsPermissionUiState.inStoreActivationTitle,
            dsPermissionUiState.inStoreActivationDescription
        )
    }

    // Reacts to a save triggered by the continue button. Navigation happens first, then the view
    // model is asked to reset. Any later change of the flag restarts this effect, and a false
    // value does nothing.
    LaunchedEffect(key1 = dsPermissionUiState.biometricPermissionIsSaved) {
        if (dsPermissionUiState.biometricPermissionIsSaved) {
            navigateToOrcNfcScreen()
            viewModel.resetBiometricPermission()
        }
    }

    // The dialog is composed over the layout only while the state flag is set. Both buttons clear
    // the flag through onDismissCloseDialog, and only the positive button goes on to call
    // onCloseClicked.
    if (dsPermissionUiState.showCloseDialog) {
        DialogMessage(
            title = dsPermissionUiState.closeDialogTitle,
            description = dsPermissionUiState.closeDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dsPermissionUiState.closeDialogNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = { viewModel.onDismissCloseDialog() }
                ),
                ButtonUIState(
                    buttonText = dsPermissionUiState.closeDialogPositiveButtonText,
                    onClick = {
                        viewModel.onDismissCloseDialog()
                        onCloseClicked()
                    }
                )
            ),
        )
    }

    // The close icon does not exit directly; it asks the view model to show the confirmation
    // dialog above. The content lambda receives the top bar's constraint reference so the body can
    // be placed beneath it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "$viewTag-top-bar",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = { viewModel.showCloseDialog() },
        topBarTitle = dsPermissionUiState.topBarTitle,
        topBarTitleViewId = "$viewTag-top-bar-title",
    ) { topBarRef ->
        val (topRowRef) = createRefs()
        // Constrained between the top bar's bottom and the parent's bottom with fillToConstraints,
        // so its height is exactly the remaining space. This bounded height is what lets the
        // weighted spacer below push the divider and the boxes to the bottom.
        Column(
            modifier = Modifier
                .background(Color.grey200)
                .fillMaxSize()
                .constrainAs(topRowRef) {
                    top.linkTo(topBarRef.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.l,
                        end = dimens.spacing.l
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(dimens.spacing.m1))
                // Marks the step number that ScreenType defines for the permission screen as the
                // current one.
                HorizontalStepper(
                    viewIdPrefix = viewTag,
                    currentStep = ScreenType.PermissionScreen.stepNumber
                )
                Spacer(modifier = Modifier.height(dimens.spacing.xxxl))
                Image(
                    painter = painterResource(R.drawable.ic_passport_face_scan),
                    contentDescription = stringResource(R.string.content_description_privacy_consent_icon),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(dimens.spacing.m1))
                // The full text is the confirmation text, a newline, then the highlighted text.
                // For example, A and B become "A\nB", with only the second line styled by
                // highlightStyle. The highlighted string also serves as the annotation tag, and a
                // click opens the deeplink held in the current state.
                AnnotatedText(
                    modifier = Modifier.setId("$viewTag" + "top-text"),
                    fullText = "${dsPermissionUiState.lightingConfirmationText}\n${dsPermissionUiState.lightingConfirmationHighlightedText}",
                    highlightedText = dsPermissionUiState.lightingConfirmationHighlightedText,
                    annotationTag = dsPermissionUiState.lightingConfirmationHighlightedText,
                    highlightStyle = SpanStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        textDecoration = TextDecoration.Underline
                    ),
                    textStyle = TextStyle(
                        color = Color.c_FF253342,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                        textAlign = TextAlign.Center
                    ),
                    onClick = { redirectDeeplink(dsPermissionUiState.lightingConfirmationDeeplink) }
                )
                Spacer(modifier = Modifier.height(dimens.spacing.m1))
                // Plain description text from the state, styled like the annotated text above but
                // with the black text colour and no highlight.
                Text(
                    modifier = Modifier.setId("$viewTag" + "description-text"),
                    text = dsPermissionUiState.permissionDesc,
                    style = TextStyle(
                        color = Color.blackTextColor,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // Takes all leftover vertical space in the column. This keeps the content above at the
            // top and puts the divider, consent row and button at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider(
                modifier = Modifier.setId("$viewTag" + "-bottom-description-divider"),
                thickness = 1.dp,
                color = Color.grey200
            )
            // clickable comes before background and padding, so the whole padded grey area is the
            // tap target. A tap logs the consent-form analytics event first, then opens the
            // permission detail screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_consentform_click)
                        navigateToPermissionDetailScreen()
                    }
                    .background(Color.grey100)
                    .padding(dimens.spacing.m1)
                    .setId("$viewTag" + "bottom-box")
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Changing the checkbox does not toggle consent here. Like tapping the row, it
                    // opens the detail screen, while the box itself shows the remembered consent
                    // value.
                    TCheckBox(
                        defValue = isPrivacyCheckedState.value,
                        onCheckedChange = { navigateToPermissionDetailScreen() },
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = dimens.spacing.xs)
                            .setId("$viewTag" + "bottom-column"),
                    ) {
                        // No onClick is passed here, so unlike the upper annotated text the
                        // highlighted part only receives its bold primary style.
                        AnnotatedText(
                            modifier = Modifier.setId("$viewTag" + "bottom-text"),
                            fullText = dsPermissionUiState.clearConsentConfirmationTitle,
                            highlightedText = dsPermissionUiState.clearConsentConfirmationHighlightedText,
                            annotationTag = dsPermissionUiState.clearConsentConfirmationHighlightedText,
                            highlightStyle = SpanStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            ),
                            textStyle = TextStyle(
                                color = Color.c_FF253342,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.l2,
                            ),
                        )
                    }
                }
            }

            // A white strip below the grey consent row that holds the full-width continue button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(dimens.spacing.m1)
                    .setId("$viewTag" + "button-box")
            ) {
                // Read once per recomposition, so the enabled state, the colour and the click
                // guard all use the same value.
                val isPrivacyChecked = isPrivacyCheckedState.value
                // The button is disabled and grey400 until consent is set. Once consent is set it
                // is enabled and coloured secondary.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$viewTag" + "continue-button"),
                    text = dsPermissionUiState.permissionButtonTitle,
                    enabled = isPrivacyChecked,
                    style = TButtonStyle.PRIMARY,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isPrivacyChecked) Color.secondary else Color.grey400
                    ),
                    onClick = {
                        // Send GA4 event name
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_scanning_start)
                        if (isPrivacyChecked) {
                            // Saving happens only when consent is set, while the analytics event
                            // above is sent on every click. The screen then waits for
                            // biometricPermissionIsSaved in the state, which the effect near the
                            // top turns into navigation.
                            viewModel.saveBiometricPermission(
                                processKey = processKey,
                            )
                        }
                    },
                )
            }
        }
    }
}
