/*
 * Builds the Compose screen for adding a Masterpass card, plus two small helpers for the card
 * input fields. The screen collects the view model's uiState and draws a modal bottom sheet
 * holding a date picker, wrapped around a top-bar layout. The form under the bar is rendered by
 * AddNewMasterpassCardTopBarContent, which gets the same state holder, sheet state and coroutine
 * scope, so both sides act on one sheet. Three dialogs appear and close through uiState flags that
 * the view model's close calls change. Once isNewCardEnteredSuccessfully turns true, the screen
 * pops the back stack to the payment confirm route.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker.DatePickerBottomSheetContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getActivity
import com.sysabex.payment.R
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.addNewPaycellCard.currentMonth
import com.sysabex.payment.presentation.addNewPaycellCard.currentYear
import io.quarara.quararaRedacted
import kotlinx.coroutines.launch

/**
 * Must be called inside a ConstraintLayout, since it creates its own reference from the scope and
 * hangs the column below cardNameRef; the caller supplies the ready-made AnnotatedString and the
 * click handler.
 */
@Composable
internal fun ConstraintLayoutScope.CreditCardsInfoLogoAndTextBar(
    viewId: String,
    cardNameRef: ConstrainedLayoutReference,
    text: AnnotatedString,
    onWhatIsMasterpassClicked: () -> Unit,
) {
    // This reference is local to the helper, so nothing else in the layout can constrain against
    // this column.
    val creditCardInfoColumnRef = createRef()

    // Modifier order matters: the top padding sits outside constrainAs and so becomes the gap
    // below the card name, while the horizontal padding comes after fillMaxWidth and insets the
    // content inside the full width.
    Column(
        Modifier
            .padding(top = dimens.spacing.m1)
            .setId("${viewId}credit-cart-info-column")
            .constrainAs(creditCardInfoColumnRef) {
                // Only the top edge is linked; with no start or end constraint, the horizontal
                // extent comes from fillMaxWidth.
                top.linkTo(cardNameRef.bottom)
            }
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The four brand logos sit in one row, vertically centred and spaced evenly by the xs
        // spacing.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        ) {
            // Color.Unspecified switches off tinting, so each logo keeps its own drawable colours;
            // every icon has its own content description.
            Icon(
                painter = painterResource(id = R.drawable.logo_mastercard),
                modifier = Modifier
                    .setId("${viewId}credit-card-info-mastercard-logo"),
                tint = Color.Unspecified,
                contentDescription = stringResource(id = R.string.content_description_mp_icon),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_visa),
                modifier = Modifier
                    .setId("${viewId}credit-card-info-visa-logo"),
                tint = Color.Unspecified,
                contentDescription = stringResource(id = R.string.content_description_visa_icon),
            )
            Icon(
                painter = painterResource(id = R.drawable.logo_payment_troy),
                modifier = Modifier
                    .setId("${viewId}credit-card-info-troy-logo"),
                tint = Color.Unspecified,
                contentDescription = stringResource(id = R.string.content_description_troy_icon),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_logo_payment_amex),
                modifier = Modifier
                    .setId("${viewId}credit-card-info-amex-logo"),
                tint = Color.Unspecified,
                contentDescription = stringResource(id = R.string.content_description_amex_icon),
            )
        }

        // The whole text is the tap target, not one span of it, and it has no ripple; each tap
        // calls onWhatIsMasterpassClicked. With the screen's default prefix, its id becomes
        // "ui-payment-card-screen-credit-card-info-text".
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xs)
                .setId("${viewId}credit-card-info-text")
                .noRippleClickable {
                    onWhatIsMasterpassClicked()
                },
            text = text,
            color = Color.Grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2,
        )
    }
}

/**
 * ExperimentalMaterialApi is needed for the Material ModalBottomSheetLayout and its state used
 * below; by default the view model comes from Hilt, scoped to the current navigation entry.
 */
@ExperimentalMaterialApi
@Composable
fun AddNewMasterpassCardScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: AddNewMasterpassCardViewModel = hiltViewModel(),
) {
    // The MutableState object itself goes to AddNewMasterpassCardTopBarContent, so that content
    // and the ids built here read the same prefix.
    val viewIdState = remember { mutableStateOf("ui-payment-card-screen-") }
    var viewId by viewIdState
    // The State holder is kept as well as its delegated value: the holder is passed down so the
    // content can read the latest state, while reading uiState here recomposes this screen on each
    // emission.
    val uiStateHolder = model.uiState.collectAsState()
    val uiState by uiStateHolder

    val context = LocalContext.current
    // The activity goes both to CloseScreenAction for the back button and to the form content.
    val activity = context.getActivity()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, accepts every state change and skips the half-expanded stop, so it
    // moves straight between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
    // Remembered, so the builder survives recomposition; it is handed to the form content for the
    // CVV tooltip.
    val tooltipCVVBuilder: Balloon.Builder =
        rememberBalloonBuilder {
            // The numeric Balloon setters take dp values; an arrow position of 0.91 is a fraction
            // of the balloon width, which puts the arrow near its right end.
            setWidth(300)
            setHeight(BalloonSizeSpec.WRAP)
            setArrowSize(16)
            setArrowPosition(0.91f)
            setArrowTopPadding(6)
            setMarginHorizontal(6)
            setPadding(16)
            // The arrow drawable and colours come from the shared UI module's resources and are
            // resolved against the current theme.
            setArrowDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.arrow_top,
                ),
            )
            setHeight(BalloonSizeSpec.WRAP)
            setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    com.ralvetro.android.onlineislem.core.ui.compose.R.color.white,
                    context.theme,
                ),
            )
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    com.ralvetro.android.onlineislem.core.ui.compose.R.color.black,
                    context.theme,
                ),
            )
            setArrowColor(
                ResourcesCompat.getColor(
                    context.resources,
                    com.ralvetro.android.onlineislem.core.ui.compose.R.color.white,
                    context.theme,
                ),
            )
            setCornerRadius(12f)
            setBalloonAnimation(BalloonAnimation.NONE)
            // The overlay dims the screen with the black_80 colour but leaves a rounded cut-out
            // (30 by 30 corner radii) around the anchor, widened by 4 on each side.
            setOverlayPadding(4f)
            setOverlayColor(
                ResourcesCompat.getColor(
                    context.resources,
                    com.ralvetro.android.onlineislem.core.ui.compose.R.color.black_80,
                    context.theme,
                ),
            )
            setOverlayShape(BalloonOverlayRoundRect(30F, 30F))
            setIsVisibleOverlay(true)
        }

    // While the sheet is visible, back hides it instead of leaving the screen; hide() suspends, so
    // it runs in the remembered scope. When the sheet is hidden, the handler is disabled and back
    // falls through to the normal handling.
    BackHandler(enabled = modalSheetState.isVisible) {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

    // Keyed on the flag, so the effect reruns only when the flag changes; the if is needed because
    // the effect also runs on first composition, when the flag may still be false.
    LaunchedEffect(uiState.isNewCardEnteredSuccessfully) {
        if (uiState.isNewCardEnteredSuccessfully) {
            // With inclusive set to false, the back stack pops down to the payment confirm entry
            // but keeps it; if that route is not on the stack, NavController pops nothing.
            navController.popBackStack(PaymentScreens.PaymentConfirmScreen.route, false)
        }
    }

    // The date picker reports the chosen expiry through model.setExpirationDate, and its title
    // comes from uiState. The scrim is transparent, so the screen behind the sheet is not dimmed.
    // The form is built as an AddNewMasterpassCardTopBarContent and invoked with the top bar's
    // reference.
    ModalBottomSheetLayout(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        sheetState = modalSheetState,
        sheetContent = {
            DatePickerBottomSheetContent(
                modifier = Modifier.quararaRedacted(),
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                bottomSheetTitle = uiState.bottomSheetTitleText,
                setExpirationDate = { model.setExpirationDate(it) },
                currentMonth = currentMonth,
                currentYear = currentYear,
            )
        },
        sheetBackgroundColor = Color.PaleGray,
        scrimColor = Color.Transparent,
        content = {
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.Primary,
                modifier = Modifier
                    .setId("${viewId}top-bar")
                    .fillMaxSize()
                    .background(Color.PaleGray)
                    .systemBarsPadding(),
                topBarTitle = uiState.backButtonText,
                topBarTitleViewId = "${viewId}top-bar-title",
                topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
                topBarButtonViewId = "${viewId}top-bar-button",
                topBarButtonOnClick = CloseScreenAction(activity, model, navController),
                content = { topBarRef ->
                    with(
                        AddNewMasterpassCardTopBarContent(
                            viewId = viewIdState,
                            screenState = uiState,
                            viewModel = model,
                            uiState = uiStateHolder,
                            activity = activity,
                            coroutineScope = coroutineScope,
                            modalSheetState = modalSheetState,
                            tooltipCVVBuilder = tooltipCVVBuilder,
                        )
                    ) { invoke(topBarRef) }
                },
            )

            //Kart Sözleşmeleri Dialog
            if (uiState.openCardAgreementDialog == true) {
                // Shown only while the flag is true; the button and an outside dismissal both call
                // closeAgreementDialog, so the dialog stays until the view model changes that
                // flag. The body is rendered as HTML.
                DialogMessage(
                    popupType = PopupType.AGREEMENT,
                    contentType = ContentType.HTML,
                    title = uiState.cardAgreementDialogTitle,
                    description = uiState.cardAgreementDialogContent,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.cardAgreementDialogButtonText,
                            onClick = { model.closeAgreementDialog() }
                        )
                    ),
                    onDismissRequest = { model.closeAgreementDialog() },
                )
            }

            //Tku Auto Payment Dialog
            if (uiState.openTkuAutoPaymentDialog == true) {
                // Follows the same pattern as the agreement dialog, with its own title, HTML body
                // and button text, all closed through closeTkuAutoPaymentDialog.
                DialogMessage(
                    popupType = PopupType.AGREEMENT,
                    contentType = ContentType.HTML,
                    title = uiState.tkuAutoPaymentDialogTitle,
                    description = uiState.tkuAutoPaymentDialogContent,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.tkuAutoPaymentDialogButtonText,
                            onClick = { model.closeTkuAutoPaymentDialog() }
                        )
                    ),
                    onDismissRequest = { model.closeTkuAutoPaymentDialog() },
                )
            }

            //Masterpass Nedir Dialog
            if (uiState.showWhatIsMasterpassDialog == true) {
                // The title uses the highlighted Masterpass secure-description text, the button
                // uses the card agreement dialog's button text, and both closing paths call
                // closeWhatIsMasterpassDialog.
                DialogMessage(
                    popupType = PopupType.AGREEMENT,
                    contentType = ContentType.HTML,
                    title = uiState.masterpassSecureDescriptionHighlightedText,
                    description = uiState.whatIsMasterpassDialogContent,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.cardAgreementDialogButtonText,
                            onClick = { model.closeWhatIsMasterpassDialog() }
                        )
                    ),
                    onDismissRequest = { model.closeWhatIsMasterpassDialog() },
                )
            }
        },
    )
}

/**
 * Errors override both the active and inactive borders, so the field stays red whether or not it
 * is focused. The character limit is set to maxLength.
 */
@Composable
internal fun getInputContainerDecoration(
    maxLength: Int,
    isError: Boolean,
): TInputContainerDecoration = TInputContainerDecoration(
    inactiveBackgroundColor = Color.White,
    activeBorderStroke = if (isError) errorBorderStroke else activeBorderStroke,
    inactiveBorderStroke = if (isError) errorBorderStroke else inactiveBorderStroke,
    characterLimit = maxLength,
)

/**
 * Picks one of two prebuilt style sets from the error flag alone, so the text style and the border
 * from getInputContainerDecoration follow the same isError value.
 */
@Composable
internal fun getErrorOrNormalTextStyle(isError: Boolean): TInputContainerTextStyles =
    if (isError) textStyleError else textStyleNormal
