/*
 * Shows the support screen as a Compose view and routes taps on its items. On view creation the
 * fragment reads the deepLinkData navigation argument once, asks the activity-scoped
 * SupportViewModel to load the list, and follows the stored link during composition. A tapped item
 * goes first through processSupportItem, which sends analytics, then through processButtonUrl.
 * That method either fetches a sight-call link and opens it in a Custom Tab or a dialog, or passes
 * the URL to MainActivityDeepLinkViewModel.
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

class SolSupportFragment : BasePassageFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

   /**
    * Scoped to the host activity, so the list and the sight-call LiveData outlive this fragment's
    * view and are shared with other fragments of that activity.
    */
   private val viewModel: SupportViewModel by activityViewModels()
   /**
    * Built on the first reported click.
    */
   private val reportPresenter: ReportPresenter by lazy {
      ReportPresenter()
   }
   val args by navArgs<SupportFragmentArgs>()
   private var deepLinkData: String? = null
   /**
    * Instance fields outlive a recreated view, so this flag keeps a later onCreateView from
    * reading the argument again and reopening the same link.
    */
   private var deepLinkConsumed = false
   /**
    * Kept so the dialog's own button can dismiss it.
    */
   private var sightCallNotAvailableDialog: Dialog? = null


   /**
    * Joins the string resource and the CMS tab title with one space.
    */
   override val screenName: String
      get() {
         val sysabexString = getString(R.string.gtm_event_label_sysabex)
         val supportTitle = cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.tcell.item5.title")
         return "$sysabexString $supportTitle"
      }

   override fun scrollToTop() {
      viewModel.scrollToTop()
   }

   fun redirectDeepLink(deepLink: String?) {
      // The redirect needs a BaseActivity host; any other host makes the cast yield null.
      ifNotNull(activity as? BaseActivity, deepLink) { baseActivity, link -> baseActivity.redirectDeeplink(link) }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return ComposeView(requireContext()).apply {
         // Read once, before the first composition, so the deep link below sees it; an absent
         // argument yields an empty string, not null.
         if (!deepLinkConsumed) {
            deepLinkData = args.deepLinkData
            deepLinkConsumed = true
         }
         // Runs on every view creation, so returning to this screen reloads the list.
         viewModel.getSupportList()
         setContent {
            // Analytics are sent before the URL is routed, for every tap.
            SysabexSupportScreen(viewModel) { supportItemDto ->
               processSupportItem(supportItemDto)
               processButtonUrl(supportItemDto)
            }
            // Inside setContent, this call runs whenever the composable recomposes; the link is
            // cleared after the first pass, so it is followed once.
            redirectDeepLink(deepLink = deepLinkData)
            deepLinkData = null
         }
      }
   }

   /**
    * Left empty because the Compose content builds the whole UI.
    */
   override fun populateUI(rootView: View) {
   }

   private fun reportClick(supportItemDto: SupportItemDto) {
      // The item id is sent as a string, and buttonUrl may be null.
      reportPresenter.report(supportItemDto.id.toString(), supportItemDto.buttonUrl, ReportType.SUPPORT_ITEM, "")

   }

   internal fun processSupportItem(supportItemDto: SupportItemDto) {
      // The backend click report is sent only for logged-in users; the Obsalio and GTM events
      // below always fire.
      if (AccountUtils.isLoggedIn()) {
         reportClick(supportItemDto)
      }
      ObsalioHelper.sendSupportEvent(supportItemDto.eventCode)
      supportItemDto.title?.let { AnalyticsUtil.sendGTMScreenView(it) }
      (HesabimApplication.getInstance().currentActivity as? MainActivity)?.apply {
         AnalyticsUtil.sendGAEvent(activeTab, getString(R.string.gtm_event_action_click), supportItemDto.title)
      }
   }

   internal fun processButtonUrl(supportItemDto: SupportItemDto) {
      // Items without a buttonUrl only produce the analytics above.
      supportItemDto.buttonUrl?.let {
         if (supportItemDto.eventCode == SupportEventType.SIGHT_CALL) {
            viewModel.sightCallUrlResponseDto.removeObservers(viewLifecycleOwner)
            // LiveData hands its current value to a new observer at once; keeping that value lets
            // the check below skip it, so only a freshly fetched object, compared by identity, is
            // acted on.
            val previousResponse = viewModel.sightCallUrlResponseDto.value
            viewModel.getExternalAppDeeplink("yuzyuze")
            // Any earlier observer is removed first, so repeated taps do not stack observers on the
            // same LiveData.
            viewModel.sightCallUrlResponseDto.observe(viewLifecycleOwner) { sightCallURLDto ->
               if (sightCallURLDto === previousResponse) return@observe
               // The observer is removed after the first new value, so each tap handles exactly
               // one response.
               viewModel.sightCallUrlResponseDto.removeObservers(viewLifecycleOwner)
               // Popup content takes precedence over the URL; when both are null nothing happens.
               if (sightCallURLDto?.popupContent != null) {
                  showSightCallNotAvailableDialog(sightCallURLDto.popupContent)
               } else {
                  sightCallURLDto?.url?.let { url ->
                     val intent = CustomTabsIntent.Builder().setShowTitle(true).build()
                     intent.launchUrl(context as FragmentActivity, Uri.parse(url))
                  }
               }
            }
         } else {
            // Other items hand their URL to the activity-level deep-link view model.
            MainActivityDeepLinkViewModel.create(context as FragmentActivity).setDeepLink(it)
         }
      }
   }

   private fun showSightCallNotAvailableDialog(popup: BasePopupDTO?) {
      // A null popup leaves the title, description and button text null.
      sightCallNotAvailableDialog =
         TDialogFactoryCommon.showOneButtonInfoDialog(requireContext(),
            popup?.popupTitle,
            popup?.popupDescription,
            popup?.popupButtonTitle, onPositiveButtonClickListener = {
               sightCallNotAvailableDialog?.dismiss()
            })
   }

   companion object

}
