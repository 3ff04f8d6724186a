package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.MySubscriberCompanyTypes
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.model.InvoiceObject
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.model.SubscriptionObject
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.ActiveInputType
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.extension.base64toBitmap
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FileUtil
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.util.formatStringDate
import com.sysabex.payment.data.remote.dto.response.InvoiceData
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PayBillOfAnotherPersonViewModel @Inject constructor(
    private val repository: PayBillOfAnotherPersonRepository,
    private var context: Context
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        PayBillOfAnotherPersonScreenUiState()
    )

    val uiState = _uiState.asStateFlow()

    private var mediaPlayer: MediaPlayer? = null

    private val visitedTabIndexList: MutableList<Int> = mutableListOf()

    fun updateRouteState(route: BillOfAnotherPersonNavScreens) {
        // Every route change also clears the loading indicator.
        setLoadingState(false)
        _uiState.update { currentState ->
            currentState.copy(
                route = route,
            )
        }

    }

    /**
     * Updates the route and page type when navigating back from the given route.
     *
     * @param routeType The route being navigated back from.
     */
    fun updateBackRouteStateWithPageType(routeType: BillOfAnotherPersonNavScreens) {
        var newPageType = PayBillOfAnotherPersonPageType.MyBillList
        var newRouteType = BillOfAnotherPersonNavScreens.MyBillsScreen
        // Back navigation goes to MyBillList on the bills screen unless it comes from the listing
        // with one of the mapped page types.
        if (routeType == BillOfAnotherPersonNavScreens.BillsListingScreen) {
            when (uiState.value.pageType) {
                PayBillOfAnotherPersonPageType.CheckBillOfAnotherInvoiceList -> {
                    newPageType = PayBillOfAnotherPersonPageType.CheckBillOfAnotherList
                }

                PayBillOfAnotherPersonPageType.NonLoginCheckInvoiceList -> {
                    newPageType = PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList
                }

                // The non-login list goes back to the non-login query screen itself.
                PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList -> {
                    newPageType = PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother
                    newRouteType = BillOfAnotherPersonNavScreens.PayBillNonLoginScreen
                }

                else -> {
                    // Do nothing
                }
            }
        }

        _uiState.update { currentState ->
            currentState.copy(
                route = newRouteType,
                pageType = newPageType
            )
        }
    }

    /**
     * Sets the loading state of the Pay Bill of Another Person screen.
     *
     * @param isLoading The loading state to be set.
     */
    fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Clears the entered captcha text and requests a new captcha.
     */
    fun getCaptcha() {
        // The captcha text is a MutableState held inside the ui state, so it is cleared in place
        // without a state copy.
        _uiState.value.captchaText.value = ""
        with(viewModelScope) {
            launch {
                val captchaRequest = CaptchaRequestDTO(soundRequested = true)
                repository.getCaptcha(captchaRequest)
                    .collect(
                        PayBillOfAnotherPersonViewModelGetCaptchaCollector(this@PayBillOfAnotherPersonViewModel)
                    )
            }
        }
    }

    /**
     * Validates the entered captcha text.
     */
    fun checkCaptcha() {
        with(viewModelScope) {
            launch {
                val captchaRequest = CaptchaCheckRequestDTO(
                    uiState.value.captchaResponseDTO?.identifier,
                    uiState.value.captchaText.value
                )
                repository.checkCaptcha(captchaRequest)
                    .collect(
                        PayBillOfAnotherPersonViewModelCheckCaptchaCollector(this@PayBillOfAnotherPersonViewModel)
                    )
            }
        }
    }

    /**
     * Retrieves the list of subscribers associated with the given company type.
     */
    fun getMySubscribers() {
        with(viewModelScope) {
            launch {
                repository.getMySubscribers(
                    companyTypes = MySubscriberCompanyTypes.SYSABEX.value.toString()
                ).collect(PayBillOfAnotherPersonViewModelGetMySubscribersCollector(this@PayBillOfAnotherPersonViewModel))
            }
        }
    }

    /**
     * Processes the list of Group Open Invoice responses.
     *
     * @param responseList The list of Group Open Invoice responses.
     * @return A list with one Group Open Invoice response per msisdn.
     */
    internal fun processGroupOpenInvoiceResponse(responseList: List<GroupOpenInvoiceResponse>): ArrayList<GroupOpenInvoiceResponse> {
        // The result order follows the input order and then the first-seen order of msisdn within
        // each response, because groupBy keeps insertion order.
        val result = ArrayList<GroupOpenInvoiceResponse>()

        // Iterate through the response list
        for (response in responseList) {
            // Group invoices by msisdn
            val groupedInvoices =
                response.groupOpenInvoiceList?.groupBy { invoice -> invoice.msisdn }

            // Invoices are grouped by msisdn inside each response. One response holding two
            // msisdns yields two results that share the same companyId. Responses whose
            // groupOpenInvoiceList is null contribute nothing.
            groupedInvoices?.forEach { (_, invoices) ->
                // Create a new GroupOpenInvoiceResponse for each group of invoices
                val groupedResponse = GroupOpenInvoiceResponse(response.companyId).apply {
                    groupOpenInvoiceList = ArrayList(invoices)
                }

                // Add the new response to the result list
                result.add(
                    groupedResponse
                )
            }
        }
        // Return the flattened list
        return result
    }

    /**
     * Retrieves a list of all subscribers from the server.
     */
    internal fun getSubscribers() {
        // The previous error and success flag are reset before the request, so the redirect does
        // not reuse a stale error message.
        _uiState.update { currentState ->
            currentState.copy(subscriberError = null, isSubscriberRequested = false)
        }
        viewModelScope.launch {
            val subscriberRequest = getSubscriberRequest()
            repository.getSysabexSubscribers(subscriberRequest).collect(
                PayBillOfAnotherPersonViewModelGetSubscribersCollector(this@PayBillOfAnotherPersonViewModel)
            )
        }
    }

    /**
     * Handles the response from the server.
     *
     * @param response The response from the server.
     */
    internal fun handleSubscriberResponse(response: SubscribersResponse?) {
        // A null response leaves the state untouched but still triggers the redirect, which then
        // shows the no-debt error when nothing has been accumulated.
        val currentSubscribersResponse = uiState.value.subscribersResponse
        if (response != null) {
            if (currentSubscribersResponse != null) {
                // Paged responses are appended into the list already held in state. That list
                // object is mutated in place, so the copy below passes the same reference back
                // into state.
                currentSubscribersResponse.subscriberResponseDtoList?.addAll(
                    response.subscriberResponseDtoList.orEmpty()
                )
                _uiState.update { currentState ->
                    currentState.copy(
                        subscribersResponse = currentSubscribersResponse
                    )
                }
            } else {
                _uiState.update { currentState ->
                    currentState.copy(
                        subscribersResponse = response
                    )
                }
            }
        }
        redirectToSubscriberResult()
    }

    /**
     * Retrieves all subscribers.
     */
    internal fun getAllSubscribers() {
        // Clearing the previous response first keeps handleSubscriberResponse from appending a
        // fresh search onto old results.
        _uiState.update { currentState ->
            currentState.copy(subscribersResponse = null, selectedSubscriptionIndex = null)
        }
        getSubscribers()
    }

    /**
     * Sets the initial state of the Bill Listing screen.
     */
    private fun initBillListing() {
        _uiState.update { currentState ->
            currentState.copy(
                route = BillOfAnotherPersonNavScreens.BillsListingScreen,
                selectedInvoiceIndex = null,
                selectedInvoices = arrayListOf(),
                selectedMyInvoices = arrayListOf(),
                billTotalAmount = 0.0
            )
        }
    }

    /**
     * Redirects to the subscriber result page.
     */
    private fun redirectToSubscriberResult() {
        // An empty or missing error message falls back to the no-debt CMS key. That key is both
        // shown to the user and sent as the analytics error message.
        val error =
            uiState.value.subscriberError?.takeIf { it.errorMessage.isNotEmpty() }?.errorMessage
                ?: ConstantsForPayment.getCMS_KEY_SOMEONE_ELSE_NODEBT()
        val response = uiState.value.subscribersResponse

        // A non-empty subscriber list counts as success. A null response and an empty list both
        // take the error branch.
        if (!response?.subscriberResponseDtoList.isNullOrEmpty()) {
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    subscribersResponse = currentState.subscribersResponse
                )
            }
            // Navigate to the result page.
            if (AccountUtils.isLoggedIn()) {
                setPageType(PayBillOfAnotherPersonPageType.CheckBillOfAnotherList)
            } else {
                setPageType(PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList)
            }
            updateRouteState(BillOfAnotherPersonNavScreens.MyBillsScreen)
        } else {
            // Show an error dialog.
            _uiState.update { currentState ->
                currentState.copy(isLoading = false, warningMessage = error)
            }

            if (!AccountUtils.isLoggedIn()) {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_nonlogin_fatura_sorgulama_error,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_error_message) to error
                    )
                )
                // The non-login flow fetches a new captcha after a failed query. getCaptcha also
                // clears the entered captcha text.
                getCaptcha() // refresh captcha
            } else {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_fatura_sorgulama_error,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik) to getBillOwnershipGaParameter(),
                        context.getString(R.string.ga_event_parameter_name_error_message) to error
                    )
                )
            }
        }
    }

    /**
     * Set bill total amount
     */
    private fun setBillTotalAmount() {
        _uiState.update { currentState ->
            currentState.copy(
                billTotalAmount = getFormattedAmount(
                    amount = if (currentState.isBillListingMultiple == true) {
                        // In multi mode the total sums every selected invoice. Otherwise it sums
                        // the single invoice at selectedInvoiceIndex. Each amount is already
                        // rounded, and the sum is rounded again.
                        getSelectedInvoices().amounts
                    } else {
                        getSelectedInvoice().amounts
                    }.sum()
                )
            )
        }
    }


    /**
     * Sets the captcha data and update the UI state accordingly.
     *
     * @param data The captcha response data.
     */
    internal fun setCaptcha(data: CaptchaResponseDTO) {
        // Convert the image to a bitmap.
        data.captchaImage = data.image?.base64toBitmap()

        // Update the UI state with the new captcha data.
        _uiState.update { currentState ->
            currentState.copy(isLoading = false, captchaResponseDTO = data)
        }
    }

    /**
     * Sets the error state for the Pay Bill of Another Person screen.
     *
     * @param errorMessage The error message to be displayed.
     * @param route The navigation route to be set.
     */
    internal fun setErrorState(errorMessage: String, route: BillOfAnotherPersonNavScreens) {
        setLoadingState(false)
        // Only the first error dialog is kept. Later errors are dropped until dismissDialog clears
        // the current one.
        if (uiState.value.oneButtonErrorDialog == null) {
            _uiState.update { currentState ->
                currentState.copy(
                    oneButtonErrorDialog = OneButtonDialogInfo(message = errorMessage, route = route)
                )
            }
        }
    }

    /**
     * Dismisses the dialog.
     */
    fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Update the selected invoices state in bill listing screen when clicked "Select All".
     *
     */
    fun onSelectAllInvoices(isSelected: Boolean) {
        val currentState = uiState.value
        if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
            // Select-all works only when a subscription index is set. Deselecting replaces the
            // selection with a new empty list.
            currentState.selectedMySubscriptionIndex?.let { index ->
                _uiState.update { currentUiState ->
                    currentUiState.copy(selectedMyInvoices = arrayListOf<InvoiceData>().apply {
                        if (isSelected) {
                            currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(
                                index
                            )?.groupOpenInvoiceList?.let { invoiceList ->
                                addAll(invoiceList)
                            }
                        }
                    })
                }
            }
        } else {
            currentState.selectedSubscriptionIndex?.let { index ->
                _uiState.update { currentUiState ->
                    currentUiState.copy(selectedInvoices = arrayListOf<InvoiceData>().apply {
                        if (isSelected) {
                            currentState.subscribersResponse?.subscriberResponseDtoList?.get(index)?.invoiceList?.let { invoiceList ->
                                addAll(invoiceList)
                            }
                        }
                    })
                }
            }
        }
        setBillTotalAmount()
    }

    /**
     * Callback function to handle the success page of other invoices.
     * If the current page type is not CheckBillOfAnotherInvoiceList, MyInvoiceList, NonLoginCheckInvoiceList,
     * NonLoginCheckBillOfAnotherList or NonLoginCheckBillOfAnother nothing will happen.
     */
    fun onSuccessPageOtherInvoices() {
        when (uiState.value.pageType) {
            PayBillOfAnotherPersonPageType.CheckBillOfAnotherInvoiceList -> {
                updateRouteState(BillOfAnotherPersonNavScreens.MyBillsScreen)
                setPageType(PayBillOfAnotherPersonPageType.CheckBillOfAnother)
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        selectedTabIndex = 1
                    )
                }
            }

            PayBillOfAnotherPersonPageType.NonLoginCheckInvoiceList,
            PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList -> {
                updateRouteState(BillOfAnotherPersonNavScreens.PayBillNonLoginScreen)
                setPageType(PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother)
            }

            PayBillOfAnotherPersonPageType.MyInvoiceList -> {
                updateRouteState(BillOfAnotherPersonNavScreens.MyBillsScreen)
                setPageType(PayBillOfAnotherPersonPageType.MyBillList)
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        selectedTabIndex = 0
                    )
                }
            }

            PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother -> {
                updateRouteState(BillOfAnotherPersonNavScreens.PayBillNonLoginScreen)
                setPageType(PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sets the active input for the Pay Bill of Another Person screen.
     *
     * @param activeInput The active input to be set.
     */
    fun setActiveInput(activeInput: ActiveInputType) {
        _uiState.update { currentState ->
            currentState.copy(activeInput = activeInput)
        }
    }

    /**
     * Sets whether the bill listing is displayed as a single or multiple bill.
     */
    fun setBillListingIsMultiple() {
        _uiState.update { currentState ->
            currentState.copy(
                isBillListingMultiple = getSelectedSubscription().companyTitle?.lowercase() == "SYSABEX".lowercase()
            )
        }
    }

    /**
     * Sets the error invoice warning message.
     */
    fun setErrorInvoiceWarningMessage(errorMessage: String?) {
        _uiState.update { currentUiState ->
            currentUiState.copy(errorInvoiceWarningMessage = errorMessage)
        }
    }

    /**
     * Sets the validity state of the GSM number field.
     *
     * @param isGsmNoValid The validity state of the GSM number field.
     */
    fun setGsmNoInvalid(isGsmNoValid: Boolean) {
        _uiState.update { currentUiState ->
            currentUiState.copy(isGsmNoValid = isGsmNoValid)
        }
    }

    /**
     * Sets the invoice index to display invoice details.
     *
     * @param index Invoice index to display invoice details.
     */
    fun setInvoiceIndex(index: Int) {
        _uiState.update { currentUiState ->
            currentUiState.copy(selectedInvoiceIndex = index)
        }
        setBillTotalAmount()
    }

    /**
     * Sets the validity state of the name and surname field.
     *
     * @param isNameValid The validity state of the name and surname field.
     */
    fun setNameInvalid(isNameValid: Boolean) {
        _uiState.update { currentUiState ->
            currentUiState.copy(isNameValid = isNameValid)
        }
    }

    /**
     * Sets the type of the Pay Bill of Another Person screen.
     *
     * @param type The type of the Pay Bill of Another Person screen.
     */
    fun setPageType(type: PayBillOfAnotherPersonPageType) {
        _uiState.update { currentUiState ->
            currentUiState.copy(pageType = type)
        }
    }

    /**
     * Sets the selected subscriber index to be used to send list all invoices request on ui.
     *
     * @param index my subscription index which is selected a subscriber item.
     */
    fun setSelectedMySubscriptionIndex(index: Int) {
        _uiState.update { currentUiState ->
            currentUiState.copy(selectedMySubscriptionIndex = index)
        }
    }

    /**
     * Sets the selected subscriber index to be used to send list all invoices request on ui.
     *
     * @param index subscription index which is selected a subscriber item.
     */
    fun setSelectedSubscriptionIndex(index: Int) {
        _uiState.update { currentUiState ->
            currentUiState.copy(selectedSubscriptionIndex = index)
        }
    }

    /**
     * Update or delete selected sysabex invoices.
     *
     * @param index invoice index on list
     */
    fun setSelectedSysabexInvoices(index: Int, isSelected: Boolean) {
        val currentState = uiState.value
        // A missing subscription index returns early, but the total is still recomputed first. The
        // get calls are List.get, so an out-of-range index throws.
        var invoice: InvoiceData? =
            if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(
                    currentState.selectedMySubscriptionIndex
                        ?: return setBillTotalAmount()
                )?.groupOpenInvoiceList?.get(index)
            } else {
                currentState.subscribersResponse?.subscriberResponseDtoList?.get(
                    currentState.selectedSubscriptionIndex
                        ?: return setBillTotalAmount()
                )?.invoiceList?.get(index)
            }

        // The selected lists are mutated directly on the captured state. Removal uses equals, so
        // duplicate equal invoices are removed one at a time.
        invoice?.let {
            if (isSelected) {
                if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                    currentState.selectedMyInvoices?.add(it)
                } else {
                    currentState.selectedInvoices?.add(it)
                }
            } else {
                if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                    currentState.selectedMyInvoices?.remove(it)
                } else {
                    currentState.selectedInvoices?.remove(it)
                }
            }
        }
        // The copy reuses the same list reference. Whether collectors see a change depends on
        // other fields changing, because update compares the old and new state with equals.
        _uiState.update { currentUiState ->
            if (currentUiState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                currentUiState.copy(selectedMyInvoices = currentUiState.selectedMyInvoices)
            } else {
                currentUiState.copy(selectedInvoices = currentUiState.selectedInvoices)
            }
        }
        // The total is recalculated after every selection change so it stays in sync with the
        // selection.
        setBillTotalAmount()
    }

    /**
     * Sets whether the bottom area is visible.
     * @param isShow The visibility state of the bottom area.
     */
    fun setShowBottomArea(isShow: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(showBottomArea = isShow)
        }
    }

    /**
     * Sets the index of the selected tab.
     * @param index The index of the selected tab.
     */
    fun setTabSelectedIndex(index: Int) {
        // The analytics event reads the ownership from the tab index before the new index is
        // stored, so ownership reflects the previous tab.
        sendGA4EventTabChanged(index)
        _uiState.update { currentState ->
            currentState.copy(selectedTabIndex = index, showBottomArea = true)
        }
    }

    /**
     * Sets the validity of the TCKN field.
     * @param isTcknValid value of the TCKN validity.
     */
    fun setTcknInvalid(isTcknValid: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isTcknValid = isTcknValid)
        }
    }

    /**
     * Sets the index of the selected toggle.
     * @param index The index of the selected toggle.
     */
    fun setToggleSelectedIndex(index: Int) {
        _uiState.update { currentState ->
            currentState.copy(selectedToggleIndex = index)
        }
    }

    /**
     * Sets the hasAutoPayment state of the user's Sysabex line.
     * @param state The hasAutoPayment state.
     */
    fun sethasAutoPayment(state: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(hasAutoPayment = state)
        }
    }

    /**
     * the action for warning message
     *
     */
    fun warningMessageCloseAction() {
        _uiState.update { currentState ->
            currentState.copy(
                warningMessage = null
            )
        }
    }

    /**
     * Checks the auto payment status of the sysabex and update the UI state accordingly.
     *
     * @param activity The activity to start pgw payment system.
     *
     */
    internal fun checkSysabexAutoPayment(activity: Activity) {
        viewModelScope.launch {
            repository.checkAutoPayment().collect(
                PayBillOfAnotherPersonViewModelCheckSysabexAutoPaymentCollector(this@PayBillOfAnotherPersonViewModel, activity)
            )
        }
    }

    /**
     * Redirects the user to the payment confirmation screen.
     */
    fun redirectToPaymentConfirm(activity: Activity, showAutoPaymentCheckBox: Boolean? = null) {
        // Care dates come from the comma-joined formatted dates of the selected invoices.
        val careDateList = getSelectedInvoices().dates?.split(",")?.map { it.trim() } ?: emptyList()
        val paymentIdList = getSelectedInvoices().invoiceId ?: emptyList()

        // Bill periods built from the care dates and payment ids.
        val billPeriodDtoList = ArrayList<BillPeriodDto>()

        // Pairs care dates with payment ids up to the shorter of the two lists, so any surplus
        // entries on either side are dropped.
        for (index in 0 until minOf(paymentIdList.size, careDateList.size)) {
            // Every period shares the same start date, taken from the latest invoice date, rather
            // than a per-invoice date.
            val carDate = getFormattedDate(
                inputDate = getSelectedInvoices().date.orEmpty(),
                outputFormat = "dd MMMM yyyy"
            )
            billPeriodDtoList.add(
                BillPeriodDto(
                    dt = careDateList[index],
                    invoiceId = paymentIdList[index],
                    exactDueDate = carDate
                )
            )
        }

        // The result comes back through onActivityResult with request code 1001.
        activity.startActivityForResult(
            PaymentActivity.newIntent(
                context = activity.applicationContext,
                paymentType = BillPayment(
                    amounts = getSelectedInvoices().amounts.map { it.toString() },
                    msisdn = getSelectedSubscription().msisdn.orEmpty(),
                    dateStrList = getSelectedInvoices().dates?.split(",").orEmpty(),
                    showAutoPaymentCheckbox = (showAutoPaymentCheckBox ?: AccountUtils.isLoggedIn()) && uiState.value.hasAutoPayment == false,
                    invoiceList = if (uiState.value.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                        uiState.value.selectedMyInvoices
                    } else {
                        uiState.value.selectedInvoices
                    },
                    invoiceIdList = getSelectedInvoices().invoiceId?.map { it.toString() }.orEmpty(),
                    isForAnotherUser = true
                )
            ),
            1001
        )
        // hasAutoPayment is reset after launch, so a later payment does not reuse the value from
        // this line.
        sethasAutoPayment(false)
    }

    /**
     * Determines if the button on the [PayBillOfAnotherPersonPageType.MyBillList] or [PayBillOfAnotherPersonPageType.CheckBillOfAnotherList]
     * screens should be enabled based on the current state of the view model.
     *
     * @return `true` if the button should be enabled, `false` otherwise.
     */
    fun isMyBillsScreenButtonEnabled(): Boolean {
        val currentState = uiState.value
        return when (currentState.pageType) {
            PayBillOfAnotherPersonPageType.MyBillList -> {
                currentState.selectedMySubscriptionIndex != null
            }

            PayBillOfAnotherPersonPageType.CheckBillOfAnotherList,
            PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList -> {
                currentState.selectedSubscriptionIndex != null
            }

            PayBillOfAnotherPersonPageType.CheckBillOfAnother -> {
                isPayBillNonLoginScreenButtonEnabled()
            }

            else -> {
                false
            }
        }
    }


    /**
     * Handles the action to be performed when the "My Bills Screen" button is clicked.
     * Updates the page type and initializes the bill listing accordingly.
     */
    fun myBillsScreenButtonAction() {
        when (uiState.value.pageType) {
            PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList -> {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_nonlogin_fatura_sorgulama_devam_click,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_sirket)
                                to getSelectedSubscription().companyTitle.toString()
                    )
                )

                setPageType(PayBillOfAnotherPersonPageType.NonLoginCheckInvoiceList)
                initBillListing()
            }

            PayBillOfAnotherPersonPageType.MyBillList -> {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_login_fatura_sorgulama_devam_click,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_sirket)
                                to getSelectedSubscription().companyTitle.toString(),
                        context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik)
                                to getBillOwnershipGaParameter()
                    )
                )

                setPageType(PayBillOfAnotherPersonPageType.MyInvoiceList)
                initBillListing()
            }

            PayBillOfAnotherPersonPageType.CheckBillOfAnother -> {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_login_fatura_sorgulama_devam_click,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_sirket)
                                to getSelectedSubscription().companyTitle.toString(),
                        context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik)
                                to getBillOwnershipGaParameter()
                    )
                )

                // This refetches from scratch. The redirect then picks the result page.
                getAllSubscribers()
            }

            PayBillOfAnotherPersonPageType.CheckBillOfAnotherList -> {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_login_fatura_sorgulama_devam_click,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_sirket)
                                to getSelectedSubscription().companyTitle.toString(),
                        context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik)
                                to getBillOwnershipGaParameter()
                    )
                )

                // Unlike the other branches, the listing is initialised before the page type is
                // set.
                initBillListing()
                setPageType(PayBillOfAnotherPersonPageType.CheckBillOfAnotherInvoiceList)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Determines the appropriate action to be taken when the view model is in Bill Listing screen and the 'Pay Bill' button is clicked.
     * Performs different actions based on the current page type.
     */
    fun billListingButtonAction(activity: Activity) {
        when (uiState.value.pageType) {
            PayBillOfAnotherPersonPageType.CheckBillOfAnotherInvoiceList -> {
                buttonActionGaEvent(R.string.ga_event_name_login_fatura_sorgulama_fatura_secim)
                redirectToPaymentConfirm(activity)
            }

            PayBillOfAnotherPersonPageType.NonLoginCheckInvoiceList -> {
                buttonActionGaEvent(R.string.ga_event_name_nonlogin_fatura_sorgulama_fatura_secim)
                redirectToPaymentConfirm(activity)
            }

            PayBillOfAnotherPersonPageType.MyInvoiceList -> {
                buttonActionGaEvent(R.string.ga_event_name_login_fatura_sorgulama_fatura_secim)
                // For the user's own line check auto payment first, otherwise go straight to payment confirm.
                if (getSelectedSubscription().msisdn.orEmpty() == AccountUtils.getMsisdn()) {
                    checkSysabexAutoPayment(activity)
                } else {
                    redirectToPaymentConfirm(activity, false)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Determines if the button for the bill listing page should be enabled or not.
     *
     * @return true if the button should be enabled, false otherwise.
     */
    fun isBillListingButtonEnabled(): Boolean {
        // The button is enabled when at least one amount exists in the active mode.
        return if (uiState.value.isBillListingMultiple == true) {
            getSelectedInvoices().amounts.isNotEmpty()
        } else {
            getSelectedInvoice().amounts.isNotEmpty()
        }
    }

    /**
     * Checks if the pay bill non-login screen button is enabled based on the selected toggle index and page type.
     *
     * @return true if the button is enabled, false otherwise.
     */
    fun isPayBillNonLoginScreenButtonEnabled(): Boolean {
        val currentState = uiState.value

        // Toggle 0 validates tckn plus gsm, toggle 1 validates tckn plus name. Any other index
        // disables the button.
        return when (currentState.selectedToggleIndex) {
            0 -> {
                currentState.pageType != null && checkFields(
                    currentState.tckNo.value,
                    currentState.isTcknValid,
                    currentState.gsmNo.value,
                    currentState.isGsmNoValid,
                    currentState.pageType,
                    currentState.captchaText.value
                )
            }
            1 -> {
                currentState.pageType != null && checkFields(
                    currentState.tckNo.value,
                    currentState.isTcknValid,
                    currentState.name.value,
                    currentState.isNameValid,
                    currentState.pageType,
                    currentState.captchaText.value
                )
            }
            else -> false
        }
    }

    /**
     * Checks the fields for validity based on the provided parameters.
     *
     * @param tckNo The value of the tckNo field.
     * @param isTcknValid The validity status of the tckNo field.
     * @param field2 The value of the field2 (name or gsmNo).
     * @param isField2Valid The validity status of the field2 (name or gsmNo).
     * @param pageType The page type associated with the fields.
     * @param captchaText The captchaText field.
     * @return true if all relevant fields are valid and match the specified criteria, false otherwise.
     */
    private fun checkFields(
        tckNo: String,
        isTcknValid: Boolean,
        field2: String,
        isField2Valid: Boolean,
        pageType: PayBillOfAnotherPersonPageType?,
        captchaText: String?
    ): Boolean {
        // The non-short-circuit and evaluates every operand, which is harmless here because all
        // operands are plain values.
        val isBasicFieldsValid = (tckNo.isNotEmpty()) and
                (isTcknValid) and
                (field2.isNotEmpty()) and
                (isField2Valid)
        // A captcha is required only on the non-login query page.
        return if (isBasicFieldsValid && (pageType == PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother)) {
            captchaText.isNullOrEmpty().not()
        } else {
            isBasicFieldsValid
        }
    }

    /**
     * Get sum amount of subscribers.
     *
     * @param index subscriber index.
     * @return amount
     */
    fun getMySubscriberTotal(index: Int): Double {
        // Returns NaN rather than 0.0 when the index has no group or the group has no invoice
        // list. getFormattedAmount does not treat NaN as null, so a NaN total passes into
        // formatting unchanged.
        return uiState.value.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(index)?.groupOpenInvoiceList?.sumOf { it.amount.orZero() }
            ?: Double.NaN
    }

    /**
     * Retrieves the subscriber request based on user input and selected toggle option.
     * @return SubscriberRequestDTO object containing TCKN, name, and GSM number.
     */
    private fun getSubscriberRequest(): SubscriberRequestDTO {
        // Only one identifier is sent besides the tckn. Toggle 0 sends the gsm number, and any
        // other toggle sends the name.
        val name =
            if (uiState.value.selectedToggleIndex == 0) {
                null
            } else {
                uiState.value.name.value
            }
        val gsmNo =
            if (uiState.value.selectedToggleIndex == 0) {
                uiState.value.gsmNo.value
            } else {
                null
            }
        return SubscriberRequestDTO(
            tckn = uiState.value.tckNo.value,
            nameSurname = name,
            subscriberId = gsmNo
        )
    }

    /**
     * Retrieve the selected subscription details.
     *
     * @return [SubscriptionObject]
     */
    fun getSelectedSubscription(): SubscriptionObject {
        val currentState = uiState.value
        val selectedSubscription = SubscriptionObject()

        if (listOf(
                PayBillOfAnotherPersonPageType.MyInvoiceList,
                PayBillOfAnotherPersonPageType.MyBillList
            ).contains(currentState.pageType)
        ) {
            // For own lines the company title is fixed to the Sysabex CMS text, and the msisdn is
            // read from the first invoice in the group.
            currentState.selectedMySubscriptionIndex?.let { index ->
                currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(index)
                    ?.let {
                        selectedSubscription.apply {
                            amount = getFormattedAmount(getMySubscriberTotal(index))
                            companyTitle =
                                ConstantsForPayment.getCMS_KEY_OTHER_BILL_PAYMENT_SYSABEX_TEXT()
                            companyType = it.companyId
                            // get(0) throws when the group's invoice list is empty rather than
                            // being null.
                            msisdn = it.groupOpenInvoiceList?.get(0)?.msisdn.orEmpty()
                        }
                    }
            }
        } else {
            currentState.selectedSubscriptionIndex?.let { index ->
                currentState.subscribersResponse?.subscriberResponseDtoList?.get(index)?.let {
                    selectedSubscription.apply {
                        // For others' lines the amount is the server's current debt rather than a
                        // sum over the invoices.
                        amount = getFormattedAmount(it.currentDebtAmount)
                        companyTitle = it.subscriberType
                        msisdn = it.subscriberId
                    }
                }
            }
        }
        return selectedSubscription
    }

    /**
     * Retrieves the currently selected invoice.
     * @return Selected invoice.
     */
    fun getSelectedInvoice(): InvoiceObject {
        val currentState = uiState.value
        val selectedInvoice = InvoiceObject()
        currentState.selectedInvoiceIndex?.let { index ->
            if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                currentState.selectedMySubscriptionIndex?.let { mySubscriptionIndex ->
                    currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(
                        mySubscriptionIndex
                    )?.let {
                        // The lookup needs both a selected invoice index and a selected
                        // subscription index, otherwise the default object is returned.
                        it.groupOpenInvoiceList?.get(index)?.let {
                            selectedInvoice.apply {
                                amounts = listOf(getFormattedAmount(it.amount))
                                date = it.invoiceDate
                                invoiceId = listOfNotNull(it.invoiceId)
                                msisdn = it.msisdn.toString()
                            }
                        }
                    }
                }
            } else {
                currentState.selectedSubscriptionIndex?.let { subscriptionIndex ->
                    currentState.subscribersResponse?.subscriberResponseDtoList?.get(
                        subscriptionIndex
                    )?.let { subscriberResponseDto ->
                        subscriberResponseDto.invoiceList?.get(index)?.let {
                            selectedInvoice.apply {
                                amounts = listOf(getFormattedAmount(it.amount))
                                date = it.invoiceDate
                                invoiceId = listOfNotNull(it.invoiceId)
                                msisdn = it.msisdn
                            }
                        }
                    }
                }
            }
        }
        return selectedInvoice
    }

    /**
     * Retrieves the currently selected invoices.
     * @return List of selected invoices.
     */
    fun getSelectedInvoices(): InvoiceObject {
        val currentState = uiState.value
        val selectedInvoicesList =
            if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
                currentState.selectedMyInvoices
            } else {
                currentState.selectedInvoices
            }
        val selectedInvoices = InvoiceObject()
        // An empty selection returns an object with default fields. Because of this early return,
        // first() below never sees an empty list.
        if (selectedInvoicesList.isNullOrEmpty()) return selectedInvoices

        selectedInvoicesList.let { invoices ->
            selectedInvoices.apply {
                amounts = selectedInvoicesList.map {
                    getFormattedAmount(it.amount)
                }
                // The latest date is chosen by comparing the raw strings. This orders correctly
                // only for a fixed-width format such as yyyy-MM-dd'T'HH:mm:ss.
                date = selectedInvoicesList.maxByOrNull { it.invoiceDate.orEmpty() }?.invoiceDate
                dates = invoices.joinToString(",") { getFormattedDate(it.invoiceDate.orEmpty()) }
                invoiceId = selectedInvoicesList.mapNotNull { it.invoiceId }
                // The msisdn is taken from the first selected invoice only.
                msisdn = invoices.first().msisdn.toString()
            }
        }
        return selectedInvoices
    }

    /**
     * Check the selected invoice.
     *
     * @param index invoice index on list
     * @return is selected invoice
     */
    fun isSelectedSysabexInvoice(index: Int): Boolean {
        val currentState = uiState.value
        when (currentState.pageType) {
            PayBillOfAnotherPersonPageType.CheckBillOfAnotherInvoiceList,
            PayBillOfAnotherPersonPageType.NonLoginCheckInvoiceList -> {
                val selectedInvoice =
                    currentState.subscribersResponse?.subscriberResponseDtoList?.get(
                        currentState.selectedSubscriptionIndex
                            ?: return false
                    )?.invoiceList?.get(index)
                return currentState.selectedInvoices?.contains(selectedInvoice) ?: false
            }

            PayBillOfAnotherPersonPageType.MyInvoiceList -> {
                val selectedMyInvoice =
                    currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(
                        currentState.selectedMySubscriptionIndex
                            ?: return false
                    )?.groupOpenInvoiceList?.get(index)
                return currentState.selectedMyInvoices?.contains(selectedMyInvoice) ?: false
            }

            else -> {
                // Do nothing
            }
        }
        return false
    }

    /**
     * Play the captcha sound.
     */
    fun playSound() {
        uiState.value.captchaResponseDTO?.sound?.let { sound ->
            val soundData = Base64.decode(sound, Base64.DEFAULT)
            // A null from temp file creation aborts playback. The file is removed only when the
            // JVM exits.
            val soundFile =
                FileUtil.createTempFile(name = "temp_captcha_audio", type = FileUtil.FileType.AUDIO)?.also {
                    it.deleteOnExit()
                    FileOutputStream(it).use { fileOutputStream ->
                        fileOutputStream.write(soundData)
                    }
                } ?: return

            val mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(soundFile.path)
                // The listener is set after prepareAsync. This relies on the prepared callback
                // being posted asynchronously rather than firing inline.
                prepareAsync()
                setOnPreparedListener {
                    start()
                }
            }
            // Starting a new playback replaces the reference without releasing the previous
            // player, unless stopSound was called first.
            this.mediaPlayer = mediaPlayer
        }
    }

    /**
     * Stop the captcha sound.
     */
    fun stopSound() {
        mediaPlayer?.let { mp ->
            with(mp) {
                // stop is called only while playing. The player is released either way.
                if (isPlaying)
                    stop()
                this.release()
            }
        }
        mediaPlayer = null
    }

    private fun buttonActionGaEvent(eventAction: Int) {
        val gaOwner: String? = when {
            // The ownership parameter is null when the user is not logged in.
            !AccountUtils.isLoggedIn() -> null
            uiState.value.selectedTabIndex == 0 -> context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_kendi_faturasi)
            else -> context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_baskasinin_faturasi)
        }

        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventAction,
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_fatura_tutari) to
                        when {
                            // The amount parameter is filled with the invoice dates, exactly as
                            // the period parameter below is.
                            uiState.value.isBillListingMultiple == true -> getSelectedInvoices().dates
                            else -> getFormattedDate(getSelectedInvoice().date.orEmpty())
                        },
                context.getString(R.string.ga_event_parameter_name_fatura_donemi) to
                        when {
                            uiState.value.isBillListingMultiple == true -> getSelectedInvoices().dates
                            else -> getFormattedDate(getSelectedInvoice().date.orEmpty())
                        },
                context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik) to gaOwner,
                context.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_sirket) to "SYSABEX",
            )
        )
    }

    /**
     * Converts a nullable Double amount to a formatted value with 2 decimal places,
     * using the Turkish locale and replacing the decimal separator with a period.
     *
     * @param amount The nullable Double amount to be formatted.
     * @return The formatted Double value with 2 decimal places, or 0.0 if the input is null.
     */
    fun getFormattedAmount(amount: Double?): Double {
        return if (amount != null) {
            // The multiplier is 100, which fixes the rounding at two decimal places.
            val multiplier = 10.0.pow(2)
            val roundedValue =
                kotlin.math.round(amount * multiplier) / multiplier
            val formatted = String.format(
                Locale("tr", "TR"),
                "%.2f",
                roundedValue
            ).replace(",", ".")
            formatted.toDouble()
        } else {
            // Döndürülecek varsayılan değer
            0.0
        }
    }


    /**
     * Converts a nullable Double amount to a formatted string with 2 decimal places,
     * using ',' as the decimal separator.
     *
     * @param amount The nullable Double amount to be formatted.
     * @return The formatted string with 2 decimal places, or "0,00" if the input is null.
     */
    fun getFormattedAmountToString(amount: Double?): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
            decimalSeparator = ','
        }

        val decimalFormat = DecimalFormat("#,##0.00", decimalFormatSymbols)
        // A null amount is shown as "0,00". The grouping separator comes from the Turkish symbols,
        // so 1234.5 is shown as "1.234,50".
        return decimalFormat.format(amount ?: 0.0)
    }

    /**
     * Determines whether the current screen is the login screen based on the current page type.
     * @return True if it's the login screen, false otherwise.
     */
    fun isLoginScreen() =
        setOf(null, PayBillOfAnotherPersonPageType.MyBillList, PayBillOfAnotherPersonPageType.CheckBillOfAnother).contains(
            uiState.value.pageType
        )

    /**
     * Retrieves the text for the bill list.
     * @return The text for the bill list.
     */
    fun getBillListText(): String {
        return if (uiState.value.selectedToggleIndex == 0) {
            ConstantsForPayment.getCMS_KEY_SUBS_SELECTION_TEXT_WITH_GSMNO().replace(
                "{0}",
                uiState.value.gsmNo.value
            )
        } else {
            ConstantsForPayment.getCMS_KEY_SOMEONE_ELSES_SUBS_SELECTION().replace(
                "{0}",
                uiState.value.tckNo.value
            )
        }
    }

    /**
     * Checks the validity of the fields based on user input and field lengths.
     * @param gsmSize Mutable state for the GSM size.
     */
    fun checkFields(gsmSize: MutableState<Int>) {
        if (uiState.value.selectedToggleIndex == 0) {
            val isGsmValid =
                (uiState.value.gsmNo.value.length in 1..(uiState.value.gsmMaxLength + gsmSize.value))
            setGsmNoInvalid(isGsmNoValid = isGsmValid)

        }
        val isTcknValid = (ValidUtil.isValidTCKN(uiState.value.tckNo.value))
        setTcknInvalid(isTcknValid = isTcknValid)
    }

    /**
     * Handles the focus listener for input fields and updates UI state accordingly.
     * @param isFocused Boolean indicating if the field is focused.
     * @param gsmTextSize Mutable state for the GSM text size.
     * @param activeInput The currently active input type.
     */
    fun onFocusListener(
        isFocused: Boolean,
        gsmTextSize: MutableState<Int>,
        activeInput: ActiveInputType
    ) {
        if (isFocused) {
            setActiveInput(activeInput)
            when (activeInput) {
                ActiveInputType.TCKN -> {
                    // Clears the invalid flag while the field is focused. Validation runs again
                    // when focus is lost.
                    setTcknInvalid(isTcknValid = true)
                }

                ActiveInputType.NAME_SURNAME -> {
                    setNameInvalid(isNameValid = true)
                }

                ActiveInputType.GSM -> {
                    setGsmNoInvalid(isGsmNoValid = true)
                }

                else -> {
                    // No action needed for other input types
                }
            }
        } else {
            checkFields(gsmTextSize)
        }
    }


    /**
     * checks if all invoices are selected or not.
     */

    fun isSelectedAllInvoices(): Boolean {
        val currentState = uiState.value
        if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
            val myInvoicesCount = currentState.selectedMyInvoices?.size
            val myInvoicesServiceSize =
                currentState.selectedMySubscriptionIndex?.let { itemPosition ->
                    currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(
                        itemPosition
                    )?.groupOpenInvoiceList?.size
                }
            // Two nulls compare equal, so with nothing selected and no index this reports all
            // selected.
            return myInvoicesCount == myInvoicesServiceSize
        } else {
            val invoicesCount = currentState.selectedInvoices?.size
            val invoicesServiceSize =
                currentState.selectedSubscriptionIndex?.let { itemPosition ->
                    currentState.subscribersResponse?.subscriberResponseDtoList?.get(itemPosition)
                        ?.invoiceList?.size
                }
            return invoicesCount == invoicesServiceSize
        }
    }

    /**
     * Formats an input date string from the "yyyy-MM-dd'T'HH:mm:ss" format to the "MMMM yyyy" format,
     * The output format is in "MMMM yyyy" format.
     *
     * @param inputDate The input date string to be formatted.
     * @return The formatted date string.
     */
    fun getFormattedDate(
        inputDate: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputFormat: String = "MMMM yyyy"
    ): String {
        return formatStringDate(
            inputDate = inputDate,
            inputFormat = inputFormat,
            outputFormat = outputFormat
        )
    }

    /**
     * Builds the success page description from the selected msisdn and the paid total.
     */
    fun getSuccessPageDesc(): String =
        ConstantsForPayment.getOTHER_BILLS_PAYMENT_SUCCESS_SYSABEX_INVIOCE_PAYMENT_PAGE_DESC().replace(
            "{0}",
            getSelectedSubscription().msisdn.orEmpty()
        ).replace(
            "{1}",
            getFormattedAmountToString(getSelectedInvoices().amounts.sum())
        )

    /**
     * Get the ownership type for Google Analytics.
     *
     * @return The ownership type for Firebase Analytics.
     */
    @VisibleForTesting(otherwise = 2)
    fun getBillOwnershipGaParameter(): String {
        return if (uiState.value.selectedTabIndex == 0) {
            context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_kendi_faturasi)
        } else {
            context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_baskasinin_faturasi)
        }
    }


    /**
     * Send a Google Analytics event when user select a bill tab.
     *
     * @param index The index of the bill tabs.
     */
    fun sendGA4EventTabChanged(index: Int) {
        // The impression event is sent only once per tab index for the lifetime of this ViewModel.
        if (visitedTabIndexList.contains(index)) return
        visitedTabIndexList += index
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_login_fatura_sorgulama_impression,
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_login_fatura_sorgulama_sahiplik) to getBillOwnershipGaParameter()
            )
        )
    }

    /**
     * Get the list of invoices for the selected subscription.
     *
     * @return The list of invoices for the selected subscription.
     */
    fun getInvoiceList(): List<InvoiceData>? {
        val currentState = uiState.value
        return if (currentState.pageType == PayBillOfAnotherPersonPageType.MyInvoiceList) {
            currentState.selectedMySubscriptionIndex?.let { index ->
                currentState.mySubscribersResponse?.groupOpenInvoiceResponseList?.get(index)?.groupOpenInvoiceList
            }
        } else {
            currentState.selectedSubscriptionIndex?.let { index ->
                currentState.subscribersResponse?.subscriberResponseDtoList?.get(index)?.invoiceList
            }
        }
    }


    fun getSuccessScreenPrimaryButtonTitle() =
        if (AccountUtils.isLoggedIn())
            ConstantsForPayment.getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_BOTTOM_BUTTON()
        else
            ConstantsForPayment.getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_NONLOGIN_BUTTON()

    fun getSuccessScreenSecondaryButtonTitle() =
        if (AccountUtils.isLoggedIn())
            ConstantsForPayment.getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TOP_BUTTON()
        else null

    fun getMyBillsScreenTitle(): String {
        return if (uiState.value.pageType in listOf(
                PayBillOfAnotherPersonPageType.CheckBillOfAnotherList,
                PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnotherList
            )
        ) {
            ConstantsForPayment.getCMS_KEY_SUBSCRIPTION_SELECTION_TITLE()
        } else {
            ConstantsForPayment.getCMS_KEY_OTHER_INVOICE_INQUIRY_AND_PAY()
        }
    }
}
