/*
 * Renders the takeover document form: the view model's UI state drives a top bar, the passed
 * agreement texts, a clarification checkbox and a submit button. The screen collects that state
 * and passes its loading flag to the host. It shows a one-button error dialog that closes the
 * activity when confirmed, and navigates to the received screen once the identity send succeeds.
 * Ticking the checkbox updates the model's approval flag, which in turn enables the button, and
 * the button launches processTakeoverDocuments with the identity file, tckn, birth date and
 * product id. AgreementList turns each AgreementsDto into a titled card.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.documentFormPage

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TCheckBox
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.sysabex.acquisition.individualTakeOver.R
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens
import java.io.File
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The identity file, tckn, birthDate and productId are not read here except to be handed unchanged
 * to processTakeoverDocuments when the button is clicked; agreementList decides whether anything
 * below the top bar is drawn.
 */
@Composable
fun TakeoverDocumentFormScreen(
    productId: String,
    identityFrontBackFace: File?,
    tckn: String?,
    birthDate: String?,
    agreementList: List<AgreementsDto>? = null,
    navController: NavController,
    model: TakeoverDocumentFormViewModel = hiltViewModel(),
    closeActivity: () -> Unit,
    showLoadingDialog: (Boolean) -> Unit
) {
    // Remembered so the id prefix is created once; child view ids are built by appending suffixes
    // to it.
    val viewId = remember { "ui-main-individual-takeover-document-form-screen" }
    val uiState = model.uiState.collectAsState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    // Holds the error dialog currently on screen and stays null until one is created, which lets
    // the check below open at most one dialog across recompositions.
    var errorDialog: Dialog? by remember {
        mutableStateOf(null)
    }

    // Keyed on the success flag, so the effect reruns only when that flag changes; launchSingleTop
    // avoids stacking a second received screen if navigation repeats while it is already the top
    // destination.
    LaunchedEffect(uiState.value.isSendIdentityInformationSuccess) {
        if (uiState.value.isSendIdentityInformationSuccess) {
            navController.navigate(TakeoverScreens.TakeoverReceivedScreen.route) {
                launchSingleTop = true
            }
        }
    }

    // System back closes the whole activity instead of popping the navigation back stack.
    BackHandler {
        closeActivity.invoke()
    }

    val state: TakeoverDocumentFormViewModel.TakeoverDocumentFormScreenUIState = uiState.value
    // Called during composition, so the host receives the current isLoading value on every
    // recomposition, not only when it changes.
    showLoadingDialog.invoke(state.isLoading)

    // Both conditions are needed: state.oneButtonErrorDialog stays non-null until
    // onOneButtonErrorDialogDismissed runs, so without the local check each recomposition would
    // open another dialog. The click handler clears the model error, dismisses and forgets the
    // dialog, then closes the activity.
    if (state.oneButtonErrorDialog != null && errorDialog == null) {
        errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = context,
            description = state.oneButtonErrorDialog?.message,
            onPositiveButtonClickListener = {
                model.onOneButtonErrorDialogDismissed()

                errorDialog?.dismiss()
                errorDialog = null

                closeActivity.invoke()
            }
        )
    }

    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding(),
        topBarColor = Color.Primary,
        topBarButtonViewId = "$viewId-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = {
            closeActivity.invoke()
        },
        topBarTitleViewId = "$viewId-top-bar-title",
        topBarTitle = state.topBarTitle
    ) { topBarRef: ConstrainedLayoutReference ->

        val (contentArea, bottomButton) = createRefs()

        // Remembered even when scrolling is not applied, so the scroll position survives
        // recompositions while two or more agreements are shown.
        val verticalScrollState: ScrollState = rememberScrollState()

        // When agreementList is null, both columns are skipped, so only the top bar is drawn and
        // no checkbox or button exists.
        agreementList?.let { list: List<AgreementsDto> ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimens.spacing.m1)
                    .constrainAs(contentArea) {
                        // The content area sits between the top bar and the bottom column; because
                        // the bottom column is pinned to the parent bottom, the agreements get
                        // whatever height the checkbox row and button leave.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomButton.top)
                        // fillToConstraints sets the column height to exactly that gap, which
                        // gives verticalScroll a bounded viewport.
                        height = Dimension.fillToConstraints
                    }
                    // Scroll only when more than one agreement is shown
                    .then(other = if (list.size > 1) {
                        Modifier.verticalScroll(
                            state = verticalScrollState
                        )
                    }
                    else {
                        Modifier
                    }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Converted to the ImmutableList type that AgreementList takes.
                AgreementList(list = list.toImmutableList())
            }

            Column(
                modifier = Modifier.constrainAs(bottomButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .background(Color.Grey100)
                        .padding(
                            start = dimens.spacing.xxs,
                            top = dimens.spacing.m1,
                            end = dimens.spacing.m2,
                            bottom = dimens.spacing.m1
                        )
                        .setId(id = "${viewId}clarification-text-row"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // No checked value is passed in; the approval lives in the model and comes
                    // back as state.isClarificationTextApproved, which enables the button below.
                    TCheckBox(
                        onCheckedChange = { isSelected: Boolean ->
                            model.updateClarificationTextApprovedState(isSelected)
                        }
                    )

                    // The description text comes from the UI state, so its wording is supplied by
                    // the model rather than this screen.
                    Text(
                        text = state.clarificationDescriptionText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId(id = "${viewId}clarification-description-text"),
                        color = Color.C_FF2D3C49,
                        fontSize = dimens.fontSize.s3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                }

                BottomActionCard(
                    modifier = Modifier
                        .setId(id = "${viewId}bottom-action-card"),
                    cardElevation = 6.dp
                ) {

                    // With enabled tied to isClarificationTextApproved, the documents can be sent
                    // only after the checkbox has reported a selection.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId(id = "${viewId}bottom-card-button"),
                        text = state.bottomButtonTitle,
                        style = TButtonStyle.PRIMARY,
                        enabled = state.isClarificationTextApproved,
                        onClick = {
                            coroutineScope.launch {
                                // Runs in the composition's coroutine scope, so leaving the screen
                                // cancels it; the screen sees the result only through uiState, for
                                // example isSendIdentityInformationSuccess triggering the
                                // navigation effect above.
                                model.processTakeoverDocuments(
                                    identityFrontBackFace = identityFrontBackFace,
                                    tckn = tckn,
                                    birthDate = birthDate,
                                    productId = productId
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * A null list draws nothing; otherwise one card is emitted per entry in list order.
 */
@Composable
fun AgreementList(
    list: ImmutableList<AgreementsDto>?,
) {
    list?.let { agreementList: ImmutableList<AgreementsDto> ->
        agreementList.forEachIndexed { index: Int, dto: AgreementsDto ->
            val title: String = dto.title ?: ""
            // Null title or content falls back to an empty string, so every DTO still produces a
            // card.
            val text: String = dto.content ?: ""

            // Each card's id prefix carries its zero-based index, for example the third agreement
            // gets takeover-document-form-agreement-card-2, and every card receives the full list
            // size.
            AgreementTitleAndContent(
                agreementTitle = title,
                agreementContent = text,
                cardViewIdPrefix = "takeover-document-form-agreement-card-$index",
                agreementSize = agreementList.size
            )
        }
    }
}
