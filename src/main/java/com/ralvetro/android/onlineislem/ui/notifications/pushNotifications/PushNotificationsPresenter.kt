/*
 * Fetches a paged push inbox from the Obsalio SDK, reports results to the view and keeps the
 * latest page object in nInbox. fetchInbox must run first, because paging, bulk delete and status
 * updates all go through nInbox. While nInbox is null, paging and marking do nothing and bulk
 * delete reports an error. The fetch and bulk-delete callbacks hide the loading dialog. The fetch
 * and mark callbacks are ignored once the view says its fragment is no longer active.
 */
package com.ralvetro.android.onlineislem.ui.notifications.pushNotifications

import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class PushNotificationsPresenter(private val mView: PushNotificationsContract.View) : PushNotificationsContract.Presenter() {
    /**
     * Holds the latest inbox page returned by the SDK and is replaced after each successful
     * first-page or next-page fetch. Status updates are sent through this object.
     */
    private var nInbox: ObsalioInbox? = null
    private val OBSALIO_LOG_TAG = "Obsalio -->"


    override fun fetchInboxMore() {
        TLogger.d(OBSALIO_LOG_TAG, "fetchInboxMore")
        // Copied into a local val so the null check and the hasNextPage call see one stable value
        // while the var field may be reassigned.
        val inbox = nInbox
        if (inbox != null && inbox.hasNextPage()) {
            // The lambda parameter shadows the field, so the assignment below needs this. to store
            // the new page. When there is no next page nothing is sent and the view gets no
            // callback.
            inbox.fetchNextPage { nInbox, e ->
                if (mView.isFragmentActive()){
                    if (e == null) {
                        this.nInbox = nInbox
                        TLogger.d(OBSALIO_LOG_TAG, " fetchInboxMore  nInbox.hasNextPage()= ${inbox.hasNextPage()}")
                        mView.onGetInboxMore(nInbox.pushObjects(), inbox.hasNextPage())
                        mView.hideLoadingDialog()
                    } else {
                        mView.onErrorFetchInboxMore()
                        mView.hideLoadingDialog()
                    }

                }

            }
        }
    }

    /**
     * Marks every item in the list deleted with a single request and keeps the loading dialog up
     * until the SDK answers.
     */
    override fun deleteAllNotification(listToDelete: List<ObsalioPushObject>) {
        TLogger.d(OBSALIO_LOG_TAG, "deleteAllNotification")

        // If no inbox has been fetched yet, the view is told the delete failed and no loading
        // dialog is shown.
        if (nInbox == null) {
            mView.onErrorDeleteAllNotification()
            return
        }
        mView.showLoadingDialog()

        // status 4: deleted
        nInbox?.updateStatus(listToDelete, 4) { e ->
            if (e != null)
            {
                mView.hideLoadingDialog()

                mView.onErrorDeleteAllNotification()
            } else {
                mView.hideLoadingDialog()

                mView.onSuccessDeleteAllNotification()
            }
        }
    }


    /**
     * Left empty because the presenter keeps no handles to its SDK requests.
     */
    override fun cancelAllRequests() {


    }

    override fun fetchInbox(refresh: Boolean) {
        TLogger.d(OBSALIO_LOG_TAG, "fetchInbox")
        // A pull-to-refresh shows the refresh indicator instead of the blocking loading dialog.
        // Both paths end with hideLoadingDialog in the callback.
        if (refresh) {
            mView.showRefreshLoading()
        } else {
            mView.showLoadingDialog()
        }
        if (ObsalioHelper.isObsalioActive()) {
            val inboxFetchCallback = ObsalioInbox.ObsalioInboxFetchCallback { inbox, e ->
                if (mView.isFragmentActive()){
                    if (e == null) {
                        this.nInbox = inbox
                        TLogger.d(OBSALIO_LOG_TAG, " fetchInbox  nInbox.hasNextPage()= ${nInbox?.hasNextPage()}")
                        mView.onGetInbox(inbox.pushObjects(), inbox.hasNextPage())
                        mView.hideLoadingDialog()
                    } else {
                        mView.onErrorFetchInbox()
                        mView.hideLoadingDialog()
                    }
                }


            }
            // The page size is read from a CMS value and is not fixed here.
            val inboxSize = HesabimApplication.getInstance().cmsHelper.getCmsValueAsInteger(PageManager.NativeNotificationPageManager, "push.inbox.page.size")

            val titleTag = ObsalioInboxFilter.Builder()
                    .pageSize(inboxSize).build()
            // Starts the first-page fetch. Later pages are loaded through fetchInboxMore on the
            // stored inbox.
            Obsalio.fetchInbox(titleTag, inboxFetchCallback)
        } else {
            // With Obsalio inactive the view still gets an empty list with no more pages, so it
            // leaves the loading state.
            mView.onGetInbox(ArrayList(), false)
            mView.hideLoadingDialog()
        }
    }


    /**
     * Sends one status update for every object in the list. If no inbox has been fetched yet, the
     * ?. call skips the update and the view hears nothing.
     */
    override fun markAsRead(pushObject: List<ObsalioPushObject>) {

        val listToMarkRead: MutableList<ObsalioPushObject> = ArrayList()
        listToMarkRead.addAll(pushObject)
        // status 1: read
        nInbox?.updateStatus(listToMarkRead, 1) { e ->
            if (mView.isFragmentActive()){
                if (e == null) {
                    mView.onMarkedAsRead()
                } else {
                    mView.onErrorMarkAsread()
                }
            }

        }
    }

    override fun markAsDeleted(pushObject: ObsalioPushObject) {
        val listToMarkRead: MutableList<ObsalioPushObject> = ArrayList()
        // Only objects whose inboxStatus is not 0 are added. For status 0 the update is still
        // sent, with an empty list.
        if (pushObject.inboxStatus != 0) {
            listToMarkRead.add(pushObject)
        }
        // status 4: deleted
        nInbox?.updateStatus(listToMarkRead, 4) { e ->
            if (mView.isFragmentActive()) {
                if (e == null) {
                    mView.onMarkedAsDeleted()
                } else {
                    mView.onErrorMarkAsDeleted()
                }
            }
        }
    }
}
