/*
 * Loads the user's appointments and cancels a chosen one, turning each repository flow of
 * ResponseState values into LiveData for the screen. Each call launches a coroutine in
 * viewModelScope and collects the flow. Loading goes to a loading flag, Success to the response
 * LiveData and Error to an error string. The list and cancel paths use separate flags and error
 * fields, so their states don't overwrite each other. Any exception thrown in the flow falls back
 * to the CMS general error text.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class MyAppointmentViewModel @Inject constructor(private val appointmentRepository: AppointmentRepository, private val cmsCommon: CmsCommon) : BaseViewModel() {

    private val _getMyAppointmentsResponseDTO = MutableLiveData<StoreGetMyAppointmentsResponseDTO>()
    val getMyAppointmentsResponseDTO: LiveData<StoreGetMyAppointmentsResponseDTO>
        get() = _getMyAppointmentsResponseDTO
    val getMyAppointmentsError = MutableLiveData<String>()

    private val _cancelAppointmentResponseDTO = MutableLiveData<StoreCancelAppointmentResponseDTO>()
    val cancelAppointmentResponseDTO: LiveData<StoreCancelAppointmentResponseDTO>
        get() = _cancelAppointmentResponseDTO
    val cancelAppointmentError = MutableLiveData<String>()

    /**
     * Cancelling drives this flag, while loading the list drives showInnerLoadingLiveData instead.
     */
    val showLoadingLiveData = MutableLiveData(false)
    val showInnerLoadingLiveData = MutableLiveData(false)

    fun getMyAppointments() {
        // Setting value directly works because viewModelScope dispatches on the main thread, and
        // each call starts a new, independent collection.
        viewModelScope.launch {
            appointmentRepository.getMyAppointments().onEach {
                when (it) {
                    is ResponseState.Loading -> showInnerLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _getMyAppointmentsResponseDTO.value = it.data
                    is ResponseState.Error -> getMyAppointmentsError.value = it.errorMessage
                }
            }.catch {
                // This catch also covers exceptions thrown in the onEach block above, not only
                // those from the repository, and the loading flag is not reset here.
                getMyAppointmentsError.value = cmsCommon.getGeneralErrorPopupDescription()
            }.collect()
        }
    }

    fun cancelAppointment(appointmentDTO: DealerAppointmentDTO) {
        viewModelScope.launch {
            appointmentRepository.cancelAppointment(appointmentDTO).onEach {
                when (it) {
                    is ResponseState.Loading -> showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _cancelAppointmentResponseDTO.value = it.data
                    is ResponseState.Error -> cancelAppointmentError.value = it.errorMessage
                }
            }.catch {
                // This is the same fallback as the list path, but it is written to the cancel
                // error field.
                cancelAppointmentError.value = cmsCommon.getGeneralErrorPopupDescription()
            }.collect()
        }
    }
}
