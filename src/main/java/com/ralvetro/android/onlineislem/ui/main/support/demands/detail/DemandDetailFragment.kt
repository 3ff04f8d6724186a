/*
 * Shows the details of one support demand as a Compose screen. `newInstance` stores a `DemandDTO`
 * in the arguments, and `onCreateView` reads it back under the same key. The three view models are
 * scoped to the activity, so their state is shared with other fragments there. Resend and reopen
 * clicks each send an analytics event and set a flag on `DemandViewModel`; this fragment does not
 * act on the demand itself.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.data.model.demand.DemandDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

class DemandDetailFragment :
    Hilt_DemandDetailFragment(R.layout.fragment_demand_detail) {
    override val pageManager: PageManager get() {
        return PageManager.NativeDemandPageManager
    }

    /**
     * The UI is built entirely in `onCreateView` through Compose, so nothing is populated here.
     */
    override fun populateUI(rootView: View) {}

    /**
     * `activityViewModels` returns the activity's instances, so values set here are visible to
     * other fragments of the same activity and outlive this fragment.
     */
    internal val photoOptionViewModel: PhotoOptionViewModel by activityViewModels()
    internal val demandDocumentViewModel: DemandDocumentViewModel by activityViewModels()
    internal val demandViewModel: DemandViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // If the fragment was created without `newInstance` and `arguments` is null,
                    // `demandDTO` is null.
                    val demandDTO = arguments?.let {
                        // API 33+ uses the typed overload; older versions read an untyped
                        // `Parcelable` and safe-cast it, so a value of another type becomes null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            it.getParcelable("bundle.key.item", DemandDTO::class.java)
                        else it.getParcelable<Parcelable>("bundle.key.item") as? DemandDTO
                    }

                    // With no demand, the `AppTheme` content stays empty.
                    demandDTO?.let {
                        // The resend callback stores the text it receives in `description` before
                        // setting the send flag, so whatever reacts to the flag can read it.
                        // Reopen sends the same analytics label as resend.
                        DemandDetailScreen(
                            demandDTO = it,
                            demandDocumentViewModel = demandDocumentViewModel,
                            photoOptionViewModel = photoOptionViewModel,
                            onClickReSend = {
                                AnalyticsUtil.sendGAEvent(
                                    context.getString(R.string.gtm_event_category_support),
                                    context.getString(R.string.gtm_event_action_click),
                                    context.getString(R.string.gtm_event_label_send_demand)
                                )

                                demandViewModel.description = it
                                demandViewModel.setSendDemandClicked(true)
                            },
                            onClickReOpen = {
                                demandViewModel.setReopenDemand(true)
                                AnalyticsUtil.sendGAEvent(
                                    context.getString(R.string.gtm_event_category_support),
                                    context.getString(R.string.gtm_event_action_click),
                                    context.getString(R.string.gtm_event_label_send_demand)
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(demandDTO: DemandDTO): DemandDetailFragment {
            val bundle = Bundle().apply {
                // This key must match the one read in `onCreateView`.
                putParcelable("bundle.key.item", demandDTO)
            }
            return DemandDetailFragment().apply {
                arguments = bundle
            }
        }
    }
}
