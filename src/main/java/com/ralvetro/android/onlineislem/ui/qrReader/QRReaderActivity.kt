/*
 * Runs a camera QR scan screen that sends each decoded code to the view model and reacts to the
 * reply with a popup, a deeplink or an error dialog. The launch intent's first extra selects
 * loyalty mode or general mode, which changes the title text, the payload sent for a scan, the
 * permission dialog texts, the popup fallback and the page manager returned. populateUI sets that
 * mode before it checks the camera permission and attaches the observers, so the flag must be set
 * before any scan, dialog or page-manager lookup reads it. A denied permission leads to a dialog
 * that can open the system settings, and on return the permission is checked again without a new
 * request.
 */
package com.ralvetro.android.onlineislem.ui.qrReader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityQrReaderBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.PermissionUtil
import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRReaderActivity : Hilt_QRReaderActivity(R.layout.activity_qr_reader) {

    companion object {
        /**
         * Stores url under the key that populateUI compares with "Loyalty", and offerId under the
         * key whose value is appended to a scanned code in loyalty mode; either may be null.
         */
        fun newIntent(context: Context, url: String?, offerId: String?): Intent {
            return Intent(context, QRReaderActivity::class.java).also {
                it.putExtra("bundle.key.item", url)
                it.putExtra("bundle.key.item.two", offerId)
            }
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityQrReaderBinding::class.java)
    private val viewModel: QRReaderActivityViewModel by viewModels()

    /**
     * Set when the settings screen is launched from a denial dialog, so onResume rechecks the
     * permission once on return and then clears it.
     */
    private var isExpectingResult = false

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts; on return from settings it rechecks the permission without asking again, so the
     * camera starts only if it was granted there.
     */
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isExpectingResult = false
            checkPermission(false)
        }

    /**
     * False until populateUI reads the intent, and every mode-dependent branch below reads it.
     */
    private var isLoyaltyFlag = false

    override fun populateUI(savedInstanceState: Bundle?) {
        with(binding) {
            // Only the exact string "Loyalty" enables loyalty mode; a missing extra or any other
            // value gives general mode.
            isLoyaltyFlag = if (intent?.getStringExtra("bundle.key.item") == "Loyalty") {
                true
            } else {
                false
            }

            if (isLoyaltyFlag) {
                textViewTitle.text =
                    getCmsValueAsString("loyaltycampaign.qrwrite.read.qr.description")
            } else {
                // The placeholder stays in the text when there is no active account number
                textViewTitle.text = getCmsValueAsString("qr.read.description").let { description ->
                    AccountUtils.getActiveAccount()?.msisdn?.let { description.replace("\$GSM\$", it) }
                        ?: description
                }
            }
            imageViewClose.setOnClickListener {
                finish()
            }
            // On first load a missing permission triggers the system request, whose answer arrives
            // in onRequestPermissionsResult.
            checkPermission(true)
            observers()

        }
    }

    private fun observers() {
        // Values already held by the view model were handled before the activity was recreated.
        var skipStaleResponse = viewModel.getQRCodeResponseDTO.value != null
        var skipStaleError = viewModel.getQRCodeError.value != null
        // LiveData hands its current value to a new observer, so the flags captured above drop
        // exactly that first replay: after a rotation a held popup reply is not shown again, while
        // the reply to the next scan is handled normally.
        viewModel.getQRCodeResponseDTO.observe(this) {
            if (skipStaleResponse) {
                skipStaleResponse = false
                return@observe
            }
            // Only POPUP with showPopup set and DEEPLINK with a non-null link lead to an action.
            when (it.actionType) {
                QRCodeResponseDTO.ActionType.POPUP -> {
                    if (it.showPopup) showPopupDialog(it)

                }
                QRCodeResponseDTO.ActionType.DEEPLINK ->
                    it.deepLink?.let { url ->
                        redirectDeeplink(url)
                    }
                else -> {
                    // Nothing to do.
                }
            }
        }
        viewModel.getQRCodeError.observe(this) {
            if (skipStaleError) {
                skipStaleError = false
                return@observe
            }
            showErrorDialog(it)
        }
    }

    private fun showErrorDialog(message: String?) {
        // Dismissing the error dialog starts a new scan, because decodeSingle stops after one
        // decoded result.
        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            description = message,
            onPositiveButtonClickListener = {
                dialog?.dismiss()
                initializeCamera()
            },
        )
    }

    private fun showPopupDialog(response: QRCodeResponseDTO) {
        dialog = TDialogFactoryCommon.showPopUpDialog(
            activity = this,
            popupContent = response.popupContent,
            buttonClickListener = response.popupContent?.popupButtonUrl?.let { url ->
                View.OnClickListener {
                    // The fallback runs only when RedirectUtil did not handle the URL; the URL is
                    // then stored in the application's deeplinkUrl, and loyalty mode opens
                    // MainActivity with the redirect extra while general mode dismisses the dialog
                    // and finishes this screen.
                    if (!RedirectUtil.redirect(this@QRReaderActivity, url).isRedirected) {
                        if (isLoyaltyFlag) {
                            HesabimApplication.getInstance().deeplinkUrl = url
                            val mainActivityIntent = MainActivity.newIntent(this@QRReaderActivity)
                            mainActivityIntent.putExtra("redirect", true)
                            startActivity(mainActivityIntent)
                        } else {
                            dialog?.dismiss()
                            HesabimApplication.getInstance().deeplinkUrl = url
                            finish()
                        }
                    }
                }
            },
            cancelButtonClickListener = {
                this@QRReaderActivity.dialog?.dismiss()
            },
        )
    }

    private fun checkPermission(isPageLoad: Boolean) {
        // With the permission granted, any open dialog such as the settings prompt is dismissed
        // before scanning starts; without it, only a page-load call asks the system, and calls
        // after returning from settings do nothing.
        if (PermissionUtil.hasPermission(this@QRReaderActivity, Manifest.permission.CAMERA)) {
            dialog?.dismiss()
            initializeCamera()
        } else if (isPageLoad) {
            // 248 is the request code matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this@QRReaderActivity,
                arrayOf(Manifest.permission.CAMERA),
                248
            )
        }
    }

    private fun initializeCamera() {
        binding.barcodeView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(
                result: BarcodeResult?,
            ) {
                result?.text?.let {
                    if (isLoyaltyFlag) {
                        // Example: scanning ABC with offerId 42 sends "type=CAMPAIGN02,ABC,42"; a
                        // missing offerId is concatenated as the text "null".
                        val loyaltyCode = "type=CAMPAIGN02," + it + "," + intent?.getStringExtra(
                            "bundle.key.item.two")
                        viewModel.sendQRCode(loyaltyCode)
                    } else {
                        viewModel.sendQRCode(it)
                    }
                }
            }

            override fun possibleResultPoints(
                resultPoints: MutableList<ResultPoint>,
            ) {
                // Do nothing.
            }
        })
        // Clears the status text the scanner view draws over the preview.
        binding.barcodeView.setStatusText("")
    }

    override fun onResume() {
        super.onResume()
        // The scanner's camera follows the activity lifecycle, resumed here and paused in onPause.
        binding.barcodeView.resume()

        // Covers the return from settings; the flag is cleared first so later resumes skip the
        // recheck.
        if (isExpectingResult) {
            isExpectingResult = false
            checkPermission(isPageLoad = false)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            248 -> {
                // An empty grantResults means the request was interrupted, and it is treated as a
                // denial.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initializeCamera()
                } else {
                    // Both modes show the same two-button dialog with different CMS texts: the
                    // positive button opens settings and sets isExpectingResult, the negative
                    // button closes the screen, and the close icon only dismisses the dialog,
                    // leaving the scanner without a camera.
                    if (isLoyaltyFlag) {
                        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = this,
                            title = getCmsValueAsString("loyaltycampaign.qrwrite.read.qr.camera.access.title"),
                            description = getCmsValueAsString("loyaltycampaign.qrwrite.read.qr.camera.open.settings.description"),
                            positiveButtonText = getCmsValueAsString("loyaltycampaign.qrwrite.camera.permission.gotosettings"),
                            onPositiveButtonClickListener = {
                                contractSettings.launch(TUtil.getSettingsIntent(this))
                                isExpectingResult = true
                            },
                            negativeButtonText = getCmsValueAsString("loyaltycampaign.qrwrite.camera.permission.cancel"),
                            onNegativeButtonClickListener = {
                                dialog?.dismiss()
                                finish()
                            },
                            onCloseIconClickListener = {
                                dialog?.dismiss()
                            }
                        )
                    } else {
                        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = this,
                            title = getCmsValueAsString("qr.read.camera.access.title"),
                            description = getCmsValueAsString("qr.read.camera.open.settings.desc"),
                            positiveButtonText = getCmsValueAsString("android.permission.gotosettings"),
                            onPositiveButtonClickListener = {
                                contractSettings.launch(TUtil.getSettingsIntent(this))
                                isExpectingResult = true
                            },
                            negativeButtonText = getCmsValueAsString("qr.read.camera.access.no"),
                            onNegativeButtonClickListener = {
                                dialog?.dismiss()
                                finish()
                            },
                            onCloseIconClickListener = {
                                dialog?.dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun getPageManager(): PageManager {
        // Depends on isLoyaltyFlag, so a call before populateUI returns the general page manager.
        return if (isLoyaltyFlag) PageManager.NativeLoyaltyCampaignPageManager else PageManager.NativeGeneralPageManager
    }
}
