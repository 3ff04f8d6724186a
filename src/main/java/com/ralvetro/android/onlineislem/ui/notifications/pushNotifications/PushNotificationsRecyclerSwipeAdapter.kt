/*
 * Shows push inbox items in a RecyclerView with swipe-to-reveal delete rows, plus a loading row
 * wherever the list holds null. Item taps go to the listener set through setOnItemClickListener. A
 * delete tap removes the row from the backing list and posts the item to the activity-scoped
 * PushNotificationsViewModel, so an observer of that LiveData can act on it.
 * SwipeItemRecyclerMangerImpl tracks which swipe layouts are open and closes them all after each
 * removal.
 */
package com.ralvetro.android.onlineislem.ui.notifications.pushNotifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.obsalio.ObsalioPushObject
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemItemisedLoadingBinding
import com.ralvetro.android.onlineislem.databinding.ItemNotificationSwipeBinding
import com.ralvetro.core.customview.TSwipeLayout
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.pushNotification.PushNotificationUtil
import com.sysabex.local.cms.model.PageManager
import java.util.Date

class PushNotificationsRecyclerSwipeAdapter(
    private val context: BaseActivity,
    private var notifList: MutableList<ObsalioPushObject?>
) :
    RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    private var ITEMTYPE_NOTIFICATION = 0
    private val ITEMTYPE_LOADING = 2
    private var itemClickListener: ItemClickListener? = null
    /**
     * Both colors are resolved once at construction, one for unread message text and one for read
     * message text.
     */
    private val UNREADCOLOR: Int = ContextCompat.getColor(context, R.color.c_2d3c49)
    private val READCOLOR: Int = ContextCompat.getColor(context, R.color.c_56636f)

    companion object

    class PushNotificationViewHolder(val binding: ItemNotificationSwipeBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(private val binding: ItemItemisedLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Tracks which rows' swipe layouts are open. Rows are registered through bindView during
     * binding.
     */
    private var mItemManager = SwipeItemRecyclerMangerImpl(this)

    interface ItemClickListener {
        fun onItemClick(notifItem: ObsalioPushObject)
    }

    override fun getItemCount(): Int {
        return notifList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEMTYPE_LOADING) {
            LoadingViewHolder(ItemItemisedLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            PushNotificationViewHolder(ItemNotificationSwipeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry maps to ITEMTYPE_LOADING in getItemViewType, so it reaches the
        // LoadingViewHolder branch, which binds nothing.
        val notifItem = notifList[position]
        if (holder is PushNotificationViewHolder) {
            with(holder.binding) {
                swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
                // The delete label is read from CMS on every bind.
                textViewSwipeDelete.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(PageManager.NativeNotificationPageManager, "notification.item.delete")
                if (notifItem != null) {
                    textViewNotificationMessage.text = notifItem.pushStyle.contentText
                    // sendDate is converted to a Long and passed to Date, which reads it as epoch
                    // milliseconds, before formatting.
                    textViewNotificationDate.text = PushNotificationUtil.getObsalioPushNotificationDate(Date(notifItem.sendDate.toLong()))
                    // Registers this row's swipe layout with the item manager so its open or
                    // closed state follows the position when views are recycled.
                    mItemManager.bindView(holder.itemView, position)
                    addDeleteClickListener(position, holder, notifItem)

                    // inbox status 2 is shown as unread
                    if (notifItem.inboxStatus == 2) {
                        textViewNotificationMessage.setTextColor(UNREADCOLOR)
                        textViewNotificationMessage.setTextAppearance(context, R.style.TTextView_NotificationUnRead)
                    } else {
                        textViewNotificationMessage.setTextAppearance(context, R.style.TTextView_Notification)
                        textViewNotificationMessage.setTextColor(READCOLOR)
                    }
                }

                // The click listener is reassigned on every bind so a recycled row never keeps the
                // previous item's listener.
                swipeLayout.onClickItemListener = (object : TSwipeLayout.OnClickItemListener {
                    override fun onClick(view: View) {
                        if (notifItem != null) itemClickListener?.onItemClick(notifItem)
                    }
                })
            }
        } else if (holder is LoadingViewHolder) {

        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [a, b, null] gives types 0, 0 and 2, and only the last row
        // inflates the loading layout.
        return if (notifList[position] == null) ITEMTYPE_LOADING else ITEMTYPE_NOTIFICATION
    }

    private fun addDeleteClickListener(pos: Int, holderPushNotification: PushNotificationViewHolder, notifItem: ObsalioPushObject) {
        holderPushNotification.binding.linearLayoutDelete.setOnClickListener {
            // The ViewModel is scoped to the activity, so this value reaches any observer of that
            // activity's PushNotificationsViewModel.
            PushNotificationsViewModel.create(context).setDeletePushMessage(notifItem)
            mItemManager.removeShownLayouts(holderPushNotification.binding.swipeLayout)
            // pos is the position captured at bind time. notifyItemRangeChanged then rebinds the
            // rows after it, so their delete listeners capture their new positions.
            notifList.removeAt(pos)
            notifyItemRemoved(pos)
            notifyItemRangeChanged(pos, notifList.size)
            // Closes any swipe layout left open so no shifted row stays in the pulled-out state.
            mItemManager.closeAllItems()
        }
    }

    /**
     * The same swipe layout id is returned for every position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeLayout
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
