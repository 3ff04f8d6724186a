/*
 * Shows the result of a decoder run that finished synchronously, using the
 * DecoderGenericResponseDTO stored under the synch finish key by newIntent. The problem name,
 * descriptions and an optional continue button come from the DTO. The button opens its deeplink
 * through redirectDeeplink, while the close icon just finishes. A companion flag decides whether
 * either tap first sends an Insider close event.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityDecoderFinishBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.BaseActivityWorkAround
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class DecoderFinishActivity :
    BaseActivityWorkAround(R.layout.activity_decoder_finish) {

    companion object {
        /**
         * Held in the companion, so every instance shares it and it is not part of the Intent.
         * Each newIntent call overwrites it, and it is false unless the caller passes true.
         */
        private var sendEventButtonClosed: Boolean = false

        fun setSendEventButtonClosed(sendEventButtonClosed: Boolean) {
            this.sendEventButtonClosed = sendEventButtonClosed
        }

        fun newIntent(
            context: Context,
            decoderGenericResponseDTO: DecoderGenericResponseDTO,
            _sendEventButtonClosed: Boolean = false
        ): Intent {
            return Intent(context, DecoderFinishActivity::class.java).apply {
                putExtra("bundle.key.synch.finish.dto", decoderGenericResponseDTO)
                // Set when the Intent is built, not when the activity starts, so a later newIntent
                // call changes the value seen by a screen that is already open.
                setSendEventButtonClosed(_sendEventButtonClosed)
            }
        }
    }

    val binding by dataBinding<ActivityDecoderFinishBinding>()

    override fun populateUI(savedInstanceState: Bundle?) {

        binding.imageViewClose.setOnClickListener {
            // The close icon's event text comes from CMS, while the continue button's event uses a
            // string resource.
            if (sendEventButtonClosed) {
                InsiderEvents.sendEventButtonClosed(
                    HesabimApplication.getInstance()
                        .cmsHelper
                        .getCmsValueAsString(
                            PageManager.InsiderPageManager,
                            "closed.button.internet.connection.problem"
                        )
                )
            }
            finish()
        }

        @Suppress("DEPRECATION")
        val decoderGenericResponseDTO =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "bundle.key.synch.finish.dto",
                    DecoderGenericResponseDTO::class.java
                )

            } else {
                intent.getParcelableExtra<Parcelable>("bundle.key.synch.finish.dto")
            }
                as? DecoderGenericResponseDTO

        // Without the DTO or its decoderSynchFinishFlow, the layout's texts stay unchanged and the
        // continue button gets no listener.
        decoderGenericResponseDTO?.let {
            it.decoderSynchFinishFlow?.let { synchFinishFlowDto ->
                binding.textViewHeaderTitle.text = synchFinishFlowDto.problemName
                binding.textViewHeaderDescription.text = synchFinishFlowDto.problemDescription

                binding.textViewBodyTitle.text = synchFinishFlowDto.flowDescription
                val buttonDto = it.buttonDto
                buttonDto?.let { button ->
                    binding.buttonContinue.text = button.title
                    // With a null url the button shows its title but does nothing when tapped.
                    button.url?.let { url ->
                        binding.buttonContinue.setOnClickListener {
                            if (sendEventButtonClosed) {
                                InsiderEvents.sendEventButtonClosed(
                                    getString(
                                        R.string.insider_closed_event_decoder_generic
                                    )
                                )
                            }
                            redirectDeeplink(
                                url,
                                HandleResultCaller.SetDeeplinkUrlAndFinishActivity
                            )
                        }
                    }
                }

            }
        }
    }
}
