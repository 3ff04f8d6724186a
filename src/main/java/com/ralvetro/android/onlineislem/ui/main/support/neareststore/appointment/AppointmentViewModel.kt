package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject

/**
 * Holds the calendar and booking responses with their error texts in private LiveData.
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
     * Starts as false so loading is off until a request begins.
     */
    private val showLoadingLiveData = MutableLiveData(false)
}
