/*
 * Shows a consent detail page whose texts all come from the view model's UI state, offering
 * approve and refuse choices. While uiState.isLoading is true, only a full-screen progress bar is
 * drawn; otherwise a top-bar layout hosts the consent headline, its description and a bottom
 * button row. Approving logs an analytics event and calls navigateToPermissionScreen(true), while
 * the top-bar close icon calls it with false. Refusing logs its own event and raises a local
 * confirmation dialog, and only that dialog's positive button reaches onCloseClicked.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState

/**
 * DSPermission Detail Screen
 */
@Composable
fun DSPermissionDetailScreen(
    onCloseClicked: () -> Unit,
    viewModel: DSPermissionViewModel = hiltViewModel(),
    navigateToPermissionScreen: (Boolean) -> Unit,
) {
    // Fixed prefix for every view id set below, so "$tag-button-primary" becomes
    // "ds-permission-detail-screen-button-primary"; changing it renames every id on the screen at
    // once.
    val tag = remember { "ds-permission-detail-screen" }

    // Each new state emitted by the view model recomposes this function, swapping between the
    // loading and content branches and refreshing all texts, which are never hard-coded here.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Declared before the loading branch, so the flag survives recomposition and any switch into
    // and out of loading; because it uses remember rather than rememberSaveable, it is reset to
    // false when the activity is recreated.
    val showPopup = remember { mutableStateOf(false) }

    // The loading branch replaces both the dialog and the layout, so a dialog that was open when
    // loading starts is hidden and reappears once loading ends, since showPopup keeps its value.
    if (uiState.isLoading) {
        ShowProgressBar(Modifier.fillMaxSize())
    } else {
        if (showPopup.value) {
            // Drawn on top of the layout only after the refuse button sets showPopup; the
            // secondary button and a dismiss request both just clear the flag, leaving the user on
            // this screen.
            DialogMessage(
                title = uiState.closeDialogTitle,
                description = uiState.closeDialogDesc,
                buttonList = listOf(ButtonUIState(
                    buttonText = uiState.closeDialogNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        showPopup.value = false
                    }
                ), ButtonUIState(
                    buttonText = uiState.closeDialogPositiveButtonText,
                    buttonType = ButtonType.PRIMARY,
                    onClick = {
                        onCloseClicked.invoke()
                    }
                )),
                onDismissRequest = { showPopup.value = false }
            )
        }

        // The close icon calls navigateToPermissionScreen(false) directly, skipping the
        // confirmation dialog and onCloseClicked, so it behaves differently from the refuse
        // button; the title is deliberately empty.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = {
                navigateToPermissionScreen.invoke(false)
            },
            topBarTitle = "",
            topBarTitleViewId = "$tag-top-bar-title",
            topBarButtonViewId = "$tag-top-bar",
            content = { topBarRef ->
                val (bodyRef) = createRefs()
                Column(
                    modifier = Modifier
                        .background(Color.grey200)
                        .fillMaxSize()
                        .constrainAs(bodyRef) {
                            // Pins the body between the bottom of the top bar and the bottom of
                            // the parent, so content never slides under the bar.
                            top.linkTo(topBarRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            // Makes the body height equal to the span set by the constraints
                            // above, which gives the weighted spacer further down a bounded height
                            // to fill.
                            height = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Horizontal padding sits on this inner column only, so the texts are inset
                    // while the button container below still spans the full width.
                    Column(
                        modifier = Modifier.padding(start = dimens.spacing.m1, end = dimens.spacing.m1),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Vertical gap between the top bar and the headline.
                        Spacer(modifier = Modifier.height(dimens.spacing.l))


                            // Bold headline drawn from clearConsentConfirmationHighlightedText,
                            // with a larger font size than the description below.
                            Text(
                                text = uiState.clearConsentConfirmationHighlightedText,
                                style = TextStyle(
                                    color = Color.blackApp,
                                    fontSize = dimens.fontSize.m3,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                    textAlign = TextAlign.Start,
                                    lineHeight = dimens.fontSize.xl
                                ),
                                modifier = Modifier.setId("$tag-informed-consent-title")
                            )

                        // Gap between the headline and the description.
                        Spacer(modifier = Modifier.height(dimens.spacing.m1))
                        Text(
                            text = uiState.clearConsentConfirmationText,
                            style = TextStyle(
                                color = Color.blackTextColor,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                textAlign = TextAlign.Start,
                                lineHeight = dimens.fontSize.l2,
                            ),
                            modifier = Modifier.setId("$tag-informed-consent-desc")
                        )
                    }
                    // Takes up all the height left in the body, pushing the white button box to
                    // the bottom of the screen whatever the length of the texts.
                    Spacer(modifier = Modifier.weight(1f))
                    // White strip that separates the buttons from the grey body background.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(dimens.spacing.m1)
                            .setId("$tag-button-container"),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Holds the two buttons side by side, refuse first and approve second.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both buttons carry weight 1f, so they split the row width evenly;
                            // the end padding leaves an xs gap between them. The analytics event
                            // is sent before the popup flag is set.
                            TButton(
                                text = uiState.lightingConfirmationNoButtonTitle,
                                style = TButtonStyle.SECONDARY,
                                modifier = Modifier
                                    .padding(end = dimens.spacing.xs)
                                    .weight(1f)
                                    .setId("$tag-button-secondary"),
                                onClick = {
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_turist_aktivasyon_consentform_refuse
                                    )
                                    showPopup.value = true
                                }
                            )
                            // Logs the approve event, then hands true to the caller; it never
                            // touches showPopup.
                            TButton(
                                text = uiState.lightingConfirmationButtonTitle,
                                style = TButtonStyle.PRIMARY,
                                modifier = Modifier
                                    .weight(1f)
                                    .setId("$tag-button-primary"),
                                onClick = {
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_turist_aktivasyon_consentform_approve
                                    )
                                    navigateToPermissionScreen.invoke(true)
                                }
                            )
                        }
                    }
                }
            })
    }
}
