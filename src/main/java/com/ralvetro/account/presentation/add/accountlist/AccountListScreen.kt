/*
 * Renders a screen listing the accounts held in the view model's UI state, with a description
 * above the list, a link that opens an info dialog, and an add button pinned to the bottom. Each
 * recomposition reads the current state and reacts to one-shot flags (account added, add error,
 * general error, success, navigation) by sending analytics events and calling view model methods
 * that reset the flags. The error and success dialogs are driven by local remembered flags, but
 * the info dialog follows the state's showInfoDialog value. While loading, only the loading dialog
 * is drawn.
 */
package com.ralvetro.account.presentation.add.accountlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.account.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.AnalyticsUtil

/**
 * The viewModel parameter defaults to the Hilt-provided instance. navigateToSecurityQuestion is
 * called only from the LaunchedEffect below, once the state asks for navigation.
 */
@Composable
fun AccountListScreen(
    viewModel: AccountListViewModel = hiltViewModel(),
    navigateToSecurityQuestion: () -> Unit
) {
    // Reading state.value below makes this composable recompose for every new UI state. Collection
    // follows the lifecycle, so updates are not collected while the screen is in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Every setId below appends a suffix to this prefix. List rows also append the item index,
    // giving ids such as "add-account-account-list-screen-item-container-0".
    val viewIdPrefix = remember { "add-account-account-list-screen" }
    // The remembered initial value is read only on first composition. After that, the flag changes
    // only through the checks below and the dialog's button or onDismiss.
    val errorDialogState = remember { mutableStateOf(state.value.errorMessage != null) }
    // Seeded once, like the error flag. After that the isSuccess branch sets it to true, and only
    // the success dialog's onDismissRequest sets it back to false.
    val successDialogState = remember { mutableStateOf(state.value.isSuccess) }
    // Captured here because the success dialog's button needs a Context to pass to
    // AppUtils.hardRestartApp.
    val context = LocalContext.current
    // All spacing, size, elevation and font-size values below are read from this theme object.
    val dimens = com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

    // Keyed on Unit, so the screen-view event is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendAccountListScreenGAEvent(R.string.ga_event_name_hesap_ekle_kendihesap_hesaplar_ekrani)
    }

    // Only the AccountListUiState branch draws anything. The when has no else branch, so any other
    // state value leaves the screen empty.
    when (val uiState = state.value) {
        is AccountListViewModel.AccountListUiState -> {
            when {
                // The early return skips everything below while loading: the dialogs, the
                // navigation effect and the whole layout. Because the navigation LaunchedEffect
                // then leaves composition, it runs again when loading ends if its flag is still
                // true.
                uiState.isLoading -> {
                    TLoadingDialogCompose()
                    return
                }
            }

            when {
                // This branch runs directly during composition, not inside an effect. Resetting
                // the flag at the end is what stops the same success from being reported again on
                // the next recomposition.
                uiState.isAccountAddSuccess -> {
                    viewModel.sendAddAccountSuccessGAEvent()
                    // stringResource can only be called from composable code, so the parameter key
                    // is resolved here, during composition. The value joins every account type
                    // through the view model.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_hesap_ekle_success,
                        mapOf(
                            stringResource(R.string.ga_event_parameter_name_hesap_type)
                                    to viewModel.getAllAccountTypesAsString()
                        ),
                    )
                    // This must come after both events are sent. Once the flag is false, the next
                    // recomposition skips this branch.
                    viewModel.setDefaultValueToAccountAddSuccessState()
                }
            }

            // The effect restarts whenever the flag changes. When the flag flips from true to
            // false, the restarted effect sees false and does nothing, so navigation happens only
            // on the true value.
            LaunchedEffect(uiState.shouldNavigateToSecurityQuestion) {
                if (uiState.shouldNavigateToSecurityQuestion) {
                    navigateToSecurityQuestion()
                    // Called after navigating so the view model learns that the request was
                    // handled.
                    viewModel.onNavigateToSecurityQuestion()
                }
            }

            when {
                // The add error is reported to analytics once and then cleared, so this branch
                // does not fire again for the same message.
                uiState.accountAddErrorMessage != null -> {
                    viewModel.sendAddAccountFailGAEvent(uiState.accountAddErrorMessage)
                    viewModel.clearAccountAddErrorMessage()
                }
            }

            when {
                // The failure event carries the error text under the error-message parameter name
                // resolved from resources.
                uiState.errorMessage != null -> {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_hesap_ekle_failure,
                        mapOf(
                            stringResource(R.string.ga_event_parameter_name_error_message)
                                    to uiState.errorMessage
                        ),
                    )
                    // The local flag, not errorMessage, decides whether the dialog shows.
                    // Dismissing it sets this flag back to false and marks the dialog as shown.
                    errorDialogState.value = true
                }
            }

            when {
                uiState.isSuccess -> {
                    successDialogState.value = true
                    viewModel.setSuccessStateToFalse()
                }
            }

            // The description falls back to an empty string if errorMessage is null while the flag
            // is still true. Both the button and an outside dismiss do the same two things: hide
            // the dialog and tell the view model it was shown.
            when (errorDialogState.value) {
                true -> {
                    DialogMessage(
                        title = uiState.errorDialogTitle,
                        description = uiState.errorMessage ?: "",
                        popupType = PopupType.INFORMATION,
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = uiState.errorDialogButtonText,
                                onClick = {
                                    errorDialogState.value = false
                                    viewModel.onShownDialog()
                                }
                            )
                        ),
                        onDismissRequest = {
                            errorDialogState.value = false
                            viewModel.onShownDialog()
                        },
                    )
                }
                else -> {}
            }

            // The view model's isSuccess was already reset above, so the dialog stays open only
            // because of this local flag.
            when (successDialogState.value) {
                true -> {
                    // This runs during composition, so it is called again on every recomposition
                    // while the success dialog is visible.
                    viewModel.updateIsAccountAddedState(true)
                    // The button restarts the app through AppUtils with the captured context.
                    // Dismissing outside the dialog only clears the local flag and does not
                    // restart.
                    DialogMessage(
                        title = uiState.successDialogTitle,
                        description = uiState.successDialogDescription,
                        popupType = PopupType.INFORMATION,
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = uiState.successDialogButtonText,
                                onClick = { AppUtils.hardRestartApp(context) }
                            )
                        ),
                        onDismissRequest = { successDialogState.value = false },
                    )
                }
                else -> {}
            }

            // No local flag here. The link below opens the dialog through
            // showInfoDialogState(true), and both the button and a dismiss close it by passing
            // false.
            when (uiState.showInfoDialog) {
                true -> {
                    DialogMessage(
                        title = uiState.infoDialogHyperlinkTitle,
                        description = uiState.infoDialogHyperlinkDescription,
                        popupType = PopupType.INFORMATION,
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = uiState.infoDialogHyperlinkButtonText,
                                onClick = { viewModel.showInfoDialogState(false) }
                            )
                        ),
                        onDismissRequest = { viewModel.showInfoDialogState(false) },
                    )
                }
                else -> {}
            }

            // The vertical order, top to bottom, is: description, list, info link, then the white
            // button strip and the button at the bottom of the parent.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            )
            {

                // Five references. The list is placed between the description and the info link,
                // and the info link sits above the button strip.
                val (
                    description,
                    list,
                    buttonBackground,
                    addAccountButton,
                    infoDialogHyperlink,
                ) = createRefs()

                // The description text can span several lines. Its lineHeight is set separately
                // from its font size.
                Text(
                    modifier = Modifier
                        .setId("$viewIdPrefix-description-text")
                        .fillMaxWidth()
                        .constrainAs(description) {
                            top.linkTo(parent.top, dimens.spacing.l)
                            start.linkTo(parent.start, dimens.spacing.m1)
                            end.linkTo(parent.end, dimens.spacing.m1)
                            // With fillToConstraints, the width spans the space between the start
                            // and end margins instead of wrapping the text.
                            width = Dimension.fillToConstraints
                        },
                    text = uiState.description,
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                )

                // Both dimensions are fillToConstraints, so the list takes exactly the space
                // between the description and the info link and scrolls inside it, however many
                // accounts there are.
                LazyColumn(
                    modifier = Modifier
                        .constrainAs(list) {
                            top.linkTo(description.bottom, dimens.spacing.m1)
                            bottom.linkTo(infoDialogHyperlink.top, dimens.spacing.m1)
                            start.linkTo(parent.start, dimens.spacing.m1)
                            end.linkTo(parent.end, dimens.spacing.m1)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                )
                {
                    // The index is used only to build unique view ids. An empty accountList draws
                    // no rows and leaves blank space.
                    itemsIndexed(uiState.accountList) { index, item ->
                        Row(
                            modifier = Modifier
                                .setId("$viewIdPrefix-item-container-$index")
                                .fillMaxWidth()
                                .border(
                                    BorderStroke(
                                        dimens.spacing.xxxs,
                                        Color.grey400
                                    ),
                                    RoundedCornerShape(dimens.size.xs)
                                )
                                .padding(
                                    horizontal = dimens.spacing.m1,
                                    vertical = dimens.spacing.s2
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // If loading photoUrl fails, the Failure placeholder shows the item's
                            // drawable. The image is 32dp, clipped to a circle and given a
                            // matching circular border.
                            GlideImage(
                                imageModel = { item.photoUrl },
                                component = rememberImageComponent {
                                    +PlaceholderPlugin.Failure(
                                        source = painterResource(id = item.photoPlaceholderDrawableRes)
                                    )
                                },
                                modifier = Modifier
                                    .setId("$viewIdPrefix-item-image-$index")
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .border(
                                        dimens.spacing.xxxs,
                                        Color.grey400,
                                        CircleShape
                                    )
                            )
                            // Stacks the number above the account type. The number uses the larger
                            // m3 size and the type uses s2.
                            Column(
                                modifier = Modifier
                                    .padding(start = dimens.spacing.xs),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    modifier = Modifier.setId("$viewIdPrefix-item-msisdn-text-$index"),
                                    text = item.msisdn,
                                    style = TextStyle(
                                        fontSize = dimens.fontSize.m3,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.l2
                                    )
                                )
                                Text(
                                    modifier = Modifier.setId("$viewIdPrefix-item-account-type-text-$index"),
                                    text = item.accountType,
                                    style = TextStyle(
                                        fontSize = dimens.fontSize.s2,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.m3
                                    )
                                )
                            }
                        }
                        // Added after every row, including the last one, so rows are separated by
                        // a gap of size.xs.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimens.size.xs)
                        )
                    }
                }

                // Clicking the link only changes view model state. The info dialog above then
                // appears on the next recomposition.
                Text(
                    modifier = Modifier
                        .constrainAs(infoDialogHyperlink) {
                            start.linkTo(parent.start, dimens.spacing.m1)
                            end.linkTo(parent.end, dimens.spacing.m1)
                            bottom.linkTo(buttonBackground.top, dimens.spacing.m1)
                        }
                        .tClickable(
                            enabled = true,
                        ) { viewModel.showInfoDialogState(true) }
                        .setId("$viewIdPrefix-info-dialog-hyperlink-text"),
                    text = uiState.infoDialogHyperlinkText,
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                    textAlign = TextAlign.Center
                )

                // An 80dp white strip with a shadow along the bottom. It has only a bottom
                // constraint, so fillMaxWidth gives it its width.
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-submit-button-background")
                        .fillMaxWidth()
                        .height(80.dp)
                        .shadow(elevation = dimens.elevation.m)
                        .background(Color.White)
                        .constrainAs(buttonBackground) {
                            bottom.linkTo(parent.bottom)
                        }
                )
                // Declared after the strip, so it is drawn on top of it. The click first sends the
                // button-click analytics event and then starts the add through the view model.
                TButton(
                    modifier = Modifier
                        .setId("$viewIdPrefix-submit-button")
                        .background(Color.White)
                        .constrainAs(addAccountButton) {
                            bottom.linkTo(parent.bottom, dimens.spacing.m1)
                            start.linkTo(parent.start, dimens.spacing.m1)
                            end.linkTo(parent.end, dimens.spacing.m1)
                            width = Dimension.fillToConstraints
                        },
                    text = uiState.addAccountButtonText,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        viewModel.sendAccountListScreenGAEvent(R.string.ga_event_name_hesap_ekle_hesaplar_ekrani_button_click)
                        viewModel.onAddAccountsButtonClicked()
                    }
                )
            }
        }
    }
}
