/*
 * Renders the card bill screen from two view-model state flows and sends user actions back to the
 * view model. The view model is first published into the caller's shared MutableState. Then, while
 * general state allows content, the screen handles any pending payment redirect and the
 * auto-payment popup, and lays out either the invoice header, body and bottom selector or a
 * no-bill view. Selection, pay and review actions go to the view model or start other activities,
 * and the results come back through billUiState on the next recomposition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation

import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillHeader
import com.ralvetro.android.onlineislem.ui.main.card.bills.NoBillView
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.component.InvoicesBody
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.component.InvoicesBottom
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.payment.presentation.paymentConfirm.BillPayment

@Composable
fun BillScreenMS(
    viewModelState: MutableState<BaseCardViewModel?>,
    viewModel: BillCardMSViewModel = hiltViewModel(),
) {
    // The caller reaches this screen's view model through viewModelState. It is written again on
    // every recomposition, so it always holds the current hilt instance.
    viewModelState.value = viewModel
    val billState by viewModel.billUiState.collectAsStateWithLifecycle()
    val generalState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is a precondition: the composition's context must be a ContextWrapper, or this cast
    // throws ClassCastException. The wrapped base context is used, not the wrapper itself.
    val context = (LocalContext.current as ContextWrapper).baseContext
    // The safe cast gives null when the base context is not a BaseActivity. In that case, payment
    // and summary navigation and deeplinks are skipped, and the analytics parameter name becomes
    // empty.
    val activity = (context as? BaseActivity)

    val buttonTintColor =
        if (AccountUtils.isSolAccount) Color.C_FF3FB0E8 else Color.primary

    // This return comes before any side effect. A pending redirectPayment flag is not consumed
    // while content is hidden, and it stays set until showContent becomes true.
    if (!generalState.showContent) return

    // Open the payment screen once, then reset the redirect flag
    if (billState.redirectPayment) {
        // If activity is null, no screen opens, but the flag is still cleared below.
        activity?.apply {
            // With no selected invoice, the amount becomes "", the id list holds the text "null"
            // (toString on a null value), and the date falls back to zero through orZero. The
            // auto-payment checkbox is offered only when the account has no auto payment.
            val invoice = billState.selectedInvoice
            startActivity(
                PaymentActivity.newIntent(
                    this, BillPayment(
                        amounts = listOf(invoice?.invoiceAmount ?: ""),
                        msisdn = AccountUtils.getMsisdn() ?: "",
                        invoiceIdList = listOf(invoice?.invoiceId.toString()),
                        dateList = listOf(invoice?.invoiceDate.orZero()),
                        invoiceList = null,
                        showAutoPaymentCheckbox = !billState.hasAutoPayment
                    ), false, false
                )
            )
        }
        // This runs during composition, not inside an effect. Clearing the flag here stops the
        // next recomposition from starting PaymentActivity a second time.
        viewModel.setRedirectPaymentPage(false)
    }

    if (billState.showAutoPaymentPopup) {
        // "No" only hides the dialog. "Yes" calls setRedirectPaymentPage with no argument, unlike
        // the explicit false used above. The resulting state change reaches this screen through
        // billState.
        DialogMessage(
            title = billState.uiTexts.autoPaymentPopUpTitle,
            buttonList = listOf(
                ButtonUIState(buttonText = billState.uiTexts.autoPaymentPopUpButtonNo, buttonType = ButtonType.SECONDARY) {
                    viewModel.hideAutoPaymentDialog()
                },
                ButtonUIState(buttonText = billState.uiTexts.autoPaymentPopUpButtonYes) {
                    viewModel.setRedirectPaymentPage()
                }
            )
        ) {}
    }

    // The test id is built as "ui-main-card-bills-container-card".
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .background(Color.White)
            .setId("ui-main-card-bills" + "-container-card")
    ) {
        // A null or empty invoice list falls through to NoBillView. Any non-empty list shows the
        // header, body and bottom selector.
        if (!billState.invoiceList.isNullOrEmpty()) {
            val selectedInvoice = billState.selectedInvoice
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimens.spacing.m1,
                        bottom = dimens.spacing.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // With no selected invoice, the header gets an empty text.
                BillHeader(
                    selectedInvoice?.dashboardText ?: "",
                    viewId = "ui-main-card-bills-",
                    icon = billState.dashboardIcon
                )

                // Selecting an invoice calls setSelectedInvoice. The new selection then returns as
                // billState.selectedInvoice, which feeds this body and InvoicesBottom.
                InvoicesBody(
                    model = selectedInvoice,
                    invoiceList = billState.invoiceList ?: emptyList(),
                    widgetBgColor = buttonTintColor,
                    viewId = "ui-main-card-bills-",
                    currencyText = billState.uiTexts.currencyText,
                    payNowButtonText = billState.uiTexts.payNowButtonText,
                    pastBillsButtonText = billState.uiTexts.pastBillsButtonText,
                    pastBillsButtonUrl = billState.uiTexts.pastBillsButtonUrl,
                    reviewButtonText = billState.uiTexts.reviewButtonText,
                    onInvoiceSelected = viewModel::setSelectedInvoice,
                    openDeeplink = { deepLink ->
                        activity?.redirectDeeplink(deepLink)
                    },
                    reviewClicked = {
                        if (AccountUtils.isSolAccount) {
                            // The review analytics event name depends on the account type. The sol
                            // branch uses the sol-specific event.
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_sol_fatura_odeme_faturayi_incele
                            )
                        } else {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_fatura_odeme_faturayi_incele
                            )
                        }
                        activity?.apply {
                            // Request code 1000 is passed with either intent. Sol accounts open
                            // the summary with an empty BillResponseDto and 0. Other accounts pass
                            // the full invoice list, the current selection and the past-bills link
                            // and title.
                            startActivityForResult(
                                if (AccountUtils.isSolAccount) {
                                    SysabexBillSummaryActivity.newIntent(
                                        this,
                                        BillResponseDto(),
                                        0
                                    )
                                } else {
                                    SysabexBillSummaryActivity.newIntent(
                                        this,
                                        invoiceList = billState.invoiceList ?: emptyList(),
                                        selectedInvoice = billState.selectedInvoice,
                                        pastBillsDeeplinkUrl = billState.uiTexts.pastBillsButtonUrl,
                                        pastBillsTitle = billState.uiTexts.pastBillsButtonText
                                    )
                                }, 1000
                            )
                        }
                    },
                    payClicked = {
                        AnalyticsUtil.sendGA4Event(
                            if (AccountUtils.isSolAccount) {
                                // The pay click event carries the selected invoice amount under a
                                // parameter name read from resources, which is "" when activity is
                                // null. checkAutoPayment then gets the account type, and any popup
                                // or redirect it triggers arrives back through billState.
                                R.string.ga_event_name_sol_fatura_odeme_hemen_ode_click
                            } else {
                                R.string.ga_event_name_fatura_odeme_hemen_ode_click
                            }, mapOf(
                                activity?.getString(R.string.ga_event_parameter_name_fatura_tutari)
                                    .orEmpty() to (billState.selectedInvoice?.invoiceAmount)
                            )
                        )
                        viewModel.checkAutoPayment(AccountUtils.isSolAccount)
                    }
                )

                // The bottom selector gets the list in reverse order, so [A, B, C] is shown as [C,
                // B, A]. It shares the same selection and the same setSelectedInvoice callback as
                // the body, which keeps both views in step. showItemCount is read straight from
                // the view model, not from billState.
                InvoicesBottom(
                    invoiceList = billState.invoiceList?.reversed() ?: emptyList(),
                    preSelected = selectedInvoice,
                    onSelected = viewModel::setSelectedInvoice,
                    modifier = Modifier.padding(
                        dimens.spacing.xs,
                        dimens.spacing.l,
                        dimens.spacing.xs
                    ),
                    noBillText = billState.uiTexts.noBillText,
                    selectedBgColor = buttonTintColor,
                    viewId = "ui-main-card-bills-",
                    showItemCount = viewModel.showInvoiceCount
                )
            }
        } else {
            // The no-bill view uses the same noBillText that InvoicesBottom receives.
            NoBillView(
                modifier = Modifier.fillMaxWidth(),
                text = billState.uiTexts.noBillText
            )
        }
    }

}
