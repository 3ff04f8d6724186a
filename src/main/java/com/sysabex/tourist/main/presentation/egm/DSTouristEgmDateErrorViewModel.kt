package com.sysabex.tourist.main.presentation.egm

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil.changeFormatDate
import com.ralvetro.core.util.TDateUtil.toFormattedDateString
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DSTouristEgmDateErrorViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel(), Retryable {


    private val _uiState = MutableStateFlow(DSEgmDateErrorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The retry limit starts from the value given here. It is replaced only when page data loads,
     * as shown in setPageData.
     */
    private var retryStore = Retry(0)

    init {
        // Page texts load asynchronously, so uiState first emits its defaults.
        setPageData()
    }

    override fun getRetryStore(): Retry = retryStore

    override fun onRetryLimitReached() {
        // Once retries are used up, the error popup is replaced by the reload option.
        _uiState.update { it.copy(isErrorReloadVisible = true, isErrorPopupVisible = false) }
    }

    fun callEgmService() {
        viewModelScope.launch {
            // The request reads entryDate and processKey at call time, so it reflects the latest
            // pick or the values given to setDateAndProcessKey.
            val request = TouristEgmRequest(
                birthDate = _uiState.value.entryDate,
                processKey = _uiState.value.processKey
            )

            touristRepository.egmCall(request)
                .onSuccess { response ->
                    _uiState.update { it.copy(isSuccessPopupVisible = true) }
                }.onFailure { error ->
                    val errorCode = (error as? MSThrowable)?.errorCode?.toIntOrNull() ?: -1
                    // Any failure that is not an MSThrowable, or whose code is missing or not
                    // numeric, becomes -1, which fromCode maps to SERVICE_ERROR.
                    val egmError = EGMError.fromCode(errorCode)

                    _uiState.update {
                        it.copy(
                            isSuccessPopupVisible = false,
                            dsError = egmError,
                            errorPopupDescription = error.message
                                ?: cmsCommon.generalErrorPopupDescription,
                            isErrorPopupVisible = true
                        )
                    }
                    // The try count is increased only after the error state is written, so any
                    // state change caused by reaching the limit is not overwritten by the copy
                    // above.
                    increaseTryCount()
                }
        }
    }

    fun onDateContainerClicked() {
        _uiState.update { it.copy(isDatePickerOpen = true) }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(isDatePickerOpen = false) }
    }

    /**
     * The month argument is one-based (1 to 12).
     */
    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so a picker month of 3 is stored as index 2. The fields
        // not set here, such as the time of day, keep their current values.
        calendar.set(year, month - 1, day)
        // One date yields two strings. selectedDateForShowingOnScreen is for display, and
        // entryDate uses the pattern sent later as birthDate in the EGM request.
        _uiState.update {
            it.copy(
                isDatePickerOpen = false,
                selectedDateForShowingOnScreen = calendar.time.toFormattedDateString(
                    format = DateFormat.ONLY_DATE_WITH_DASH.pattern,
                    locale = Locale.ENGLISH
                ),
                entryDate = calendar.time.toFormattedDateString(
                    format = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    locale = Locale.ENGLISH
                ),
            )
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageManager =
                PageManager.DcAcquisitionTouristActivationPageManager.getPageManager()
            val pageManagerData = pageManagerRepository.getPageManager(pageManager)

            // When no page data comes back, the state keeps its default texts and the retry limit
            // is left unchanged.
            pageManagerData?.let { data ->
                _uiState.update { update ->
                    update.copy(
                        title = data.getLabel("tourist.egm.control.title"),
                        description = data.getLabel("tourist.egm.control.info"),
                        descriptionTitle2 = data.getLabel("tourist.egm.control.info.description"),
                        imgUrl = data.getProperty("tourist.storesAndCallcenter.image"),
                        callButton = data.getLabel("tourist.egm.control.approve.arrival.date.button"),
                        callDateTitle = data.getLabel("tourist.order.turkeyEntryDate"),
                        changeDateButton = data.getLabel("tourist.order.changeDate.button"),
                        descriptionTitle1 = data.getLabel("tourist.callcenter.button"),
                        callText = data.getLabel("tourist.callcenter.call.buttonText"),
                        laterCallText = data.getLabel("tourist.callcenter.cancel.button"),
                        callNumber = data.getProperty("tourist.callcenter.number"),
                        egmControlChangeDatePopupWarningTitle = data.getLabel("tourist.order.ChangeDate.warningTitle"),
                        egmControlChangeDatePopupWarningDescription = data.getLabel("tourist.order.ChangeDate.warning.message"),
                        egmControlChangeDatePopupWarningNegativeButtonText = data.getLabel(
                            "tourist.order.ChangeDate.cancel.button"
                        ),
                        egmControlChangeDatePopupWarningPositiveButtonText = data.getLabel(
                            "tourist.order.ChangeDate.approve.button"
                        ),
                        egmControlChangeDatePopupErrorDescription = data.getLabel(
                            "tourist.contactInfo.doneButton"
                        ),
                        egmControlSuccessPopUpTitle = data.getLabel("tourist.egm.control.info.description2"),
                        closeWarningTitle = data.getLabel("tourist.closeWarning.Title"),
                        closeWarningDesc = data.getLabel("tourist.closeWarning.desc"),
                        closeWarningButton = data.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeWarningGoBackButton = data.getLabel("tourist.closeWarning.goback.buttonTitle"),
                        errorPopupTitle = cmsCommon.generalErrorPopupTitle,
                        errorPopupButton = cmsCommon.generalErrorPopupButtonText,
                    )
                }

                // Falls back to three tries when the CMS value is missing or not a number
                val pageRetryLimit =
                    data.getProperty("tourist.passport.info.retry.count").toIntOrNull() ?: 3
                // The retry limit is set after the labels, and only within the same successful
                // page load.
                retryStore.updateTryLimit(pageRetryLimit)
            }
        }
    }

    /**
     * The "{0}" placeholder is replaced by day.month.year with zero padding. For example, day 5
     * becomes "05" and the year is padded to four digits. If the text has no placeholder, it is
     * returned unchanged.
     */
    fun getPopUpDescription(
        year: Int,
        month: Int,
        day: Int
    ) = uiState.value.egmControlChangeDatePopupWarningDescription.replace(
        "{0}",
        String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)
    )

    /**
     * If entryDate does not parse with the input pattern and changeFormatDate returns null, the
     * raw entryDate is shown instead.
     */
    fun setDateAndProcessKey(entryDate: String, processKey: String) {
        _uiState.update {
            it.copy(
                entryDate = entryDate,
                selectedDateForShowingOnScreen = entryDate.changeFormatDate(
                    inputFormat = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    outputFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern
                ) ?: entryDate,
                processKey = processKey
            )
        }
    }

    fun showCloseDialog() {
        _uiState.update { it.copy(isCloseDialogVisible = true) }
    }

    fun onDismissCloseDialog() {
        _uiState.update { it.copy(isCloseDialogVisible = false) }
    }

    fun onDismissErrorDialog() {
        _uiState.update { it.copy(isErrorPopupVisible = false) }
    }
}
