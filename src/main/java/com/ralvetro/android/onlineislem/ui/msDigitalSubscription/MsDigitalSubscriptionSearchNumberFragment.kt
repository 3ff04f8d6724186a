/*
 * Shows a list of phone numbers for a new line and lets the user reserve one of them. The view
 * model is built from the injected repository and the navigation arguments. Its number list is fed
 * into the recycler adapter, and the adapter's selection callback enables or disables the continue
 * button. setupViewModel writes the header text, chosen by the search type. The search button
 * navigates back, the continue button reserves the selected number, and both send an analytics
 * click event carrying the button's text.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionSearchNumberBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionSearchNumberInfoRecyclerAdapter
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsDigitalSubscriptionSearchNumberFragment :
    Hilt_MsDigitalSubscriptionSearchNumberFragment<FragmentMsDigitalSubscriptionSearchNumberBinding, MsDigitalSubscriptionSearchNumberViewModel>(
        R.layout.fragment_ms_digital_subscription_search_number
    ) {
    /**
     * Filled by Hilt field injection; the factory below reads it when the view model is first
     * requested.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    val args: MsDigitalSubscriptionSearchNumberFragmentArgs by navArgs()

    /**
     * Scoped to this fragment's own viewModelStore; a custom factory is needed because the view
     * model takes the repository and args as constructor parameters.
     */
    override val viewModel: MsDigitalSubscriptionSearchNumberViewModel by createViewModelLazy(
        MsDigitalSubscriptionSearchNumberViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores aClass and always builds this one view model type, with an unchecked
                 * cast to T.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return MsDigitalSubscriptionSearchNumberViewModel(
                        digitalSubscriptionRepository,
                        args
                    ) as T
                }
            }
        }
    )

    override val bindingVariable: Int = 36

    /**
     * Lazy, so the callback can refer to binding; the callback gets the selected position and
     * enables continue only when it is not RecyclerView.NO_POSITION (-1).
     */
    private val adapter: MsDigitalSubscriptionSearchNumberInfoRecyclerAdapter by lazy {
        MsDigitalSubscriptionSearchNumberInfoRecyclerAdapter(
            { position ->
                binding.buttonContinue.isEnabled = position != RecyclerView.NO_POSITION
            }
        )
    }

    /**
     * Passes the search-number screen string through the shared digital subscription screen-name
     * helper.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_search_number))

    override fun populateUI(rootView: View) {
        // Attaches the lazily created adapter; setButtons later reads its selection to set the
        // first enabled state.
        binding.recyclerView.adapter = adapter
        setObservers()
        setButtons()
    }

    private fun setObservers() {
        setupViewModel()
        observeNumbers()
    }

    private fun setButtons() {
        // Button titles come from the shared new line info; when that is null, the buttons get
        // null text.
        binding.buttonSearch.text = digitalSubscriptionViewModel.newLineInfo?.retryButtonTitle
        binding.buttonContinue.text = digitalSubscriptionViewModel.newLineInfo?.nextButtonTitle
        binding.buttonSearch.setOnClickListener {
            navigateBack()
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_yt_numara_secimi_button_click,
                mapOf(
                    getString(R.string.ga_event_parameter_name_button_name) to binding.buttonSearch.text.toString()
                )
            )
        }
        // The first enabled state matches the adapter's selection, so with nothing selected (-1)
        // continue starts disabled.
        binding.buttonContinue.isEnabled = adapter.selectedNumberPosition != RecyclerView.NO_POSITION
        binding.buttonContinue.setOnClickListener {
            val position = adapter.selectedNumberPosition
            // A negative position, or one past the end of the current list, reserves nothing, but
            // the analytics event below is still sent. For position 2, the third item's key,
            // converted to Int, becomes the reserved id.
            position.takeIf { it >= 0 }?.let { pos ->
                viewModel.msisdnList.value?.getOrNull(pos)?.key?.toInt()?.let { msisdnId ->
                    viewModel.reserveNumber(msisdnId)
                }
            }
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_yt_numara_secimi_button_click,
                mapOf(
                    getString(R.string.ga_event_parameter_name_button_name) to binding.buttonContinue.text.toString()
                )
            )
        }
    }

    private fun observeNumbers() {
        // A null list reaches the adapter as an empty list.
        viewModel.msisdnList.nonNull().observe(viewLifecycleOwner) { items ->
            adapter.setNumberList(items.orEmpty())
        }
    }

    private fun setupViewModel() {
        // Does nothing when newLineInfo is null, leaving msHeaderInfo untouched; otherwise it
        // picks the header text by search type, with an empty second value.
        digitalSubscriptionViewModel.newLineInfo?.let { newLineInfo ->
            viewModel.msHeaderInfo.value = when (args.searchNumberType) {
                SearchNumberType.ALL_NUMBER -> {
                    // The {0} placeholder is replaced by the full number; a null fullNumber
                    // becomes the text "null" through toString.
                    MsHeaderInfo(newLineInfo.searchResultFullOk.replace("{0}", args.fullNumber.toString()), "")
                }
                SearchNumberType.LAST_4_DIGITS -> {
                    // Four digits are shown as two pairs separated by a space
                    MsHeaderInfo(newLineInfo.searchResultLast4Ok.replace("{0}", args.last4Digit.toString().let {  if (it.length == 4) {
                        // For example, "5678" becomes "56 78".
                        it.substring(0, 2) +" "+ it.substring(2, 4)
                    } else {
                        // A string of any other length is inserted unchanged.
                        it
                    } }), "")
                }
                // A random search uses the fixed text, with no placeholder substitution.
                SearchNumberType.RANDOM -> {
                    MsHeaderInfo(newLineInfo.searchResultRandom, "")
                }

            }
        }
    }

    /**
     * The dialog's only button both navigates back and dismisses the dialog, so any error takes
     * the user off this screen.
     */
    override fun onError(message: String) {
        errorDialog =
            TDialogFactoryCommon.showOneButtonErrorDialog(
                activity, description = message, onPositiveButtonClickListener = {
                    navigateBack()
                    errorDialog?.dismiss()
                }
            )
    }
}
