/*
 * Shows a camera barcode scanner and returns the first decoded text to the caller as an OK result
 * under "return.key.barcode.reader.activity". populateUI sets the title and runs a forcing
 * permission check: with camera access it starts a single decode, and without it the system
 * permission prompt opens. A denial opens a dialog that can send the user to the app settings. On
 * return, either the settings callback or onResume re-checks without prompting again, using
 * isExpectingResult as a one-shot flag. The scanner preview is resumed and paused with the
 * activity.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.barcode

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

class MsBarcodeReaderActivity : BaseActivityWorkAround(R.layout.activity_barcode_reader) {

    val binding: ActivityBarcodeReaderBinding by dataBinding()

    // Re-checks the camera permission after returning from the app settings screen
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whichever of this callback and onResume sees the flag first clears it, so the
            // non-forcing re-check runs once per trip to settings.
            isExpectingResult = false
            checkPermission(false)
        }

    /**
     * Set once the settings screen has been launched from the denial dialog; it tells onResume to
     * re-check the permission after the user comes back.
     */
    private var isExpectingResult = false

    override fun populateUI(savedInstanceState: Bundle?) {
        // A missing title extra leaves the title blank rather than showing "null".
        binding.textViewTitle.text = intent.getStringExtra("bundle.key.item") ?: ""
        binding.imageViewClose.setOnClickListener { finish() }

        checkPermission(true)
    }

    /**
     * With force true, a missing permission raises the system prompt; with force false it does
     * nothing and the screen stays without a camera feed.
     */
    private fun checkPermission(force: Boolean) {
        if (PermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            // Closes a denial dialog that may still be open from an earlier refusal.
            dialog?.dismiss()
            initializeCamera()
        } else if (force) {
            // 248: request code for the camera permission
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), 248
            )
        }
    }

    private fun initializeCamera() {
        // decodeSingle stops decoding after the first barcode, so the callback finishes the
        // activity at most once per call.
        binding.barcodeView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                finishActivity(result?.text.toString())
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        })
        binding.barcodeView.setStatusText("")
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are paired with the activity lifecycle so the camera is released while
        // the screen is in the background.
        binding.barcodeView.resume()
        if (isExpectingResult) {
            isExpectingResult = false
            checkPermission(false)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Ignores results for any other request code, so only the camera request handled here is
        // acted on.
        if (requestCode != 248) return

        grantResults.let { values ->
            if (values.size == 1 && values[0] == PackageManager.PERMISSION_GRANTED) {
                initializeCamera()
            } else {
                // The dialog goes into the shared dialog field so its buttons and a later
                // successful checkPermission can dismiss it.
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this,
                    title = getCmsValueAsString("qr.read.camera.access.title"),
                    description = getCmsValueAsString("qr.read.camera.open.settings.desc"),
                    positiveButtonText = getCmsValueAsString("android.permission.gotosettings"),
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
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
                    })
            }
        }
    }

    /**
     * The caller reads the scanned text from the returned intent; finish() closes the scanner
     * right after the result is set.
     */
    fun finishActivity(resultText: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("return.key.barcode.reader.activity", resultText)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun getPageManager() = PageManager.NativeGeneralPageManager

    companion object
}
