/*
 * Shows a gamification offer and lets the user activate it. initViews attaches observers to the
 * view model's offer, activation result and two error streams, then requests the offer and makes
 * the close icon finish the screen. An offer sets the title and fills the list; when it has a
 * button, the button triggers activation. An activation result shows its popup content.
 */
package com.ralvetro.android.onlineislem.ui.gamification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentGamificationHomeBinding
import com.ralvetro.android.onlineislem.ui.raise.GamificationViewModel
import binding.BindingDelegate
import adapter.OfferAdapter

@StabilityInferred(parameters = 0)
class GamificationActivity :
    BaseGamificationActivity(R.layout.fragment_gamification_home) {

    private val binding: FragmentGamificationHomeBinding by BindingDelegate.viewBinding(this)
    private val viewModel: GamificationViewModel by viewModels()

    private var contents: List<String>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        observeOffer()
        observePopup()
        observeError()
        observeMessage()
        // Every call of initViews makes this request, and the observers above are already attached
        // to receive its result or error.
        viewModel.getGamificationOffer()
        binding.imageViewClose.setOnClickListener { closeScreen(it) }
    }

    private fun closeScreen(view: View) {
        this.finish()
    }

    private fun observeMessage() {
        viewModel.activationError.observe(this) {
            // The generic error appears when the emitted message is null or when showErrorMessage
            // itself returns null; any other result falls to the empty else branch.
            when (it?.let { message -> showErrorMessage(message) }) {
                null -> {
                    this.showGenericError()
                }
                else -> {
                }
            }
        }
    }

    private fun observePopup() {
        viewModel.activationResultLiveData.observe(this) {
            // A null activation result is ignored, so no popup is shown.
            it?.let { response ->

                showPopup(
                    response.popupContent,
                )
            }
        }
    }

    private fun observeOffer() {
        viewModel.offerResultLiveData.observe(this) { offerContent ->
            offerContent?.let { response ->

                binding.textViewMainTitle.text = response.title
                contents = response.contents
                contents?.let { addressList ->
                    binding.recyclerViewGamification.layoutManager = LinearLayoutManager(this)
                    // Each offer emission builds a new layout manager and adapter, replacing
                    // whatever list was shown before.
                    val adapter = OfferAdapter(addressList, this)
                    binding.recyclerViewGamification.adapter = adapter
                }
                // Without a button in the response, the button keeps its earlier text and click
                // listener.
                response.button?.let {
                    binding.buttonGamification.text = it.title
                    binding.buttonGamification.setOnClickListener {
                        viewModel.activateGamificationOffer()
                    }
                }
            }
        }
    }

    private fun observeError() {
        viewModel.offerError.observe(this) {
            when (it?.let { message -> showErrorMessage(message) }) {

                null -> {
                    this.showGenericError()
                }
                else -> {
                }
            }


        }
    }

    companion object {
        /**
         * The intent carries no extras; the offer is fetched after the screen starts.
         */
        fun createIntent(context: Context) = Intent(context, GamificationActivity::class.java)
    }
}
