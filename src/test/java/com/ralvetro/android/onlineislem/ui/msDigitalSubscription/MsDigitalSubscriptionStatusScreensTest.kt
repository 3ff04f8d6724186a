/*
 * Checks the micro-service digital subscription screens' view models against canned HTTP replies.
 * Every test registers a reply per endpoint path, then calls a view model or builds one that loads
 * on construction. It waits with backend.waitUntil and reads the exposed values and the logged
 * requests. Most replies are wrapped by content in a status-0 envelope, so success or failure is
 * chosen through digitalSubscriptionInformation.success or through a 500 reply. Two tests first
 * run useAppStrings, and content-driven screens get their pages from servePageManager before their
 * view models exist.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel
import com.sysabex.ms_digital_subscription.models.MsAgreementType
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.ScreenState
import com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouViewModel
import com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The micro-service generation of the new line's screens around the order (the app's ms screens
 * over ms_digital_subscription's view models): the biometric consent, the face recording's upload,
 * the number transfer's and the subscription's agreements, the finish page, the final status with the line's activation info, the e-Devlet redirect, the NFC
 * step's activation method, the barcode with its PUK, the eSIM page, the process sheet's promo code,
 * and the intro with the find-the-best-package survey, each against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionStatusScreensTest {

    /**
     * Created for each test and stopped after it.
     */
    private lateinit var backend: AcquisitionBackend
    /**
     * Shared by every view model here except the promo code sheet. It is built over the backend's
     * hesabimService, so all requests reach backend.server.
     */
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Wraps the given fields as {"status":{"code":"0"},"content":{...}}, so content("\"a\":1")
     * yields a content object of {"a":1}.
     */
    private fun content(json: String) = """{"status":{"code":"0"},"content":{$json}}"""

    // the screens' analytics labels come from the application's strings
    private fun useAppStrings() {
        // attachBaseContext is protected on ContextWrapper, so reflection is used to bind the new
        // application to backend.context before it is stored as HesabimApplication.instance.
        HesabimApplication.instance = HesabimApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, backend.context)
        }
    }

    @Test
    fun transferAgreementIsSentBackAndOnlyItsSuccessLeadsToTheConfirmedAgreement() {
        useAppStrings()
        val viewModel = MsDigitalSubscriptionStatusAgreementViewModel(repository, MsDigitalSubscriptionSharedParamsViewModel(repository))
        // The agreement comes back as a file whose text is the PDF body as sent.
        backend.server.reply("/digitalSubscription/getMNTAgreement.pdf", 200, "%PDF-1.4 taşıma")
        viewModel.getDigitalSubscriptionMNTAgreement()
        backend.waitUntil { viewModel.agreementPdfFile.value != null }
        val transfer = viewModel.agreementPdfFile.value!!
        assertEquals("%PDF-1.4 taşıma", transfer.readText())

        // The raw string opens with four quotes: three delimit it, and the fourth opens the field
        // name.
        backend.server.reply("/digitalSubscription/confirmMNTAgreement.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"İmza okunamadı"}"""))
        viewModel.confirmDigitalSubscriptionMNTAgreement(transfer)
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("İmza okunamadı", viewModel.errorMessage.value!!.content)
        // The confirmation uploads the transfer file under mntAgreementFile, with its PDF content
        // in the body.
        assertTrue(backend.server.seen.last().body.let { it.contains("mntAgreementFile") && it.contains("%PDF-1.4") })
        // A refused confirmation leaves the agreement type unset, so the flow does not advance to
        // the subscription agreement.
        assertNull(viewModel.seenMsAgreementType.value)

        backend.server.reply("/digitalSubscription/confirmMNTAgreement.json", 200, content(""""digitalSubscriptionInformation":{"success":true}"""))
        // Both replies are needed, because a successful transfer confirmation is followed by a
        // request for the subscription agreement PDF.
        backend.server.reply("/digitalSubscription/getAgreement.pdf", 200, "%PDF-1.4 abonelik")
        viewModel.confirmDigitalSubscriptionMNTAgreement(transfer)
        // seenMsAgreementType becomes SA, and agreementPdfFile now holds the subscription
        // agreement in place of the transfer one.
        backend.waitUntil { viewModel.seenMsAgreementType.value == MsAgreementType.SA }
        assertEquals("%PDF-1.4 abonelik", viewModel.agreementPdfFile.value!!.readText())

        backend.server.reply("/digitalSubscription/confirmAgreement.pdf", 200, "%PDF-1.4 onaylandı")
        viewModel.confirmDigitalSubscriptionAgreement()
        // Confirming the subscription agreement sets allAgreementsAgreed.
        backend.waitUntil { viewModel.allAgreementsAgreed.value == true }
    }

    @Test
    fun biometricConsentGoesOnWithoutADialogForABlankRefusal() {
        val viewModel = MsDigitalSubscriptionIdentityScannerViewModel(repository)
        // success is false, but errorMsg is a single space.
        backend.server.reply("/digitalSubscription/saveBiometricPermission.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":" ","flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.sendBiometricPermission(false)
        backend.waitUntil { viewModel.flowType.value != null }
        // settle() runs before errorMessage is read, so the null check follows the whole reply
        // handling.
        backend.settle()
        assertNull(viewModel.errorMessage.value)
        // The refusal goes out in the body as "permitted":false.
        assertTrue(backend.server.seen.last().body.contains("\"permitted\":false"))
    }

    @Test
    fun faceRecordingIsUploadedAndSucceedsOnlyOnTheServersYes() {
        val viewModel = MsDigitalSubscriptionVideoRecordViewModel(repository)
        val audio = File.createTempFile("voice", ".wav").apply { writeText("audio") }
        val video = File.createTempFile("selfie", ".mp4").apply { writeText("video") }
        backend.server.reply("/digitalSubscription/sendBiometricConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Yüz eşleşmedi"}"""))
        viewModel.sendBiometricConfirmation(audio, video)
        backend.waitUntil { viewModel.errorMessage.value != null }
        // A face mismatch posts an error and leaves the screen at Start.
        assertEquals(ScreenState.Start, viewModel.screenState.value)

        backend.server.reply("/digitalSubscription/sendBiometricConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.sendBiometricConfirmation(audio, video)
        backend.waitUntil { viewModel.screenState.value == ScreenState.Success }
        // flowType is read only after navigateToCurrentFlowType, once the screen has reached
        // Success.
        viewModel.navigateToCurrentFlowType()
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
    }

    @Test
    fun finishPageIsLoadedWhenOpenedAndAFailedReloadReported() {
        // Registered before the view model is built, because the finish page is requested on
        // construction without any call.
        backend.server.reply("/digitalSubscription/getSubscriptionSuccessPage.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionSuccessPage":{"orderNumber":"MS-3","buttonTitle":"Ana sayfa"}"""))
        val viewModel = MsDigitalSubscriptionFinishViewModel(repository)
        backend.waitUntil { viewModel.digitalSubscriptionSuccessPage.value != null }
        assertEquals("MS-3", viewModel.digitalSubscriptionSuccessPage.value!!.orderNumber)

        // A 500 reply on an explicit reload is reported through getDigitalSubscriptionError.
        backend.server.reply("/digitalSubscription/getSubscriptionSuccessPage.json", 500, "{}")
        viewModel.getDigitalSubscriptionSuccessPage()
        backend.waitUntil { viewModel.getDigitalSubscriptionError().value != null }
    }

    @Test
    fun finalStatusShowsTheLinesActivationInfoOrTheFailure() {
        useAppStrings()
        val viewModel = MsDigitalSubscriptionStatusFinalViewModel(repository)
        backend.server.reply("/digitalSubscription/showActivationInfo.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionOrderActivationInfoDto":{"title":"Hattınız aktif"}"""))
        viewModel.getShowActivationInfo(nfcPhone = false, subscriptionType = SubscriptionType.PREPAID_NEW_LINE)
        backend.waitUntil { viewModel.digitalSubscriptionOrderActivationInfo.value != null }
        assertEquals("Hattınız aktif", viewModel.digitalSubscriptionOrderActivationInfo.value!!.title)
        // A successful reply leaves errorMessage null.
        assertNull(viewModel.errorMessage.value)

        backend.server.reply("/digitalSubscription/showActivationInfo.json", 500, "{}")
        viewModel.getShowActivationInfo(nfcPhone = false, subscriptionType = SubscriptionType.PREPAID_NEW_LINE)
        backend.waitUntil { viewModel.errorMessage.value != null }
    }

    @Test
    fun eDevletRedirectShowsThePagesTextsAndTheServersAddress() {
        // The top bar title comes from this content page, which the backend serves under that page
        // name.
        backend.servePageManager("dc-acquisition-service-digitalsubscription-pagemanager", mapOf("redirect.edevlet.title" to "e-Devlet ile onay"))
        backend.server.reply("/digitalSubscription/redirectToEdevlet.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionRedirectToEdevlet":{"redirectUrl":"https://giris.example/ms"}"""))
        val viewModel = MsDigitalSubscriptionEdevletRedirectViewModel(repository, backend.pageManagerRepository)
        // The URL and the title come from two different requests, so the wait needs a non-null URL
        // and a non-empty title.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.redirectUrl != null && viewModel.uiState.value.topBarTitle != "" }
        assertEquals("https://giris.example/ms", viewModel.uiState.value.redirectUrl)
        assertEquals("e-Devlet ile onay", viewModel.uiState.value.topBarTitle)
        // The same URL is also published through the LiveData, not only through the UI state.
        assertEquals("https://giris.example/ms", viewModel.digitalSubscriptionRedirectToEdevletLiveData.value!!.redirectUrl)
    }

    @Test
    fun nfcStepHandsTheActivationMethodOnAndBarcodeWithPukIsSent() {
        // The same shared-params view model is given to the NFC step, which keeps the activation
        // method DTO on it.
        val sharedParams = MsDigitalSubscriptionSharedParamsViewModel(repository)
        val nfc = MsDigitalSubscriptionNfcInformationViewModel(repository, sharedParams)
        backend.server.reply("/digitalSubscription/getActivationMethod.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"},"digitalSubscriptionActivationMethodDto":{"showDeliveryWithDealer":false}"""))
        nfc.getActivationMethod(nfcFail = false, nfcPhone = true)
        backend.waitUntil { nfc.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, nfc.flowType.value!!.content.flowType)
        // The DTO from the successful reply is kept on sharedParams.
        assertEquals(false, sharedParams.digitalSubscriptionActivationMethodDto!!.showDeliveryWithDealer)

        backend.server.reply("/digitalSubscription/getActivationMethod.json", 500, "{}")
        nfc.getActivationMethod(nfcFail = true, nfcPhone = true)
        backend.waitUntil { nfc.errorMessage.value != null }
        // After the failed second call the shared DTO is null, so the earlier value does not
        // outlive a failure.
        assertNull(sharedParams.digitalSubscriptionActivationMethodDto)

        val barcode = MsDSStatusBarcodeInformationViewModel(repository)
        backend.server.reply("/digitalSubscription/validateBarcodeAndPukNumber.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        barcode.sendBarcodeInfo("8990123456789012345", "12345678", 2)
        backend.waitUntil { barcode.getDigitalSubscriptionResponseDto().value != null }
        // The PUK, the second argument, is found in the request body.
        assertTrue(backend.server.seen.last().body.contains("12345678"))
    }

    @Test
    fun eSimPageIsShownAndItsOrderConfirmedOrRefused() {
        val viewModel = MsDigitalSubscriptionEsimPageViewModel(repository)
        backend.server.reply("/digitalSubscription/continueEsim.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionEsimPageDto":{"buttonTitle":"Devam"}"""))
        viewModel.getContinueEsim()
        backend.waitUntil { viewModel.getContinueEsimPage().value != null }
        assertEquals("Devam", viewModel.getContinueEsimPage().value!!.digitalSubscriptionEsimPageDto!!.buttonTitle)

        backend.server.reply("/digitalSubscription/esimOrderConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Cihazınız eSIM desteklemiyor"}"""))
        viewModel.esimOrderConfirmation()
        backend.waitUntil { viewModel.getDigitalSubscriptionError().value != null }
        // A refused eSIM order posts an error and sets no flow type.
        assertNull(viewModel.flowType.value)

        backend.server.reply("/digitalSubscription/esimOrderConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.esimOrderConfirmation()
        // Only a successful confirmation publishes the flow type.
        backend.waitUntil { viewModel.flowType.value != null }
    }

    @Test
    fun processSheetActivatesThePromoCodeOrShowsWhyNot() {
        val viewModel = MsDSProcessBSViewModel(PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)))
        // This sheet uses its own repository over the promotion code endpoint.
        backend.server.reply("/promotion-code/activate", 200, """{"status":{"code":"0"},"content":{}}""")
        viewModel.activatePromoCode("5321234567", "HOSGELDIN")
        backend.waitUntil { viewModel.activatedPromoCodeSuccess.value != null }
        // A successful activation leaves activateErrorMsg null.
        assertNull(viewModel.activateErrorMsg.value)

        backend.server.reply("/promotion-code/activate", 500, "{}")
        viewModel.activatePromoCode("5321234567", "YANLIS")
        backend.waitUntil { viewModel.activateErrorMsg.value != null }
    }

    @Test
    fun introAndTheSurveyComeFromTheContentAndTheLastAnswerCanBeTakenBack() {
        // Step 0 holds the intro's one-item bullet list. Steps 1 and 2 are the two survey
        // questions, each with one choice, matching the total count of 2.
        backend.servePageManager("dc-acquisition-service-evraksizlastirma-pagemanager", mapOf(
            "intro.survey.step0.bulletlist.count" to "1", "intro.survey.step0.title1" to "Hızlı",
            "intro.survey.total.questions.count" to "2",
            "intro.survey.step1.title" to "Ne kadar internet?", "intro.survey.step1.choice.count" to "1", "intro.survey.step1.choice1" to "5 GB",
            "intro.survey.step2.title" to "Kaç dakika?", "intro.survey.step2.choice.count" to "1", "intro.survey.step2.choice1" to "500 dk"))
        val intro = MsDigitalSubscriptionIntroViewModel(backend.pageManagerRepository)
        // The intro loads on construction, which is why the page is served first.
        backend.waitUntil({ intro.uiState.value }) { intro.uiState.value.bulletList.isNotEmpty() }
        assertEquals(listOf("Hızlı"), intro.uiState.value.bulletList)

        val survey = MsDigitalSubscriptionBestPackageForYouViewModel(backend.pageManagerRepository)
        // questionCount 2 comes from intro.survey.total.questions.count.
        backend.waitUntil({ survey.uiState.value }) { survey.uiState.value.questionCount == 2 }
        survey.setSelection("5 GB")
        // Advancing the main looper's clock by one second is needed before the next question's
        // title shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Kaç dakika?", survey.uiState.value.title)
        survey.setSelection("500 dk")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After two answers, currentStep is 2, equal to questionCount.
        assertEquals(2, survey.uiState.value.currentStep)
        assertTrue(survey.isLastQuestionAnswerGot())
        survey.removeLastQuestionAnswer()
        // Taking back the last answer blanks it rather than removing it, so the list keeps two
        // entries.
        assertEquals(listOf("5 GB", ""), survey.uiState.value.selectedAnswers)
    }
}
