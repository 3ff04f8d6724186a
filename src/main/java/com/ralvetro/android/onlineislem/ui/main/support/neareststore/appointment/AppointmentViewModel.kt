/*
 * Fetches a store's appointment calendar by dealer code and submits bookings, passing each
 * ResponseState from the repository into LiveData that the screen reads through the accessor
 * functions. Loading flags from both requests share one LiveData, so whichever request reports
 * last sets it. An exception thrown in either flow is caught and replaced with the CMS general
 * error text, posted to that request's own error LiveData.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the calendar and booking responses with their error texts in private LiveData: a calendar
 * error is the screen's error, a failed booking its failure.
 */
class AppointmentViewModel @Inject constructor(
    private val nearestStoreAppointmentRepository: NearestStoreAppointmentRepository,
    private val cmsCommon: CmsCommon

) : BaseViewModel() {

    private val _getAppointmentCalendarResponseDTO = MutableLiveData<StoreGetAppointmentCalendarResponseDTO>()
    private val getAvailableSlotsError = MutableLiveData<String>()

    private val _makeAppointmentResponseDTO = MutableLiveData<StoreMakeAppointmentResponseDTO>()
    private val makeAppointmentError = MutableLiveData<String>()


    /**
     * Starts false so observers get a definite not-loading value before any request begins.
     */
    private val showLoadingLiveData = MutableLiveData(false)

    /**
     * These accessors return the private MutableLiveData typed as LiveData, so only this class can
     * set values.
     */
    fun loadingState(): LiveData<Boolean> = showLoadingLiveData
    fun calendarState(): LiveData<StoreGetAppointmentCalendarResponseDTO> = _getAppointmentCalendarResponseDTO
    fun errorState(): LiveData<String> = getAvailableSlotsError
    fun appointmentState(): LiveData<StoreMakeAppointmentResponseDTO> = _makeAppointmentResponseDTO
    fun failureState(): LiveData<String> = makeAppointmentError

    fun fetchCalendar(dealerCode: String) {
        viewModelScope.launch {
            // onEach handles each state as a side effect, and the final collect() only drives the
            // flow. Because catch comes after onEach, it also covers exceptions thrown while
            // handling a state, not just failures upstream.
            nearestStoreAppointmentRepository.getAppointmentCalendar(dealerCode).onEach {
                when (it) {
                    is ResponseState.Loading -> showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _getAppointmentCalendarResponseDTO.value = it.data
                    is ResponseState.Error -> getAvailableSlotsError.value = it.errorMessage
                }
            }.catch { getAvailableSlotsError.value = cmsCommon.getGeneralErrorPopupDescription() }.collect()
        }
    }

    fun makeAppointment(email: String, reasonId: String, scheduleId: String, description: String) {
        viewModelScope.launch {
            // The four arguments are passed by position, so their order must match the
            // StoreMakeAppointmentRequestDTO constructor.
            nearestStoreAppointmentRepository.makeAppointment(StoreMakeAppointmentRequestDTO(email, reasonId, scheduleId, description)).onEach {
                when (it) {
                    is ResponseState.Loading -> showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _makeAppointmentResponseDTO.value = it.data
                    is ResponseState.Error -> makeAppointmentError.value = it.errorMessage
                }
            }.catch { makeAppointmentError.value = cmsCommon.getGeneralErrorPopupDescription() }.collect()
        }
    }
}
