/*
 * Holds the whole state of the screen for paying another person's bill as one Kotlin data class:
 * loading flag, navigation route, captcha and subscriber responses, form inputs with their
 * validity flags, selection indexes, chosen invoices, and dialog and warning messages. The four
 * text inputs are Compose MutableState holders, so writing to them triggers recomposition without
 * building a new state object.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.ActiveInputType
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.OneButtonDialogInfo
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.remote.dto.response.InvoiceData

/**
 * Because copy() is shallow, every copy shares the same MutableState holders and the same invoice
 * ArrayList instances, so a change made through one copy shows in all of them. The selection
 * indexes default to null, billTotalAmount to 0.0 and gsmMaxLength to 9, while the three validity
 * flags start true.
 */
data class PayBillOfAnotherPersonScreenUiState(
    val isLoading: Boolean = false,
    val route: BillOfAnotherPersonNavScreens? = null,
    val captchaResponseDTO: CaptchaResponseDTO? = null,
    var subscribersResponse: SubscribersResponse? = null,
    var mySubscribersResponse: MySubscribersResponse? = null,
    var selectedSubscriptionIndex: Int? = null,
    var tckNo: MutableState<String> = mutableStateOf(""),
    var gsmNo: MutableState<String> = mutableStateOf(""),
    var name: MutableState<String> = mutableStateOf(""),
    var captchaText: MutableState<String> = mutableStateOf(""),
    val warningMessage: String? = null,
    val errorInvoiceWarningMessage: String? = null,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    var selectedMySubscriptionIndex: Int? = null,
    var selectedInvoiceIndex: Int? = null,
    var selectedMyInvoices: ArrayList<InvoiceData>? = arrayListOf(),
    var selectedInvoices: ArrayList<InvoiceData>? = arrayListOf(),
    var pageType: PayBillOfAnotherPersonPageType? = null,
    var selectedTabIndex: Int = 0,
    var selectedToggleIndex: Int = 0,
    var isTcknValid: Boolean = true,
    var isGsmNoValid: Boolean = true,
    var isNameValid: Boolean = true,
    var showBottomArea: Boolean = true,
    val hasAutoPayment: Boolean? = null,
    var isBillListingMultiple: Boolean = false,
    var billTotalAmount: Double? = 0.0,
    var subscriberError: ResponseState.Error? = null,
    var isSubscriberRequested: Boolean? = false,
    var activeInput: ActiveInputType = ActiveInputType.NONE,
    val gsmMaxLength: Int = 9
)
