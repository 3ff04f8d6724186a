/*
 * Shows the subscription agreement as a PDF, lets the user confirm it and, for the MNT flow,
 * stamps a drawn signature onto every page before sending it back. populateUI registers observers
 * first, then picks SA or SMNT by subscription type and asks the view model to load that
 * agreement. Each new PDF from the view model is rendered, and each change of agreement type sets
 * the header and button title from digitalSubscriptionViewModel. A signature comes back from
 * MsDSStatusSigningMNTFormActivity through the result launcher, is drawn onto a copy of the PDF,
 * and that signed copy is both shown and confirmed.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.OrientationEventListener
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusAgreementBinding
import com.ralvetro.android.onlineislem.ui.dialog.TRotateDeviceDialog
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel
import com.ralvetro.core.extension.landscapeRotationListener
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.TLogger
import com.sysabex.ms_digital_subscription.models.MsAgreementType
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class MsDigitalSubscriptionStatusAgreementFragment :
    Hilt_MsDigitalSubscriptionStatusAgreementFragment<FragmentMsDigitalSubscriptionStatusAgreementBinding, MsDigitalSubscriptionStatusAgreementViewModel>(
        R.layout.fragment_ms_digital_subscription_status_agreement
    ) {
    /**
     * The factory is only called on first access to viewModel, which happens after Hilt has
     * injected digitalSubscriptionRepository, so the lateinit repository is set when the view
     * model is built.
     */
    override val viewModel: MsDigitalSubscriptionStatusAgreementViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MsDigitalSubscriptionStatusAgreementViewModel(
                    digitalSubscriptionRepository,
                    sharedParamsViewModel
                ) as T
        }
    }
    override val bindingVariable: Int = 37

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * Assigned only in showSigningPopup, so every use first checks isInitialized to avoid an
     * UninitializedPropertyAccessException.
     */
    lateinit var orientationEventListener: OrientationEventListener

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. Results other than RESULT_OK, or results
     * without the byte array extra, are ignored.
     */
    private val signatureActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getByteArrayExtra("bundle.key.item")
                    ?.let { byteArray ->
                        signPdfFile(byteArray)
                    }
            }
        }

    /**
     * MNT subscriptions report the transfer agreement screen name; every other type reports the
     * plain agreement screen name.
     */
    override val screenName: String?
        get() = if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT)
        getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_agreement_transfer),
            false
        )
    else getDigitalSubscriptionScreenName(
        getString(R.string.gtm_screen_name_digital_subscription_agreement),
        false
    )

    override fun populateUI(rootView: View) {
        hideBackButton()
        // Observers are attached before the agreement is requested, so the type set just below and
        // the PDF that later arrives both reach their handlers.
        observePdfFiles()

        if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
            viewModel.seenMsAgreementType.value = MsAgreementType.SMNT
            viewModel.getDigitalSubscriptionMNTAgreement()
        } else {
            viewModel.seenMsAgreementType.value = MsAgreementType.SA
            viewModel.getDigitalSubscriptionAgreement()
        }

        // A tap finishes the flow once all agreements are agreed. Otherwise SA confirms directly.
        // For SMNT, the signing popup opens when the client must sign; if not, the unsigned PDF is
        // confirmed, or nothing happens if no PDF has loaded yet.
        binding.buttonBottom.setOnClickListener {
            if (viewModel.allAgreementsAgreed.value == true) {
                viewModel.navigateTo(FlowType.FINISH)
                return@setOnClickListener
            }

            when (viewModel.seenMsAgreementType.value) {
                MsAgreementType.SA -> viewModel.confirmDigitalSubscriptionAgreement()
                MsAgreementType.SMNT -> {
                    if (digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement?.signMNTAgreementByClient == true)
                        showSigningPopup()
                    else
                        viewModel.agreementPdfFile.value?.let { pdfFile ->
                            viewModel.confirmDigitalSubscriptionMNTAgreement(
                                pdfFile
                            )
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * The viewer reports 0-based pages, so the indicator adds one: on the first of 3 pages it
     * shows "1 / 3". The indicator stays hidden until the document loads.
     */
    @SuppressLint("SetTextI18n")
    private fun loadPdf(pdfFile: File) {
        binding.pdfViewer
            .fromFile(pdfFile)
            .onLoad {
                binding.textViewPageIndicator.visibility = View.VISIBLE
            }
            .onError { error -> TLogger.e("PDF", error.stackTraceToString()) }
            .onPageChange { page, pageCount ->
                binding.textViewPageIndicator.text =
                    "${page + 1} / $pageCount"
            }
            .enableAnnotationRendering(true)
            .spacing(6)
            .load()

    }

    private fun observePdfFiles() {
        viewModel.agreementPdfFile.nonNull().observe(viewLifecycleOwner) { pdfFile ->
            loadPdf(pdfFile)
        }
        // Fills the header and button title for the current type. SA uses completeButtonTitle and
        // SMNT uses signatureButtonTitle. If the matching agreement on
        // digitalSubscriptionViewModel is null, nothing is set.
        viewModel.seenMsAgreementType.nonNull().observe(viewLifecycleOwner) { msAgrementType ->
            when (msAgrementType) {
                MsAgreementType.SA -> {
                    digitalSubscriptionViewModel.digitalSubscriptionAgreement?.also {
                        viewModel.setMSHeaderInfoAndButtonTitle(
                            MsHeaderInfo(
                                it.headerTitle,
                                it.subTitle,
                            ),
                            it.completeButtonTitle
                        )
                    }
                }

                MsAgreementType.SMNT -> {
                    digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement?.also {
                        viewModel.setMSHeaderInfoAndButtonTitle(
                            MsHeaderInfo(
                                it.headerTitle,
                                it.subTitle,
                            ),
                            it.signatureButtonTitle
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Stops orientation callbacks before the view goes away, so a late rotation cannot launch
        // the signing screen for a destroyed view.
        if (::orientationEventListener.isInitialized) orientationEventListener.disable()
        super.onDestroyView()
    }

    private fun showSigningPopup() {
        // Does nothing when no signature configuration is present.
        digitalSubscriptionViewModel.digitalSubscriptionSignature?.also { digitalSubscriptionSignature ->
            val signaturePopupDialog =
                TRotateDeviceDialog.Builder().with(requireActivity())
                    .setImageUrl(digitalSubscriptionSignature.signaturePopupUrl)
                    .setDescription(digitalSubscriptionSignature.signaturePopupDescription)
                    .build()

            signaturePopupDialog.show()

            // Any earlier listener is disabled before the field is replaced, so repeated taps
            // leave only one active listener.
            if (::orientationEventListener.isInitialized) orientationEventListener.disable()
            orientationEventListener =
                requireContext().landscapeRotationListener {
                    // On the first rotation to landscape, the popup is closed and the listener is
                    // disabled before the signing activity starts, so later rotations do not
                    // launch it again.
                    signaturePopupDialog.dismiss()
                    orientationEventListener.disable()
                    signatureActivityResultLauncher.launch(
                        MsDSStatusSigningMNTFormActivity.newIntent(
                            requireContext(),
                            digitalSubscriptionSignature.signatureMessage,
                            digitalSubscriptionSignature.signatureCleanButtonTitle,
                            digitalSubscriptionSignature.continueButtonTitle
                        )
                    )
                }.also { it.enable() }
        }
    }

    private fun signPdfFile(sign: ByteArray) {
        // Nothing is shown or confirmed when no PDF is loaded or signing returns no file.
        val signedPdfFile = viewModel.agreementPdfFile.value?.let { srcPdf ->
            signingPdf(srcPdf, sign)
        }
        signedPdfFile?.also { pdf ->
            loadPdf(pdf)
            viewModel.confirmDigitalSubscriptionMNTAgreement(pdf)
        }
    }

    /**
     * Stamps the signature on each page of a copy of the PDF, saves it to a new temporary file,
     * and returns that file. The source file is not modified. Any IOException from loading or
     * drawing propagates to the caller.
     */
    private fun signingPdf(
        srcPdf: File,
        signatureBitmap: ByteArray,
    ): File? {
        val pdfDocument = PDDocument.load(srcPdf)

        (0 until pdfDocument.numberOfPages).forEachIndexed { pageNumber, _ ->
            addSignatureToPage(pdfDocument, signatureBitmap, pageNumber)
        }

        val signedTempPdf = FileUtil.createTempFile("ImzaliMNTSozlesme", FileUtil.FileType.PDF)
        pdfDocument.save(signedTempPdf?.absolutePath)
        pdfDocument.close()
        return signedTempPdf
    }

    @Throws(IOException::class)
    private fun addSignatureToPage(
        document: PDDocument,
        signature: ByteArray,
        pageNumber: Int,
    ) {
        val page: PDPage = document.getPage(pageNumber)
        // Signature coordinates are keyed by 1-based page number
        val signingParameter = getSigningParameter(pageNumber + 1)
        // A page with no coordinate entry, or with missing fields, gets zero size and position.
        val signatureHeight = signingParameter?.height?.toInt().orZero()
        val signatureWidth = signingParameter?.width?.toInt().orZero()
        val xCoordinate = signingParameter?.left.orZero()
        val yCoordinate = signingParameter?.bottom.orZero()
        val ximage = PDImageXObject.createFromByteArray(document, signature, "signatureImage")

        // drawImage with only x and y uses the image object's own width and height, so setting
        // them here sets the drawn size of the signature.
        ximage.height = signatureHeight
        ximage.width = signatureWidth

        // APPEND keeps the page's existing content. The last two flags compress the stream and
        // reset the graphics state, so transforms left by the page's content do not shift or scale
        // the signature.
        val contentStream = PDPageContentStream(
            document, page, PDPageContentStream.AppendMode.APPEND,
            true, true
        )
        // PDF coordinates start at the bottom-left of the page, which is why bottom is used as y.
        contentStream.drawImage(
            ximage,
            xCoordinate,
            yCoordinate
        )
        contentStream.close()
    }

    /**
     * Returns the first coordinate entry whose page matches, or null when none matches or the
     * agreement has no coordinates.
     */
    private fun getSigningParameter(page: Int) =
        digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement?.signatureCoordinates?.find { it.page?.toInt() == page }

    companion object
}
