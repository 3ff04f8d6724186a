/*
 * Builds the support screen as a Compose view and sends item clicks to analytics and navigation.
 * onCreateView reads the deep link argument, asks the activity-scoped view model for the support
 * list and sets the composable content. Each click runs processSupportItem for reporting and then
 * processButtonUrl for navigation. Sight-call items fetch a URL through the view model's LiveData,
 * which either opens a custom tab or shows an info dialog. Other items pass their URL to the
 * activity's deep link view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel
import com.ralvetro.android.onlineislem.ui.main.passage.BasePassageFragment
import com.ralvetro.android.onlineislem.ui.main.support.component.SysabexSupportScreen
import com.ralvetro.android.onlineislem.util.analytics.ReportPresenter
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.report.ReportType
import com.ralvetro.data.model.support.SupportItemDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.obsalio.model.SupportEventType
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class SupportFragment : BasePassageFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

    /**
     * Scoped to the activity, so the state survives view recreation, and scrollToTop only forwards
     * to it.
     */
    internal val viewModel by activityViewModels<SupportViewModel>()

    private val reportPresenter by lazy {
        ReportPresenter()
    }
    val args: SupportFragmentArgs by navArgs()
    private var deepLinkData: String? = null
    private var sightCallNotAvailableDialog: Dialog? = null
    /**
     * Kept as a field rather than a local so it survives later onCreateView calls on the same
     * instance.
     */
    private var deepLinkHandled = false

    override val screenName: String get() = getString(R.string.gtm_event_label_sysabex) + " " +
            cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.tcell.item5.title")

    /**
     * Left empty because the whole UI comes from the ComposeView returned by onCreateView.
     */
    override fun populateUI(rootView: View) {
    }

    override fun scrollToTop() {
        viewModel.scrollToTop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = ComposeView(requireContext())
        deepLinkData = args.deepLinkData
        // Requested before setContent; the composable screen reads the list from the view model.
        viewModel.getSupportList()

        view.setContent {
            SysabexSupportScreen(
                viewModel = viewModel,
                onItemClick = {
                    if (it.title == "Talep Durumu Sorgulama") {
                        viewModel.sendDemandStatusCheckClickEvent()
                    }
                    //Obsalio event
                    processSupportItem(supportItemDto = it)
                    //Deeplink
                    processButtonUrl(supportItemDto = it)
                },
            )
        }
        // The redirect runs outside the composable content and only once per fragment instance.
        if (!deepLinkHandled) {
            deepLinkHandled = true
            redirectDeepLink(deepLinkData)
        }

        return view
    }

    /**
     * The key is the item id as text, so id 7 gives "7". The information field is always sent
     * empty.
     */
    private fun reportClick(supportItemDto: SupportItemDto) {
        reportPresenter.report(
            key = supportItemDto.id.toString(),
            pageUrl = supportItemDto.buttonUrl,
            reportType = ReportType.SUPPORT_ITEM,
            information = ""
        )
    }

    internal fun processSupportItem(supportItemDto: SupportItemDto) {
        // Click reports are only sent for logged-in users. The Obsalio and GTM events below are
        // sent either way.
        if (AccountUtils.isLoggedIn()) {
            reportClick(supportItemDto)
        }

        ObsalioHelper.sendSupportEvent(supportItemDto.eventCode)

        supportItemDto.title?.let {
            AnalyticsUtil.sendGTMScreenView(it)
        }

        // The GA event needs the active tab from MainActivity; when the current activity is not a
        // MainActivity, the cast yields null and the event is skipped.
        val mainActivity: MainActivity? =
            HesabimApplication.instance.currentActivity as? MainActivity
        mainActivity?.let { activity ->
            AnalyticsUtil.sendGAEvent(
                activity.activeTab,
                activity.getString(R.string.gtm_event_action_click),
                supportItemDto.title
            )
        }
    }

    internal fun processButtonUrl(supportItemDto: SupportItemDto) {
        // Items without a buttonUrl do nothing here.
        supportItemDto.buttonUrl?.let { buttonUrl ->
            if (supportItemDto.eventCode == SupportEventType.SIGHT_CALL) {
                // Clears observers from earlier clicks so that one response does not trigger
                // several handlers.
                viewModel.sightCallUrlResponseDto.removeObservers(viewLifecycleOwner)
                // LiveData can hand an observer its last value as soon as it starts observing. The
                // flag is false at that point, so a stale result from an earlier click is ignored.
                var awaitingResponse = false
                viewModel.sightCallUrlResponseDto.observe(viewLifecycleOwner) {
                    if (!awaitingResponse) return@observe
                    // Reset so that only the first value after the request is handled.
                    awaitingResponse = false
                    val popupContent = it?.popupContent
                    if (popupContent != null) {
                        showSightCallNotAvailableDialog(popupContent)
                    } else {
                        // A response with neither popup content nor a url does nothing.
                        it?.url?.let { url ->
                            CustomTabsIntent.Builder()
                                .setShowTitle(true)
                                .build()
                                .launchUrl(
                                    context as FragmentActivity,
                                    Uri.parse(url)
                                )
                        }
                    }
                }
                // Set only just before the request, so the next emitted value is treated as its
                // answer.
                awaitingResponse = true
                viewModel.getExternalAppDeeplink("yuzyuze")
            } else {
                // Other items pass their URL to the activity's deep link view model.
                MainActivityDeepLinkViewModel.create(context as FragmentActivity)
                    .setDeepLink(buttonUrl)
            }
        }
    }

    /**
     * If the host is not a BaseActivity, the safe cast gives null and the link is handed to
     * ifNotNull with a null activity.
     */
    fun redirectDeepLink(deepLink: String?) {
        ifNotNull(activity as? BaseActivity, deepLink) { baseActivity, link ->
            baseActivity.redirectDeeplink(link)
        }
    }

    private fun showSightCallNotAvailableDialog(popupContent: BasePopupDTO) {

        // Stored in a field so that the button callback can dismiss this same dialog.
        this@SupportFragment.sightCallNotAvailableDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            requireContext(),
            popupContent.popupTitle,
            popupContent.popupDescription,
            popupContent.popupButtonTitle
        ) {
            sightCallNotAvailableDialog?.dismiss()
        }
    }

    companion object
}
