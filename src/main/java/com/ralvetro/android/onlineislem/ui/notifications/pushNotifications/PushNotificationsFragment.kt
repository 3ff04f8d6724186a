/*
 * Shows the user's push notification inbox as a swipeable list, with pull-to-refresh,
 * endless-scroll paging, a delete-all action and a banner shown when notifications are turned off
 * for the app. populateUI builds the adapter, starts the first fetch through the presenter and
 * registers the listeners. The presenter answers through the Contract.View overrides, which change
 * notificationList and then notify the adapter. A null entry at the end of that list is the
 * loading-more row; isLoadingMore and hasMore decide whether another page may be requested. After
 * each load, unread items are subtracted from the stored unread count and sent to the presenter to
 * be marked as read.
 */
package com.ralvetro.android.onlineislem.ui.notifications.pushNotifications

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.swipe.util.Attributes
import com.obsalio.ObsalioPushObject
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNotificationsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ERecyclerViewScrollListener
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.viewbinding.viewBinding
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.cms.model.PageManager.NativeGeneralPageManager

class PushNotificationsFragment : BaseFragment(R.layout.fragment_notifications), PushNotificationsContract.View {

    private val binding: FragmentNotificationsBinding by viewBinding()
    /**
     * Handed to the adapter at construction. Null entries are the loading-more footer, so code
     * that needs real notifications skips them: filterNotNull in delete-all, and null checks in
     * the read and duplicate loops.
     */
    private val notificationList = mutableListOf<ObsalioPushObject?>()
    private lateinit var mAdapter: PushNotificationsRecyclerSwipeAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var scrollListener: ERecyclerViewScrollListener
    /**
     * True from the moment a footer row is appended until removeLoadingMore or onGetInbox clears
     * it; while true, further onLoadMore calls are ignored.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Last hasMore value from the presenter. Once it is false, reaching the end of the list adds
     * no footer and requests nothing until a refresh sets it again.
     */
    private var hasMore = true

    /**
     * Created on first use; the fragment passes itself as the view, so presenter results arrive at
     * the overrides below.
     */
    private val mPresenter: PushNotificationsContract.Presenter by lazy {
        PushNotificationsPresenter(this)
    }

    companion object {
        fun newInstance(): PushNotificationsFragment {
            val args = Bundle()
            val fragment = PushNotificationsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Light gray used to tint the delete-all text and icon while the list is empty.
         */
        private val COLOR_GRAY = Color.rgb(220, 220, 220)
        /**
         * Holds a resource id, not a color int; disableDeleteItemsLayoutVisibility resolves it
         * with ContextCompat.getColor before use.
         */
        @ColorRes
        private val COLOR_BLUE = R.color.color_2855ac
    }

    /**
     * setAdapter must run before fetchInbox so that mLayoutManager and mAdapter exist when results
     * arrive. The refresh lambda reads scrollListener, which is assigned later; this works only
     * because the lambda runs on a later user swipe.
     */
    override fun populateUI(rootView: View) {
        with(binding) {
            swiperefresh.isRefreshing = false
            recyclerView.setHasFixedSize(false)

            setAdapter()
            fetchInbox()

            // Runs only while attached to an activity. Delete requests posted to the activity's
            // view model are forwarded to the presenter, and null values are ignored.
            activity?.let {
                checkNotificationPermission()
                val pushNotificationsViewModel = PushNotificationsViewModel.create(it)
                pushNotificationsViewModel.getDeletePushMessage().observe(
                    this@PushNotificationsFragment
                ) {
                    if (it != null) {
                        mPresenter.markAsDeleted(it)
                    }
                }
            }

            // Resets the scroll listener's paging state, then fetches with true where the first
            // load passes false; the result replaces the list in onGetInbox.
            swiperefresh.setOnRefreshListener {
                scrollListener.resetState()
                mPresenter.fetchInbox(true)
            }
            swiperefresh.setColorSchemeResources(R.color.colorPrimary)
            scrollListener = object : ERecyclerViewScrollListener(mLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Example: with 20 items, the null footer becomes index 20 (size 21 - 1) and
                    // the adapter is told about that insert. onGetInboxMore later removes index 20
                    // before appending. The post moves the notify out of the scroll callback.
                    if (!isLoadingMore && hasMore) {
                        isLoadingMore = true
                        notificationList.add(null)
                        // Run on UI thread handler.
                        recyclerView.post {
                            // Notify adapter with appropriate notify methods
                            mAdapter.notifyItemInserted(notificationList.size - 1)
                            TLogger.d(
                                "Obsalio -->",
                                "notificationListSize = " + notificationList.size
                            )
                            // Load more results
                            mPresenter.fetchInboxMore()
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)

            //Layout of delete items forever
            textViewDeleteAll.text = getCmsValueAsString(
                "notifications.deleteall.hyperlink.text",
                NativeGeneralPageManager
            )
            // Loads the icon URL taken from the CMS asynchronously into imageViewDelete.
            Glide.with(requireContext()).load(
                getCmsPropertyValue(
                    NativeGeneralPageManager,
                    "notifications.deleteall.icon.url"
                )
            )
                .into(imageViewDelete)
            // Does nothing when the list is empty. Otherwise it opens a confirmation dialog, kept
            // in dialog so that both button callbacks can dismiss it.
            cardViewDeleteAll.setOnClickListener {
                if (notificationList.isNotEmpty()) {
                    dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                        activity,
                        getCmsValueAsString(
                            "notifications.deleteall.warning.title",
                            NativeGeneralPageManager
                        ),
                        getCmsValueAsString(
                            "notifications.deleteall.warning.desc",
                            NativeGeneralPageManager
                        ),
                        getCmsValueAsString(
                            "notifications.deleteall.warning.yes",
                            NativeGeneralPageManager
                        ),
                        {
                            // The footer null is dropped. The local list is cleared only once the
                            // presenter reports success through onSuccessDeleteAllNotification.
                            mPresenter.deleteAllNotification(notificationList.filterNotNull())
                            dialog?.dismiss()
                        },
                        getCmsValueAsString(
                            "notifications.deleteall.warning.no",
                            NativeGeneralPageManager
                        ),
                        null, false,
                        {
                            dialog?.dismiss()
                        })
                }
            }
        }
    }

    private fun fetchInbox() {
        mPresenter.fetchInbox(false)
    }

    /**
     * Checked again on resume because the banner button sends the user to the system notification
     * settings, and they may return with notifications enabled.
     */
    override fun onResume() {
        super.onResume()
        checkNotificationPermission()
    }

    private fun checkNotificationPermission() {
        activity?.let {
            binding.apply {
                // Closing the banner hides it only until the next check, so the next onResume
                // shows it again if notifications are still disabled.
                if (!NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                    relativeLayoutNotificationWarning.isVisible = true
                    notificationWarningText.text =
                        getCmsValueAsString("notification.device.unregistered.description")
                    notificationWarningButton.text =
                        getCmsValueAsString("notification.device.unregistered.button.title")

                    notificationWarningButton.setOnClickListener {
                        val activity = context ?: return@setOnClickListener
                        TUtil.redirectNotificationSettings(activity)
                    }
                    notificationWarningClose.setOnClickListener {
                        relativeLayoutNotificationWarning.isVisible = false
                    }
                } else {
                    relativeLayoutNotificationWarning.isVisible = false
                }
            }
        }
    }

    /**
     * Builds a new layout manager and adapter over notificationList. It runs in populateUI and
     * again after delete-all succeeds, replacing the previous adapter.
     */
    private fun setAdapter() {
        with(binding) {
            activity?.let {
                mLayoutManager = LinearLayoutManager(it)
                recyclerView.layoutManager = mLayoutManager
                mAdapter = PushNotificationsRecyclerSwipeAdapter(
                    it as BaseActivity,
                    notificationList
                )
                recyclerView.adapter = mAdapter
                // Single mode lets only one row be swiped open at a time.
                mAdapter.mode = Attributes.Mode.Single
                mAdapter.setOnItemClickListener(object :
                    PushNotificationsRecyclerSwipeAdapter.ItemClickListener {
                    // Tapping an item without a deep link does nothing. Otherwise the link goes to
                    // the hosting BaseActivity's redirectDeeplink with the
                    // SetDeeplinkUrlAndFinishActivity caller mode.
                    override fun onItemClick(notifItem: ObsalioPushObject) {
                        notifItem.deepLink?.let { deepLink ->
                            val activity = activity
                            if (activity is BaseActivity) {
                                activity.redirectDeeplink(
                                    deepLink.toString(),
                                    HandleResultCaller.SetDeeplinkUrlAndFinishActivity
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Gathers the non-null items that are not yet read and subtracts their number from the stored
     * unread count, clamped at zero. It then flags the badge for update and asks the presenter to
     * mark them as read. Example: stored count 3 with five unread items gives -2, which is reset
     * to 0.
     */
    private fun setPushListAreRead() {
        val unreadPushList = ArrayList<ObsalioPushObject>()
        for (pushObject in notificationList) {
            // Inbox status 1 means the push has already been read
            if (pushObject != null && pushObject.inboxStatus != 1) {
                unreadPushList.add(pushObject)
            }
        }

        if (!unreadPushList.isEmpty()) {
            // The subtract-then-clamp sequence is serialized only against other code that also
            // locks this fragment instance.
            synchronized(this) {
                ObsalioPushObjectHelper.setUnReadPushCount(
                    ObsalioPushObjectHelper.getUnReadPushCount() - unreadPushList.size
                )
                if (ObsalioPushObjectHelper.getUnReadPushCount() < 0) ObsalioPushObjectHelper.setUnReadPushCount(
                    0
                )
            }
            activity?.let {
                NotificationsViewModel.create(it).setUpdateNotificationBadge(true)
            }
            mPresenter.markAsRead(unreadPushList)
        }
    }

    /**
     * Drops the footer first so the index arithmetic below matches the real items. Items whose
     * pushId is already listed are skipped. Example: 20 items plus a page of 10 with 2 repeats
     * appends 8, and the range insert starts at 28 - 8 = 20 with count 8.
     */
    override fun onGetInboxMore(pushObjects: List<ObsalioPushObject>, hasMore: Boolean) {
        removeLoadingMore()
        this.hasMore = hasMore

        val newPushObjectList: MutableList<ObsalioPushObject> = mutableListOf()
        for (pushObject in pushObjects) {
            var needToAdd = true
            for (notification in notificationList) {
                if (notification != null && notification.pushId == pushObject.pushId) {
                    needToAdd = false
                }
            }
            if (needToAdd) {
                newPushObjectList.add(pushObject)
            }
        }
        if (newPushObjectList.isNotEmpty()) {
            notificationList.addAll(newPushObjectList)
            // Receives only the new items, which are non-empty here, so the blue color is applied.
            disableDeleteItemsLayoutVisibility(newPushObjectList)
            mAdapter.notifyItemRangeInserted(
                notificationList.size - newPushObjectList.size,
                newPushObjectList.size
            )
            // Scans the whole notificationList, not just the page that was appended.
            setPushListAreRead()
        }
    }

    /**
     * Removes the last entry only when a footer was added; the size check keeps an empty list from
     * throwing. isLoadingMore is cleared in every case so paging can resume.
     */
    private fun removeLoadingMore() {
        val size = notificationList.size
        if (isLoadingMore) {
            if (size > 0) {
                notificationList.removeAt(size - 1)
                mAdapter.notifyItemRemoved(size - 1)
            }
        }
        isLoadingMore = false
    }

    /**
     * Removes the footer and re-enables paging; hasMore keeps its previous value, so scrolling to
     * the end will request again.
     */
    override fun onErrorFetchInboxMore() {
        removeLoadingMore()
        TLogger.d("onErrorFetchInboxMore")
    }

    /**
     * Replaces the whole list. An empty result shows the CMS empty text instead of the recycler.
     * Clearing the list also drops any footer, so isLoadingMore can be reset without
     * removeLoadingMore.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onGetInbox(
        pushObjects: List<ObsalioPushObject>,
        hasMore: Boolean
    ) {
        with(binding) {
            swiperefresh.isRefreshing = false
            recyclerView.visibility = View.VISIBLE
            textViewNotificationAllEmpty.visibility = View.GONE
            this@PushNotificationsFragment.hasMore = hasMore

            if (pushObjects.isEmpty()) {
                textViewNotificationAllEmpty.text =
                    getCmsValueAsString("notification.inbox.emty.description")
                textViewNotificationAllEmpty.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
            notificationList.clear()
            isLoadingMore = false
            notificationList.addAll(pushObjects)
            disableDeleteItemsLayoutVisibility(notificationList)
            mAdapter.notifyDataSetChanged()

            setPushListAreRead()
        }
    }

    /**
     * Only changes the color of the delete-all text and icon: gray for an empty list, the blue
     * resource otherwise. Visibility is not touched.
     */
    private fun disableDeleteItemsLayoutVisibility(notificationList: List<ObsalioPushObject?>) {
        if (notificationList.isEmpty()) {
            binding.textViewDeleteAll.setTextColor(COLOR_GRAY)
            binding.imageViewDelete.setColorFilter(COLOR_GRAY, PorterDuff.Mode.SRC_ATOP)
        } else {
            val colorBlue = ContextCompat.getColor(binding.root.context, COLOR_BLUE)
            binding.textViewDeleteAll.setTextColor(colorBlue)
            binding.imageViewDelete.setColorFilter(colorBlue, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * The full-page loader takes the place of the swipe spinner, so the spinner is stopped.
     */
    override fun showLoadingDialog() {
        with(binding) {
            swiperefresh.isRefreshing = false
            layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
        }
    }

    override fun hideLoadingDialog() {
        with(binding) {
            layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
            swiperefresh.isRefreshing = false
        }
    }

    /**
     * Shows the app's general error text in the empty-state view and hides the recycler, while
     * notificationList is kept as it was.
     */
    override fun onErrorFetchInbox() {
        with(binding) {
            textViewNotificationAllEmpty.text =
                HesabimApplication.getInstance().cmsCommon.generalErrorPopupDescription
            recyclerView.visibility = View.GONE
            textViewNotificationAllEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the list and rebuilds the adapter through setAdapter instead of notifying the
     * existing one.
     */
    override fun onSuccessDeleteAllNotification() {
        notificationList.clear()
        disableDeleteItemsLayoutVisibility(notificationList)
        setAdapter()
    }

    /**
     * On failure the list is left unchanged and a one-button dialog shows the CMS error texts.
     */
    override fun onErrorDeleteAllNotification() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context,
            getCmsValueAsString(
                "notifications.deleteall.error.title",
                NativeGeneralPageManager
            ),
            getCmsValueAsString(
                "notifications.deleteall.error.desc",
                NativeGeneralPageManager
            ),
            getCmsValueAsString("notifications.deleteall.error.yes", NativeGeneralPageManager)
        )
    }

    override fun onMarkedAsRead() {
        TLogger.d("Push mark as read")
    }

    override fun onErrorMarkAsread() {
        TLogger.e("Push couldnt mark as read")
    }

    override fun onMarkedAsDeleted() {
        TLogger.e("Push  marked as deleted")
    }

    override fun onErrorMarkAsDeleted() {
        TLogger.e("Push couldnt mark as deleted")
    }

    override fun showRefreshLoading() {
        binding.swiperefresh.isRefreshing = true
    }

    override val pageManager: PageManager
        get() = PageManager.NativeNotificationPageManager

    /**
     * The presenter is torn down before the fragment's own destruction.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }
}
