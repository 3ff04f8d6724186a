/*
 * Drives the new-line subscription screens' view models under Robolectric against a scripted fake
 * server. Each test scripts a reply per endpoint path, calls a view model method and polls its
 * observable state until the reply lands. It then checks that state and, where it matters, the
 * request body the server recorded. The backend and the repository are built fresh for every test
 * and stopped afterwards, so no state carries between tests. A reply must be registered before the
 * call or construction that sends the request. The tests rely on the latest reply for a path being
 * served to the next call.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.pelnenor.face.verification.client.NIcaoWarnings
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityInfoBindingImpl
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusAgreementViewModel
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.AgreementType
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.ChildIdentityInformationDto
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.ScreenState
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouViewModel
import com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import com.sysabex.base.HesabimApplication
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
 * The new line's screens after the order (the app's screens over acquisition's view models): the
 * finish page, the application's progress, the e-Devlet redirect, the NFC step's activation method,
 * the SIM card's barcode, the eSIM page, order and profile result, the ready SIM's activation
 * method and the process sheet's promo code, the agreement's PDF and its confirmation; before
 * the package list, the intro and the find-the-best-package survey; and the typed identity of a
 * line user with a child's line. Each through its view model and
 * the data layer's repositories against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionStatusScreensTest {

    /**
     * Built fresh per test; gives the HTTP service, an Android context, the page-manager
     * repository, the scripted server with its reply table and the list of requests it has seen,
     * and the waitUntil polling helper.
     */
    private lateinit var backend: AcquisitionBackend
    /**
     * One repository is shared by every view model in a test, so a shared-params view model and
     * the screen's own view model reach the same data source and server.
     */
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        // Created before the repository, because the repository's data source is built from this
        // backend's service.
        backend = AcquisitionBackend()
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    }

    /**
     * Stopping the backend after each test keeps one test's server and replies from reaching the
     * next.
     */
    @After
    fun tearDown() = backend.stop()

    /**
     * Wraps a JSON fragment in the success envelope; for example content("\"a\":1") gives
     * {"status":{"code":"0"},"content":{"a":1}}. Callers pass members without outer braces.
     * Failure replies elsewhere send a bare "{}" with status 500 and skip this envelope.
     */
    private fun content(json: String) = """{"status":{"code":"0"},"content":{$json}}"""

    // the screens' analytics labels come from the application's strings
    private fun useAppStrings() {
        // Attaches the backend's context through ContextWrapper's protected attachBaseContext,
        // made accessible by reflection, so the new application instance resolves strings. Tests
        // that need it call it before building their view model.
        HesabimApplication.instance = HesabimApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, backend.context)
        }
    }

    @Test
    fun agreementPdfIsDownloadedAndOnlyItsConfirmationMarksAllAgreed() {
        useAppStrings()
        // The agreement view model gets its own shared-params view model over the same repository.
        val viewModel = DigitalSubscriptionStatusAgreementViewModel(repository, DigitalSubscriptionSharedParamsViewModel(repository))
        // The body is plain text starting with a PDF header; the view model stores it in a file,
        // and the assertion reads that file back to compare.
        backend.server.reply("/digitalSubscription/getAgreement.pdf", 200, "%PDF-1.4 abonelik")
        viewModel.getDigitalSubscriptionAgreement()
        backend.waitUntil { viewModel.agreementPdfFile.value != null }
        assertEquals("%PDF-1.4 abonelik", viewModel.agreementPdfFile.value!!.readText())
        // Downloading the agreement also records which agreement was seen, here SA.
        assertEquals(AgreementType.SA, viewModel.seenAgreementType.value)

        // A 500 on confirmation must set an error without marking the agreements as agreed.
        backend.server.reply("/digitalSubscription/confirmAgreement.pdf", 500, "{}")
        viewModel.confirmDigitalSubscriptionAgreement()
        backend.waitUntil { viewModel.errorMessage.value != null }
        // assertEquals(false, ...) rather than assertFalse: the value is nullable, and this
        // requires it to be explicitly false, not still unset.
        assertEquals(false, viewModel.allAgreementsAgreed.value)

        backend.server.reply("/digitalSubscription/confirmAgreement.pdf", 200, "%PDF-1.4 onaylandı")
        viewModel.confirmDigitalSubscriptionAgreement()
        backend.waitUntil { viewModel.allAgreementsAgreed.value == true }
        // After a successful confirmation the file holds the confirmed document's text, so the
        // view model has replaced the downloaded file with the confirmation's body.
        assertEquals("%PDF-1.4 onaylandı", viewModel.agreementPdfFile.value!!.readText())
    }

    @Test
    fun typedIdentityOfParentAndChildEnablesContinueAndIsSavedWithTheChildsData() {
        // Receives the order id that the identity save returns.
        val sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
        val viewModel = DigitalSubscriptionIdentityInfoViewModel(repository,
            PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)), backend.pageManagerRepository)
        // Must come before saveIdentity, because the save writes the order id into these shared
        // params.
        viewModel.initSharedParamsViewModel(sharedParams)
        // Parent fields first, then child fields. The parent's number is typed with spaces; the
        // saved request must still carry it as plain digits.
        listOf(DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput("100 000 001 46"),
            DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInput("Ada"),
            DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInput("Yılmaz"),
            DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInput("Ali"),
            DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInput("12345678951"),
            DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInput("Can"),
            DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInput("Yılmaz"),
            DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInput("Mert")).forEach(viewModel::onEvent)
        // Birth dates go through their own update methods rather than events.
        viewModel.updateBirthDate("01.01.1990")
        viewModel.updateChildBirthDate("01.01.2015")
        // the child's number fails its check digits: no continue
        assertEquals(TInputContainerState.ERROR, viewModel.digitalSubscriptionIdentityInfoUiState.value.childLineUserTCKNInputState)
        // Continue stays disabled while any field is in its error state.
        assertEquals(false, viewModel.digitalSubscriptionIdentityInfoUiState.value.continueButtonEnabled)
        // Only the child's number changes, and only in its last digit; that alone must clear the
        // error and enable continue.
        viewModel.onEvent(DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInput("12345678950"))
        // Saves with the values held in the UI state, so the request carries what the screen shows
        // after input handling.
        with(viewModel.digitalSubscriptionIdentityInfoUiState.value) {
            assertTrue(continueButtonEnabled)
            backend.server.reply("/digitalSubscription/saveIdentity.json", 200, content(
                """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionOrderInfo":{"orderId":"ORD-7"}"""))
            viewModel.saveIdentity(lineUserTCKNInput, lineUserNameInput, lineUserSurnameInput, lineUserFatherNameInput, lineUserBirtDateInput,
                ChildIdentityInformationDto(identityNumber = childLineUserTCKNInput, firstName = childLineUserNameInput,
                    lastName = childLineUserSurnameInput, fatherName = childLineUserFatherNameInput, birthDate = childLineUserBirtDateInput))
        }
        // The save's response is read back through getSaveIdentityResponseDto; waiting on it
        // ensures the order id has been handled.
        backend.waitUntil { viewModel.getSaveIdentityResponseDto().value != null }
        // The order id comes from digitalSubscriptionOrderInfo.orderId in the reply.
        assertEquals("ORD-7", sharedParams.prepaidNewLineOrderId)
        // single() also requires exactly one saveIdentity request. Its body must hold the parent's
        // number without spaces, the corrected child number and the child's father name.
        assertTrue(backend.server.seen.single { it.path.endsWith("saveIdentity.json") }.body.let { it.contains("10000000146") && it.contains("12345678950") && it.contains("Mert") })

        // The young-user identity goes to its own endpoint; a 500 there must surface through
        // getSaveIdentityError, not through the save response.
        backend.server.reply("/digitalSubscription/saveGNCLineUserIdentity.json", 500, "{}")
        viewModel.saveYoungBoyIdentityInformation("10000000146", "Ada", "Yılmaz", "Ali", "01.01.2005")
        backend.waitUntil { viewModel.getSaveIdentityError().value != null }
    }

    @Test
    fun identityHeaderWithItsStepIndicatorIsBoundBeforeTheStepIsSet() {
        val viewModel = DigitalSubscriptionIdentityInfoViewModel(repository,
            PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)), backend.pageManagerRepository)
        // The header is set before binding, while no step is set on the view model.
        viewModel.headerInfo.value = HeaderInfo("Kimlik bilgileri", "Bilgilerini gir")
        // The app theme is wrapped around the context so that inflating the layout can resolve its
        // theme attributes.
        val context = ContextThemeWrapper(backend.context, R.style.AppTheme)
        // The generated binding is built directly from the inflated view, with no data-binding
        // component.
        val binding = FragmentDigitalSubscriptionIdentityInfoBindingImpl(null,
            LayoutInflater.from(context).inflate(R.layout.fragment_digital_subscription_identity_info, null, false))
        binding.setDigitalSubscriptionIdentityInfoViewModel(viewModel)
        // Forces the binding expressions to run now, so the header text is in the view before the
        // assertion.
        binding.executePendingBindings()
        assertEquals("Kimlik bilgileri", binding.header.textViewSectionTitle.text.toString())
    }

    @Test
    fun biometricConsentIsSentAndTheFlowGoesOnEvenWhenTheServerWarns() {
        val viewModel = DigitalSubscriptionIdentityScannerViewModel(repository)
        // The server reports success false with an error text, yet still gives a flow type.
        backend.server.reply("/digitalSubscription/saveBiometricPermission.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Onay kaydedilemedi","flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.sendBiometricPermission(true)
        // Both the error and the flow type must be posted: the warning is shown and the flow still
        // moves on.
        backend.waitUntil { viewModel.flowType.value != null && viewModel.errorMessage.value != null }
        assertEquals("Onay kaydedilemedi", viewModel.errorMessage.value!!.content)
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
        // seen.last() is the most recent request; its JSON must carry the consent flag as true.
        assertTrue(backend.server.seen.last().body.contains("\"permitted\":true"))
    }

    @Test
    fun faceCheckFetchesTheDocumentsFaceWhenTheReaderGaveNoneOrShowsTheRefusal() {
        val viewModel = DigitalSubscriptionFaceVerificationViewModel(repository,
            DigitalSubscriptionSharedParamsViewModel(repository), DigitalSubscriptionViewModel(repository))
        // With success false the view model must post the error text and leave the document face
        // unset.
        backend.server.reply("/digitalSubscription/getDocumentFace.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Kimlik fotoğrafı alınamadı"}"""))
        viewModel.getDocumentFace()
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Kimlik fotoğrafı alınamadı", viewModel.errorMessage.value!!.content)
        assertNull(viewModel.documentFace.value)

        // A successful reply carries the face as a string, which the view model turns into bytes.
        backend.server.reply("/digitalSubscription/getDocumentFace.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionDocumentFace":{"documentFace":"AQID"}"""))
        viewModel.getDocumentFace()
        backend.waitUntil { viewModel.documentFace.value != null }
        // The bytes must equal the three-byte array shown.
        assertArrayEquals(byteArrayOf(1, 2, 3), viewModel.documentFace.value)
    }

    @Test
    fun aFaceFrameWithoutWarningsPostsNoWarning() {
        val viewModel = DigitalSubscriptionFaceVerificationViewModel(repository,
            DigitalSubscriptionSharedParamsViewModel(repository), DigitalSubscriptionViewModel(repository))
        // An empty warning set, even with a face-not-detected message on hand, must post no
        // warning.
        viewModel.setLivenessWarning(emptySet<NIcaoWarnings>(), DigitalSubscriptionNeuroSdkWarningMessages(warningFaceNotDetected = "Yüzünüz görünmüyor"))
        // Runs anything queued on the main looper first, so a posted warning would be seen;
        // without it the null check could pass before a post arrives.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.livenessWarning.value)
    }

    @Test
    fun faceRecordingIsUploadedAndSucceedsOnlyOnTheServersYes() {
        val viewModel = DigitalSubscriptionVideoRecordViewModel(repository)
        // Both files hold short text so the test can find their contents in the uploaded body.
        val audio = File.createTempFile("voice", ".wav").apply { writeText("audio") }
        val video = File.createTempFile("selfie", ".mp4").apply { writeText("video") }
        backend.server.reply("/digitalSubscription/sendBiometricConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Yüz eşleşmedi","flowType":"RE_BIOMETRIC_CONFIRMATION"}"""))
        viewModel.sendBiometricConfirmation(audio, video)
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Yüz eşleşmedi", viewModel.errorMessage.value!!.content)
        // A refused confirmation puts the screen back to Start, so recording can be retried.
        assertEquals(ScreenState.Start, viewModel.screenState.value)
        // The upload must carry the contents of both the audio file and the video file.
        assertTrue(backend.server.seen.last().body.let { it.contains("audio") && it.contains("video") })

        backend.server.reply("/digitalSubscription/sendBiometricConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.sendBiometricConfirmation(audio, video)
        // Success only follows the server's success true.
        backend.waitUntil { viewModel.screenState.value == ScreenState.Success }
        // The flow type is read only after this call, which publishes the flow type from the
        // successful reply.
        viewModel.navigateToCurrentFlowType()
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
    }

    @Test
    fun finishPageIsLoadedWhenOpenedAndAFailedReloadReported() {
        // Registered before the view model is built, because it loads the page on creation; the
        // test waits without calling anything.
        backend.server.reply("/digitalSubscription/getSubscriptionSuccessPage.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionSuccessPage":{"orderNumber":"ORD-9","finishStepList":[{},{}]}"""))
        val viewModel = DigitalSubscriptionFinishViewModel(repository)
        backend.waitUntil { viewModel.digitalSubscriptionSuccessPage.value != null }
        assertEquals("ORD-9", viewModel.digitalSubscriptionSuccessPage.value!!.orderNumber)
        // The two empty objects in finishStepList give a list of two steps.
        assertEquals(2, viewModel.digitalSubscriptionSuccessPage.value!!.finishStepList!!.size)

        // A failed reload sets the error but must keep the page loaded earlier.
        backend.server.reply("/digitalSubscription/getSubscriptionSuccessPage.json", 500, "{}")
        viewModel.getDigitalSubscriptionSuccessPage()
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
        assertEquals("ORD-9", viewModel.digitalSubscriptionSuccessPage.value!!.orderNumber)
    }

    @Test
    fun finalStatusShowsTheLinesActivationInfoAndTheServersRefusal() {
        // The final screen needs the application's strings, so they are attached before the view
        // model is built.
        useAppStrings()
        val viewModel = DigitalSubscriptionStatusFinalViewModel(repository)
        backend.server.reply("/digitalSubscription/showActivationInfo.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Hattınız henüz aktif değil"},"digitalSubscriptionOrderActivationInfoDto":{"title":"Aktivasyon"}"""))
        // The nfcPhone flag must reach the request body.
        viewModel.getShowActivationInfo(nfcPhone = true, subscriptionType = SubscriptionType.NEW_LINE)
        // A reply with success false still fills the activation info and also posts its error
        // text; the test waits for both.
        backend.waitUntil { viewModel.digitalSubscriptionOrderActivationInfo.value != null && viewModel.errorMessage.value != null }
        assertEquals("Aktivasyon", viewModel.digitalSubscriptionOrderActivationInfo.value!!.title)
        assertEquals("Hattınız henüz aktif değil", viewModel.errorMessage.value!!.content)
        assertTrue(backend.server.seen.last().body.contains("\"nfcPhone\":true"))
    }

    @Test
    fun progressOfTheApplicationIsShownOrItsErrorReported() {
        val viewModel = DigitalSubscriptionProgressInfoViewModel(repository)
        backend.server.reply("/digitalSubscription/getProgressInfo.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionProgressInfoDto":{"mainTitle":"Başvurunuz","progressStepList":[{},{},{}]}"""))
        viewModel.getDigitalSubscriptionProgressInfo()
        backend.waitUntil { viewModel.progressInfo.value != null }
        // Three empty step objects give three progress steps.
        assertEquals(3, viewModel.progressInfo.value!!.content.progressStepList.size)
        // A successful load posts no error.
        assertNull(viewModel.errorMessage.value)

        // A success-false reply reports its errorMsg through errorMessage.
        backend.server.reply("/digitalSubscription/getProgressInfo.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Başvuru bulunamadı"}"""))
        viewModel.getDigitalSubscriptionProgressInfo()
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Başvuru bulunamadı", viewModel.errorMessage.value!!.content)
    }

    @Test
    fun eDevletRedirectShowsThePagesTextsAndTheServersAddress() {
        // Texts come from the first map and numeric settings from the second; the timeout string
        // "3000" must become the pager timer 3000L.
        backend.servePageManager("dc-acquisition-service-digitalsubscription-pagemanager",
            mapOf("redirect.edevlet.title" to "e-Devlet ile onay", "redirect.edevlet.continue.button.title" to "Devam"),
            mapOf("redirect.edevlet.continue.timeout" to "3000"))
        // Registered before construction, because the view model asks for the redirect address on
        // creation.
        backend.server.reply("/digitalSubscription/redirectToEdevlet.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionRedirectToEdevlet":{"redirectUrl":"https://giris.example/dso?t=1"}"""))
        val viewModel = DigitalSubscriptionEdevletRedirectViewModel(repository, backend.pageManagerRepository)
        // The address and the page texts arrive separately. The wait ends only when the address is
        // set and the top bar title is no longer empty.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.redirectUrl != null && viewModel.uiState.value.topBarTitle != "" }
        with(viewModel.uiState.value) {
            assertEquals("https://giris.example/dso?t=1", redirectUrl)
            assertEquals("e-Devlet ile onay", topBarTitle)
            assertEquals("Devam", buttonTitle)
            assertEquals(3000L, horizontalPagerTimer)
        }

        // A 500 on a reload must surface through digitalSubscriptionError.
        backend.server.reply("/digitalSubscription/redirectToEdevlet.json", 500, "{}")
        viewModel.getDigitalSubscriptionRedirectToEdevlet()
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
    }

    @Test
    fun nfcStepHandsTheActivationMethodOnAndAFailureClearsIt() {
        val sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
        val viewModel = DigitalSubscriptionNfcInformationViewModel(repository, sharedParams)
        // The reply gives a flow type and an activation-method object whose fields are checked in
        // the shared params.
        backend.server.reply("/digitalSubscription/getActivationMethod.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"},"digitalSubscriptionActivationMethodDto":{"defaultAddress":"Moda","showDeliveryWithNFC":false}"""))
        viewModel.getActivationMethod(nfcFail = true, nfcPhone = true)
        backend.waitUntil { viewModel.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
        // The activation method is stored in the shared params for the following screens.
        assertEquals(false, sharedParams.digitalSubscriptionActivationMethodDto!!.showDeliveryWithNFC)
        assertEquals("Moda", sharedParams.digitalSubscriptionActivationMethodDto!!.defaultAddress)

        backend.server.reply("/digitalSubscription/getActivationMethod.json", 500, "{}")
        viewModel.getActivationMethod(nfcFail = true, nfcPhone = true)
        backend.waitUntil { viewModel.errorMessage.value != null }
        // A failed request must clear the stored activation method to null rather than keep the
        // earlier one.
        assertNull(sharedParams.digitalSubscriptionActivationMethodDto)
    }

    @Test
    fun scannedBarcodeAndThenBarcodeWithPukAreSentForTheActivation() {
        val scanning = DigitalSubscriptionStatusBarcodeScanningViewModel(repository)
        backend.server.reply("/digitalSubscription/validateBarcodeInfo.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        // The scanned barcode is sent with the integer argument 1; the reply's flow type is
        // exposed through digitalSubscriptionInformation.
        scanning.validateBarcodeInfo("8990123456789012345", 1)
        backend.waitUntil { scanning.digitalSubscriptionInformation.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, scanning.digitalSubscriptionInformation.value!!.flowType)
        assertTrue(backend.server.seen.last().body.contains("8990123456789012345"))

        // Barcode with PUK uses a separate view model and endpoint.
        val information = DSStatusBarcodeInformationViewModel(repository)
        backend.server.reply("/digitalSubscription/validateBarcodeAndPukNumber.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        information.sendBarcodeInfo("8990123456789012345", "12345678", 2)
        backend.waitUntil { information.digitalSubscriptionResponseDto.value != null }
        // The request must carry both the PUK and the barcode.
        assertTrue(backend.server.seen.last().body.let { it.contains("12345678") && it.contains("8990123456789012345") })

        // A 500 here must set the error message.
        backend.server.reply("/digitalSubscription/validateBarcodeAndPukNumber.json", 500, "{}")
        information.sendBarcodeInfo("8990123456789012345", "00000000", 2)
        backend.waitUntil { information.errorMessage.value != null }
    }

    @Test
    fun eSimResultPageOpensOnlyOnTheServersSuccess() {
        val viewModel = DigitalSubscriptionEsimActivationViewModel(repository, backend.pageManagerRepository)
        backend.server.reply("/digitalSubscription/updateAfterEsimProfileInstall.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Profil yüklenemedi"}"""))
        viewModel.updateAfterEsimProfileInstall()
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
        // This view model posts the error text itself, not wrapped in an event, so no .content is
        // read.
        assertEquals("Profil yüklenemedi", viewModel.digitalSubscriptionError.value)
        // The information page must stay closed when the server refuses.
        assertEquals(false, viewModel.isInformationPage.value)

        // The JSON may span lines; the whitespace inside it is ignored when parsed.
        backend.server.reply("/digitalSubscription/updateAfterEsimProfileInstall.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"},
               "digitalSubscriptionEsimActivationInfoDto":{"esimActivationInfo":{"title":"Hattınız hazır","descList":["a","b"]}}"""))
        viewModel.updateAfterEsimProfileInstall()
        // The information page opens only on success true.
        backend.waitUntil { viewModel.isInformationPage.value }
        // The flow type is kept in a plain property, not an observable, and read after the wait.
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.updateAfterEsimProfileFlowType)
        // The top bar title comes from esimActivationInfo.title in the reply.
        assertEquals("Hattınız hazır", viewModel.eSimActivationResultUiState.value.topBarTitle)
    }

    @Test
    fun eSimPageIsShownAndItsOrderConfirmedOrRefused() {
        val viewModel = DigitalSubscriptionEsimPageViewModel(repository)
        backend.server.reply("/digitalSubscription/continueEsim.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionEsimPageDto":{"headerTitle":"eSIM","optionList":[{},{}]}"""))
        viewModel.getContinueEsim()
        backend.waitUntil { viewModel.continueEsimPage.value != null }
        // Two empty option objects give two options.
        assertEquals(2, viewModel.continueEsimPage.value!!.digitalSubscriptionEsimPageDto!!.optionList.size)

        backend.server.reply("/digitalSubscription/esimOrderConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":false,"errorMsg":"Cihazınız eSIM desteklemiyor"}"""))
        viewModel.esimOrderConfirmation()
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
        assertEquals("Cihazınız eSIM desteklemiyor", viewModel.digitalSubscriptionError.value)
        // A refusal must not set a flow type, so the screen does not move on.
        assertNull(viewModel.flowType.value)

        backend.server.reply("/digitalSubscription/esimOrderConfirmation.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.esimOrderConfirmation()
        backend.waitUntil { viewModel.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
    }

    @Test
    fun readySimsActivationOptionsAreListedAndTheChosenOneSaved() {
        // Registered before construction, because the view model loads the options on creation.
        backend.server.reply("/digitalSubscription/getSimcardReadyActivationMethod.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true},"digitalSubscriptionSimcardReadyActivationDto":{"activationOptionList":[{"activationType":1,"title":"NFC"},{"activationType":2,"title":"Barkod"}]}"""))
        val viewModel = DigitalSubscriptionEsimActivationMethodViewModel(repository)
        backend.waitUntil { viewModel.simcardActivationMethodPage.value != null }
        // Titles are listed in the server's order.
        assertEquals(listOf("NFC", "Barkod"), viewModel.simcardActivationMethodPage.value!!.activationOptionList.map { it.title })

        backend.server.reply("/digitalSubscription/saveSimcardReadyActivationMethod.json", 200, content(
            """"digitalSubscriptionInformation":{"success":true,"flowType":"SHOW_PAYMENT_FLOW"}"""))
        viewModel.saveSimcardReadyActivationMethod(2)
        backend.waitUntil { viewModel.flowType.value != null }
        // The chosen activationType must appear in the saved request.
        assertTrue(backend.server.seen.last().body.contains("\"activationType\":2"))

        // A 500 on saving the choice must set digitalSubscriptionError.
        backend.server.reply("/digitalSubscription/saveSimcardReadyActivationMethod.json", 500, "{}")
        viewModel.saveSimcardReadyActivationMethod(1)
        backend.waitUntil { viewModel.digitalSubscriptionError.value != null }
    }

    @Test
    fun processSheetActivatesThePromoCodeOrShowsWhyNot() {
        // The promo sheet uses only the second repository, not the subscription repository.
        val viewModel = DSProcessBSViewModel(PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)))
        // The success envelope with empty content is written out inline instead of using
        // content().
        backend.server.reply("/promotion-code/activate", 200, """{"status":{"code":"0"},"content":{}}""")
        viewModel.activatePromoCode("5321234567", "HOSGELDIN")
        backend.waitUntil { viewModel.activatedPromoCodeSuccess.value != null }
        assertTrue(backend.server.seen.last().body.contains("HOSGELDIN"))
        // A successful activation posts no error.
        assertNull(viewModel.activateErrorMsg.value)

        // A 500 must set the activation error message.
        backend.server.reply("/promotion-code/activate", 500, "{}")
        viewModel.activatePromoCode("5321234567", "YANLIS")
        backend.waitUntil { viewModel.activateErrorMsg.value != null }
    }

    @Test
    fun introAndTheSurveyComeFromTheContentAndAnAnswerMovesToTheNextQuestion() {
        // The intro takes its bullets from a count key plus numbered title keys. The survey takes
        // its question count, button labels and each step's title and numbered choices from the
        // same content.
        backend.servePageManager("dc-acquisition-service-evraksizlastirma-pagemanager", mapOf(
            "intro.survey.step0.bulletlist.count" to "2", "intro.survey.step0.title1" to "Hızlı", "intro.survey.step0.title2" to "Kolay",
            "intro.survey.total.questions.count" to "2", "intro.survey.first.button" to "Vazgeç", "intro.survey.between.last.button" to "Geri",
            "intro.survey.step1.title" to "Ne kadar internet?", "intro.survey.step1.choice.count" to "2",
            "intro.survey.step1.choice1" to "5 GB", "intro.survey.step1.choice2" to "20 GB",
            "intro.survey.step2.title" to "Kaç dakika?", "intro.survey.step2.choice.count" to "1", "intro.survey.step2.choice1" to "500 dk"))
        val intro = DigitalSubscriptionIntroViewModel(backend.pageManagerRepository)
        // The intro's bullet list is built from the count and titles in the content; waiting on a
        // non-empty list ensures the content has loaded.
        backend.waitUntil({ intro.uiState.value }) { intro.uiState.value.bulletList.isNotEmpty() }
        assertEquals(listOf("Hızlı", "Kolay"), intro.uiState.value.bulletList)

        val survey = DigitalSubscriptionBestPackageForYouViewModel(backend.pageManagerRepository)
        // Waiting for questionCount to be 2 ensures the survey content has loaded.
        backend.waitUntil({ survey.uiState.value }) { survey.uiState.value.questionCount == 2 }
        with(survey.uiState.value) {
            assertEquals(listOf("5 GB", "20 GB"), choiceList)
            // On the first question the left button uses the first-button label.
            assertEquals("Vazgeç", leftButtonTitle)
        }
        survey.setSelection("20 GB")
        // Selecting an answer marks it as selected at once, before the survey moves on.
        assertTrue(survey.isSelectedAnswer("20 GB"))
        // The move to the next question happens on the main looper after a delay; one second of
        // looper time covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        with(survey.uiState.value) {
            assertEquals(2, currentStep)
            assertEquals("Kaç dakika?", title)
            assertEquals("Geri", leftButtonTitle)
            // After answering step1 the screen shows step2. The left button now uses the
            // between-and-last label, and selectedAnswers keeps one slot per question, with the
            // unanswered one empty.
            assertEquals(listOf("20 GB", ""), selectedAnswers)
        }
    }

    @Test
    fun twoTapsOnOneQuestionMoveOnByOneQuestionOnly() {
        backend.servePageManager("dc-acquisition-service-evraksizlastirma-pagemanager", mapOf(
            "intro.survey.total.questions.count" to "3",
            "intro.survey.step1.title" to "Ne kadar internet?", "intro.survey.step1.choice.count" to "2",
            "intro.survey.step1.choice1" to "5 GB", "intro.survey.step1.choice2" to "20 GB",
            "intro.survey.step2.title" to "Kaç dakika?", "intro.survey.step2.choice.count" to "1", "intro.survey.step2.choice1" to "500 dk",
            "intro.survey.step3.title" to "Kaç SMS?", "intro.survey.step3.choice.count" to "1", "intro.survey.step3.choice1" to "100 SMS"))
        val survey = DigitalSubscriptionBestPackageForYouViewModel(backend.pageManagerRepository)
        backend.waitUntil({ survey.uiState.value }) { survey.uiState.value.questionCount == 3 }

        // Two taps on the same question, half a second apart.
        survey.setSelection("5 GB")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        survey.setSelection("20 GB")
        // Two seconds of looper time is enough for any delayed moves queued by either tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The survey must be on step 2, not step 3: the second tap before the delay ends must not
        // add a second move.
        assertEquals(2, survey.uiState.value.currentStep)
        assertEquals("Kaç dakika?", survey.uiState.value.title)
    }

    @Test
    fun surveyWithoutItsContentShowsTheErrorState() {
        // No page-manager content is served, so loading must end in the error state.
        val survey = DigitalSubscriptionBestPackageForYouViewModel(backend.pageManagerRepository)
        backend.waitUntil({ survey.uiState.value }) { survey.uiState.value.hasError }
    }
}
