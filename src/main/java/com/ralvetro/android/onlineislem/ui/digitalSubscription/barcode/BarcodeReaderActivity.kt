/*
 * Shows a camera view that decodes one barcode and returns its text to the calling screen as an OK
 * result, then closes. populateUI takes the title from the launching intent and calls
 * checkPermission with force set, so a missing camera permission is requested once. A grant starts
 * initializeCamera, and a denial shows a dialog that can open the system settings. After the
 * settings screen, the result callback or onResume checks the permission again without asking a
 * second time, guided by isExpectingResult. The barcode view is resumed and paused together with
 * the activity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityBarcodeReaderBinding
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.PermissionUtil
import com.sysabex.base.BaseActivityWorkAround
import com.sysabex.local.cms.model.PageManager

class BarcodeReaderActivity :
    BaseActivityWorkAround(R.layout.activity_barcode_reader) {

    private val binding: ActivityBarcodeReaderBinding by dataBinding()
    /**
     * Set by the first decoded result so finishActivity runs at most once per camera start;
     * initializeCamera resets it to false each time it starts decoding.
     */
    private var isBarcodeProcessed: Boolean = false
    /**
     * True while the settings screen opened from the denial dialog is showing. The result callback
     * and onResume both clear it, so only the first of them to run checks the permission again.
     */
    private var isExpectingResult: Boolean = false
    /**
     * Runs when the settings screen returns. force = false means a permission that is still
     * missing leaves the screen as it is instead of prompting again.
     */
    private val contractSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isExpectingResult = false
        checkPermission(force = false)
    }


    override fun getPageManager(): PageManager = PageManager.NativeGeneralPageManager

    override fun populateUI(savedInstanceState: Bundle?) {
        binding.textViewTitle.text = intent.getStringExtra(BUNDLE_KEY_ITEM).orEmpty()
        binding.imageViewClose.setOnClickListener({
            finish()
        })
        checkPermission(force = true)
    }

    /**
     * With the permission granted, it closes any dialog held in dialog and starts decoding.
     * Without it and with force, it asks the system, and the answer arrives in
     * onRequestPermissionsResult. Without it and without force, it does nothing.
     */
    private fun checkPermission(force: Boolean) = when {
        PermissionUtil.hasPermission(this, Manifest.permission.CAMERA) -> {
            dialog?.dismiss()
            initializeCamera()
        }
        force -> {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
        else -> Unit
    }

    private fun initializeCamera() {
        isBarcodeProcessed = false
        binding.barcodeView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // Results that are null, or that arrive after one was already handled, are
                // ignored.
                if (!isBarcodeProcessed && result != null) {
                    isBarcodeProcessed = true
                    finishActivity(result.text)
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}

        })
        // Clears the scanner's status text so no hint is shown over the camera preview.
        binding.barcodeView.setStatusText("")
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
        // Covers the return from settings when the result callback has not already handled it.
        if (isExpectingResult) {
            isExpectingResult = false
            checkPermission(force = false)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_REQUEST_CODE) {
            // An interrupted request yields an empty grantResults, which fails the size check and
            // is handled the same as a denial.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializeCamera()
            } else {
                // The positive button opens settings and sets isExpectingResult, and the negative
                // button closes the screen. The close icon only dismisses the dialog, which leaves
                // the screen open with no camera running.
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = this,
                    title = getCmsValueAsString("qr.read.camera.access.title"),
                    description = getCmsValueAsString("qr.read.camera.open.settings.desc"),
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
                        contractSettings.launch(TUtil.getSettingsIntent(this))
                        isExpectingResult = true
                    },
                    positiveButtonText = getCmsValueAsString("android.permission.gotosettings"),
                    onNegativeButtonClickListener = {
                        dialog?.dismiss()
                        finish()
                    },
                    negativeButtonText = getCmsValueAsString("qr.read.camera.access.no"),
                    onCloseIconClickListener = { dialog?.dismiss() })
            }
        }
    }

    /**
     * Puts the scanned text under BARCODE_READER_BUNDLE_KEY and finishes with RESULT_OK. Closing
     * through the close icon or the dialog finishes without calling this, so the caller gets no
     * text.
     */
    fun finishActivity(resultText: String) {
        val intent = Intent().apply {
            putExtra(BARCODE_READER_BUNDLE_KEY, resultText)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Compared in onRequestPermissionsResult so that only this screen's camera request is
         * handled there.
         */
        const val CAMERA_REQUEST_CODE: Int = 248
        /**
         * Intent extra read in populateUI for the title; a missing extra gives an empty title.
         */
        const val BUNDLE_KEY_ITEM = "bundle.key.item"
        const val BARCODE_READER_BUNDLE_KEY = "return.key.barcode.reader.activity"
    }

}
