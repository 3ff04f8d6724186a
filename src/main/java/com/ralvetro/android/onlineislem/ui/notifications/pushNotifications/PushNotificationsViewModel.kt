/*
 * Holds the last push message the user asked to delete as LiveData, scoped to the activity so the
 * adapter can post it and an observer in the same activity receives it.
 */
package com.ralvetro.android.onlineislem.ui.notifications.pushNotifications

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsalio.ObsalioPushObject

class PushNotificationsViewModel : ViewModel() {

    companion object {
        fun create(activity: FragmentActivity): PushNotificationsViewModel {

            return ViewModelProvider(activity).get(PushNotificationsViewModel::class.java)
        }
    }

    private val deletePushMessage = MutableLiveData<ObsalioPushObject>()

    fun setDeletePushMessage(pushObject: ObsalioPushObject?) {
        // This assigns value directly, so it must be called on the main thread as LiveData
        // requires.
        deletePushMessage.value = pushObject
    }

    fun getDeletePushMessage(): LiveData<ObsalioPushObject> {
        return deletePushMessage
    }
}
