/*
 * Shares one appointment chosen for cancellation between views of the same activity. create
 * returns the activity-scoped instance, so the adapter's setter and any observer of
 * cancelAppointmentDto meet in one LiveData.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.data.model.store.DealerAppointmentDTO

class AppointmentViewModel: ViewModel() {

    private val _cancelAppointmentDto = MutableLiveData<DealerAppointmentDTO?>()
    val cancelAppointmentDto: LiveData<DealerAppointmentDTO?>
        get() = _cancelAppointmentDto

    fun setCancelAppointmentDto(appointmentDTO: DealerAppointmentDTO?) {
        // Uses setValue, so it must run on the main thread. Passing null clears the selection for
        // observers.
        _cancelAppointmentDto.value = appointmentDTO
    }

    companion object {
        fun create(activity: FragmentActivity): AppointmentViewModel {
            return ViewModelProvider(activity).get(AppointmentViewModel::class.java)
        }
    }
}
