/*
 * Shows the user's support demands as a Compose screen hosted in a fragment. The list loads when
 * the view is created and reloads on refresh. The button callbacks log analytics events and open
 * CMS-configured URLs. A tapped demand comes back through the view model's selectedDemandItem,
 * which populateUI observes to open a BTK deeplink, open the detail activity, or show an info
 * dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDemandsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailActivity
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.component.MyDemandsScreen
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemandsFragment : Hilt_DemandsFragment(R.layout.fragment_dummy_layout) {

    /**
     * CMS page passed explicitly to cmsHelper for the dialog button title in populateUI.
     */
    override val pageManager: PageManager = PageManager.NativeDemandPageManager

    private val binding: FragmentDemandsBinding by FragmentViewBindingDelegate(FragmentDemandsBinding::class.java, this)

    /**
     * Fragment-scoped, so the Compose screen and the observer in populateUI share one instance and
     * its state.
     */
    private val viewModel: MyDemandsViewModel by viewModels()

    companion object {
        // The arguments Bundle is empty; the fragment needs no input to build its screen.
        fun newInstance(): DemandsFragment {
            val args = Bundle()
            val fragment = DemandsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sent on every view creation, so returning to this fragment from the back stack logs
        // another screen view.
        AnalyticsUtil.sendGTMScreenView(getString(R.string.gtm_screen_name_taleplerim))
        val composeView = ComposeView(requireContext())
        // The load is requested before setContent; MyDemandsScreen reads the resulting state from
        // the same viewModel.
        viewModel.getDemandList()
        composeView.setContent {
            AppTheme {
                MyDemandsScreen(
                    viewModel,
                    onClickTopBarButton = {
                        activity?.finish()
                    },
                    onClickBTK = {
                        activity?.let {
                            // The host must be a BaseActivity, since the cast throws
                            // ClassCastException otherwise; the URL comes from CMS under this key.
                            RedirectUtil.redirect(
                                it as BaseActivity,
                                getCmsValueAsString("support.complaint.tcell.mycomplaints.btk.url")
                            )
                        }

                        AnalyticsUtil.sendGAEvent(
                            composeView.context.getString(R.string.gtm_event_category_support),
                            composeView.context.getString(R.string.gtm_event_action_click),
                            getCmsValueAsString("support.complaint.tcell.mycomplaints.btk.label", PageManager.NativeDemandPageManager)
                        )
                    },
                    onClickNewDemand = {
                        AnalyticsUtil.sendGAEvent(
                            composeView.context.getString(R.string.gtm_event_category_support),
                            composeView.context.getString(R.string.gtm_event_action_click),
                            getCmsValueAsString("support.complaint.tcell.mycomplaints.openticket.title", PageManager.NativeDemandPageManager)
                        )

                        activity?.let {
                            // Unlike the BTK callback, this one logs the event before redirecting.
                            RedirectUtil.redirect(
                                it as BaseActivity,
                                getCmsValueAsString("support.complaint.tcell.mycomplaints.openticket.buttonurl")
                            )
                        }
                    },
                    onRefresh = {
                        viewModel.getDemandList()
                    }
                )
            }
        }
        return composeView
    }


    override fun populateUI(rootView: View) {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on recreation.
        viewModel.selectedDemandItem.nonNull().observe(viewLifecycleOwner) { item ->
            item?.let { item ->
                if (item.isSendToBTK) {
                    // isSendToBTK is checked first, so such an item goes to the deeplink even when
                    // isShowDetail is also set.
                    activity?.redirectDeeplink(getCmsValueAsString("support.complaint.sendtoBTK.buttonlink"))
                } else {
                    if (item.isShowDetail) {
                        // An item with a null id opens nothing and shows no dialog.
                        item.id?.let {
                            // The source string is the same fixed value for every item opened from
                            // this list.
                            val newIntent = DemandDetailActivity.newIntent(
                                requireActivity(),
                                it,
                                "from.notifications"
                            )
                            startActivity(newIntent)
                        }
                    } else {
                        // Reached only for items that are neither sent to BTK nor marked to show
                        // detail; all dialog texts come from CMS keys.
                        TDialogFactoryCommon.showOneButtonInfoDialog(
                            activity,
                            getCmsValueAsString("support.complaint.tcell.ticketsource.other.popup.title"),
                            getCmsValueAsString("support.complaint.tcell.ticketsource.other.popup.description"),
                            cmsHelper.getCmsValueAsString(pageManager, "support.complaint.tcell.ticketsource.other.popup.ok.button.title")
                        )
                    }
                }
            }
        }
    }
}
