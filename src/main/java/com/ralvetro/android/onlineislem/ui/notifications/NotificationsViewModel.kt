package com.ralvetro.android.onlineislem.ui.notifications

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class NotificationsViewModel : ViewModel() {
    companion object {
        fun create(activity: FragmentActivity): NotificationsViewModel {
            return ViewModelProvider(activity).get(NotificationsViewModel::class.java)
        }
    }

    private val selectedIndex = MutableLiveData<Int>()
    private val updateNotificationBadge = MutableLiveData<Boolean>()

    fun setUpdateNotificationBadge(isUpdate: Boolean) {
        updateNotificationBadge.value = isUpdate
    }

    fun setSelectedIndes(item: Int) {
        selectedIndex.value = item
    }

    fun getSelectedIndes(): LiveData<Int> {
        return selectedIndex
    }

    fun getUpdateNotificationBadge(): LiveData<Boolean> {
        return updateNotificationBadge
    }
}
