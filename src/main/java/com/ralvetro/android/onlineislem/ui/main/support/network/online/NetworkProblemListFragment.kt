/*
 * Shows the network problems passed in the fragment arguments and, when the arguments allow it, a
 * complaint section whose button hands off to NetworkProblemViewModel. populateUI reads what
 * newInstance wrote, binds the RecyclerView and collects uiState while the view is at least
 * STARTED. Each UiState drives the loading dialog and at most one popup, and the popup's buttons
 * call back into the same view model. onResume resets the activity header, and onDestroyView
 * dismisses any popup still open.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNetworkProblemListBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.problem.NetworkProblemDto
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The network problem list that NetworkProblemActivity shows first: a row per detected problem
 * (NetworkProblemListRecyclerAdapter, whose rows report their position to the activity through
 * NetworkProblemViewModel) and, when the response allows it, the complaint section whose button
 * starts the location update check of NetworkProblemViewModel; its popups are shown here.
 */
@AndroidEntryPoint
class NetworkProblemListFragment : Hilt_NetworkProblemListFragment(R.layout.fragment_network_problem_list) {

    val binding by FragmentViewBindingDelegate(FragmentNetworkProblemListBinding::class.java, this)
    /**
     * Lazy because requireActivity() throws before the fragment is attached. Lazy also caches the
     * instance, so every call in this fragment reaches the same view model, built from the host
     * activity.
     */
    private val networkProblemViewModel by lazy { NetworkProblemViewModel.create(requireActivity()) }
    /**
     * The popup on screen, or null. It is kept so the next state or onDestroyView can dismiss it.
     */
    private var popupDialog: Dialog? = null

    override val pageManager: PageManager get() = PageManager.NativeTechnicalSupportPageManager

    override fun populateUI(rootView: View) {
        // API 33 and later use the typed getter. Older versions read plain Parcelables and drop
        // any element that is not a NetworkProblemDto. Missing arguments or a missing key give an
        // empty list, so no rows show.
        val networkProblemList: List<NetworkProblemDto> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList("bundle.key.item", NetworkProblemDto::class.java)
            } else {
                arguments?.getParcelableArrayList<Parcelable>("bundle.key.item")?.filterIsInstance<NetworkProblemDto>()
            } ?: emptyList()
        binding.recyclerViewNetworkProblemList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewNetworkProblemList.adapter =
            NetworkProblemListRecyclerAdapter(networkProblemList, requireActivity())

        // Missing arguments count as false, which hides both the bottom layout and its button. The
        // texts below are set either way.
        val showComplaintSection = arguments?.getBoolean("bundle.key.item.two", false) ?: false
        binding.linearLayoutBottom.visibility = if (showComplaintSection) View.VISIBLE else View.GONE
        binding.buttonBottom.visibility = if (showComplaintSection) View.VISIBLE else View.GONE
        binding.textViewNWProblemList.text = getCmsValueAsString("technicalsupport.diagnose.menu.complaint.title")
        binding.buttonBottom.text = getCmsValueAsString("technicalsupport.diagnose.menu.complaint.button.title")
        // The click only reaches the view model. Any popup it leads to arrives here through
        // uiState.
        binding.buttonBottom.setOnClickListener { networkProblemViewModel.buttonClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no dialog is built while the fragment is stopped. The coroutine ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkProblemViewModel.uiState.collect { showUiState(it) }
            }
        }
    }

    private fun showUiState(state: UiState) {
        if (state.isLoading) showLoadingDialog() else hideLoadingDialog()
        // Each state dismisses the previous popup first, so at most one is open. A popup repeated
        // in two states in a row is closed and shown again.
        popupDialog?.dismiss()
        val texts = state.uiTexts
        val close = View.OnClickListener { networkProblemViewModel.clearUiStatePopup() }
        val newDemand = View.OnClickListener { networkProblemViewModel.redirectNewDemandPage() }
        // Button wiring differs per popup. On RESETLOCATIONERROR the positive button opens the new
        // demand page and the negative one closes, while PROBLEMSTILLEXIST swaps them.
        popupDialog = when (state.popup) {
            PopupType.WILLRESETLOCATION -> TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = context,
                title = texts.willResetLocationDialogTitle,
                description = texts.willResetLocationDialogDescription,
                positiveButtonText = texts.willResetLocationDialogDButtonPositive,
                onPositiveButtonClickListener = { networkProblemViewModel.resetLocation() },
                negativeButtonText = texts.willResetLocationDialogDButtonNegative,
                onNegativeButtonClickListener = close
            )
            PopupType.RESETLOCATIONSUCCESS -> TDialogFactoryCommon.showOneButtonSuccessDialog(
                context = context,
                title = texts.locationResetSuccessDialogTitle,
                description = texts.locationResetSuccessDialogDescription,
                positiveButtonText = texts.locationResetSuccessDialogDButtonPositive,
                onPositiveButtonClickListener = close
            )
            PopupType.RESETLOCATIONERROR -> TDialogFactoryCommon.showTwoButtonErrorDialog(
                context = context,
                title = texts.resetErrorDialogTitle,
                description = texts.resetErrorDialogDescription,
                positiveButtonText = texts.resetErrorDialogDButtonPositive,
                onPositiveButtonClickListener = newDemand,
                negativeButtonText = texts.resetErrorDialogDButtonNegative,
                onNegativeButtonClickListener = close
            )
            PopupType.DEVICENOTRESTARTED -> TDialogFactoryCommon.showOneButtonInfoDialog(
                context = context,
                title = texts.deviceNotRestartedDialogTitle,
                description = texts.deviceNotRestartedDialogDescription,
                positiveButtonText = texts.deviceNotRestartedDialogButtonPositive,
                onPositiveButtonClickListener = close
            )
            PopupType.PROBLEMSTILLEXIST -> TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = context,
                title = texts.problemStillExistDialogTitle,
                description = texts.problemStillExistDialogDescription,
                positiveButtonText = texts.problemStillExistDialogDButtonPositive,
                onPositiveButtonClickListener = close,
                negativeButtonText = texts.problemStillExistDialogDButtonNegative,
                onNegativeButtonClickListener = newDemand
            )
            // No popup leaves popupDialog null, so the next state has nothing to dismiss.
            PopupType.NONE -> null
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is the first page: the activity's header shows the diagnosis texts and no back
        // controls again when the user returns from the demand page.
        networkProblemViewModel.setTitle(getCmsValueAsString("technicalsupport.diagnose.menu.header.title"))
        networkProblemViewModel.setDescription(getCmsValueAsString("technicalsupport.diagnose.menu.header.description"))
        networkProblemViewModel.setShowBackButtonText(false)
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super so it does not outlive its view. The field is then
        // cleared so a later state does not dismiss it again.
        popupDialog?.dismiss()
        popupDialog = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(networkProblemList: List<NetworkProblemDto>, showComplaintSection: Boolean) =
            NetworkProblemListFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones populateUI reads. The list is copied because
                    // putParcelableArrayList accepts only an ArrayList.
                    putParcelableArrayList("bundle.key.item", ArrayList(networkProblemList))
                    putBoolean("bundle.key.item.two", showComplaintSection)
                }
            }
    }
}
