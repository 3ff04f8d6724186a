/*
 * Collects a handwritten signature and returns it to the caller as image bytes. Callers build the
 * launch intent with newIntent, which carries the hint message and the two button titles as
 * extras. Touching the pad hides the hint and enables Continue, and Clear wipes the drawing and
 * disables Continue again. Continue renders the drawing view to a bitmap and returns its bytes
 * under "bundle.key.item" with RESULT_OK.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityMsDsStatusSigningMntFormBinding
import com.ralvetro.android.onlineislem.extension.getViewBitmap
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.toByteArray
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDSStatusSigningMNTFormActivity :
    Hilt_MsDSStatusSigningMNTFormActivity(R.layout.activity_ms_ds_status_signing_mnt_form) {
    val binding: ActivityMsDsStatusSigningMntFormBinding by ActivityViewBindingDelegate(
        ActivityMsDsStatusSigningMntFormBinding::class.java
    )

    /**
     * The touch listener never calls performClick, which is why the accessibility lint warning is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun populateUI(savedInstanceState: Bundle?) {
        // Any of these extras can be null when newIntent was given nulls; the views then show no
        // text.
        val message = intent.getStringExtra(KEY_SIGNATURE_MESSAGE)
        val cleanButtonTitle = intent.getStringExtra(KEY_SIGNATURE_CLEAN_BUTTON_TITLE)
        val continueButtonTitle = intent.getStringExtra(KEY_CONTINUE_BUTTON_TITLE)

        binding.run {
            imageViewClose.setOnClickListener { finish() }
            textViewInfoText.text = message
            buttonClear.run {
                text = cleanButtonTitle
                setOnClickListener {
                    // Once cleared, Continue stays off until the next touch on the pad.
                    buttonSignatureAreaContinue.isEnabled = false
                    drawingView.clearDrawing()
                }
            }
            buttonSignatureAreaContinue.run {
                text = continueButtonTitle
                setOnClickListener {
                    // The whole view is captured as it is drawn on screen, so the returned image
                    // has the pad's size and background.
                    val bitmap = drawingView.getViewBitmap().toByteArray()
                    val intent = Intent().apply {
                        putExtra("bundle.key.item", bitmap)
                    }

                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            // The first touch on the signature area hides the hint and enables continuing
            drawingView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    textViewInfoText.hide()
                    buttonSignatureAreaContinue.isEnabled = true
                }
                // Returning false leaves the touch unconsumed, so drawingView still gets the event
                // and draws the stroke.
                return@setOnTouchListener false
            }
        }
    }

    companion object {
        const val KEY_SIGNATURE_MESSAGE = "key.signature.message"
        const val KEY_SIGNATURE_CLEAN_BUTTON_TITLE = "key.signature.clean.button.title"
        const val KEY_CONTINUE_BUTTON_TITLE = "key.continue.button.title"

        /**
         * Bundles the three display strings under the companion keys that populateUI reads back.
         */
        fun newIntent(
            context: Context,
            signatureMessage: String?,
            signatureCleanButtonTitle: String?,
            continueButtonTitle: String?
        ): Intent {
            return Intent(
                context, MsDSStatusSigningMNTFormActivity::class.java
            ).apply {
                putExtra(KEY_SIGNATURE_MESSAGE, signatureMessage)
                putExtra(KEY_SIGNATURE_CLEAN_BUTTON_TITLE, signatureCleanButtonTitle)
                putExtra(KEY_CONTINUE_BUTTON_TITLE, continueButtonTitle)
            }
        }
    }
}
