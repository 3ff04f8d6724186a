/*
 * Lets the user choose a SIM card type within the digital subscription flow and saves that choice.
 * populateUI first checks eSIM support through EuiccManager and asks the view model for the type
 * list with that flag. It then wires the observers, the button enable rule and the bottom button
 * click handler. Each list entry is drawn as a Compose card. Tapping a card writes the chosen type
 * into viewModel.clickedSimCardType and sharedParamsViewModel, and stores the card's title and
 * popup texts in fields. The bottom button's click handler reads those fields later to send
 * analytics and, when a popup text exists, to show a confirmation dialog before saving.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionLineTypeSelectionBinding
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionLineTypeSelectionFragment :
    Hilt_MsDigitalSubscriptionLineTypeSelectionFragment<FragmentMsDigitalSubscriptionLineTypeSelectionBinding, MsDigitalSubscriptionLineTypeSelectionViewModel>(
        R.layout.fragment_ms_digital_subscription_line_type_selection
    ) {
    override val viewModel: MsDigitalSubscriptionLineTypeSelectionViewModel by viewModels()
    override val bindingVariable: Int = 29
    /**
     * Kept so that every listener of the two-button dialog can dismiss the same dialog instance it
     * belongs to.
     */
    private var infoDialog: Dialog? = null
    /**
     * Cleared and then refilled from onSelectPopup on every card tap; a non-empty value makes the
     * bottom button show the dialog instead of saving directly.
     */
    private var eSimPopupDesc: String? = null
    private var eSimPopupPositiveButtonText: String? = null
    private var eSimPopupNegativeButtonText: String? = null
    /**
     * Title of the last tapped card, or empty when that card has no title; it is stored as
     * simCardTypeName and sent as the analytics parameter.
     */
    private var clickedRadioButtonTitle: String = ""
    /**
     * Resolved once when the fragment is constructed, from the application context; it is null
     * below API 28 or when the service is not an EuiccManager.
     */
    private val euiccManager: EuiccManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            HesabimApplication.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
        } else null

    /**
     * Derived on each read by passing the screen-name string resource through
     * getDigitalSubscriptionScreenName.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_line_type_selection))

    override fun populateUI(rootView: View) {
        val navController = findNavController()
        // With four or more back stack entries, the back text pops twice and so lands two
        // destinations back; with fewer, the back button is hidden.
        if (parentFragmentManager.backStackEntryCount >= 4) {
            textViewBack?.setOnClickListener {
                navController.popBackStack()
                navController.popBackStack()
            }
        } else {
            hideBackButton()
        }
        // Computed before the request so the view model can build the list for a device with or
        // without eSIM.
        val isESimSupported = checkESimSupport()
        viewModel.getShowSimCardTypeList(isESimSupported)
        // When the flow config has no SIM-type section, the header state is left as it was.
        digitalSubscriptionViewModel.digitalSubscriptionSimCardTypeSelect?.let {
            viewModel.msHeaderInfo.value = MsHeaderInfo(it.headerTitle, it.headerDescription)
        }
        observe()
        updateBottomButtonEnableState()
        observeClicks()
    }

    /**
     * Below API 28 there is no EuiccManager, so the method returns false without asking
     * ESIMHelper.
     */
    private fun checkESimSupport(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ESIMHelper.isESimSupported(euiccManager)
        } else false
    }

    private fun observeClicks() {
        binding.buttonBottom.apply {
            text = digitalSubscriptionViewModel.digitalSubscriptionSimCardTypeSelect?.buttonTitle
            setOnClickListener {
                // Both null and 0 mean nothing is selected; the 0 case matches the rule that
                // disables the button.
                if (viewModel.clickedSimCardType.value == null ||
                    viewModel.clickedSimCardType.value == 0
                ) return@setOnClickListener

                // Store the selected sim card type name
                sharedParamsViewModel.simCardTypeName = clickedRadioButtonTitle

                // Report the selection to analytics
                when (sharedParamsViewModel.subscriptionType) {
                    // Only new-line and MNT subscriptions log a selection event; other types fall
                    // through to the empty branch.
                    SubscriptionType.NEW_LINE -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_sim_kart_tipi_secim,
                        mapOf(
                            getString(R.string.ga_event_parameter_name_sim_card_type) to clickedRadioButtonTitle
                        ))
                    SubscriptionType.MNT -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_mnt_sim_kart_tipi_secim,
                        mapOf(
                            getString(R.string.ga_event_parameter_name_sim_card_type) to clickedRadioButtonTitle
                        ))
                    else -> {}
                }

                // If the selected item has a popup, warn user with a dialog
                if (!eSimPopupDesc.isNullOrEmpty()) {
                    // Only the positive button saves the selection; the negative and close actions
                    // only dismiss, which leaves the user on this screen to choose again.
                    infoDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                        context = activity,
                        description = eSimPopupDesc,
                        positiveButtonText = eSimPopupPositiveButtonText ?: "",
                        onPositiveButtonClickListener = {
                            gaEventPopup(eSimPopupPositiveButtonText)
                            infoDialog?.dismiss()
                            viewModel.saveSimCardTypePreference(viewModel.clickedSimCardType.value!!)
                        },
                        negativeButtonText = eSimPopupNegativeButtonText ?: "",
                        onNegativeButtonClickListener = {
                            gaEventPopup(eSimPopupNegativeButtonText)
                            infoDialog?.dismiss()
                        },
                        onCloseIconClickListener = {
                            infoDialog?.dismiss()
                        })
                } else {
                    // No popup is attached to the chosen type, so the choice is saved at once.
                    viewModel.saveSimCardTypePreference(viewModel.clickedSimCardType.value!!)
                }
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, and nonNull drops null emissions before they
     * reach the handlers.
     */
    private fun observe() {
        // Initialize LiveData observations
        viewModel.getShowSimCardTypeList.nonNull().observe(viewLifecycleOwner) { response ->
            // Compose UI related states
            binding.composeLayout.setContent {
                val scrollState = rememberScrollState()
                // Seeded from the LiveData value and handed to every card as the shared selected
                // state, so the cards' radio buttons act as one group.
                val checkedState = remember { mutableStateOf(viewModel.clickedSimCardType.value) }
                MaterialTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null response or a null list leaves the column empty.
                        response?.simCardTypeList?.forEach { simCardType ->
                            LineTypeSelectionCard(
                                title = simCardType.title,
                                descList = viewModel.createESimDescList(
                                    noSupportedText = viewModel.eSimNoSupportedText ?: "",
                                    descList = simCardType.descList,
                                    isESimSupported = checkESimSupport(),
                                    simCardType = simCardType.simCardType,
                                    simTypeList = sharedParamsViewModel.msPromoCodeArg?.simTypeList
                                ),
                                videoLabel = simCardType.videoLabel,
                                videoLink = simCardType.videoLink,
                                discountPreLabel = simCardType.discountPreLabel,
                                discountAmount = simCardType.discountAmount,
                                discountPostLabel = simCardType.discountPostLabel,
                                disabled = simCardType.disabled,
                                simCardType = simCardType.simCardType,
                                selectedSimCardType = checkedState,
                                onClickWatchVideo = {
                                    requireActivity().redirectDeeplink(simCardType.videoLink)
                                },
                                onClickToSelectionRadioButton = {
                                    viewModel.clickedSimCardType.value = simCardType.simCardType
                                    sharedParamsViewModel.selectedSimCardType =
                                        simCardType.simCardType
                                    clickedRadioButtonTitle = simCardType.title ?: ""
                                    eSimPopupDesc = null
                                    simCardType.onSelectPopup?.let { popup ->
                                        eSimPopupDesc = popup.message
                                        // Button labels are set only when a popup exists, and the
                                        // dialog falls back to empty text when a label is null.
                                        eSimPopupNegativeButtonText = popup.cancelButtonLabel
                                        eSimPopupPositiveButtonText = popup.okButtonLabel
                                    }
                                }
                            )
                            // One medium spacer follows each card, including the last.
                            Spacer(Modifier.height(dimens.size.m))
                        }
                    }

                }
            }
        }

        // Delegates error display to the view model.
        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
            // Show error dialog
            viewModel.showErrorDialog(it)
        }

        // true shows the loading dialog and false hides it.
        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            // Show loading dialog
            if (it) {
                viewModel.showLoadingDialog()
            } else {
                viewModel.hideLoadingDialog()
            }
        }

    }

    /**
     * 0 disables the bottom button; any other emitted value enables it.
     */
    private fun updateBottomButtonEnableState() {
        viewModel.clickedSimCardType.let { clickedRadioButtonLiveData ->
            clickedRadioButtonLiveData.observe(viewLifecycleOwner) { type ->
                binding.buttonBottom.isEnabled = type != 0
            }
        }
    }

    /**
     * The category comes from the flow type name and the action is the fixed eSIM-activation
     * string. The label is the tapped button's text, which may be null.
     */
    private fun gaEventPopup(eventLabel: String?) {
        AnalyticsUtil.sendGAEvent(
            MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
            getString(R.string.gtm_digital_subscription_activation_with_esim),
            eventLabel
        )
    }

}
