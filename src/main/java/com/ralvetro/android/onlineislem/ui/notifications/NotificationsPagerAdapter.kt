package com.ralvetro.android.onlineislem.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.notifications.demandssol.DemandsSolFragment
import com.ralvetro.android.onlineislem.ui.notifications.orders.OrdersFragment
import com.ralvetro.android.onlineislem.ui.notifications.pushNotifications.PushNotificationsFragment
import com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesFragment
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.support.NotificationTabDTO
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper

@StabilityInferred(parameters = 0)
class NotificationsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private var notificationTabList: List<NotificationTabDTO>?
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        notificationTabList?.let {
            when {
                it[position].url == DeepLinkNativeScreenEnum.PUSHNOTIFICATIONS.value ->
                    return PushNotificationsFragment.newInstance()
                it[position].url == DeepLinkNativeScreenEnum.MESSAGES.value ->
                    return SmsMessagesFragment.newInstance(position)
                it[position].url == DeepLinkNativeScreenEnum.ORDERS.value ->
                    return OrdersFragment.newInstance(it[position].genericButtonUrl, position)
                it[position].url == DeepLinkNativeScreenEnum.DEMANDSSOL.value ->
                    return DemandsSolFragment.newInstance(it[position].genericButtonUrl, position)
                else -> return SmsMessagesFragment.newInstance(position)
            }
        }
        return PushNotificationsFragment.newInstance()
    }

    override fun getCount(): Int {
        return notificationTabList?.size.orZero()
    }

    override fun getPageTitle(position: Int): CharSequence {
        notificationTabList?.let {
            return it[position].title
        }
        return ""
    }


// Inflate the tab layout and fill in its title and badge
    fun getTabView(position: Int): View {
        val inflater = LayoutInflater.from(context)
        val view: View  = inflater.inflate(R.layout.item_notifications_title, null)
        val mTitleView: TTextView = view.findViewById<TTextView>(R.id.textViewTitle)!!
        val mBadgeView: TTextView = view.findViewById<TTextView>(R.id.textViewBadge)!!
        val tabItem = notificationTabList?.getOrNull(position)
        tabItem?.let {
            view.tag = it
            mTitleView.text = it.title
            if (it.url.equals(DeepLinkNativeScreenEnum.PUSHNOTIFICATIONS.value,true)) {
                it.badgeCount = ObsalioPushObjectHelper.getUnReadPushCount()
            }
            mBadgeView.visibility = if (it.badgeCount > 0) View.VISIBLE else View.GONE
            mBadgeView.text = it.badgeCount.toString()
        }
        return view
    }

}
