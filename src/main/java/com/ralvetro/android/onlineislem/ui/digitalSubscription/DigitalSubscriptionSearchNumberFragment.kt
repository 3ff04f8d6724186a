/*
 * Shows the phone numbers found by a digital-subscription number search, lets the user pick one
 * and asks for it to be reserved. The view model is built by a hand-written factory from the
 * injected repository and the navigation args. populateUI attaches the adapter, fills the header
 * text from the search type and starts observing msisdnList, which feeds the adapter. The adapter
 * reports the selected position back, and -1 (no selection) keeps Continue disabled. Continue maps
 * that position to an item key in msisdnList and passes the key to reserveNumber; errors show a
 * one-button dialog that leads back.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionSearchNumberBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionSearchNumberInfoRecyclerAdapter
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalSubscriptionSearchNumberFragment :
    Hilt_DigitalSubscriptionSearchNumberFragment<FragmentDigitalSubscriptionSearchNumberBinding, DigitalSubscriptionSearchNumberViewModel>(
        R.layout.fragment_digital_subscription_search_number
    ) {
    /**
     * Read by the view model factory, so viewModel must not be accessed before Hilt has injected
     * this field, or the lateinit access throws.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    val args: DigitalSubscriptionSearchNumberFragmentArgs by navArgs()

    /**
     * The factory runs on first access and uses this fragment's own viewModelStore, so the view
     * model is scoped to the fragment and receives the repository and args through its
     * constructor.
     */
    override val viewModel: DigitalSubscriptionSearchNumberViewModel by createViewModelLazy(
        DigitalSubscriptionSearchNumberViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return DigitalSubscriptionSearchNumberViewModel(
                        digitalSubscriptionRepository,
                        args
                    ) as T
                }
            }
        }
    )

    override val bindingVariable: Int = 36

    /**
     * The callback gets the selected position, where -1 means nothing is selected and disables
     * Continue.
     */
    private val adapter: DigitalSubscriptionSearchNumberInfoRecyclerAdapter by lazy {
        DigitalSubscriptionSearchNumberInfoRecyclerAdapter {
            binding.buttonContinue.isEnabled = it != -1
        }
    }

    override fun populateUI(rootView: View) {
        binding.recyclerView.adapter = adapter

        setObservers()
        setButtons()
    }

    private fun setObservers() {
        setupViewModel()
        observeNumbers()
    }

    private fun setButtons() {
        // Titles come from the shared newLineInfo; when it is null the buttons are given no text.
        binding.buttonSearch.text = digitalSubscriptionViewModel.newLineInfo?.retryButtonTitle
        binding.buttonContinue.text = digitalSubscriptionViewModel.newLineInfo?.nextButtonTitle

        // Goes back instead of searching here, and logs the button's current title as the GA4
        // button name.
        binding.buttonSearch.setOnClickListener {
            navigateBack()
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_yt_numara_secimi_button_click,
                mapOf(getString(R.string.ga_event_parameter_name_button_name) to binding.buttonSearch.text.toString())
            )
        }

        // Taken from the adapter, which lives on the fragment, so a selection kept across view
        // recreation still enables Continue.
        binding.buttonContinue.isEnabled = adapter.selectedNumberPosition != -1
        binding.buttonContinue.setOnClickListener {
            // Reserves only for a valid position whose item exists and has a non-null key. For
            // example, position 2 with a two-item list gives null from getOrNull, so the click
            // only logs the event.
            adapter.selectedNumberPosition.takeIf { it >= 0 }?.let {
                viewModel.msisdnList.value?.getOrNull(it)?.key?.let { numberId ->
                    viewModel.reserveNumber(numberId)
                }
            }

            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_yt_numara_secimi_button_click,
                mapOf(getString(R.string.ga_event_parameter_name_button_name) to binding.buttonContinue.text.toString())
            )
        }
    }

    private fun observeNumbers() {
        // nonNull skips null emissions, and null entries are removed before the list reaches the
        // adapter.
        viewModel.msisdnList.nonNull().observe(viewLifecycleOwner, {
            adapter.setNumberList(it.orEmpty().filterNotNull())
        })
    }

    private fun setupViewModel() {
        // When newLineInfo is null, headerInfo is left unchanged; otherwise the search type picks
        // which result template to use.
        digitalSubscriptionViewModel.newLineInfo?.let { newLineInfo ->
            viewModel.headerInfo.value = when (args.searchNumberType) {
                SearchNumberType.RANDOM -> HeaderInfo(newLineInfo.searchResultRandom, "")
                SearchNumberType.LAST_4_DIGITS -> {
                    // Shows the four digits as two pairs, e.g. "12 34"
                    val digitText = args.last4Digit.toString().let {
                        // Any other length is shown as given; for example "123" stays "123".
                        if (it.length == 4) it.substring(0, 2) + " " + it.substring(2, 4) else it
                    }

                    // The "{0}" placeholder in the template takes the formatted digits, and the
                    // second header value is always empty.
                    HeaderInfo(
                        newLineInfo.searchResultLast4Ok
                            .replace("{0}", digitText),
                        ""
                    )
                }

                SearchNumberType.ALL_NUMBER -> {
                    // The full number goes into the template unformatted.
                    val digitText = args.fullNumber.toString()

                    HeaderInfo(
                        newLineInfo.searchResultFullOk
                            .replace("{0}", digitText),
                        ""
                    )
                }
            }
        }
    }

    /**
     * Confirming both navigates back and dismisses the dialog, so an error ends this screen.
     */
    override fun onError(message: String) {
        errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            description = message,
            onPositiveButtonClickListener = {
                navigateBack()
                errorDialog?.dismiss()
            }
        )
    }

    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_search_number))

}
