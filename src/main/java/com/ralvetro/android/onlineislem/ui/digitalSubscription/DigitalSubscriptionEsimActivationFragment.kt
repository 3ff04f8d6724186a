/*
 * Drives eSIM activation for a digital subscription inside a Compose view. populateUI seeds an
 * information-page flag from the navigation args and shows either the activation screen or the
 * result screen, depending on that flag. The activation button builds an activation string from
 * page data gathered by observeData. It then launches the system eUICC activation activity through
 * a launcher registered in onCreate. A successful result flips the flag to the result screen,
 * which fetches post-install data; that data's PIN popup fills the final info dialog before
 * navigation continues, and analytics events are sent along the way.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionESimActivationBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.compose.DSESimActivationScreen
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPinPopupDto
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel
import com.sysabex.acquisition.sim_card_change.compose.DSEsimActivationResultScreen
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for handling the eSIM activation process for digital subscriptions.
 *
 * This class manages the user interface for eSIM provisioning, handles system-level activation prompts,
 * and observes state changes from the [DigitalSubscriptionEsimActivationViewModel].
 */
@AndroidEntryPoint
class DigitalSubscriptionEsimActivationFragment : Hilt_DigitalSubscriptionEsimActivationFragment<FragmentDigitalSubscriptionESimActivationBinding, DigitalSubscriptionEsimActivationViewModel>(
    R.layout.fragment_digital_subscription_e_sim_activation) {

    val args by navArgs<DigitalSubscriptionEsimActivationFragmentArgs>()
    override val bindingVariable: Int = 22
    override val viewModel: DigitalSubscriptionEsimActivationViewModel by viewModels()

    /**
     * Holds the error dialog from the cancel path so that dialog's own button can dismiss it. It
     * is written only in the activity-result callback.
     */
    private var eDialog: Dialog? = null
    private var pinCodePopup: DigitalSubscriptionPinPopupDto? = null

    /**
     * Kept so the info dialog's button can dismiss it. The listener reads this field at click
     * time, after the assignment has completed.
     */
    private var infoDialog: Dialog? = null

    /**
     * Assigned in onCreate; launching before that throws UninitializedPropertyAccessException.
     */
    private lateinit var esimActivationLauncher: ActivityResultLauncher<Intent>

    // Null below API 28 or when the system service is not an EuiccManager.
    private val euiccManager: EuiccManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Resolved once, when the field is initialized, from the application instance, so it
            // does not depend on the fragment being attached.
            HesabimApplication.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
        } else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. activeEsimAndStart launches it later.
        esimActivationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.setSuccessEsim(true)
                    sharedParamsViewModel.eSIMFlow = true
                    // Flipping the flag recomposes populateUI's content into the result branch,
                    // whose LaunchedEffect then calls updateAfterEsimProfileInstall.
                    viewModel.setInformationPage(true)
                }

                Activity.RESULT_CANCELED -> {
                    sendGaEvent(
                        getString(R.string.gtm_digital_subscription_e_sim_profile_install),
                        getString(R.string.gtm_screen_name_digital_subscription_failure)
                    )
                    viewModel.setSuccessEsim(false)
                    // The dialog's button dismisses the dialog and finishes the host activity,
                    // which ends the flow.
                    eDialog = TDialogFactoryCommon.showOneButtonErrorDialog(activity, onPositiveButtonClickListener = {
                        eDialog?.dismiss()
                        activity?.finish()
                    })
                }
            }
        }
    }

    /**
     * Computed on every read, so it needs an attached fragment to resolve the string resource.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation))

    @RequiresApi(Build.VERSION_CODES.R)
    override fun populateUI(rootView: View) {
        // Seeding from args lets a navigation that arrives with isInformationPage true skip the
        // activation screen entirely.
        viewModel.setInformationPage(args.isInformationPage)
        binding.composeView.setContent {
            val isInformationPage by viewModel.isInformationPage.collectAsStateWithLifecycle()
            AppTheme {
                if (isInformationPage) {
                    val esimActiveUiState = viewModel.eSimActivationResultUiState.collectAsStateWithLifecycle().value
                    DSEsimActivationResultScreen(onContinueClick = {
                        onContinueButtonClickForInformation(
                            viewModel.eSimActivationResultUiState.value.buttonTitle
                        )
                    }, uiState = esimActiveUiState)

                    // LaunchedEffect(Unit) runs once each time this branch enters composition.
                    // Each switch to the information page therefore triggers one fetch, and
                    // recompositions inside the branch do not repeat it.
                    LaunchedEffect(Unit) {
                        viewModel.updateAfterEsimProfileInstall()
                    }
                } else {
                    val esimActiveUiState = viewModel.eSimActivationUiState.collectAsStateWithLifecycle().value
                    DSESimActivationScreen(
                        uiState = esimActiveUiState,
                        onCloseClick = {
                            requireActivity().finish()
                        },
                        onContinueButtonClick = {
                            onContinueButtonClickForActivation(viewModel.eSimActivationUiState.value.buttonTitle)
                        }
                    )

                    // Same rule for the activation branch: getEsimActivation runs once per entry
                    // into composition.
                    LaunchedEffect(Unit) {
                        viewModel.getEsimActivation()
                    }
                }
            }
        }
        // Observers are tied to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        observeData()
    }

    private fun observeData() {
        with(viewModel) {
            getEsimActivationPage.nonNull().observe(viewLifecycleOwner) { model ->
                activationCode = model.matchingId ?: ""
                smdpAddress = model.protahubUrl ?: ""
            }
            updateAfterEsimProfileInstall.nonNull().observe(viewLifecycleOwner) { model ->
                sendGaEvent(
                    getString(R.string.gtm_digital_subscription_e_sim_profile_install),
                    getString(R.string.gtm_screen_name_digital_subscription_success)
                )
                // Kept for onContinueButtonClickForInformation, which builds the PIN dialog from
                // it.
                pinCodePopup = model.esimPinPopupDto
            }
            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                // Errors from this view model are routed to its own showErrorDialog.
                viewModel.showErrorDialog(it)
            }
            getEsimActivationError.nonNull().observe(viewLifecycleOwner) {
                // The dialog's button finishes the activity; this dialog is not kept in a field.
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    requireActivity(),
                    description = it,
                    onPositiveButtonClickListener = { activity?.finish() }
                )
            }

        }
    }

    /**
     * Processes the SMDP+ address and matching ID to initiate the eSIM profile download.
     */
    private fun editActivationCodeAndActive(smdpAddress: String?, activationCode: String?) {
        // Both values must be non-empty and the API level must be at least 30. Otherwise the
        // method returns silently with no message.
        if (!smdpAddress.isNullOrEmpty() && !activationCode.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Produces "1$<activationCode>$<smdpAddress>"; for example, parameters X and Y give
            // "1$X$Y".
            val activationString = StringBuilder().append("1").append("$").append(activationCode).append("$").append(smdpAddress)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activeEsimAndStart(activationString.toString())
        }
    }

    fun onContinueButtonClickForInformation(buttonTitle: String?) {
        sendGaEvent(getString(R.string.gtm_digital_subscription_e_sim_profile_install), buttonTitle ?: "")
        val title = pinCodePopup?.title
        val desc = pinCodePopup?.desc
        val boldDesc = pinCodePopup?.boldDesc
        val pinNumber = pinCodePopup?.pinNumber

        // When no popup data has arrived yet, every value is null and the bold line renders as
        // "null: null".
        infoDialog = TDialogFactoryCommon.showOneButtonInfoWithBoldDescDialog(
            context,
            title,
            desc,
            "$boldDesc: $pinNumber",
            onPositiveButtonClickListener = {
                sendGaEvent(
                    getString(R.string.gtm_digital_subscription_e_sim_profile_info),
                    getString(R.string.gtm_digital_subscription_e_sim_profile_okay)
                )
                digitalSubscriptionViewModel.navigateTo(viewModel.updateAfterEsimProfileFlowType)
                infoDialog?.dismiss()
            }
        )
    }

    fun onContinueButtonClickForActivation(buttonTitle: String?) {
        // A null button title is sent as an empty label.
        sendGaEvent(
            getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation),
            buttonTitle ?: ""
        )
        editActivationCodeAndActive(activationCode, smdpAddress)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun activeEsimAndStart(activationString: String) {
        try {
            // If eSIM is not supported, an error dialog is shown whose button finishes the
            // activity.
            if (ESIMHelper.isESimSupported(euiccManager)) {
                // The activation string is stored in ESIMHelper before launch; the intent itself
                // carries only the QR-scanner flag.
                ESIMHelper.activationCode = activationString
                val intent = Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION).apply {
                    // False asks the system activation UI not to offer QR-code scanning.
                    putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, false)
                }
                // The outcome arrives in the callback registered in onCreate.
                esimActivationLauncher.launch(intent)
            } else {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    requireActivity(),
                    description = getString(R.string.digital_subscription_activation_without_esim),
                    onPositiveButtonClickListener = { activity?.finish() }
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed: no dialog appears and the activation screen
            // stays as it was.
            FCrashlytics.logException(
                "${DigitalSubscriptionEsimActivationFragment::class.java.simpleName}" +
                        "e-sim-active-and-start-exception", e
            )
        }
    }

    private fun sendGaEvent(ea: String, el: String) {
        // The event category is derived from the shared subscription type; ea and el become the
        // action and label.
        AnalyticsUtil.sendGAEvent(
            FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
            ea, el
        )
    }

    companion object {
        /**
         * These companion fields are shared by every fragment instance for the process lifetime.
         * onContinueButtonClickForActivation reads them.
         */
        var activationCode: String = "activationCode"
        var smdpAddress: String = "smdpAddress"
    }


}
