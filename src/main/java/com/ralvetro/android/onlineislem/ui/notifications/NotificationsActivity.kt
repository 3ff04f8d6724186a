package com.ralvetro.android.onlineislem.ui.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.databinding.ActivityNotificationsBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.capitalizeTurkish
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.lowerCaseTurkish
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.support.NotificationTabDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity(R.layout.activity_notifications) {

    companion object {

        fun newIntent(context: Context, defaultOpenTab: String? = null) =
            Intent(context, NotificationsActivity::class.java).apply {
                if (defaultOpenTab != null) putExtra("key.defaulttab", defaultOpenTab)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }

    val binding by ActivityViewBindingDelegate(ActivityNotificationsBinding::class.java)

    override fun getPageManager(): PageManager {
        return PageManager.NativeNotificationPageManager

    }

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_bildirimler)

    private var defaultOpenTab: String? = null

    private val notificationsActivityViewModel: NotificationsActivityViewModel by viewModels()
    private val notificationsViewModel: NotificationsViewModel by lazy {
        NotificationsViewModel.create(
            this
        )
    }
    private var notificationTabList: MutableList<NotificationTabDTO> = mutableListOf()

    private fun onGetNotificationsTabList(responseDto: GetNotificationListResponseDTO) {
        notificationTabList.clear()
        responseDto.notificationTabList?.let { notificationTabList.addAll(it) }
        val notificationsPagerAdapter = NotificationsPagerAdapter(
            this,
            supportFragmentManager,
            notificationTabList
        )
        binding.viewpager.adapter = notificationsPagerAdapter
        binding.viewpager.offscreenPageLimit = notificationsPagerAdapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                notificationsViewModel.setSelectedIndes(position)
                checkForReport(position)
            }

            override fun onPageScrollStateChanged(pos: Int) {
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val deActiveTV: TTextView? = tab?.customView?.findViewById(R.id.textViewTitle)
                val notificationTab = tab?.customView?.tag as NotificationTabDTO
                deActiveTV?.setTextColor(Color.parseColor(notificationTab.tabDeSelectedTitleColor))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                hideKeyboard()
                val activeTV: TTextView? = tab?.customView?.findViewById(R.id.textViewTitle)
                val notificationTab = tab?.customView?.tag as NotificationTabDTO
                activeTV?.setTextColor(Color.parseColor(notificationTab.tabSelectedTitleColor))
                AnalyticsUtil.sendGTMScreenView(
                    notificationTab.title.lowerCaseTurkish().capitalizeTurkish()
                )
            }
        })

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = notificationsPagerAdapter.getTabView(i)
            if (i == 0) {
                val activeTV: TTextView? = tab?.customView?.findViewById(R.id.textViewTitle)
                val notificationTab = tab?.customView?.tag as NotificationTabDTO
                activeTV?.setTextColor(Color.parseColor(notificationTab.tabSelectedTitleColor))
            }
            if (notificationTabList[i].deepLink.equals(
                    defaultOpenTab,
                    ignoreCase = true
                )
            ) {
                binding.viewpager.currentItem = i
                defaultOpenTab = null
            }
        }
        if (binding.viewpager.currentItem == 0) {
            checkForReport(0)
        }
    }

    private fun onErrorNotificationsTabList(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            description = cause,
            onPositiveButtonClickListener = { finish() }
        )
    }

    private fun checkForReport(position: Int) {
        if (notificationTabList.isNotEmpty()) {
            notificationTabList[position]?.let { item ->
                notificationsActivityViewModel.reportTabView(item.deepLink, item.url)
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        AccountUtils.appTheme.value?.primaryColor?.let {
            window.statusBarColor = it.toColor().toArgb()
        }
        binding.topBarLayout.setBackgroundColor(
            AccountUtils.appTheme.value?.primaryColor.toColor().toArgb()
        )

        if (intent.hasExtra("key.defaulttab"))
            defaultOpenTab = intent.getStringExtra("key.defaulttab")
        notificationsActivityViewModel.getNotificationsTabList()

        notificationsViewModel.getUpdateNotificationBadge().observe(this) { openPushPage ->
            if (null != openPushPage) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    if (tab?.customView != null) {
                        val notificationTab = tab.customView?.tag as NotificationTabDTO
                        if (notificationTab.url == DeepLinkNativeScreenEnum.PUSHNOTIFICATIONS.value) {
                            tab.customView?.findViewById<TTextView>(R.id.textViewBadge)?.apply {
                                val pushCount = ObsalioPushObjectHelper.getUnReadPushCount()
                                visibility = if (pushCount > 0) View.VISIBLE else View.GONE
                                text = pushCount.toString()
                            }
                        }
                    }
                }
            }
        }

        binding.imageViewBack.setOnClickListener {
            finish()
        }
        binding.textViewBack.text = getCmsValueAsString(
            key = "general.back.title",
            pageManager = PageManager.NativeGeneralPageManager
        )
        binding.textViewBack.setOnClickListener {
            finish()
        }

        notificationsActivityViewModel.getShowLoadingLiveData().nonNull().observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        notificationsActivityViewModel.getGetNotificationsTabListResponseDto().observe(this) {
            it?.let {
                onGetNotificationsTabList(it)
            }
        }

        notificationsActivityViewModel.getGetNotificationsTabListError().observe(this) { cause ->
            cause?.let {
                onErrorNotificationsTabList(it)
            }
        }

        /*reportTabViewResponse*/
        notificationsActivityViewModel.getReportTabResponseDto().observe(this) {
            it?.let {
                TLogger.d("ReportTabView", "success ${it.success}: ${it.resultMessage}")
            }
        }
        notificationsActivityViewModel.getReportTabResponseDtoError().observe(this) {
            it?.let {
                TLogger.d("ReportTabView", "fail: $it")
            }
        }
    }
}
