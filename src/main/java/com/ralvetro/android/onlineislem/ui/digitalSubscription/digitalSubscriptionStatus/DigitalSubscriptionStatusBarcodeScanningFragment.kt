/*
 * Scans a SIM barcode with the camera under a countdown, hands the decoded text to the view model
 * for validation and navigates on the answer. populateUI sets the timeout, wires observers for
 * timer expiry and validation results, and only then checks the camera permission. Once permission
 * is granted, initializeCamera starts both the timer and continuous decoding. The timeout popups,
 * the decode callback and the validation popup share the barcode view and the timer: each decode
 * or popup pauses the view, and each retry path resumes it and restarts the timer. Lifecycle hooks
 * pause the view and resume it unless an error popup is showing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusBarcodeScanningBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.getSafeItem
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.android.onlineislem.util.TUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalSubscriptionStatusBarcodeScanningFragment : Hilt_DigitalSubscriptionStatusBarcodeScanningFragment<FragmentDigitalSubscriptionStatusBarcodeScanningBinding, DigitalSubscriptionStatusBarcodeScanningViewModel>(R.layout.fragment_digital_subscription_status_barcode_scanning) {

    private val timerViewModel: TimerViewModel by viewModels()
    /**
     * Counts timeout popups shown so far. It is the index of the next popup to show and is
     * compared with the popup list size to decide when to switch to manual entry.
     */
    internal var errorCount = 0

    override fun populateUI(rootView: View) {
        val simBarcodeValidationInfo = digitalSubscriptionViewModel.simBarcodeValidationInfo
        // Falls back to 30 when there is no validation info or it has no timeout; startTimer
        // passes this value to the timer.
        scanningTimeOut = simBarcodeValidationInfo?.timeout ?: 30

        // Marks the flow as NON_NFC on devices without NFC, otherwise clears the type to null.
        sharedParamsViewModel.nfcInformationType = if (!requireContext().hasNfc()) NfcInformationType.NON_NFC else null

        // Hides the viewfinder overlay and clears the status text so only the raw camera preview
        // shows.
        binding.barcodeView.viewFinder.gone()
        binding.barcodeView.setStatusText("")

        binding.imageViewClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val barcodeReadErrorPopups = simBarcodeValidationInfo?.barcodeReadErrorPopups

        // Scanning timed out: show the next read-error popup, after the last one switch to manual entry
        timerViewModel.onFinishTimerLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            // Example with two popups: the first timeout shows popup 0 and errorCount becomes 1,
            // so dismissing it resumes scanning with a fresh timer. The second timeout shows popup
            // 1 and errorCount becomes 2, which equals the size, so dismissing it leads to manual
            // entry.
            barcodeReadErrorPopups.getSafeItem(errorCount)?.let { popup ->
                binding.barcodeView.pause()
                // Incremented before the dialog is shown so the click handler's size check already
                // counts this popup.
                errorCount++
                AnalyticsUtil.sendGAEvent(getString(R.string.gtm_event_category_error), getString(R.string.gtm_event_action_ds_barcode_scanning), popup.description)
                errorDialog = TDialogFactoryCommon.showTPopup(context = activity, popup.getBasePopupDto(), {
                    errorDialog?.dismiss()
                    if (barcodeReadErrorPopups?.size == errorCount) {
                        AnalyticsUtil.sendGAEvent(
                            "${getString(R.string.gtm_event_category_ds_status)}${DSEventHelper.getScreenNameType(
                                sharedParamsViewModel.activationType,
                                requireContext()
                            )}",
                            getString(R.string.gtm_event_action_barcode_info),
                            getString(R.string.gtm_event_label_enter_manuel_barcode_number)
                        )
                        // Runs in lifecycleScope, so the one-second delay before navigating is
                        // cancelled if the fragment's lifecycle ends first.
                        lifecycleScope.launch {
                            delay(1000)
                            viewModel.navigateTo(FlowType.VALIDATE_BARCODE_AND_PUK)
                        }
                    } else {
                        binding.barcodeView.resume()
                        startTimer()
                    }
                })
            }
        }

        // A successful validation navigates to the returned flow type. A failure shows an error
        // popup, and confirming it navigates if a flow type came back; otherwise scanning resumes
        // with a new timer.
        viewModel.digitalSubscriptionInformation.nonNull().observe(viewLifecycleOwner) { dto ->
            if (dto.success == true) {
                viewModel.navigateTo(dto.flowType)
            } else {
                errorDialog = TDialogFactoryCommon.showTPopup(context = activity, PopupType.ERROR, popupDescription = dto.errorMsg, popupPositiveButtonClickListener = {
                    errorDialog?.dismiss()
                    dto.flowType?.let {
                        viewModel.navigateTo(it)
                    } ?: run {
                        binding.barcodeView.resume()
                        startTimer()
                    }
                })
            }
        }

        checkPermission()
    }

    private fun initializeCamera() {
        startTimer()
        // Each result pauses the view at once so a single barcode is handled per scan. The timer
        // is cancelled only when a non-null result arrives.
        binding.barcodeView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                binding.barcodeView.pause()
                result?.let {
                    timerViewModel.cancelTimer()
                    it.text.let { barcodeData -> validateBarcode(barcodeData) }
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) = Unit
        })
    }

    internal fun startTimer() {
        timerViewModel.startTimer(scanningTimeOut)
    }

    /**
     * A validation request is made only when an activation type is set; the raw barcode text is
     * sent together with that type's value.
     */
    private fun validateBarcode(barcodeData: String) {
        sharedParamsViewModel.activationType?.let { activationType ->
            viewModel.validateBarcodeInfo(barcodeData, activationType.value)
        }
    }

    /**
     * Starts the camera if CAMERA is already granted, otherwise launches the permission request.
     * The result callback then either starts the camera or offers the settings dialog.
     */
    private fun checkPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                initializeCamera()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.CAMERA
            ) -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                initializeCamera()
            } else {
                showPermissionDialog(
                    positiveButtonClicked = { contractSettings.launch(TUtil.getSettingsIntent(requireContext())) },
                    negativeButtonClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }

    /**
     * Dialog texts come from CMS keys. The positive button opens app settings, the negative button
     * leaves the screen, and the close icon only dismisses the dialog.
     */
    private fun showPermissionDialog(
        positiveButtonClicked: () -> Unit,
        negativeButtonClicked: () -> Unit
    ) {
        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(context = activity, title = getCmsValueAsString("qr.read.camera.access.title"),
            description = getCmsValueAsString("qr.read.camera.open.settings.desc"),
            positiveButtonText = getCmsValueAsString("android.permission.gotosettings"),
            onPositiveButtonClickListener = {
                dialog?.dismiss()
                positiveButtonClicked.invoke()
            },
            negativeButtonText = getCmsValueAsString("qr.read.camera.access.no"),
            onNegativeButtonClickListener = {
                dialog?.dismiss()
                negativeButtonClicked.invoke()
            }, onCloseIconClickListener = {
                dialog?.dismiss()
            })
    }

    /**
     * Returning from settings re-runs checkPermission, so a permission granted there starts the
     * camera and a refusal triggers a new request.
     */
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPermission()
        }

    /**
     * Resumes the camera unless an error dialog exists and is still showing, so scanning does not
     * restart underneath a popup.
     */
    private fun setBarcodeViewState() {
        errorDialog?.let {
            if (!it.isShowing) binding.barcodeView.resume()
        } ?: binding.barcodeView.resume()
    }


    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_event_action_barcode_info), false)

    /**
     * Assigned in populateUI before any call to startTimer.
     */
    private var scanningTimeOut: Int = 0
    override val pageManager: PageManager
        get() = PageManager.NativeGeneralPageManager
    override val viewModel: DigitalSubscriptionStatusBarcodeScanningViewModel by viewModels()

    // Data binding variable id of the view model
    override val bindingVariable: Int
        get() = 38

    override fun onResume() {
        super.onResume()
        setBarcodeViewState()
    }

    /**
     * Stops camera decoding while the fragment is paused; onResume restores it through
     * setBarcodeViewState.
     */
    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    companion object
}
