/*
 * Shows paged autocomplete results for the keyword held in the activity-scoped view model, and
 * handles taps on those results. Each accepted keyword cancels the running collection, updates the
 * keyword on both view model and adapter, rebuilds the paging source and starts a new collection
 * that feeds the adapter. A tap saves the title as a recent search, sends analytics, and leaves
 * redirection to the activity view model, which either follows the item URL or shows a one-button
 * fallback dialog. When packageUrl emits a value, the fragment builds a TopupPayment and opens
 * PaymentActivity, while loading and error state also come from the activity view model.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.pref.SearchType
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchAutocompleteBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel
import com.ralvetro.android.onlineislem.util.PagingLoadStateAdapter
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.util.AccountUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SysabexSearchAutocompleteFragment :
    Hilt_SysabexSearchAutocompleteFragment(R.layout.fragment_sysabex_search_autocomplete) {

    private val viewModel: SysabexSearchAutocompleteViewModel by viewModels()
    /**
     * Scoped to the host activity, so keyword, redirection, dialog content, loading and errors are
     * shared with the activity and its other fragments.
     */
    private val activityViewModel: SysabexSearchActivityViewModel by activityViewModels()
    private val binding by FragmentViewBindingDelegate(FragmentSysabexSearchAutocompleteBinding::class.java, this)

    @Inject
    lateinit var itemAdapter: AutoCompletePagingAdapter

    /**
     * Holds the current paging collection so the next accepted keyword can cancel it before
     * starting another.
     */
    private var searchJob: Job? = null
    /**
     * Kept in a field so the dialog's dismiss callback can close the dialog it belongs to.
     */
    private var packageNotInListDialog: Dialog? = null

    override fun populateUI(rootView: View) {
        observer()
        initAdapter()
        activityViewModel.fetchCheckoutDialogContent()
    }

    private fun initAdapter() {
        itemAdapter.setUiCallBack { dto, onItemSelected ->
            dto.title?.let {
                // Runs in the fragment's scope rather than the view's, so saving the search is not
                // cut off when only the view is destroyed.
                lifecycleScope.launch {
                    prefs.addRecentSearchList(it, SearchType.SYSABEX)
                }
            }
            // The screen name is the autocomplete label, " - " and the current keyword; for
            // keyword "inter" it ends in " - inter".
            AnalyticsUtil.sendGTMScreenView(
                requireContext().getString(R.string.gtm_screen_name_autocomplete) + " - " + viewModel.keyword
            )
            // The fallback dialog reads packageNotInListDialogContent.value when the tap happens,
            // so it shows whatever content has arrived by then. Its button redirects to that
            // content's buttonUrl.
            activityViewModel.handlePackageRedirection(
                dto.url,
                redirectUrl = { redirectUrl(dto.url) },
                onFallback = {
                    packageNotInListDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                        requireContext(),
                        activityViewModel.packageNotInListDialogContent.value.title,
                        activityViewModel.packageNotInListDialogContent.value.description,
                        activityViewModel.packageNotInListDialogContent.value.buttonText,
                        {
                            redirectUrl(activityViewModel.packageNotInListDialogContent.value.buttonUrl)
                        },
                        true
                    ) {
                        packageNotInListDialog?.dismiss()
                    }
                }
            )

            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_search_widget_click,
                mapOf(
                    getString(R.string.ga_event_parameter_name_search_widget_sub_name) to dto.title,
                    getString(R.string.ga_event_parameter_name_search_widget_name) to dto.category
                )
            )
        }
        // Header and footer both retry the adapter's failed load.
        binding.recyclerViewSearchHistory.adapter =
            itemAdapter.withLoadStateHeaderAndFooter(
                PagingLoadStateAdapter { itemAdapter.retry() },
                PagingLoadStateAdapter { itemAdapter.retry() }
            )

        // The loading view reacts only to refresh loads; append progress appears in the footer.
        viewLifecycleOwner.lifecycleScope.launch {
            itemAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    binding.loadingView.show()
                } else {
                    binding.loadingView.hide()
                }
            }
        }
    }

    /**
     * collectLatest drops the submit of older PagingData as soon as a newer one is emitted.
     */
    private fun listenAutoCompleteResults() {
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoCompleteFlow.collectLatest {
                itemAdapter.submitData(it)
            }
        }
    }

    private fun redirectUrl(urlStr: String?) {
        // Null, empty or whitespace-only URLs are ignored without any navigation.
        if (urlStr.isNullOrBlank()) return
        requireActivity().redirectDeeplink(urlStr, HandleResultCaller.SetDeeplinkUrlAndFinishActivity)
    }

    private fun observer() {
        observe(activityViewModel.autoCompleteSearchKeyword) {
            // Only keywords of two or more characters start a search. For example, "a" is ignored
            // and the previous results stay visible, while "ab" starts a new search.
            if (it != null && it.length > 1) {
                // The order matters: the old collection must stop before the paging source is
                // rebuilt, so stale pages are not submitted for the new keyword.
                searchJob?.cancel()
                viewModel.keyword = it
                itemAdapter.keyword = it
                viewModel.reCreatePagingSource()
                listenAutoCompleteResults()
            }
        }

        observe(activityViewModel.packageUrl) {
            if (it != null) {
                // Missing product fields and a missing account become empty strings. packageId and
                // transactionId go through toString(), so a null value becomes the text "null".
                val topupPayment = TopupPayment(
                    listOf(it.selectedProduct?.price ?: ""),
                    AccountUtils.getActiveAccount()?.msisdn ?: "",
                    it.selectedProduct?.packageName ?: "",
                    it.selectedProduct?.packageId.toString(),
                    transactionId = it.transactionId.toString()
                )

                PaymentActivity.newIntent(requireActivity(), topupPayment).let {
                    startActivity(it)
                }
            }
        }

        // nonNull drops null emissions, so only true or false toggles the loading dialog.
        activityViewModel.showLoading.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Each emitted error opens a new one-button dialog that uses the value as its description.
        activityViewModel.errorInfo.observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showOneButtonInfoDialog(requireContext(), description = it)
        }
    }
}
