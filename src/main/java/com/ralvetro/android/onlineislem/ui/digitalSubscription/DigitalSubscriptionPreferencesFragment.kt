/*
 * Shows a list of digital subscription preference options and saves the user's selection.
 * populateUI registers the observers: preferences from preferencesProvider fill the view model's
 * header and screen info, preferencesListInfo builds the RecyclerView adapter, and saveSuccess
 * triggers navigation. The save button reads its selection from that adapter, so saving depends on
 * onInformationLoaded having run first. Flow type updates are copied into the hosting activity's
 * shared view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.NavGraphDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionPreferencesBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters.DigitalSubscriptionPreferencesAdapter
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionPreferencesViewModel
import com.ralvetro.core.livedata.asLiveData
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionShowPreferencesInformationDto
import com.sysabex.hesabim.client.dto.digitalsubscription.FlowType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionPreferencesFragment :
    BaseDigitalSubscriptionFragment<FragmentDigitalSubscriptionPreferencesBinding, DigitalSubscriptionPreferencesViewModel>() {
    // id of the layout's data-binding variable
    override val bindingVariable: Int = 20

    override fun getContentViewLayoutResId(): Int = R.layout.fragment_digital_subscription_preferences

    /**
     * viewModels() scopes this instance to the fragment, and the override below hands it to the
     * base class.
     */
    val _viewModel: DigitalSubscriptionPreferencesViewModel by viewModels()

    override val viewModel: DigitalSubscriptionPreferencesViewModel get() = _viewModel

    override fun populateUI(savedInstanceState: Bundle?) {
        initViews()

        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // are not delivered to a stale binding.
        preferencesProvider.preferences
                .asLiveData()
                .observe(viewLifecycleOwner, Observer { onPreferencesLoaded(it) })
        // These calls are null-safe, so if mViewModel is null none of these three observers is
        // registered.
        mViewModel?.preferencesListInfo?.observe(viewLifecycleOwner, Observer { onInformationLoaded(it) })
        mViewModel?.saveSuccess?.observe(viewLifecycleOwner, Observer { handleNavigation(it) })
        mViewModel?.flowType?.observe(viewLifecycleOwner, Observer { onFlowTypeChanged(it) })
        this.binding?.button?.setOnClickListener { onSaveClicked(it) }
    }

    /**
     * Updates the header with info received from the request needed for populating screen
     */
    private fun onPreferencesLoaded(it: DigitalSubscriptionPreferences) {
        mViewModel?.headerInfo?.value = HeaderInfo(it.headerTitle, it.headerDescription)
        mViewModel?.preferencesScreenInfo?.value = it
    }

    /**
     * Called when screen information has been loaded, setups the recycler view
     */
    private fun onInformationLoaded(it: DigitalSubscriptionShowPreferencesInformationDto) {
        // Each emission replaces both the layout manager and the adapter, so any selection held by
        // the previous adapter is lost.
        binding?.recyclerViewOptions?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewOptions?.adapter = DigitalSubscriptionPreferencesAdapter(it.subscriptionPreferencesList, it.singleSelectionGroup)
    }

    /**
     * Called when we receive response after saving the preferences
     */
    private fun handleNavigation(it: Boolean) {
        // A false result leaves the user on this screen.
        if (it) {
            val action = NavGraphDirections.actionAfterPreferencesSaved()
            // Popping up to nav_graph_digital_subscription with inclusive false removes the
            // destinations above that graph from the back stack but keeps the graph itself.
            findNavController().navigate(action, NavOptions.Builder().setPopUpTo(R.id.nav_graph_digital_subscription, false).build())
        }
    }

    private fun onFlowTypeChanged(it: FlowType?) {
        if (it == null) return
        (activity as DigitalSubscriptionActivity).run {
            sharedViewModel.flowTypeData.value = it
        }
    }

    /***
     * Called when save button is clicked, retrieves the selected items from the adapter
     * and passes them to the view model
     */
    private fun onSaveClicked(it: View) {
        mViewModel?.let { model ->
            val adapter = binding?.recyclerViewOptions?.adapter as? DigitalSubscriptionPreferencesAdapter ?: return@let
            model.saveDigitalSubscriptionPreferences(adapter.selectedItems)
        }
    }
}
