/*
 * Holds the state of a bill summary screen. The invoices come from one of two sources, chosen once
 * by isInvoiceListUsingMS: an invoice list kept in a StateFlow, or a BillResponseDto loaded
 * through BillRepository. The spinner titles, the invoice id and the invoice date are all read
 * from the active source at the position in currentIndex, so changeSelectedMonth or getInvoiceList
 * must set that index before a PDF or itemised request is made. Repository flows push results and
 * errors into LiveData. The PDF call uses RxJava and is disposed in onCleared. Navigation and
 * past-bills events go out once each through buffered channels.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetInvoicesMSUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.getBillFromPeriodIndex
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.core.util.toYearMonth
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.bill.ItemisedBillDetail
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.bill.getInvoiceIdForItemisedReq
import com.ralvetro.data.model.bill.getSpinnerTitle
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.cms.CmsHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class BillSummaryViewModel @Inject constructor(
    private var hesabimService: HesabimService,
    private val billRepository: BillRepository,
    private val shMsUtil: ShMsUtil,
    val cmsHelper: CmsHelper,
    private val invoicesUseCase: GetInvoicesMSUseCase
) : BaseViewModel() {

    /**
     * Each getBillPdf call overwrites this without disposing the previous one, so onCleared
     * disposes only the most recent PDF request.
     */
    private var callGetBillPdf: Disposable? = null
    /**
     * Every successful getBills sets this to true; setDeepLink can change it from outside.
     */
    private var isDeepLink = false
    /**
     * savePastBillsTitleAndUrl sets this together with pastBillsTitle; changeSelectedMonth emits
     * it when the extra last spinner entry is picked.
     */
    private var pastBillsDeeplinkUrl: String? = null
    /**
     * When this is non-empty, getSpinnerItems adds it as the last spinner entry, after all invoice
     * periods.
     */
    private var pastBillsTitle: String? = null

    /**
     * In getItemisedBill, a page equal to this value replaces the accumulated rows; any other
     * page, including null, appends to them.
     */
    val firstPage = 1
    /**
     * Holds the itemised rows from every page loaded so far, so each page after the first can be
     * posted with the full list.
     */
    internal var itemisedBillDetailList = mutableListOf<ItemisedBillDetail>()
    /**
     * One request object is reused and changed by every getItemisedBill call, so a null page or
     * filters argument keeps the value from the previous call.
     */
    val getItemisedBillRequestDto: ItemisedBillRequestDto = RequestFactory.getRequestDto(ItemisedBillRequestDto())
    private val _selectedBillDtoState = MutableLiveData<BillDto>()
    val selectedBillDto: LiveData<BillDto>
        get() = _selectedBillDtoState

    internal val _billResponseDto = MutableLiveData<BillResponseDto>()
    val billResponseDto: LiveData<BillResponseDto>
        get() = _billResponseDto

    private val _currentIndex = MutableLiveData<Int>()
    val currentIndex: LiveData<Int>
        get() = _currentIndex

    internal val _webChatToken = MutableLiveData<WebChatTokenResponseDTO>()
    val webChatToken: LiveData<WebChatTokenResponseDTO>
        get() = _webChatToken

    internal val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String>
        get() = _errorInfoLiveData

    internal val _otpErrorInfoLiveData = MutableLiveData<String>()
    val otpErrorInfoLiveData: LiveData<String>
        get() = _otpErrorInfoLiveData

    internal val _authorizationErrorInfoLiveData = MutableLiveData<String>()
    val authorizationErrorInfoLiveData: LiveData<String>
        get() = _authorizationErrorInfoLiveData

    internal val _itemisedBillDto = MutableLiveData<ItemisedBillResponseDto>()
    val itemisedBillDto: LiveData<ItemisedBillResponseDto>
        get() = _itemisedBillDto

    internal val _sendOtpResponseDto = MutableLiveData<SendOtpResponseDto>()
    val sendOtpResponseDto: LiveData<SendOtpResponseDto>
        get() = _sendOtpResponseDto

    internal val _itemisedBillAuthorizationResponseDTO = MutableLiveData<ItemisedBillAuthorizationResponseDTO>()
    val itemisedBillAuthorizationResponseDTO: LiveData<ItemisedBillAuthorizationResponseDTO>
        get() = _itemisedBillAuthorizationResponseDTO

    /**
     * The Loading states of getBills and getItemisedBill both drive this flag.
     */
    val showLoadingLiveData = MutableLiveData(false)

    /**
     * The buffered channel keeps an event sent before any collector is active; receiveAsFlow gives
     * each value to only one collector.
     */
    private val pastBillsDeeplinkUrlChannel = Channel<String?>(Channel.BUFFERED)
    val pastBillsDeeplinkUrlFlow = pastBillsDeeplinkUrlChannel.receiveAsFlow()

    private val _invoiceList = MutableStateFlow<List<InvoiceUiModel>>(listOf())
    val invoiceList = _invoiceList.asStateFlow()
    /**
     * This is evaluated once at construction and is never recomputed, so switching account type or
     * flow type later has no effect on which source is used.
     */
    val isInvoiceListUsingMS: Boolean = !AccountUtils.isSolAccount &&
            shMsUtil.getFlowType(NativeCardType.BILL_CARD) == ShMsFlowType.MS

    private val navigateScreenChannel = Channel<BillSummaryScreens>(Channel.BUFFERED)
    val navigateScreen = navigateScreenChannel.receiveAsFlow()

    /**
     * Descriptions are uppercased with this locale; for example, "i".uppercase(Locale("tr","TR"))
     * gives the dotted "İ", while the English locale gives "I".
     */
    private val languageLocale = if (PrefVariables.currentLanguage == Language.ENGLISH) {
        Locale("en", "US")
    } else {
        Locale("tr", "TR")
    }

    fun navigateToScreen(billSummaryScreens: BillSummaryScreens) {
        viewModelScope.launch {
            navigateScreenChannel.send(billSummaryScreens)
        }
    }

    /**
     * The titles come from the invoice list in MS mode and from periodMatching otherwise. The
     * past-bills title goes last, so with three periods and a title the spinner has four items and
     * index 3 means past bills.
     */
    fun getSpinnerItems(includePastBills: Boolean = true): List<String> {
        return buildList {
            if (isInvoiceListUsingMS) {
                _invoiceList.value.map { invoiceUiModel ->
                    invoiceUiModel.getSpinnerTitle().orEmpty()
                }.run(::addAll)
            } else {
                billResponseDto.value?.periodMatching?.map { billPeriodDto ->
                    billPeriodDto.getSpinnerTitle().orEmpty()
                }?.run(::addAll)
            }
            if (includePastBills && !pastBillsTitle.isNullOrEmpty()) {
                // The check above makes sure pastBillsTitle is non-empty here, so the "" fallback
                // is never used.
                add(pastBillsTitle ?: "")
            }
        }
    }

    fun changeSelectedMonth(index: Int) {
        // The last position is treated as past bills only when a past-bills title exists;
        // otherwise that position is an ordinary period.
        if (isLastItemClickedInSpinner(index)) {
            // past bills clicked
            viewModelScope.launch {
                pastBillsDeeplinkUrlChannel.send(pastBillsDeeplinkUrl)
            }
        } else {
            // The selected bill is always read from billResponseDto, whatever the mode; if that is
            // not loaded yet, only the index below changes.
            billResponseDto.value?.let {
                it.getBillFromPeriodIndex(index)?.apply {
                    // The descriptions on the shared BillDto are changed in place, so picking the
                    // same bill again uppercases text that is already uppercase, which leaves it
                    // unchanged.
                    _selectedBillDtoState.value = this.apply {
                        invoiceDetails?.forEach { billDetailDto ->
                            billDetailDto.description = billDetailDto.description?.uppercase(languageLocale)

                        }
                    }
                }
            }
            setCurrentIndex(index)
        }

    }

    /**
     * For example, with four spinner items and a title set, index 3 returns true and indices 0 to
     * 2 return false.
     */
    private fun isLastItemClickedInSpinner(index: Int) =
        getSpinnerItems().size == index + 1 && !pastBillsTitle.isNullOrEmpty()

    fun setCurrentIndex(index: Int) {
        _currentIndex.value = index
    }

    val showInvoiceCount = 4
    /**
     * The index is set to the first invoice whose year-month equals invoiceDate, which is compared
     * as given, so it must already be in the form toYearMonth() produces. If there is no match or
     * invoiceDate is null, the index becomes 0.
     */
    fun getInvoiceList(invoiceDate: String?) {
        viewModelScope.launch {
            // Requests at most showInvoiceCount invoices.
            invoicesUseCase(showInvoiceCount)
                .onSuccess { list ->
                    _invoiceList.value = list
                    setCurrentIndex(
                        invoiceDate
                            ?.let { invoiceDateYearMonth ->
                                list.indexOfFirst { invoiceUiModel ->
                                    invoiceUiModel.invoiceDate?.toYearMonth() == invoiceDateYearMonth
                                }.takeIf { it >= 0 }
                            } ?: 0
                    )
                }.onFailure {
                    _errorInfoLiveData.value = it.message
                }
        }
    }

    /**
     * A null argument starts a fetch with the given request type; a non-null one is published
     * without any network call.
     */
    fun setBillResponseDto(billResponseDto: BillResponseDto?, requestType: BillRequestType = BillRequestType.LIGHT) {
        if (billResponseDto == null)
            getBills(requestType)
        else
            _billResponseDto.value = billResponseDto
    }

    fun getBills(requestType: BillRequestType = BillRequestType.LIGHT) {
        viewModelScope.launch {
            // getMyBills may return null, and the safe call then skips the collection, so no
            // loading state, data or error is posted.
            billRepository.getMyBills(requestType)
                ?.collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> {
                            showLoadingLiveData.value = responseState.loading
                        }
                        is ResponseState.Success -> {
                            isDeepLink = true
                            _billResponseDto.value = responseState.data
                        }
                        is ResponseState.Error -> _errorInfoLiveData.value = responseState.errorMessage
                    }
                }
        }
    }

    fun getBillPdf(onGetBillPdf: (Date?, Response<ResponseBody>) -> Unit, error: () -> Unit) {
        // A null invoice id is sent as an empty string.
        val observable = hesabimService.getBillPdf(getInvoiceId() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // getInvoiceDate is read when the response arrives, so it reflects the selection
                // at that time, not at the time of the request.
                onGetBillPdf.invoke(getInvoiceDate(),it)
            }, {
                error.invoke()
            })
        callGetBillPdf = observable
    }

    fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO) {
        viewModelScope.launch {
            billRepository.getWebChatToken(webChatTokenRequestDTO)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> _webChatToken.value = responseState.data
                        is ResponseState.Error -> _errorInfoLiveData.value = responseState.errorMessage
                        else -> {}
                    }
                }
        }
    }

    /**
     * Errors from this call go to otpErrorInfoLiveData, not to the general error LiveData; Loading
     * states are ignored.
     */
    fun checkAndSendOtp(otpType: OtpType, isAlreadyVerifiedControl: Boolean? = true) {
        val checkAndSendOtp = SendOtpRequestDto()
        checkAndSendOtp.otpType = otpType
        checkAndSendOtp.isAlreadyVerifiedControl = isAlreadyVerifiedControl
        val requestDto = RequestFactory.getRequestDto(checkAndSendOtp)
        viewModelScope.launch {
            billRepository.checkAndSendOtp(requestDto)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> _sendOtpResponseDto.value = responseState.data
                        is ResponseState.Error -> _otpErrorInfoLiveData.value = responseState.errorMessage
                        else -> {}
                    }
                }
        }
    }

    /**
     * Sends an empty authorization request and keeps its errors apart in
     * authorizationErrorInfoLiveData.
     */
    fun getItemisedBillAuthorization() {
        viewModelScope.launch {
            billRepository.getItemisedBillAuthorization(ItemisedBillAuthorizationRequestDTO())
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> _itemisedBillAuthorizationResponseDTO.value = responseState.data
                        is ResponseState.Error -> _authorizationErrorInfoLiveData.value = responseState.errorMessage
                        else -> {}
                    }
                }
        }
    }

    fun getItemisedBill(invoiceId: String? = null,
                        page: Int? = 1,
                        filters: ItemisedBillFilter? = null) {
        // The invoice id sent always comes from the current selection through getInvoiceId().
        getItemisedBillRequestDto.invoiceId = getInvoiceId()
        page?.apply {
            getItemisedBillRequestDto.page = this
        }
        filters?.run {
            getItemisedBillRequestDto.filters = this
        }
        viewModelScope.launch {
            billRepository.getItemisedBill(getItemisedBillRequestDto).collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        // For example, page 1 with 20 rows replaces the list. Page 2 with 20 more
                        // appends them, and the 40 rows are written back into the response before
                        // posting, so observers always receive the whole list.
                        if (page == firstPage) {
                            itemisedBillDetailList.clear()
                            itemisedBillDetailList = responseState.data?.itemisedList.orEmpty().toMutableList()
                            _itemisedBillDto.value = responseState.data
                        }else{
                            itemisedBillDetailList.addAll(responseState.data?.itemisedList.orEmpty())
                            responseState.data?.itemisedList = itemisedBillDetailList.toMutableList()
                            _itemisedBillDto.value = responseState.data
                        }
                    }
                    is ResponseState.Error -> checkAndSendOtp(otpType = OtpType.CALL_DETAILS)
                    is ResponseState.Loading -> showLoadingLiveData.value = responseState.loading
                }
            }
        }
    }

    /**
     * A missing currentIndex counts as 0. MS mode indexes the list directly, so that position must
     * exist in the invoice list; non-MS mode uses getOrNull instead.
     */
    private fun getInvoiceId(): String? = if (isInvoiceListUsingMS) {
            _invoiceList.value[currentIndex.value.orZero()].getInvoiceIdForItemisedReq()
        } else {
            billResponseDto.value?.bills?.getOrNull(currentIndex.value.orZero())?.invoiceId
                .toString()
        }

    internal fun getInvoiceDate(): Date? {
       return  if (isInvoiceListUsingMS) {
            // A null invoiceDate becomes Date(0) through orZero.
            Date(_invoiceList.value[currentIndex.value.orZero()].invoiceDate.orZero())
        } else {
            selectedBillDto.value?.invoiceDate
        }
    }

    /**
     * MS dates are formatted as yyyy-MM-dd. Null dates are skipped in both modes, so this list can
     * be shorter than the invoice list and its positions may not line up with the spinner.
     */
    fun getInvoiceDates(): List<String> {
        return if (isInvoiceListUsingMS) {
            _invoiceList.value.mapNotNull {
                it.invoiceDate?.let { invoiceDate -> TDateUtil.formatDateToStr(invoiceDate, "yyyy-MM-dd") }
            }
        } else {
            billResponseDto.value?.bills?.mapNotNull { billDto ->
                billDto.invoiceDateFormatted
            } ?: listOf()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a PDF request that is still running, so its callbacks do not run after the
        // ViewModel is cleared.
        callGetBillPdf?.dispose()
    }

    /**
     * Replaces the invoice list without resetting currentIndex, so the index must still fit the
     * new list before getInvoiceId or getInvoiceDate is called.
     */
    fun saveMsInvoices(invoiceList: List<InvoiceUiModel>) {
        _invoiceList.value = invoiceList
    }

    fun savePastBillsTitleAndUrl(pastBillsTitle : String?, pastBillsDeeplinkUrl : String?){
        this.pastBillsTitle = pastBillsTitle
        this.pastBillsDeeplinkUrl = pastBillsDeeplinkUrl
    }

    fun getPastBillsDeeplinkUrl() = pastBillsDeeplinkUrl

    fun isDeepLink() = isDeepLink

    fun setDeepLink(isDeepLink: Boolean) {
        this.isDeepLink = isDeepLink
    }
}
