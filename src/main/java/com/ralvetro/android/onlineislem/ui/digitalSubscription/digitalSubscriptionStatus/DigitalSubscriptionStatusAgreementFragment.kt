/*
 * Shows a digital subscription agreement as a PDF and drives its confirmation. populateUI picks
 * the agreement type from sharedParamsViewModel.subscriptionType and asks the view model to fetch
 * that agreement. Observers then load each new PDF into the viewer and set header and button texts
 * from digitalSubscriptionViewModel data. When the client must sign an SMNT agreement, a
 * rotate-device dialog waits for a landscape turn and then opens a signing activity. The returned
 * image is drawn onto every page at coordinates from the agreement, saved as a temp PDF, shown and
 * sent for confirmation.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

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
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream.AppendMode
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusAgreementBinding
import com.ralvetro.android.onlineislem.ui.dialog.TRotateDeviceDialog
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusAgreementViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.AgreementType
import com.ralvetro.core.extension.landscapeRotationListener
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SignatureCoordinatesDTO
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.TLogger

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class DigitalSubscriptionStatusAgreementFragment :
    Hilt_DigitalSubscriptionStatusAgreementFragment<FragmentDigitalSubscriptionStatusAgreementBinding, DigitalSubscriptionStatusAgreementViewModel>(R.layout.fragment_digital_subscription_status_agreement) {

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository
    /**
     * Assigned only in showSigningPopup, so every use outside the listener's own callback first
     * checks isInitialized.
     */
    lateinit var orientationEventListener: OrientationEventListener

    override val viewModel: DigitalSubscriptionStatusAgreementViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The requested class is ignored, so this factory can only build this one view
                 * model type, with the injected repository and the shared params.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return DigitalSubscriptionStatusAgreementViewModel(
                        digitalSubscriptionRepository,
                        sharedParamsViewModel
                    ) as T
                }
            }
        }
    )

    /**
     * MNT subscriptions report the transfer agreement screen name, and all other types report the
     * general agreement screen name.
     */
    override val screenName: String?
        get() =
        if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
            getDigitalSubscriptionScreenName(
                getString(R.string.gtm_screen_name_digital_subscription_agreement_transfer),
                false
            )
        } else {
            getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_agreement), false)
        }

    // Data-binding variable id used by this layout
    override val bindingVariable: Int = 37

    /**
     * seenAgreementType is set before the fetch so that the type observer fills the header and
     * button texts: SMNT for MNT subscriptions, SA otherwise.
     */
    override fun populateUI(rootView: View) {
        hideBackButton()
        observePdfFiles()

        if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
            viewModel.seenAgreementType.value = AgreementType.SMNT
            viewModel.getDigitalSubscriptionMNTAgreement()
        } else {
            viewModel.seenAgreementType.value = AgreementType.SA
            viewModel.getDigitalSubscriptionAgreement()
        }

        // Once allAgreementsAgreed is true the button only navigates to FINISH. Until then it
        // confirms whichever agreement is being shown.
        binding.buttonBottom.setOnClickListener {
            if (viewModel.allAgreementsAgreed.value == true) {
                viewModel.navigateTo(flowType = FlowType.FINISH)
            } else {
                when (viewModel.seenAgreementType.value) {
                    AgreementType.SA -> {
                        viewModel.confirmDigitalSubscriptionAgreement()
                    }
                    AgreementType.SMNT -> {
                        // If the client must sign, the signing popup opens first. Otherwise the
                        // unsigned PDF is confirmed, and a tap before the PDF has loaded does
                        // nothing.
                        val digitalSubscriptionMNTAgreement =
                            digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement
                        if (digitalSubscriptionMNTAgreement?.signMNTAgreementByClient == true) {
                            showSigningPopup()
                        } else {
                            viewModel.agreementPdfFile.value?.let {
                                viewModel.confirmDigitalSubscriptionMNTAgreement(it)
                            }
                        }
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val signatureActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or a missing byte array extra leaves the PDF unsigned and
                // sends nothing.
                result.data?.let {
                    it.getByteArrayExtra("bundle.key.item")?.let { signatureStream ->
                        signPdfFile(signatureStream)
                    }
                }
            }
        }

    /**
     * The page indicator stays hidden until a document loads. Load errors are only logged.
     */
    @SuppressLint("SetTextI18n")
    private fun loadPdf(pdfFile: File) {
        binding.pdfViewer.fromFile(pdfFile)
            .onLoad {
                binding.textViewPageIndicator.visibility = View.VISIBLE
            }.onError {
                TLogger.e("PDF", it.stackTraceToString())

            }.onPageChange { page, pageCount ->
                binding.textViewPageIndicator.text = "${page + 1} / $pageCount"
            }.enableAnnotationRendering(true)
            .spacing(6)
            .load()
    }

    private fun observePdfFiles() {
        // Each non-null file reloads the viewer, which covers both the fetched agreement and the
        // signed copy.
        viewModel.agreementPdfFile.nonNull().observe(viewLifecycleOwner) {
            loadPdf(it)
        }
        // SA uses completeButtonTitle and SMNT uses signatureButtonTitle. When the matching
        // agreement data is null, the header and button keep their previous values.
        viewModel.seenAgreementType.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                AgreementType.SA -> {
                    val digitalSubscriptionAgreement =
                        digitalSubscriptionViewModel.digitalSubscriptionAgreement
                    digitalSubscriptionAgreement?.let { agreement ->
                        viewModel.headerInfo.value = HeaderInfo(
                            title = agreement.headerTitle,
                            description = agreement.subTitle
                        )
                        viewModel.buttonTitle.value = agreement.completeButtonTitle
                    }
                }
                AgreementType.SMNT -> {
                    val digitalSubscriptionMNTAgreement =
                        digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement
                    digitalSubscriptionMNTAgreement?.let { agreement ->
                        viewModel.headerInfo.value = HeaderInfo(
                            title = agreement.headerTitle,
                            description = agreement.subTitle
                        )
                        viewModel.buttonTitle.value = agreement.signatureButtonTitle
                    }
                }
                null -> {}
            }
        }

    }

    /**
     * Nothing happens when no signature configuration is present.
     */
    private fun showSigningPopup() {
        val digitalSubscriptionSignature = digitalSubscriptionViewModel.digitalSubscriptionSignature
        digitalSubscriptionSignature?.let { signature ->
            val rotateDeviceDialog =
                TRotateDeviceDialog.Builder().with(requireActivity())
                    .setImageUrl(signature.signaturePopupUrl)
                    .setDescription(signature.signaturePopupDescription).build()
            rotateDeviceDialog.show()
            // The listener from an earlier popup is disabled before it is replaced, so repeated
            // taps cannot leave two listeners that each launch the signing activity.
            if (::orientationEventListener.isInitialized) {
                orientationEventListener.disable()
            }
            orientationEventListener =
                requireContext().landscapeRotationListener {
                    // Dismissing the dialog and disabling the listener on the first landscape turn
                    // keeps this popup from launching the signing activity more than once.
                    rotateDeviceDialog.dismiss()
                    orientationEventListener.disable()

                    signatureActivityResultLauncher.launch(
                        DSStatusSigningMNTFormActivity.newIntent(
                            context = requireContext(),
                            signatureMessage = signature.signatureMessage,
                            signatureCleanButtonTitle = signature.signatureCleanButtonTitle,
                            continueButtonTitle = signature.continueButtonTitle
                        )
                    )
                }.apply {
                    enable()
                }
        }
    }

    /**
     * Stops orientation callbacks so none runs requireContext or launches an activity after the
     * view is gone.
     */
    override fun onDestroyView() {
        if (::orientationEventListener.isInitialized) {
            orientationEventListener.disable()
        }
        super.onDestroyView()
    }

    /**
     * Signs the PDF that is currently loaded. The signed copy replaces it in the viewer and is
     * what gets confirmed, and the view model's file is not changed here.
     */
    private fun signPdfFile(sign: ByteArray) {
        viewModel.agreementPdfFile.value?.let { pdfFile ->
            val signedTempPdf: File? =
                signingPdf(
                    pdfFile = pdfFile,
                    signatureBitmap = sign
                )
            // When no signed file is produced, nothing is shown or confirmed.
            signedTempPdf?.let {
                loadPdf(it)
                viewModel.confirmDigitalSubscriptionMNTAgreement(signedTempPdf)
            }
        }
    }

    /**
     * The original file is only read. The stamped document is written to a new temp file, and that
     * file is returned.
     */
    private fun signingPdf(pdfFile: File, signatureBitmap: ByteArray): File? {
        val pdDocument: PDDocument = PDDocument.load(pdfFile)
        // Every page index from 0 to count - 1 gets the same signature image, each placed using
        // its own coordinate entry.
        for (i in 0 until pdDocument.pages.count) {
            addSignatureToPage(pdDocument, signatureBitmap, i)
        }
        val signedTempPdf: File? =
            FileUtil.createTempFile("ImzaliMNTSozlesme", FileUtil.FileType.PDF)
        pdDocument.save(signedTempPdf?.absolutePath)
        pdDocument.close()
        return signedTempPdf
    }

    private fun addSignatureToPage(
        document: PDDocument,
        signature: ByteArray,
        pageNumber: Int
    ) {
        // When no coordinate entry matches this page, signParam is null and every size and
        // position value comes from orZero.
        val page: PDPage = document.getPage(pageNumber)
        // Signature coordinates are numbered from page 1
        val signParam = getSigningParameter(pageNumber + 1)
        val h: Int = signParam?.height?.toInt().orZero()
        val w: Int = signParam?.width?.toInt().orZero()
        val x: Float = signParam?.left.orZero()
        // PDFBox drawImage puts the image's lower-left corner at (x, y) in page space, whose
        // origin is the bottom-left corner, so left and bottom map directly onto it.
        val y: Float = signParam?.bottom.orZero()
        val pdImage: PDImageXObject =
            PDImageXObject.createFromByteArray(document, signature, "signatureImage")
        // drawImage(image, x, y) draws at the image's own width and height, so setting them here
        // fixes the size of the signature on the page.
        pdImage.height = h
        pdImage.width = w
        val contentStream =
            PDPageContentStream(document, page, AppendMode.APPEND, true, true)
        contentStream.drawImage(pdImage, x, y)
        // Closing the stream writes the drawing into the page, and it must happen before the
        // document is saved.
        contentStream.close()
    }

    /**
     * Entries are matched by their page value converted to Int. find returns the first match, so
     * for duplicate pages only the first entry is used. A missing list or no match returns null.
     */
    private fun getSigningParameter(page: Int): SignatureCoordinatesDTO? {
        val coordinates: List<SignatureCoordinatesDTO>? =
            digitalSubscriptionViewModel.digitalSubscriptionMNTAgreement?.signatureCoordinates
        return coordinates?.find { it.page?.toInt() == page }
    }

    companion object
}
