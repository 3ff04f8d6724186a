/*
 * Shows a waiting screen for an asynchronous decoder run and polls the view model until the run
 * reaches a final flow. populateUI reads the DecoderGenericResponseDTO passed by newIntent and
 * fills the texts. It then starts an endlessly looping animation, registers the response observer
 * and sends the first startDecoder request. Each response either opens a popup, forwards to
 * DecoderGenericPageActivity or DecoderFinishActivity and closes this screen, or, for
 * ASYNCH_FINISH, schedules another request after the CMS retry period. The product and problem ids
 * in responseDTO are reused for every request, so the loop always asks about the same selection.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityDecoderAsynchFinishBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.enums.DecoderFlowType
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DecoderAsynchFinishActivity :
    Hilt_DecoderAsynchFinishActivity(R.layout.activity_decoder_asynch_finish) {

    companion object {
        fun newIntent(
            context: Context,
            decoderGenericResponseDTO: DecoderGenericResponseDTO
        ): Intent {
            return Intent(context, DecoderAsynchFinishActivity::class.java).apply {
                // The extra key must match the one populateUI reads. A different key leaves
                // responseDTO null, and the requests then go out with the orEmpty and orZero
                // fallback ids.
                putExtra("bundle.key.asynch.finish.dto", decoderGenericResponseDTO)
            }
        }
    }

    val binding by ActivityViewBindingDelegate(ActivityDecoderAsynchFinishBinding::class.java)
    private val viewModel: DecoderProductAndProblemListViewModel by viewModels()

    // CMS value is in seconds, converted to milliseconds
    private val delayBeforeRetryStartDecode: Long by lazy {
        // Read lazily on the first retry. With the default of 10 seconds the wait is 10 * 1000 =
        // 10000 ms.
        getCmsValueAsInt(
            "solsolid.async.retry.period.time",
            10,
            PageManager.SolDecoderPageManager
        ).toLong().times(1000)
    }
    /**
     * Kept so the dialog's own button can dismiss it.
     */
    private var infoDialog: Dialog? = null

    private var responseDTO: DecoderGenericResponseDTO? = null

    override fun populateUI(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        responseDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bundle.key.asynch.finish.dto", DecoderGenericResponseDTO::class.java)

        } else {
            // On older APIs the untyped read is narrowed by the as? cast below, which yields null
            // for a missing or differently typed extra.
            intent.getParcelableExtra<Parcelable>("bundle.key.asynch.finish.dto")
        } as? DecoderGenericResponseDTO
        binding.textViewHeaderTitle.text = responseDTO?.decoderAsynchFinishFlow?.headerTitle
        binding.textViewBodyTitle.text = getCmsValueAsString(
            "asyncpage.flowtitle",
            PageManager.SolDecoderPageManager
        )
        binding.textViewBodyDescription.text = getCmsValueAsString(
            "asyncpage.flowdescription",
            PageManager.SolDecoderPageManager
        )

        binding.lottieAnimationView.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // The observer is registered before the first request so that its answer reaches the
        // handler below.
        observeStartDecoderResponse()
        viewModel.startDecoder(
            responseDTO?.selectedProductId.orEmpty(),
            responseDTO?.selectedProblemId.orZero()
        )
    }

    private fun observeStartDecoderResponse() {
        viewModel.getStartDecoderResponse().observe(this) {
            if (it != null) {
                val popupContent = it.popupContent
                // A popup takes priority over flowType. After it is dismissed, no further request
                // is sent from here.
                if (popupContent != null) {
                    infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                        this,
                        popupContent.popupButtonTitle,
                        popupContent.popupDescription,
                        popupContent.popupButtonTitle,
                        View.OnClickListener {
                            infoDialog?.dismiss()
                        }
                    )
                } else {
                    when (it.flowType) {
                        // With no flow type nothing happens and the animation keeps running.
                        null -> {
                        }

                        DecoderFlowType.GENERIC -> {
                            startActivity(DecoderGenericPageActivity.newIntent(this, it))
                            finish()
                        }

                        DecoderFlowType.SYNCH_FINISH -> {
                            startActivity(DecoderFinishActivity.newIntent(this, it))
                            finish()
                        }

                        // The screen stays open and loops: each ASYNCH_FINISH answer triggers one
                        // more request after the delay, so polling continues until another flow
                        // type or a popup arrives. The coroutine runs in lifecycleScope, so it is
                        // cancelled if the activity is destroyed while waiting.
                        DecoderFlowType.ASYNCH_FINISH -> {
                            //do not finish activity and retry
                            lifecycleScope.launch {
                                delay(delayBeforeRetryStartDecode)
                                viewModel.startDecoder(
                                    responseDTO?.selectedProductId.orEmpty(),
                                    responseDTO?.selectedProblemId.orZero()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
