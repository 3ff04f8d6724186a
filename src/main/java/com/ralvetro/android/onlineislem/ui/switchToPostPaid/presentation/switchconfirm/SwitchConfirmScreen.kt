/*
 * Shows the confirmation step of a switch to a postpaid or hybrid line: package and billing
 * summary rows, an optional address field, one or two agreement checkboxes whose linked phrases
 * open agreement pages, and a bottom card with price and action. SwitchConfirmScreen reads
 * SwitchConfirmViewModel's state flow and sends every user action back to it. It turns one-shot
 * state flags (route, error, OTP, failed switch, missing address) into navigation or platform
 * dialogs. A remembered holder per dialog keeps recomposition from opening a second copy. Before
 * leaving for address editing it flags an address refresh, so the address is searched again when
 * the screen returns.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Entry composable for the confirm step. The hosting context must be a SwitchToPostPaidActivity,
 * because the loading dialog is driven through it. sharedViewModel is optional, and every use of
 * it is null-safe, so without one the OTP hand-over and terms-of-use sharing are skipped. navigate
 * goes to a given Route; navigateBack pops the current entry.
 */
@Composable
fun SwitchConfirmScreen(
    viewModel: SwitchConfirmViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel? = null,
    navigate: (Route) -> Unit,
    navigateBack: () -> Unit,
) {
    // Kept as a State holder rather than unwrapped, so effects and BottomActionCardContent can
    // read the latest value when they run instead of the value captured at composition.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The cast throws ClassCastException if the screen is hosted in any other context; remember
    // keeps it from running on each recomposition.
    val activity = remember { context as SwitchToPostPaidActivity }
    // Each holder stores the platform Dialog that is currently open for its state flag. Null means
    // none is open, and the show blocks below create a dialog only while the holder is null.
    val errorDialog = remember { mutableStateOf<Dialog?>(null) }
    val otpDialog = remember { mutableStateOf<Dialog?>(null) }
    val switchOnDialog = remember { mutableStateOf<Dialog?>(null) }
    val missingAddressFieldDialog = remember { mutableStateOf<Dialog?>(null) }
    // Add state to control dialog visibility for address validation
    val showValidationDialog = remember { mutableStateOf(false) }

    // The system back button follows the same rule as the top bar button. When shouldValidate is
    // false it jumps to the packages listing, restoring that screen's saved state and not saving
    // this one; otherwise it simply pops back.
    BackHandler {
        if (!viewModel.shouldValidate)
            navigate(Route(screen = SwitchToPostPaidScreens.PackagesListingScreen(), saveState = false, restoreState = true))
        else
            navigateBack()
    }

    // Runs once each time the screen enters composition. The price and package name sent are
    // whatever the state holds at that moment. The event name depends on switchType: PRE_TO_HYBRID
    // gets the hybrid-payment event and every other type gets the postpaid one. The
    // current-line-type parameter is hybrid only for HYBRID_TO_POST and prepaid otherwise.
    LaunchedEffect(Unit) {
        ObsalioHelper.sendUnFinishedBusinessEvent()
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = if (viewModel.switchType == SwitchType.PRE_TO_HYBRID) R.string.ga_event_name_switch_rahata_gecis_odeme_ekrani else R.string.ga_event_name_switch_faturali_gecis_odeme_ekrani,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_event_value) to uiStateHolder.value.priceText,
                context.getString(R.string.ga_event_parameter_name_package_name) to uiStateHolder.value.packageNameText,
                context.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if (viewModel.switchType == SwitchType.HYBRID_TO_POST) context.getString(R.string.mevcut_hat_tipi_hybrid) else context.getString(
                    R.string.mevcut_hat_tipi_prepaid
                ),
            )
        )
        // changeType is compared case-insensitively with ChangeType.POSTPAID.value. A match sends
        // the package-summary screen name read from the CMS page; any other value, including a
        // differently spelled one, sends the hybrid package-summary name.
        if (viewModel.changeType.equals(ChangeType.POSTPAID.value, ignoreCase = true))
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.native.event.screen.package_summary")
            )
        else
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.native.event.screen.hybrid.package_summary")
            )
    }

    val uiState = uiStateHolder.value

    // Keyed on route, so it runs on entry and again each time the route changes. It first passes
    // the OTP result left in the shared view model, then resets the shared flag to false. A later
    // run therefore reports false instead of the same success again.
    LaunchedEffect(key1 = uiState.route) {
        viewModel.checkIsOtpSuccess(sharedViewModel?.isOtpSuccess)
        if (sharedViewModel?.isOtpSuccess == true)
            sharedViewModel.setOtpSuccess(false)

        // A pending route is consumed once. The screen navigates, flags an address refresh for its
        // return, and asks the view model to clear the route so the same navigation does not fire
        // again.
        uiState.route?.let {
            navigate(it)
            viewModel.setNeedRefreshAddress()
            viewModel.clearRoute()
        }
    }

    // Uses the state captured when this composition began. When a refresh was flagged before
    // leaving for another screen, re-entering composition triggers a new address search.
    LaunchedEffect(Unit) {
        if (uiState.isNeedRefreshAddress)
            viewModel.searchAddress()
    }

    // Called on every recomposition, so the shared view model always holds the current terms of
    // use for other screens in the flow.
    sharedViewModel?.setTermsOfUse(uiState.termsOfUse)

    TopBarWithColoredStatusBarLayout(
        topBarTitle = uiState.topBarTitle,
        topBarColor = Color.Primary,
        topBarButtonViewId = stringResource(id = R.string.switch_to_postpaid_switch_confirm_title_button_id),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = if (viewModel.switchType == SwitchType.PRE_TO_HYBRID) R.string.ga_event_name_switch_rahata_gecis_odeme_ekrani_geri else R.string.ga_event_name_switch_faturali_gecis_odeme_ekrani_geri,
            )
            if (!viewModel.shouldValidate)
                navigate(Route(screen = SwitchToPostPaidScreens.PackagesListingScreen(), saveState = false, restoreState = true))
            else
                navigateBack()
        },
        topBarTitleViewId = stringResource(id = R.string.switch_to_postpaid_switch_confirm_title_text_id),
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding(),
    ) {
        // Reference from the layout's constraint scope; the bottom action card is attached to it
        // further down so it can be pinned to the parent's bottom.
        val bottomActionCard = createRef()

        // Main Content
        Column(
            modifier = Modifier
                .padding(top = 64.dp, bottom = 80.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // User Info Section
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The two summary groups (package name and content, then billing date and bill
                // method) are separated by dividers. Three of the four rows share one view-id
                // prefix.
                TwoTextLabelRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.l)
                        .padding(horizontal = dimens.spacing.m1),
                    viewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_package_name_info_id),
                    firstLabel = uiState.packageNameLabel,
                    secondLabel = uiState.packageNameText,
                )

                TwoTextLabelRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.l)
                        .padding(horizontal = dimens.spacing.m1),
                    viewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_package_content_info_id),
                    firstLabel = uiState.packageContentLabel,
                    secondLabel = uiState.packageContentText,
                )

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.l),
                    color = Color.Grey400,
                    thickness = 1.dp,
                )

                TwoTextLabelRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.l)
                        .padding(horizontal = dimens.spacing.m1),
                    viewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_package_content_info_id),
                    firstLabel = uiState.billingDateLabel,
                    secondLabel = uiState.billingDateText,
                )

                TwoTextLabelRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.l)
                        .padding(horizontal = dimens.spacing.m1),
                    viewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_package_content_info_id),
                    firstLabel = uiState.selectedBillMethodLabel,
                    secondLabel = uiState.selectedBillMethodText,
                )

                Divider(
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.l)
                        .fillMaxWidth(),
                    color = Color.Grey400,
                    thickness = 1.dp,
                )

                // User Input Section
                if (uiState.shouldShowAddressInput) {
                    // Shown, together with the address field, only while shouldShowAddressInput is
                    // true.
                    Text(
                        text = uiState.detailLineUserInfoDescriptionLabel,
                        modifier = Modifier
                            .padding(horizontal = dimens.spacing.m1)
                            .fillMaxWidth()
                            .setId(stringResource(id = R.string.switch_to_postpaid_switch_confirm_user_input_info_label_id)),
                        color = Color.Grey600,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = GreyCliff,
                            lineHeight = dimens.fontSize.l2,
                        ),
                    )

                    // The field's look comes from addressInputState. A tap goes to
                    // AddressEditingNavigation, which gets the view model, context, navigate and
                    // the current state.
                    TInputContainer(
                        modifier = Modifier
                            .padding(start = dimens.spacing.m1, top = dimens.spacing.xs, end = dimens.spacing.m1)
                            .fillMaxWidth(),
                        title = uiState.addressInputLabel,
                        contentText = uiState.addressInput,
                        inputContainerState = uiState.addressInputState,
                        tInputContainerViewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_first_user_input_id),
                        onContainerClicked = AddressEditingNavigation(viewModel, context, navigate, uiState),
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Create the annotated string for agreement text
                val annotatedAgreementText = buildAnnotatedString {
                    // The whole first agreement text is styled medium black first; link style is
                    // then layered over each tag phrase so the phrases stand out.
                    append(uiState.agreementText1)
                    val linkStyle = SpanStyle(color = Color.Primary, fontWeight = FontWeight.Bold)
                    addStyle(
                        style = SpanStyle(color = Color.BlackTextColor, fontWeight = FontWeight.Medium),
                        start = 0,
                        end = uiState.agreementText1.length,
                    )

                    val startIndex1 = uiState.agreementText1.indexOf(uiState.tagAnnotation1)
                    val endIndex1 = startIndex1 + uiState.tagAnnotation1.length
                    addStyle(linkStyle, startIndex1, endIndex1)
                    addStringAnnotation(tag = uiState.tagAnnotation1, annotation = uiState.tagAnnotation1, start = startIndex1, end = endIndex1)

                    // lastIndexOf is used here, so if this phrase appears more than once, only the
                    // last occurrence becomes a link, unlike the other tags.
                    val startIndex2 = uiState.agreementText1.lastIndexOf(uiState.tagAnnotation2)
                    val endIndex2 = startIndex2 + uiState.tagAnnotation2.length
                    addStyle(linkStyle, startIndex2, endIndex2)
                    addStringAnnotation(tag = uiState.tagAnnotation2, annotation = uiState.tagAnnotation2, start = startIndex2, end = endIndex2)

                    val startIndex3 = uiState.agreementText1.indexOf(uiState.tagAnnotation3)
                    val endIndex3 = startIndex3 + uiState.tagAnnotation3.length
                    addStyle(linkStyle, startIndex3, endIndex3)
                    addStringAnnotation(tag = uiState.tagAnnotation3, annotation = uiState.tagAnnotation3, start = startIndex3, end = endIndex3)
                }
                Divider(
                    modifier = Modifier.padding(top = dimens.spacing.l),
                    color = Color.Grey400,
                    thickness = 1.dp,
                )
                // First confirmation checkbox. Checking it goes through CheckboxCheckedUpdate. A
                // tap on the text goes to FirstTextAnnotationClick with the annotated string, so
                // the tapped range can be matched to a tag.
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .background(Color.Grey100)
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.s2, bottom = dimens.spacing.xs),
                    checkboxState = uiState.isFirstConfirmationChecked,
                    annotatedText = annotatedAgreementText,
                    onCheckedChange = CheckboxCheckedUpdate(viewModel),
                    onClickableTextClicked = FirstTextAnnotationClick(annotatedAgreementText, uiState, navigate),
                )

                // The second checkbox and its text are built only while
                // isSecondConfirmationVisible is true. Its text marks tags 4 and 5 at their first
                // occurrence, with the same link style and annotations as the first text.
                if (uiState.isSecondConfirmationVisible) {
                    val secondAnnotatedAgreementText = buildAnnotatedString {
                        append(uiState.agreementText2)
                        addStyle(
                            style = SpanStyle(color = Color.BlackTextColor, fontWeight = FontWeight.Medium),
                            start = 0,
                            end = uiState.agreementText2.length,
                        )

                        val linkStyle = SpanStyle(color = Color.Primary, fontWeight = FontWeight.Bold)
                        val startIndex1 = uiState.agreementText2.indexOf(uiState.tagAnnotation4)
                        addStyle(linkStyle, startIndex1, startIndex1 + uiState.tagAnnotation4.length)
                        addStringAnnotation(tag = uiState.tagAnnotation4, annotation = uiState.tagAnnotation4, start = startIndex1, end = startIndex1 + uiState.tagAnnotation4.length)
                        val startIndex2 = uiState.agreementText2.indexOf(uiState.tagAnnotation5)
                        addStyle(linkStyle, startIndex2, startIndex2 + uiState.tagAnnotation5.length)
                        addStringAnnotation(tag = uiState.tagAnnotation5, annotation = uiState.tagAnnotation5, start = startIndex2, end = startIndex2 + uiState.tagAnnotation5.length)
                    }
                    // The second box uses CheckboxUncheckedUpdate, and its link taps go to
                    // SecondTextAnnotationClick.
                    AgreementTextWithCheckbox(
                        modifier = Modifier
                            .background(Color.Grey100)
                            .fillMaxWidth()
                            .padding(vertical = dimens.spacing.s2),
                        checkboxState = uiState.isSecondConfirmationChecked,
                        annotatedText = secondAnnotatedAgreementText,
                        onCheckedChange = CheckboxUncheckedUpdate(viewModel),
                        onClickableTextClicked = SecondTextAnnotationClick(secondAnnotatedAgreementText, uiState, navigate),
                    )
                }
            }
        }

        BottomActionCard(
            modifier = Modifier.constrainAs(bottomActionCard, ConstrainBottomToParent),
            cardElevation = 20.dp,
        ) {
            // Receives both the unwrapped state and its holder, plus the validation-dialog flag,
            // so the card's action can open the address validation dialog that this screen draws.
            BottomActionCardContent(
                state = uiState,
                viewModel = viewModel,
                showAddressValidationDialog = showValidationDialog,
                localContext = context,
                uiState = uiStateHolder,
            )
        }
    }

    // Evaluated on every recomposition, so the activity's loading dialog follows isLoading: shown
    // while true and hidden as soon as it is false.
    if (uiState.isLoading) {
        activity.showLoadingDialog()
    } else {
        activity.hideLoadingDialog()
    }

    // An error dialog opens only if none is already held. Its button tells the view model to
    // dismiss the error, closes and forgets the dialog so a later error can open a new one, and
    // then navigates to the error's route, if it has one.
    uiState.oneButtonErrorDialog?.let { oneButtonErrorDialog ->
        if (errorDialog.value == null)
            errorDialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                description = oneButtonErrorDialog.message,
                onPositiveButtonClickListener = {
                    viewModel.dismissDialog()
                    errorDialog.value?.dismiss()
                    errorDialog.value = null
                    oneButtonErrorDialog.route?.let(navigate)
                },
            )
    }

    // Show OTP dialog
    if (uiState.showOtpDialog) {
        // The OTP info dialog's button first clears the OTP flag in the view model, then asks it
        // to check and send the OTP, and finally closes the dialog and releases the holder.
        if (otpDialog.value == null) otpDialog.value = TDialogFactoryCommon.showOneButtonInfoDialog(
            context = activity,
            title = uiState.otpPopupTitleText,
            description = uiState.otpPopupDescription,
            positiveButtonText = uiState.otpPopupPositiveButtonText,
            onPositiveButtonClickListener =
            {
                viewModel.dismissOtpDialog()
                viewModel.checkAndSendOtp()
                otpDialog.value?.dismiss()
                otpDialog.value = null
            },
        )
    }

    // Show info dialog when the switch fails
    if (uiState.showSwithOnFailInfoDialog) {
        // Shown while showSwithOnFailInfoDialog is true. Its button reports the click to the view
        // model before the dialog is closed and its holder cleared.
        if (switchOnDialog.value == null) switchOnDialog.value = TDialogFactoryCommon.showOneButtonInfoDialog(
            context = activity,
            description = uiState.switchOnFailMessage,
            onPositiveButtonClickListener =
            {
                viewModel.onSwitchOnFailDialogButtonClicked()
                switchOnDialog.value?.dismiss()
                switchOnDialog.value = null
            },
        )
    }

    // The button opens address editing and keeps this screen's state on the back stack. arg0 is
    // "true" when an address is already entered and "false" when the field is empty. arg1 is the
    // address detail DTO serialized to JSON by Jackson, and arg2 is the change type. The address
    // refresh is flagged so the address is searched again on return.
    if (uiState.showMissingAddressFieldDialog) {
        if (missingAddressFieldDialog.value == null) missingAddressFieldDialog.value = TDialogFactoryCommon.showOneButtonInfoDialog(
            context = activity,
            description = uiState.missingAddressFieldMessage,
            onPositiveButtonClickListener =
            {
                navigate(
                    Route(
                        SwitchToPostPaidScreens.AddressEditingScreen(
                            args = mapOf(
                                "arg0" to uiState.addressInput.isNotEmpty().toString(),
                                "arg1" to ObjectMapper().writeValueAsString(uiState.addressDetailDto).toString(),
                                "arg2" to viewModel.changeType,
                            ),
                        ),
                        saveState = true,
                        restoreState = false,
                    ),
                )
                viewModel.onMissingAddressFieldPopupClicked()
                viewModel.setNeedRefreshAddress()
                missingAddressFieldDialog.value?.dismiss()
                missingAddressFieldDialog.value = null
            },
        )
    }

    // Show address validation dialog
    if (showValidationDialog.value) {
        // Composable dialog, drawn while the local flag is true and removed as soon as it is
        // false. The button hides it first, then opens address editing with the same first three
        // arguments as the missing-field dialog plus arg3 set to "false". It also flags an address
        // refresh for the return.
        DialogMessage(
            popupType = PopupType.WARNING,
            title = uiState.dialogTitle,
            description = uiState.dialogDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.dialogButtonText,
                    onClick = {
                        showValidationDialog.value = false

                        navigate(
                            Route(
                                SwitchToPostPaidScreens.AddressEditingScreen(
                                    args = mapOf(
                                        "arg0" to uiState.addressInput.isNotEmpty().toString(),
                                        "arg1" to ObjectMapper().writeValueAsString(uiState.addressDetailDto).toString(),
                                        "arg2" to viewModel.changeType,
                                        "arg3" to "false",
                                    ),
                                ),
                                saveState = true,
                            ),
                        )
                        viewModel.setNeedRefreshAddress()
                    },
                ),
            ),
        )
    }
}

/**
 * One summary row split into two equal-width halves: the left label is normal weight and
 * start-aligned, the right value is bold and end-aligned. A null label is shown as empty text.
 * Each half gets a view id built from the prefix plus "-first-text" or "-second-text".
 */
@Composable
private fun TwoTextLabelRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    firstLabel: String?,
    secondLabel: String?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AutoSizeText(
            modifier = Modifier
                .weight(1F)
                .fillMaxHeight()
                .setId("$viewIdPrefix-first-text"),
            text = firstLabel ?: "",
            textAlign = TextAlign.Start,
            textStyle = TextStyle(
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Normal,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.xl,
            ),
            color = Color.C_FF253342,
        )
        AutoSizeText(
            modifier = Modifier
                .weight(1F)
                .fillMaxHeight()
                .setId("$viewIdPrefix-second-text"),
            text = secondLabel ?: "",
            textAlign = TextAlign.End,
            textStyle = TextStyle(
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.xl,
            ),
            color = Color.C_FF253342,
        )
    }
}

/**
 * Opens the agreement page for a tapped link. The annotation's item, which this screen sets to the
 * tag phrase itself, is passed as arg0. This screen's state is saved, and the agreement screen is
 * not restored from any earlier state.
 */
fun onClickAnnotation(
    navigate: (Route) -> Unit,
    annotation: AnnotatedString.Range<String>,
) {
    navigate(
        Route(
            screen = SwitchToPostPaidScreens.AgreementScreen(
                args = mapOf(
                    "arg0" to annotation.item,
                ),
            ),
            saveState = true,
            restoreState = false,
        ),
    )
}

// Helper function to extract complex price details logic
@Composable
fun bottomActionCardPriceDetails(
    shouldShowDiscountAnim: Boolean,
    discountPriceText: String,
    pricePart: String,
    pricePartDecimal: String,
    priceTime: String,
    otherPriceText: String,
    currency: String,
    discountDuration: String,
): List<PriceDetailInfo> {
    // Without the discount animation, three entries are returned. The first is the discount text
    // in the primary colour, or otherPriceText in grey when the discount text is empty. The second
    // is the price with its decimal part as smaller sub-text, and the third is the price period.
    return if (!shouldShowDiscountAnim) {
        listOf(
            discountPriceText.ifEmpty { null }?.let {
                PriceDetailInfo(
                    text = discountPriceText,
                    textStyle = TextStyle(
                        color = Color.Primary,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.s2,
                    ),
                )
            } ?: PriceDetailInfo(
                text = otherPriceText,
                textStyle = TextStyle(
                    color = Color.C_FF8E9FAD,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.m3,
                ),
            ),
            PriceDetailInfo(
                text = pricePart,
                subText = pricePartDecimal,
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.l1,
                ),
                subTextStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.l1,
                ),
            ),
            PriceDetailInfo(
                text = priceTime,
                textStyle = TextStyle(
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.xs,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.s2,
                ),
            ),
        )
    } else {
        // With the discount animation, two entries are returned, and pricePartDecimal is not used.
        // The first joins discount text, price, currency and duration. Example: "Discounted",
        // "99", "EUR" and "12 months" give "Discounted 99 EUR/12 months". The second is the price
        // period in bold primary colour.
        listOf(
            PriceDetailInfo(
                text = "$discountPriceText $pricePart $currency/$discountDuration",
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.s2,
                ),
            ),
            PriceDetailInfo(
                text = priceTime,
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.xs,
                ),
            ),
        )
    }
}
