/*
 * Shows a list of offers with a title and a message, and lets the user accept an offer through a
 * confirmation popup. onInitContent first builds the adapter and starts the fetch, then subscribes
 * to the view model's loading, list, text and result streams. Tapping an offer that has a popup
 * shows that popup as the active dialog; confirming it dismisses the dialog and asks the view
 * model to accept that offer id. Fatal errors and success messages both end in a dialog whose
 * button closes the screen.
 */
package com.ralvetro.android.onlineislem.ui.churnOffer


import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.extension.showErrorDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityChurnofferBinding

import extensions.hideView
import extensions.showView

import adapter.OfferAdapter

import delegates.viewBinding

@StabilityInferred(parameters = 0)
class ChurnOfferActivity : BaseChurnOfferActivity(R.layout.activity_churnoffer) {

    val binding: ActivityChurnofferBinding by viewBinding()
    val viewModel by viewModels<ChurnOfferViewModel>()
    /**
     * Assigned in setupRecyclerView, which must run before the offers observer can submit a list
     * to it.
     */
    private lateinit var mAdapter: OfferAdapter

    override fun onInitContent(savedInstanceState: Bundle?) {
        // Order matters: mAdapter must be assigned before the offers observer is registered,
        // because that observer uses it.
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.loadingState().observe(this) { isLoading ->
            if (isLoading)
                showLoading()
            else
                hideLoading()
        }
        viewModel.offers().observe(this) { offers ->
            if (offers.isNullOrEmpty()) {
                showView(binding.textViewMessage)
            } else {
                hideView(binding.textViewMessage)
                mAdapter.submitList(offers)
            }
        }
        viewModel.title().observe(this) { title ->
            binding.textViewTitle.text = title
        }
        viewModel.message().observe(this) { message ->
            binding.textViewMessage.text = message
        }
        viewModel.fatalError().observe(this) { message ->
            // Falls back to the default error dialog when there is no message or it could not be shown
            if (message == null || showErrorDialog(message = message, positiveButtonListener = { finish() }) == null)
                showErrorDialog(positiveButtonListener = { finish() })
        }
        viewModel.successMessage().observe(this) { message ->
            showMessageDialog(message = message, callback = { finish() })
        }
        viewModel.errorMessage().observe(this) { errorMessage ->
            showError(errorMessage)
        }
    }

    private fun setupRecyclerView() {
        viewModel.fetchOffers()
        binding.imageClose.setOnClickListener { finish() }
        mAdapter = OfferAdapter { offer ->
            offer.popup?.let {
                setActiveDialog(showPopupDialog(it, null, {
                    // The popup is dismissed before the accept request goes out, so the loading
                    // and result observers are not shown behind an open popup.
                    getActiveDialog()?.dismiss()
                    viewModel.acceptOffer(offer.offerId)
                }))
            }
        }
        binding.recyclerView.adapter = mAdapter
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ChurnOfferActivity::class.java)
    }
}
