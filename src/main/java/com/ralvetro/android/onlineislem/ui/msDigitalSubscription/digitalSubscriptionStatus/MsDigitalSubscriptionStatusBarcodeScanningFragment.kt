/*
 * Scans a SIM barcode with the camera, sends the decoded text for validation and moves the
 * subscription flow on from the result. populateUI sets up the observers and then calls
 * checkPermission; once the camera permission is granted, initializeCamera starts a timeout timer
 * and continuous decoding. The first decode pauses the camera, cancels the timer and passes the
 * text to the view model, whose digitalSubscriptionInformation observer either navigates or shows
 * an error popup. If the timer runs out first, the configured read-error popups are shown one
 * after another, and after the last one the flow switches to manual barcode and PUK entry.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getSafeItem
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MsDigitalSubscriptionStatusBarcodeScanningFragment :
    Hilt_MsDigitalSubscriptionStatusBarcodeScanningFragment<FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding, MsDigitalSubscriptionStatusBarcodeScanningViewModel>(R.layout.fragment_ms_digital_subscription_status_barcode_scanning) {

    /**
     * Counts how many read-error popups have been shown so far. It is also the index of the next
     * popup to show, so it only ever grows while this fragment instance lives.
     */
    private var errorCount = 0

    /**
     * Value passed to the timer on every start. It is set in populateUI before any timer can
     * start.
     */
    private var scanningTimeOut = 0

    private val timerViewModel: TimerViewModel by viewModels()

    override val viewModel: MsDigitalSubscriptionStatusBarcodeScanningViewModel by viewModels()

    override val bindingVariable: Int = 38

    override fun populateUI(rootView: View) {
        // Falls back to 30 when there is no validation info or it has no timeout.
        scanningTimeOut = digitalSubscriptionViewModel.simBarcodeValidationInfo?.timeout ?: 30

        // Records in the shared view model whether later steps should treat the device as
        // NFC-capable: null when NFC is present, NON_NFC otherwise.
        sharedParamsViewModel.msNfcInformationType =
            if (requireContext().hasNfc()) null else MsNfcInformationType.NON_NFC

        // Hides the scanner's viewfinder overlay and clears its default status text, leaving only
        // the bare camera preview.
        binding.barcodeView.viewFinder.gone()
        binding.barcodeView.setStatusText("")
        binding.imageViewClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val barcodeReadErrorPopupList =
            digitalSubscriptionViewModel.simBarcodeValidationInfo?.barcodeReadErrorPopups
        timerViewModel.onFinishTimerLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            // When getSafeItem yields null for the current count, the let block is skipped and no
            // popup appears.
            val errorPopup = barcodeReadErrorPopupList.getSafeItem(errorCount)
            errorPopup?.let { basePopupDto ->
                binding.barcodeView.pause()
                // Incremented before the popup is shown, so the dismissal check below compares the
                // count of popups already shown with the list size. With two popups, the first
                // timeout makes the count 1 and scanning resumes; the second makes it 2, which
                // equals the size, so the flow switches to manual entry.
                errorCount += 1
                AnalyticsUtil.sendGAEvent(
                    getString(R.string.gtm_event_category_error),
                    getString(R.string.gtm_event_action_ds_barcode_scanning),
                    basePopupDto.description,
                )
                errorDialog = TDialogFactoryCommon.showTPopup(
                    activity,
                    basePopupDto.getBasePopupDto(),
                    {
                        errorDialog?.dismiss()
                        // All error popups shown: fall back to manual barcode entry
                        if (barcodeReadErrorPopupList != null && errorCount == barcodeReadErrorPopupList.size) {
                            AnalyticsUtil.sendGAEvent(
                                getString(R.string.gtm_event_category_ds_status) + MsDSEventHelper.getScreenNameType(
                                    sharedParamsViewModel.msActivationType,
                                    requireContext()
                                ),
                                getString(R.string.gtm_event_action_barcode_info),
                                getString(R.string.gtm_event_label_enter_manuel_barcode_number)
                            )
                            // Navigates to manual barcode and PUK entry one second after the last
                            // popup is dismissed, using the fragment's lifecycleScope.
                            lifecycleScope.launch {
                                delay(1000)
                                viewModel.navigateTo(FlowType.VALIDATE_BARCODE_AND_PUK)
                            }
                        } else {
                            // Resuming the camera and restarting the timer lets the next timeout
                            // show the following popup.
                            binding.barcodeView.resume()
                            startTimer()
                        }
                    }
                )
            }
        }

        // On success the flow type from the response decides the next screen. On failure an error
        // popup appears; dismissing it navigates to the response's flow type when there is one,
        // otherwise it resumes scanning and restarts the timer.
        viewModel.digitalSubscriptionInformation.nonNull().observe(viewLifecycleOwner) { dto ->
            if (dto.success == true) {
                viewModel.navigateTo(dto.flowType)
            } else {
                errorDialog = TDialogFactoryCommon.showTPopup(
                    activity,
                    PopupType.ERROR,
                    popupDescription = dto.errorMsg,
                    popupPositiveButtonClickListener = {
                        errorDialog?.dismiss()
                        dto.flowType?.let { viewModel.navigateTo(it) }
                            ?: binding.barcodeView.resume().apply { startTimer() }
                    }
                )
            }
        }
        // Runs last, so the observers above are registered before the camera can deliver a result.
        checkPermission()
    }

    private fun initializeCamera() {
        startTimer()
        binding.barcodeView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // Pauses on every callback so no further decodes arrive while one result is being
                // validated. The timer is cancelled only when a result is actually present.
                binding.barcodeView.pause()
                result?.let {
                    timerViewModel.cancelTimer()
                    validateBarcode(it.text)
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint?>?) = Unit
        })
    }

    private fun startTimer() {
        timerViewModel.startTimer(scanningTimeOut)
    }

    private fun validateBarcode(barcodeData: String) {
        // Validation only runs when an activation type is set; otherwise nothing is sent.
        sharedParamsViewModel.msActivationType?.value?.let {
            viewModel.validateBarcodeInfo(barcodeData, it)
        }
    }

    private fun checkPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                initializeCamera()
            }

            // Both the rationale case and the first-request case launch the same system request. A
            // denial is handled in the launcher's callback.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            ) -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showPermissionDialog(
        positiveButtonClicked: () -> Unit,
        negativeButtonClicked: () -> Unit
    ) {
        // The dismiss().run chain calls the button callback even when dialog is null, because run
        // is invoked on the nullable Unit result without a safe call.
        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            activity,
            title = getCmsValueAsString("qr.read.camera.access.title"),
            description = getCmsValueAsString("qr.read.camera.open.settings.desc"),
            positiveButtonText = getCmsValueAsString("android.permission.gotosettings"),
            { dialog?.dismiss().run { positiveButtonClicked() } },
            negativeButtonText = getCmsValueAsString("qr.read.camera.access.no"),
            { dialog?.dismiss().run { negativeButtonClicked() } },
            onCloseIconClickListener = { dialog?.dismiss() }
        )
    }

    /**
     * Called when the user returns from the settings screen. It re-checks the permission, so a
     * grant made there starts the camera, and a still-missing permission asks again.
     */
    private val contractSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPermission()
        }

    /**
     * Registered as property initializers because registerForActivityResult must run before the
     * fragment is created. A denial offers a choice between opening settings and leaving the
     * screen.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                initializeCamera()
            } else {
                showPermissionDialog(
                    { contractSettings.launch(TUtil.getSettingsIntent(requireContext())) },
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }

    private fun setBarcodeViewState() {
        // Leaves the camera paused while an error popup is up, so scanning does not restart behind
        // it. The popup's own button handler resumes it.
        if (errorDialog?.isShowing != true) binding.barcodeView.resume()
    }

    override fun onResume() {
        super.onResume()
        setBarcodeViewState()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the camera stops whenever the fragment is not in the foreground.
        binding.barcodeView.pause()
    }

    /**
     * Recomputed on each access from the barcode-info event string.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_event_action_barcode_info), false)

    override val pageManager: PageManager
        get() = PageManager.NativeGeneralPageManager

    companion object
}
