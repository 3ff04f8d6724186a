/*
 * Declares the two sides of the push notification inbox screen. The presenter takes fetch, paging
 * and status-change requests. The view gets a result or error callback for each of them, along
 * with loading indicators and an activity check.
 */
package com.ralvetro.android.onlineislem.ui.notifications.pushNotifications

import com.obsalio.ObsalioPushObject
import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView

interface PushNotificationsContract {
    abstract class Presenter : BasePresenter() {

        abstract fun markAsRead(pushObject: List<ObsalioPushObject>)

        abstract fun markAsDeleted(pushObject: ObsalioPushObject)

        abstract fun deleteAllNotification(listToDelete: List<ObsalioPushObject>)

        abstract fun fetchInbox(refresh: Boolean)

        abstract fun fetchInboxMore()
    }

    interface View : BaseView {
        fun onGetInboxMore(pushObjects: List<ObsalioPushObject>, hasMore: Boolean)
        fun onGetInbox(pushObjects: List<ObsalioPushObject>, hasMore: Boolean)
        fun onMarkedAsRead()
        fun onErrorMarkAsread()
        fun onMarkedAsDeleted()
        fun onErrorMarkAsDeleted()
        fun onSuccessDeleteAllNotification()
        fun onErrorDeleteAllNotification()
        fun onErrorFetchInbox()
        fun onErrorFetchInboxMore()
        fun showRefreshLoading()
        /**
         * The presenter's fetch and mark callbacks check this before touching the view, so results
         * that arrive after the screen is gone are dropped.
         */
        fun isFragmentActive():Boolean

    }
}
