/*
 * Shows a signature screen whose labels come from three optional string extras packed by newIntent
 * and read back in populateUI. The user draws on drawingView, and the continue button returns the
 * drawing to the caller as a byte array. Touching the drawing area enables continue, and clearing
 * it disables continue again.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityDsStatusSigningMntFormBinding
import com.ralvetro.android.onlineislem.extension.getViewBitmap
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.toByteArray
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSStatusSigningMNTFormActivity :
    Hilt_DSStatusSigningMNTFormActivity(R.layout.activity_ds_status_signing_mnt_form) {

    val binding by ActivityViewBindingDelegate(ActivityDsStatusSigningMntFormBinding::class.java)

    @SuppressLint("ClickableViewAccessibility")
    override fun populateUI(savedInstanceState: Bundle?) {
        with(intent) {
            // A missing extra yields null, which then shows as empty text on the view it is
            // assigned to.
            val signatureInfoText = getStringExtra("key.signature.message")
            val buttonSignatureCleanText =
                getStringExtra("key.signature.clean.button.title")
            val buttonContinueText =
                getStringExtra("key.continue.button.title")

            binding.apply {

                imageViewClose.setOnClickListener {
                    this@DSStatusSigningMNTFormActivity.finish()
                }

                textViewInfoText.text = signatureInfoText
                buttonClear.apply {
                    text = buttonSignatureCleanText
                    setOnClickListener {
                        // This stops a blank area from being returned until the next touch
                        // re-enables continue.
                        buttonSignatureAreaContinue.isEnabled = false
                        drawingView.clearDrawing()
                    }
                }

                buttonSignatureAreaContinue.apply {
                    text = buttonContinueText
                    setOnClickListener {
                        // The bitmap is captured at press time, so it holds whatever was drawn at
                        // that moment.
                        val viewBitmap = drawingView.getViewBitmap()
                        val intent = Intent().apply {
                            // The caller reads the drawing bytes back from the result Intent under
                            // this key.
                            putExtra("bundle.key.item", viewBitmap.toByteArray())
                        }
                        // Finishing through the close icon sets no result here, so the caller gets
                        // the default RESULT_CANCELED.
                        this@DSStatusSigningMNTFormActivity.setResult(Activity.RESULT_OK, intent)
                        this@DSStatusSigningMNTFormActivity.finish()
                    }
                }

                drawingView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        textViewInfoText.hide()
                        buttonSignatureAreaContinue.isEnabled = true
                    }
                    // Returning false leaves the event unconsumed, so drawingView still receives
                    // it and draws the stroke.
                    return@setOnTouchListener false
                }
            }
        }

    }

    companion object {
        fun newIntent(
            context: Context,
            signatureMessage: String?,
            signatureCleanButtonTitle: String?,
            continueButtonTitle: String?
        ) = Intent(context, DSStatusSigningMNTFormActivity::class.java).apply {
            // These keys must match the ones populateUI reads, or the labels stay empty.
            putExtra("key.signature.message", signatureMessage)
            putExtra("key.signature.clean.button.title", signatureCleanButtonTitle)
            putExtra("key.continue.button.title", continueButtonTitle)
        }

    }
}
