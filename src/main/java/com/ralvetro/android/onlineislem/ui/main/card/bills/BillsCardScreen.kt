/*
 * Renders the bill card and drives its review and payment flows. BillScreen hands its view model
 * to the caller, collects two state flows, and shows bill content or a no-bill message once a
 * response exists and loading has finished. BillContent stacks a status header, BillBody (period
 * spinner, amount, info text and a button layout chosen from the active bill and the response's
 * current-button title) and BillsBottom. Click handlers send analytics events and call the view
 * model, while HandleAutoPaymentDialog and HandleRedirectPaymentPage watch UI state flags to show
 * a prompt or open a payment screen. redirectPaymentPage chooses between PaymentActivity and
 * PaymentConfirmActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSpinnerStateless
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.*
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashBoardActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.android.onlineislem.ui.main.card.component.BillsBottom
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentConfirmActivity
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.bill.getSpinnerTitle
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.compareVersionNames
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.bill.showPayNowButton
import com.ralvetro.data.model.bill.spinnerTitle
import com.ralvetro.data.model.enums.BillPaidStatus
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.presentation.paymentConfirm.BillPayment

/**
 * Entry composable. It runs both state handlers on every composition, then draws content only when
 * a response is present and the UI state is not loading.
 */
@Composable
fun BillScreen(
    viewModelState: MutableState<BaseCardViewModel>,
    viewModel: BillCardViewModel = hiltViewModel(),
) {
    // The caller gets this screen's view model through the shared holder, typed as
    // BaseCardViewModel. The holder is written again on every recomposition.
    viewModelState.value = viewModel
    val billUIState = viewModel.billUiState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    // Precondition: the local context must be a ContextWrapper whose base context is a
    // BaseActivity. Any other context throws ClassCastException here.
    val mContext = (LocalContext.current as ContextWrapper).baseContext as BaseActivity
    // Shared prefix for every test id on this card. Each id appends a suffix, so the pay button's
    // id is the prefix followed by "pay-now-button".
    val viewId = remember {
        "ui-main-card-bills-"
    }
    // Sol accounts get a fixed accent color. Other accounts use the theme's primary color, which
    // is nullable and is passed to toColor as it is.
    val widgetBgColor =
        if (AccountUtils.isSolAccount)
            Color.c_FF3FB0E8
        else
            AccountUtils.appTheme.value?.primaryColor.toColor()

    Box(
        Modifier
            .background(Color.White)
            .setId(viewId + "container-card"),
        contentAlignment = Alignment.Center,
    ) {
        // Both handlers sit outside the dto and loading check, so redirects and the auto-payment
        // dialog react to state even while no content is drawn.
        HandleRedirectPaymentPage(state = billUIState.value, activity = mContext)
        HandleAutoPaymentDialog(uiState = billUIState, activity = mContext)

        val dto = billUIState.value.responseDto
        val isLoading = uiState.value.loading
        // Nothing is drawn before the first response or while loading. A response whose bills list
        // is null or empty shows the CMS no-bill text instead.
        if (dto != null && !isLoading) {
            if (!dto.bills.isNullOrEmpty()) {
                BillContent(dto, billUIState.value, widgetBgColor, mContext, viewId)
            } else {
                NoBillView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeSysabexRedesignPageManager,
                        "redesign.bill.card.nobill.text"
                    ),
                )
            }
        }
    }
}

@Composable
private fun BillContent(
    dto: BillResponseDto,
    billUIState: BillCardUIState,
    widgetBgColor: Color,
    mContext: BaseActivity,
    viewId: String,
    viewModel: BillCardViewModel = hiltViewModel(),
) {
    val activeBill = billUIState.activeBill
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.m1, bottom = dimens.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Counts bills whose status is UNPAID, OVERDUE or LEGAL_ACTION. A null response or list
        // gives null, which is treated as 0. For example, bills [PAID, OVERDUE] count 1, so the
        // error icon is shown.
        val unpaidBill =
            billUIState.responseDto?.bills?.count { it.paidStatus == BillPaidStatus.UNPAID || it.paidStatus == BillPaidStatus.OVERDUE || it.paidStatus == BillPaidStatus.LEGAL_ACTION }
        val icon =
            if ((unpaidBill ?: 0) > 0)
                R.drawable.icons_info_error_filled
            else
                R.drawable.icons_check_round_filled
        // With no active bill the header still renders, with an empty message.
        BillHeader(message = activeBill?.dashboardText ?: "", viewId, icon)
        BillBody(dto, billUIState, widgetBgColor, mContext, viewId)
        // Null period or bill lists become empty lists. Selecting a period at the bottom goes
        // through the same view model setter as the spinner.
        BillsBottom(
            dto.periodMatching ?: emptyList(),
            dto.bills ?: emptyList(),
            billUIState.activePeriodDto,
            { viewModel.setActivePeriodDto(it) },
            Modifier.padding(
                start = dimens.spacing.xs,
                top = dimens.spacing.l,
                end = dimens.spacing.xs,
            ),
            viewModel.cmsHelper,
            widgetBgColor,
            viewId,
        )
    }
}

@Composable
private fun BillBody(
    dto: BillResponseDto,
    billUIState: BillCardUIState,
    widgetBgColor: Color,
    mContext: BaseActivity,
    viewId: String,
    viewModel: BillCardViewModel = hiltViewModel(),
) {
    val activeBill = billUIState.activeBill
    Row(
        Modifier.padding(
            top = dimens.spacing.m1,
            end = dimens.spacing.m1
        ),
        Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner, title and amount are drawn only when periodMatching is non-null. Otherwise
        // this row stays empty, but the info text and buttons below still appear.
        dto.periodMatching?.let { billPeriodDtoList ->
            val list =
                billPeriodDtoList.map {
                    it.getSpinnerTitle().orEmpty()
                }.toMutableList().apply {
                    dto.pastBillsButton?.title?.let { this.add(it) }
                }
            BillSpinnerStateless(
                list,
                billUIState.activePeriodDto?.getSpinnerTitle() ?: "",
                onSelectionChanged = { selected ->
                    if (selected != dto.pastBillsButton?.title) {
                        billPeriodDtoList.firstOrNull {
                            it.getSpinnerTitle() == selected
                        }?.let { viewModel.setActivePeriodDto(it) }
                    } else {
                        mContext.redirectDeeplink(
                            dto.pastBillsButton?.url.orEmpty()
                        )
                    }
                },
                modifier = Modifier.setId("$viewId" + "drop-down-bill-months-spinner"),
                widgetColor = widgetBgColor,
            )
            // The divider and title appear only when the active bill's title is non-empty.
            if (!activeBill?.title.isNullOrEmpty()) {
                HorizontalDivider(
                    modifier = Modifier
                        .height(dimens.size.m)
                        .width(dimens.spacing.s1)
                        .padding(horizontal = dimens.spacing.xxs),
                    color = Color.grey500,
                )
                Text(
                    activeBill?.title.orEmpty(),
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            }
            // The weighted spacer takes the leftover width and pushes the amount and currency to
            // the row's end.
            Spacer(Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = activeBill?.totalAmount.orEmpty(),
                    modifier = Modifier.setId("$viewId" + "total-amount-text"),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )

                Text(
                    viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        "v3.bill.total.amount.currency"
                    ),
                    modifier = Modifier
                        .padding(top = dimens.spacing.xxxs)
                        .setId("$viewId" + "total-amount-currency-text"),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff
                )
            }
        }

    }
    // Drawn outside the period row, so it shows even without periodMatching. Paid bills get no
    // bold part. Every other status gets the date from getBoldString.
    BillPaymentInfoText(
        viewModel.getPreStatement(),
        boldText = if (BillPaidStatus.PAID == activeBill?.paidStatus) null else getBoldString(activeBill),
        viewId
    )
    // A single full-width primary review button is used only when all of these hold: an active
    // bill exists, it needs no pay-now button, the response has no current-button title, and the
    // bill is not under legal action. Every other case uses the two-button row below.
    if (activeBill != null && !activeBill.showPayNowButton() && dto.showCurrentButton.isNullOrEmpty() && activeBill.paidStatus != BillPaidStatus.LEGAL_ACTION) {
        ReviewBillButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1
                ),
            primaryButton = true,
            onClick = { reviewBillClicked(activeBill, mContext, viewModel) }
        )
    } else {
        Row(
            Modifier
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1
                )
                .fillMaxWidth(),
            Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top
        ) {
            // Legal-action bills never get a review button in the row. If no pay-now or current
            // button applies either, the row is empty.
            if (activeBill?.paidStatus != BillPaidStatus.LEGAL_ACTION) {
                ReviewBillButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewId" + "review-bill-button"),
                    primaryButton = false,
                    onClick = {
                        activeBill?.let { billDto ->
                            reviewBillClicked(
                                billDto,
                                mContext,
                                viewModel
                            )
                        }
                    }
                )
            }
            // Pay-now takes priority over the current-bill button in the row. With both present,
            // the row holds review and pay-now, and the current-bill button moves to a full-width
            // secondary button below (see the check under this row).
            if (activeBill != null && activeBill.showPayNowButton()) {
                PayNowButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewId" + "pay-now-button"),
                    text = viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        "bill.card.paynow.button.name"
                    ),
                    onClick = { payNowClicked(activeBill, mContext, viewModel) }
                )
            } else if (!dto.showCurrentButton.isNullOrEmpty()) {
                // The non-null assertion holds because this branch is reached only after
                // isNullOrEmpty was false.
                ShowCurrentBillButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewId" + "current-button-1"),
                    title = dto.showCurrentButton!!,
                    primaryButton = true,
                    onClick = { showCurrentBillButtonClicked(viewModel) }
                )
            }
        }
        // Only the case where pay-now and a current-button title both apply reaches this point, so
        // the current-bill button never appears twice.
        if (activeBill != null && activeBill.showPayNowButton() && !dto.showCurrentButton.isNullOrEmpty()) {
            ShowCurrentBillButton(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xs,
                        end = dimens.spacing.m1
                    )
                    .fillMaxWidth()
                    .setId("$viewId" + "current-button-2"),
                title = dto.showCurrentButton!!,
                primaryButton = false,
                onClick = { showCurrentBillButtonClicked(viewModel) }
            )
        }
    }
}

/**
 * Both variants use the same CMS label and a fixed height. Primary uses TButton's default style,
 * and the other uses SECONDARY.
 */
@Composable
fun ReviewBillButton(
    modifier: Modifier
        = Modifier,
    primaryButton: Boolean = false,
    viewModel: BillCardViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    val buttonText = viewModel.cmsHelper.getCmsValueAsString(
        PageManager.NativeBillPageManager,
        "bill.card.view.bill.detail.button.name"
    )
    if (primaryButton) {
        TButton(
            modifier.height(dimens.spacing.xxl),
            text = buttonText,
            onClick = onClick
        )
    } else {
        TButton(
            modifier.height(dimens.spacing.xxl),
            text = buttonText,
            style = TButtonStyle.SECONDARY,
            onClick = onClick
        )
    }
}

/**
 * Shows the auto-payment prompt while the UI state holds a non-empty auto-payment info list. The
 * positive button can send the user to the payment page.
 */
@Composable
private fun HandleAutoPaymentDialog(
    uiState: State<BillCardUIState>,
    activity: BaseActivity,
    viewModel: BillCardViewModel = hiltViewModel(),
) {
    var infoDialog: Dialog? = null
    // The dialog is shown once per auto-payment response while the list is non-empty, so the
    // state must change after a button is pressed or the next composition would show it again.
    // All three buttons dismiss the dialog and mark the popup as shown.
    if (uiState.value.autoPaymentInfoResponseDTO != null && !uiState.value.autoPaymentInfoResponseDTO?.autoPaymentInfoList.isNullOrEmpty()) {
        // Keyed on the response object. A new response disposes the old effect, which dismisses
        // its dialog, and shows a fresh one. When the list becomes null or empty the effect leaves
        // composition and its dialog is dismissed.
        DisposableEffect(uiState.value.autoPaymentInfoResponseDTO) {
            // The listeners and onDispose close over the local variable from the composition that
            // started this effect, so they act on the dialog this effect created.
            infoDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(context = activity,
                description = uiState.value.autoPaymentPopUpTitle,
                positiveButtonText = uiState.value.autoPaymentPopUpButtonYes,
                onPositiveButtonClickListener = {
                    uiState.value.activeBill?.let {
                        // The redirect happens only when an active bill exists. Dismissing and
                        // marking the popup as shown happen either way.
                        redirectPaymentPage(
                            it,
                            activity,
                            uiState.value.activePeriodDto,
                            viewModel.shouldShowAutoPaymentCheckbox(),
                            switchVersion = viewModel.cmsHelper.getPropertyValueFromDb(
                                PageManager.NativePaymentPageManager,
                                "bill.ms.payment.android.min.version"
                            )
                        )
                    }
                    infoDialog?.dismiss()
                    viewModel.setAutoPaymentPopupShowed()
                },
                negativeButtonText = uiState.value.autoPaymentPopUpButtonNo,
                onNegativeButtonClickListener = {
                    infoDialog?.dismiss()
                    viewModel.setAutoPaymentPopupShowed()
                },
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    infoDialog?.dismiss()
                    viewModel.setAutoPaymentPopupShowed()
                })
            onDispose { infoDialog?.dismiss() }
        }
    }
}

@Composable
private fun HandleRedirectPaymentPage(
    state: BillCardUIState,
    activity: BaseActivity,
    viewModel: BillCardViewModel = hiltViewModel()
) {
    // Only an explicit true triggers the redirect. Null and false do nothing.
    if (state.redirectPaymentPage == true) {
        state.activeBill?.let {
            redirectPaymentPage(
                it,
                activity,
                state.activePeriodDto,
                viewModel.shouldShowAutoPaymentCheckbox(),
                switchVersion = viewModel.cmsHelper.getPropertyValueFromDb(
                    PageManager.NativePaymentPageManager,
                    "bill.ms.payment.android.min.version"
                )
            )
            // This runs during composition, so the view model must be told the redirect happened;
            // otherwise the next recomposition would start the payment screen again. With no
            // active bill the flag stays set and nothing is called.
            viewModel.redirectedPaymentPage()
        }
    }
}

/**
 * Rounded status banner. The outer padding insets the background from the card edges, and the
 * inner padding spaces the icon and text inside it.
 */
@Composable
fun BillHeader(
    message: String,
    viewId: String,
    icon: Int = R.drawable.icons_check_round_filled
) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimens.spacing.m1)
            .fillMaxWidth()
            .background(color = Color.C_F5F7F9, shape = RoundedCornerShape(12.dp))
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.s2,
                bottom = dimens.spacing.s2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(icon), contentDescription = "null")
        Text(
            modifier = Modifier
                .setId("$viewId" + "active-bill-payment-info-title-text")
                .padding(start = dimens.spacing.s1),
            text = message,
            fontSize = dimens.fontSize.s2, fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff, lineHeight = dimens.fontSize.m3, color = Color.grey600,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun BillPaymentInfoText(preStatement: String? = null, boldText: String?, viewId: String) {
    Text(
        modifier = Modifier
            .setId("$viewId" + "active-bill-payment-info-text")
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m1,
            ),
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.grey600,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(preStatement.toString())
            }
            // The bold part is added after a space only when it is non-empty. A pre-statement "A"
            // with bold "B" renders as "A B", with B in bold.
            if (boldText.isNullOrEmpty().not()) {
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = Color.blackApp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(boldText)
                }
            }
        }, fontSize = dimens.fontSize.s2,
        fontFamily = greyCliff,
        lineHeight = dimens.fontSize.m3,
        textAlign = TextAlign.Start,
    )
}

/**
 * Opens the bill summary screen for a result at the clicked bill's position. Sol accounts get
 * SolBillDashBoardActivity, and the others get SysabexBillSummaryActivity with the past-bills
 * link.
 */
private fun reviewBillClicked(billDto: BillDto, mContext: Context, viewModel: BillCardViewModel) {
    // Reads the current state directly instead of a collected value. When there is no response, no
    // screen opens but the analytics event below is still sent.
    viewModel.billUiState.value.responseDto?.let { dto ->
        val index = dto.bills?.indexOf(billDto).orZero()
        // Uses the first period that carries a billing account id, or null when none does. Only
        // the Sol branch uses it.
        val billingAccountId = dto.periodMatching?.firstOrNull {
            it.billingAccountId != null
        }?.billingAccountId
        (mContext as BaseActivity).startActivityForResult(
            if (AccountUtils.isSolAccount)
                SolBillDashBoardActivity.newIntent(
                    context = mContext,
                    billResponseDto = dto,
                    position = index,
                    billingAccountId = billingAccountId,
                )
            else
                SysabexBillSummaryActivity.newIntent(
                    context = mContext,
                    billResponseDto = dto,
                    position = index,
                    pastBillsDeeplinkUrl = dto.pastBillsButton?.url,
                    pastBillsTitle = dto.pastBillsButton?.title,
                ), 1000
        )
    }
    AnalyticsUtil.sendGA4Event(
        if (AccountUtils.isSolAccount)
            R.string.ga_event_name_sol_fatura_odeme_faturayi_incele
        else
            R.string.ga_event_name_fatura_odeme_faturayi_incele
    )
}

@Composable
private fun getBoldString(dto: BillDto?): String {
    // Unbilled bills show their invoice date and billed ones their due date. A null bill gives an
    // empty string.
    return if (dto?.isUnbilled == true) dto.invoiceDateStr.orEmpty() else dto?.dueDate.orEmpty()
}

/**
 * Pay-now does not open a payment screen itself. It sends the analytics event with the bill amount
 * as a parameter, then asks the view model to check auto payment for the current account kind.
 */
private fun payNowClicked(
    billDto: BillDto,
    mContext: Context,
    vm: BillCardViewModel
) {
    AnalyticsUtil.sendGA4Event(
        if (AccountUtils.isSolAccount)
            R.string.ga_event_name_sol_fatura_odeme_hemen_ode_click
        else
            R.string.ga_event_name_fatura_odeme_hemen_ode_click,
        mapOf(
            mContext.getString(R.string.ga_event_parameter_name_fatura_tutari) to billDto.totalAmount
        )
    )
    vm.checkAutoPayment(AccountUtils.isSolAccount)
}

/**
 * Opens the payment flow for one bill. The newer PaymentActivity is used only for non-Sol accounts
 * when the version check passes; every other path goes to PaymentConfirmActivity.
 */
private fun redirectPaymentPage(
    billDto: BillDto,
    mContext: Context,
    billPeriodDto: BillPeriodDto?,
    showAutoPaymentCheckbox: Boolean?,
    switchVersion: String?
) {
    // The payment provider is set before any branch, so it is set even when the fallback screen
    // opens.
    PaymentUtil.setBillPaymentProvider(
        billDto.dueDate,
        billDto
    )
    try {
        // The new flow is taken when compareVersionNames returns zero or more for the fixed name
        // against switchVersion. A null switchVersion throws at the assertion and lands in the
        // catch block, which opens PaymentConfirmActivity.
        if (((compareVersionNames("19.27.5", switchVersion!!)) >= 0)
            && !AccountUtils.isSolAccount
        ) {
            // If the period is null in this branch, no activity is started at all.
            billPeriodDto?.let { bpd ->
                bpd.exactDueDate = billDto.dueDate
                // Each list has one entry for this bill. A null amount becomes "", the period
                // label is "<month> <year>" from the period's strings, and a null checkbox flag
                // defaults to true.
                val billPayment = BillPayment(
                    listOf(billDto.totalAmount ?: ""),
                    AccountUtils.getMsisdn().orEmpty(),
                    listOf(
                        String.format(
                            "%s %s",
                            bpd.monthStr,
                            bpd.yearStr
                        )
                    ),
                    invoiceIdList = listOf(billDto.invoiceId.toString()),
                    invoiceList = null,
                    showAutoPaymentCheckbox = showAutoPaymentCheckbox ?: true
                )
                mContext.startActivity(
                    PaymentActivity.newIntent(
                        mContext,
                        billPayment
                    )
                )
            }
        } else {
            mContext.startActivity(
                Intent(
                    mContext,
                    PaymentConfirmActivity::class.java
                )
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mContext.startActivity(Intent(mContext, PaymentConfirmActivity::class.java))
    }
}

/**
 * Calls the view model first, then sends the analytics event and the Obsalio current-invoice
 * event.
 */
private fun showCurrentBillButtonClicked(viewModel: BillCardViewModel) {
    viewModel.onCurrentBillButtonClicked()

    AnalyticsUtil.sendGA4Event(
        if (AccountUtils.isSolAccount)
            R.string.ga_event_name_sol_fatura_odeme_guncel_tutar_goster
        else
            R.string.ga_event_name_fatura_odeme_guncel_tutar_goster
    )
    ObsalioHelper.sendClickCurrentInvoiceEvent()
}

/**
 * Always uses the PRIMARY style. Unlike ReviewBillButton it sets no height, so size comes from the
 * passed modifier.
 */
@Composable
fun PayNowButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    TButton(
        modifier = modifier,
        text = text,
        style = TButtonStyle.PRIMARY,
        onClick = onClick
    )
}

/**
 * The flag picks PRIMARY or SECONDARY. It is primary inside the button row and secondary when
 * drawn full width below the pay-now button.
 */
@Composable
fun ShowCurrentBillButton(
    modifier: Modifier = Modifier,
    title: String,
    primaryButton: Boolean = false,
    onClick: () -> Unit,
) {
    if (primaryButton) {
        TButton(
            modifier = modifier,
            text = title,
            style = TButtonStyle.PRIMARY,
            onClick = onClick
        )
    } else {
        TButton(
            modifier = modifier,
            text = title,
            style = TButtonStyle.SECONDARY,
            onClick = onClick
        )
    }
}
