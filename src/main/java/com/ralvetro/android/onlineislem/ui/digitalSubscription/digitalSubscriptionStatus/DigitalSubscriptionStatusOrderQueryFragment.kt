/*
 * Shows a digital subscription order's status and lets the user open its cargo tracking link or go
 * on to activation. The order DTO comes in as a navigation argument and is placed in the view
 * model's LiveData at the end of populateUI. The observer on that LiveData sets the button and
 * link visibility from it. Separately, the shared view model's status query fills the header title
 * and the order query screen info.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusOrderQueryBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.util.web.UrlLauncher
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderQueryViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusOrderQueryFragment : BaseDigitalSubscriptionStatusFragment<FragmentDigitalSubscriptionStatusOrderQueryBinding, DigitalSubscriptionStatusOrderQueryViewModel>() {

    /**
     * Supplies the orderStatusDto that seeds the screen when populateUI finishes.
     */
    val args by navArgs<DigitalSubscriptionStatusOrderQueryFragmentArgs>()

    val _viewModel by viewModels<DigitalSubscriptionStatusOrderQueryViewModel>()

    /**
     * Returns a fixed binding variable id for the base fragment's data binding.
     */
    override val bindingVariable: Int
        get() {
        return 25
    }

    override fun getContentViewLayoutResId(): Int {
        return R.layout.fragment_digital_subscription_status_order_query
    }

    override val viewModel: DigitalSubscriptionStatusOrderQueryViewModel get() {
        return _viewModel
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        prepareScreen()

        getBinding()?.apply {

            // A null flag leaves that view's current visibility as it is, since each branch runs
            // only inside let.
            getBaseViewModel()?.orderStatusDto?.observe(viewLifecycleOwner, Observer<DigitalSubscriptionOrderStatusDto> { dto ->
                dto.showActivationButton?.let {
                    if (it)
                        button.visibility = View.VISIBLE
                    else button.visibility = View.GONE
                }
                dto.showCargoTrackingUrl?.let {
                    if (it)
                        textViewFirst.visibility = View.VISIBLE
                    else textViewFirst.visibility = View.GONE
                }
                // With a null URL no listener is set, so any listener from an earlier DTO stays in
                // place.
                dto.cargoTrackingUrl?.let { cargoTrackingUrl ->
                    textViewFirst.setOnClickListener {
                        UrlLauncher.openUrl(activity as BaseActivity, cargoTrackingUrl)
                    }
                }
            })

            button.setOnClickListener {
                // The activation button always goes through navigateAction, whatever the DTO
                // holds.
                findNavController().navigate(DigitalSubscriptionStatusOrderQueryFragmentDirections.navigateAction())
            }

            sharedViewModel.statusQuery.observe(viewLifecycleOwner) { query: DigitalSubscriptionStatusQuery ->
                getBaseViewModel()?.headerInfo?.value = HeaderInfo(query.headerTitle, "")
                getBaseViewModel()?.orderQueryScreenInfo?.value = query
            }

            // Setting the value here delivers the argument DTO to the observer registered above
            // once the view lifecycle is active.
            getBaseViewModel()?.orderStatusDto?.value = args.orderStatusDto
        }
    }

}
