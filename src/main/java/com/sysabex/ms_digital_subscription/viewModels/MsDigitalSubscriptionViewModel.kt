package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.util.toBooleanSafely
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivateYourselfHowToInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivateYourselfHowToStep
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationOptions
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAddressSelect
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAgreement
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricConfirmationMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricPermission
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCommunicationNumber
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIdentityInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionLineUserIdentityInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionMNTAgreement
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionMnt
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkCommandMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroThreshold
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLine
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNfcMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNonNfcInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtherActivationMethods
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtpValidation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPreferences
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfoNonNfc
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSignatureDTO
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeScanScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeValidationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimCardTypeSelectPage
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionTypeSelect
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionVersionControl
import com.ralvetro.data.model.digitalsubscription.IdentityErrorScreen
import com.ralvetro.data.model.digitalsubscription.IntroStepDto
import com.ralvetro.data.model.digitalsubscription.NfcScanErrorScreen
import com.ralvetro.data.model.digitalsubscription.NonNfcScreen
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SignatureCoordinatesDTO
import com.ralvetro.data.model.digitalsubscription.SimplePopupDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto
import com.ralvetro.data.model.response.DigitalSubscriptionSimCardReadyActivationMethodDetails
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.regula.models.RegulaResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MsDigitalSubscriptionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {

    var preferencesScreenInfo: DigitalSubscriptionPreferences? = null

    var mntInfo: DigitalSubscriptionMnt? = null

    var digitalSubscriptionMNTAgreement: DigitalSubscriptionMNTAgreement? = null

    var identityScreenInfo: DigitalSubscriptionIdentityInformation? = null

    var lineUserIdentityInfo: DigitalSubscriptionLineUserIdentityInformation? = null

    var addressSelectInfo: DigitalSubscriptionAddressSelect? = null

    var digitalSubscriptionSignature: DigitalSubscriptionSignatureDTO? = null

    var introInfo: DigitalSubscriptionIntro? = null

    var typeSelectInfo: DigitalSubscriptionTypeSelect? = null

    var packageListInfo: DigitalSubscriptionShowPackageList? = null

    var biometricPermScreenInfo: DigitalSubscriptionBiometricPermission? = null

    var digitalSubscriptionAgreement: DigitalSubscriptionAgreement? = null

    private var statusSearchScreenInfo: DigitalSubscriptionActivation? = null

    var orderQueryScreenInfo: DigitalSubscriptionStatusQuery? = null

    var newLineInfo: DigitalSubscriptionNewLine? = null

    var communicationNumberInfo: DigitalSubscriptionCommunicationNumber? = null

    var otpScreenInfo: DigitalSubscriptionOtpValidation? = null

    var showActivationScreenInfo: DigitalSubscriptionShowActivationInfo? = null

    var closePopupInfo: DigitalSubscriptionCloseConfirmation? = null

    var versionPopupInfo: DigitalSubscriptionVersionControl? = null

    var neuroSdkMessages: DigitalSubscriptionNeuroSdkMessages? = null

    var nfcMessages: DigitalSubscriptionNfcMessages? = null

    var neuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? = null

    var neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? = null

    var biometricConfirmationInfo: DigitalSubscriptionBiometricConfirmationMessages? = null

    var edevletBiometricPermission: DigitalSubscriptionBiometricPermission? = null

    var simBarcodeScanScreen: DigitalSubscriptionSimBarcodeScanScreen? = null

    var simBarcodeValidationInfo: DigitalSubscriptionSimBarcodeValidationInfo? = null

    var digitalSubscriptionSimBarcodeAndPukScreen: DigitalSubscriptionSimBarcodeAndPukScreen? = null

    var digitalSubscriptionPromotionCode: DigitalSubscriptionPromoCode? = null

    // non nfc related data classes
    var digitalSubscriptionSimCardTypeSelect: DigitalSubscriptionSimCardTypeSelectPage? = null

    var digitalSubscriptionActivationOptions: DigitalSubscriptionActivationOptions? = null

    var simCardReadyActivationMethodDetails : DigitalSubscriptionSimCardReadyActivationMethodDetails? = null

    var digitalSubscriptionQueryCommunicationNumber: DigitalSubscriptionQueryCommunicationNumber? = null

    /**
     * Replacing this value clears validatedPromoCode before the new value is stored. A code
     * validated against the earlier data is not carried over. This also runs when the value is set
     * to null.
     */
    var nonNfcInformation: DigitalSubscriptionNonNfcInformation? = null
        set(value) {
            validatedPromoCode.value = null
            field = value
        }

    var digitalSubscriptionOtherActivationMethods: DigitalSubscriptionOtherActivationMethods? = null

    private var digitalSubscriptionShowActivationInfoNonNfc: DigitalSubscriptionShowActivationInfoNonNfc? = null

    var inActivatedPromoCode: String? = null

    private fun PageManagerData.createIntroInfo() =
        DigitalSubscriptionIntro(
            subscriptionImage = getProperty("intro.image"),
            subscriptionTitle = getLabel("intro.title"),
            buttonTitle = getLabel("intro.start.button.title"),
            infoList = (1..5).map { index ->
                IntroStepDto(
                    icon = getProperty("intro.step$index.image"),
                    info = getLabel("intro.step$index.title")
                )
            }
        )

    private fun PageManagerData.createTypeSelectInfo() =
        DigitalSubscriptionTypeSelect(
            pageTitle = getLabel("number.select.title"),
            pageDesc = getLabel("number.select.desc"),
            radioTitle = getLabel("number.select.secondTitle"),
            spanTitle = getLabel("number.select.span.title"),
            radioTexts = listOf(
                SubscriptionTypeDto(title = getLabel("newline.title")),
                SubscriptionTypeDto(title = getLabel("mnt.title"), type = SubscriptionType.MNT)
            )
        )

    private fun PageManagerData.createPackageListInfo() =
        DigitalSubscriptionShowPackageList(
            selectButtonTitle = getLabel("select.package.button.title")
        )

    private fun PageManagerData.createBiometricPermScreenInfo() =
        DigitalSubscriptionBiometricPermission(
            permissionTitle = getLabel("bio.permission.title"),
            permissionMessage = getLabel("bio.permission.desc"),
            edevletInformationMessage = getLabel("bio.message"),
            frameworkDescription = getLabel("bio.enlightenment.text"),
            frameworkLink = getLabel("bio.enlightenment.highlighted.text"),
            confirmationTextDetailed = getLabel("bio.agreement.plain.content"),
            frameworkUrl = getProperty("bio.enlightenment.deeplink"),
            permissionButton = getLabel("bio.permission.button.title"),
            notAgreement = getLabel("bio.notagreement.message.key")
        )

    private fun PageManagerData.createEDevletBiometricPermission() =
        DigitalSubscriptionBiometricPermission(
            permissionTitle = getLabel("edevlet.bio.permission.title"),
            permissionMessage = getLabel("edevlet.bio.permission.desc"),
            edevletInformationMessage = getLabel("edevlet.bio.message"),
            frameworkDescription = getLabel("edevlet.bio.enlightenment.text"),
            frameworkLink = getLabel("edevlet.bio.enlightenment.highlighted.text"),
            frameworkUrl = getLabel("edevlet.bio.enlightenment.deeplink"),
            confirmationTextDetailed = getLabel("edevlet.bio.agreement.plain.content"),
            confirmationTextSimplified = getLabel("edevlet.bio.agreement.plain.content.desc"),
            permissionButton = getLabel("edevlet.bio.permission.button.title"),
            notAgreement = getLabel("edevlet.bio.notagreement.message.key")
        )

    private fun PageManagerData.createIdentityScreenInfo() =
        DigitalSubscriptionIdentityInformation(
            identityTitle = getLabel("identity.title"),
            identityDesc = getLabel("identity.desc"),
            tcknTitle = getLabel("identity.tckn"),
            serialNoTitle = getLabel("identity.serial.number"),
            nameTitle = getLabel("identity.name"),
            surnameTitle = getLabel("identity.surname"),
            fatherNameTitle = getLabel("identity.father.name"),
            birthDateTitle = getLabel("identity.birth.date"),
            nextButtonTitle = getLabel("identity.next.button.title"),
            reCaptureButtonTitle = getLabel("identity.rescan.button.title"),
            warningMessage = getLabel("identity.warning.message"),
            emptyFieldMessage = getLabel("identity.empty.field.message"),
            confirmationText = getLabel("identity.confirmation.text"),
            drivingLicenseNumberLabel = getLabel("identity.drivingLicenseNumberLabel"),
            drivingLicenseDateOfIssueLabel = getLabel("identity.drivingLicenseDateOfIssueLabel"),
            writeActivationFail = getLabel("identity.continueinstallation.buttontitle"),
            secondScreenDescription = getLabel("identity.secondscreen.header.desc"),
            identityErrorScreenImageUrl = getProperty("identity.errorscreen.image.url"),
            firstScreenButtonTitle = getLabel("identity.errorscreen.button.label"),
            identityErrorHeaderTitle = getLabel("identity.errorscreen.header.title")
        )

    private fun PageManagerData.createAddressSelectInfo() =
        DigitalSubscriptionAddressSelect(
            addressTitle = getLabel("address.title"),
            addressDesc = getLabel("address.desc"),
            cityTitle = getLabel("address.city"),
            districtTitle = getLabel("address.district"),
            neighborhoodTitle = getLabel("address.neighborhood"),
            streetTitle = getLabel("address.street"),
            buildingNoTitle = getLabel("address.building"),
            entranceTitle = getLabel("address.flat"),
            emailTitle = getLabel("address.email"),
            emailDesc = getLabel("address.email.desc"),
            nextButtonTitle = getLabel("address.next.button.title"),
            invalidEmailMessage = getLabel("address.invalid.email.message"),
            warningMessage = getLabel("address.warning.message"),
            deliveryButtonTitle = getLabel("address.deliverybuttontitle")
        )

    private fun PageManagerData.createLineUserIdentityInfo() =
        DigitalSubscriptionLineUserIdentityInformation(
            identityTitle = getLabel("identity.lineuser.title"),
            identityDesc = getLabel("identity.lineuser.desc"),
            tcknTitle = getLabel("identity.lineuser.tckn"),
            nameTitle = getLabel("identity.lineuser.name"),
            surnameTitle = getLabel("identity.lineuser.surname"),
            fatherNameTitle = getLabel("identity.lineuser.father.name"),
            birthDateTitle = getLabel("identity.lineuser.birth.date"),
            nextButtonTitle = getLabel("identity.lineuser.next.button.title"),
            reCaptureButtonTitle = getLabel("identity.lineuser.rescan.button.title"),
            warningMessage = getLabel("identity.lineuser.warning.message"),
            emptyFieldMessage = getLabel("identity.lineuser.empty.field.message"),
            confirmationText = getLabel("identity.lineuser.confirmation.text"),
            writeActivationFail = getLabel("identity.lineuser.continueinstallation.buttontitle"),
            secondScreenDescription = getLabel("dentity.lineuser.secondscreen.header.desc")
        )

    private fun PageManagerData.createPreferencesScreenInfo() =
        DigitalSubscriptionPreferences(
            title = getLabel("prefs.title"),
            nextButtonTitle = getLabel("prefs.next.button.title"),
            infoTitle = getLabel("prefs.info")
        )

    // non nfc related methods
    private fun PageManagerData.createDigitalSubscriptionSimCardTypeSelect() =
        DigitalSubscriptionSimCardTypeSelectPage(
            title = getLabel("delivery.simcardtype.title"),
            description = getLabel("delivery.simcardtype.desc"),
            confirmButton = getLabel("esim.information.continue.button")
        )

    private fun PageManagerData.createDigitalSubscriptionActivationOptions() =
        DigitalSubscriptionActivationOptions(
            title = getLabel("summary.title"),
            desc = getLabel("summary.desc"),
            activateYourSelfTitle = getLabel("summary.activate.yourself.title"),
            activateYourSelfDescription = getLabel("summary.activate.yourself.desc"),
            activateYourSelfHowToInfo = DigitalSubscriptionActivateYourselfHowToInfo(
                title = getLabel("summary.activate.yourself.howto.title"),
                howToSteps = listOf(
                    DigitalSubscriptionActivateYourselfHowToStep(
                        description = getLabel("summary.activate.yourself.howto.step1.desc"),
                        imageUrl = getProperty("summary.activate.yourself.howto.step1.img.url")
                    ),
                    DigitalSubscriptionActivateYourselfHowToStep(
                        description = getLabel("summary.activate.yourself.howto.step2.desc"),
                        imageUrl = getProperty("summary.activate.yourself.howto.step2.img.url")
                    ),
                    DigitalSubscriptionActivateYourselfHowToStep(
                        description = getLabel("summary.activate.yourself.howto.step3.desc"),
                        imageUrl = getProperty("summary.activate.yourself.howto.step3.img.url")
                    )
                )
            ),
            activateYourSelfPreLabel = getLabel("summary.activate.yourself.discount.prelabel"),
            activateYourSelfPostLabel = getLabel("summary.activate.yourself.discount.postlabel"),
            deliverySubTitleOne = getLabel("summary.delivery.home.title"),
            deliveryDescOne = getLabel("summary.delivery.to.address.activation.desc"),
            changeAddress = getLabel("summary.delivery.change.button"),
            deliverySubTitleTwo = getLabel("summary.delivery.store.title"),
            deliveryDescTwo = getLabel("summary.in.store.with.ateak.desc"),
            buttonTitle = getLabel("summary.submit.button"),
            errorMessage = getLabel("summary.empty.field.message"),
            popupTitle = getLabel("esim.activation.info.title"),
            popupMessage = getLabel("informationGncUser.alert.button.approve.name"),
            popupCloseButton = getLabel("informationGncUser.alert.button.cancel.name")

        )

    private fun PageManagerData.createSimCardReadyActivationMethodDetails() =
        DigitalSubscriptionSimCardReadyActivationMethodDetails(
            title = getLabel("non.nfc.activation.header.title"),
            description =  getLabel("simcardready.activation.method.page.desc"),
            buttonLabel =  getLabel("simcardready.activation.method.page.button.label")
        )


    private fun PageManagerData.createDigitalSubscriptionQueryCommunicationNumber() =
        DigitalSubscriptionQueryCommunicationNumber(
            headerTitle = getLabel("communication.number.headerTitle"),
            description = getLabel("communication.number.headerDescription"),
            orderTitle = getLabel("communication.number.title"),
            orderTitleLabel = getLabel("communication.number.input.label"),
            buttonTitle = getLabel("communication.number.button.title")
        )

    private fun PageManagerData.createStatusSearchScreenInfo() =
        DigitalSubscriptionActivation(
            pageTitle = getLabel("activate.title"),
            pageDesc = getLabel("activate.title.desc"),
            orderNbrTitle = getLabel("activate.order.title"),
            gsmNbrTitle = getLabel("activate.gsm.number.title"),
            btnTitle = getLabel("activate.button.title"),
            warningMessageTitle = getLabel("activate.warning.title"),
            warningMessageDescription = getLabel("activate.warning.description"),
            warningMessageButtonTitle = getLabel("activate.warning.button.title")
        )

    private fun PageManagerData.createOrderQueryScreenInfo() =
        DigitalSubscriptionStatusQuery(
            title = getLabel("activate.result.title"),
            subTitle = getLabel("activate.result.subtitle"),
            orderTitle = getLabel("activate.result.order.title"),
            orderDate = getLabel("activate.result.order.date.title"),
            orderNumber = getLabel("activate.result.order.number.title"),
            orderStatus = getLabel("activate.result.order.status.title"),
            cargoStatus = getLabel("order.cargo.status.title"),
            cargoButtonTitle = getLabel("activate.result.cargo.button"),
            cargoUrl = getLabel("activate.result.cargo.url"),
            mntType = getLabel("activate.result.type.mnt"),
            newLineType = getLabel("activate.result.type.new_line"),
            mntNumber = getLabel("activate.result.targetmsisdn.mnt"),
            newLineNumber = getLabel("activate.result.targetmsisdn.new_line"),
            digitalSubscriptionActivateOnEdevlet = getLabel("activate.edevlet.button.label"),
            digitalSubscriptionActivateWithNFC = getLabel("activate.nfc.button.label"),
            digitalSubscriptionActivateWithOtherOptions = getLabel("activate.other.options.button.label"),
            digitalSubscriptionActivateOnEdevletContinue = getLabel("activate.continue.edevlet.button.label")
        )

    private fun PageManagerData.createNewLineScreenInfo() =
        DigitalSubscriptionNewLine(
            pageTitle = getLabel("newline.number.entry.title"),
            pageDesc = getLabel("newline.number.entry.desc"),
            newLineSearchList = listOf(
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.last4.title"),
                    buttonLabel = getLabel("newline.number.search.gsm.last4"),
                    searchNumberType = SearchNumberType.LAST_4_DIGITS
                ),
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.full.title"),
                    buttonLabel = getLabel("newline.number.search.gsm.full")
                ),
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.random.title"),
                    searchNumberType = SearchNumberType.RANDOM
                )
            ),
            listHeaderTextOkLast4Digits = getLabel("newline.number.search.result.last4.ok"),
            listHeaderTextNotOkLast4Digits = getLabel("newline.number.search.result.last4.notok"),
            listHeaderTextOkFull = getLabel("newline.number.search.result.full.ok"),
            listHeaderTextNotOkFull = getLabel("newline.number.search.result.full.notok"),
            listHeaderTextRandom = getLabel("newline.number.search.result.random"),
            nextBtnTitle = getLabel("newline.number.search.next.button.title"),
            retryBtnTitle = getLabel("newline.number.search.retry.button.title")
        )

    private fun PageManagerData.createCommunicationNumberInfo() =
        DigitalSubscriptionCommunicationNumber(
            headerTitle = getLabel("communication.number.header.title"),
            communicationNumberTitle = getLabel("communication.number.title"),
            communicationNumberTitleLabel = getLabel("communication.number.input.label"),
            buttonTitle = getLabel("communication.number.button.title"),
        )

    private fun PageManagerData.createOtpScreenInfo() =
        DigitalSubscriptionOtpValidation(
            pageTitle = getLabel("otp.page.entry.title"),
            expiredDuration = getProperty("otp.start.minute").toIntOrNull() ?: 3,
            otpTimeMinuteDesc = getLabel("otp.time.minute.desc"),
            otpTimeSecondDesc = getLabel("otp.time.second.desc"),
            otpTimeDesc = getLabel("otp.time.desc"),
            reotpButtonLabel = getLabel("reotp.button"),
        )

    private fun PageManagerData.createMntScreenInfo() =
        DigitalSubscriptionMnt(
            pageTitle = getLabel("mnt.number.entry.title"),
            pageDesc = getLabel("mnt.number.entry.desc"),
            mntDesc = getLabel("mnt.number.entry.secondtitle"),
            gsmNbrTitle = getLabel("number.gsm.title"),
            verifyButtonTitle = getLabel("number.verify.button.title")
        )

    private fun PageManagerData.createMntAgreementScreenInfo() =
        DigitalSubscriptionMNTAgreement(
            title = getLabel("agreement.mnt.title"),
            agreementCheckButtonTitle = getLabel("agreement.mnt.button.title"),
            informationTipMessage = getLabel("agreement.mnt.informationTipMessage"),
            signatureButtonTitle = getLabel("agreement.mnt.signatureButtonTitle"),
            signatureDescription = getLabel("agreement.mnt.signatureDescription"),
            continueButtonTitle = getLabel("agreement.mnt.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.mnt.signatureCleanButtonTitle"),
            completeButtonTitle = getLabel("agreement.mnt.completeButtonTitle"),
            invalidSignatureMessage = getLabel("agreement.mnt.invalidSignatureMessage"),
            signatureForAllPages = getProperty("agreement.mnt.android.page.1.signaturepage").toBooleanSafely(true),
            signatureCoordinateList = parseSignatureCoordinates(getProperty("mnt.signature.coordinates"))
        )

    private fun PageManagerData.createSignatureInfo() =
        DigitalSubscriptionSignatureDTO(
            continueButtonTitle = getLabel("agreement.subscription.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.mnt.signatureCleanButtonTitle"),
            signatureDescription = getLabel("mnt.signature.message"),
            signatureInformationText = getLabel("agreement.mnt.signature.information"),
            imageUrl = getProperty("agreement.mnt.image.url")
        )

    private fun PageManagerData.createAgreementScreenInfo() =
        DigitalSubscriptionAgreement(
            title = getLabel("agreement.subscription.title"),
            agreementCheckButtonTitle = getLabel("agreement.subscription.button.title"),
            informationTipMessage = getLabel("agreement.subscription.informationTipMessage"),
            signatureButtonTitle = getLabel("agreement.susbscription.signatureButtonTitle"),
            signatureDescription = getLabel("agreement.subscription.signatureDescription"),
            completeButtonTitle = getLabel("agreement.susbscription.signatureButtonTitle"),
            continueButtonTitle = getLabel("agreement.subscription.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.subscription.signatureCleanButtonTitle"),
            invalidSignatureMessage = getLabel("agreement.subscription.invalidSignatureMessage")
        )

    private fun PageManagerData.createShowActivationInfo() =
        DigitalSubscriptionShowActivationInfo(
            titleHeader = getLabel("activated.order.headerTitle"),
            descriptionHeader = getLabel("activated.order.headerDescription"),
            orderTitle = getLabel("activated.order.title"),
            orderTitleLabel = getLabel("activated.order.activationTitleLabel"),
            buttonTitle = getLabel("activated.order.buttonTitle")
        )

    private fun PageManagerData.createClosePopUpInfo() =
        DigitalSubscriptionCloseConfirmation(
            title = getLabel("closeConfirmation.title"),
            description = getLabel("closeConfirmation.description"),
            buttonTitle = getLabel("closeConfirmation.buttonTitle"),
            cancelButtonTitle = getLabel("closeConfirmation.cancelButtonTitle")
        )

    private fun PageManagerData.createVersionPopUpInfo() =
        DigitalSubscriptionVersionControl(
            title = getLabel("versionControl.title"),
            description = getLabel("versionControl.description"),
            buttonTitle = getLabel("versionControl.buttonTitle"),
            cancelButtonTitle = getLabel("versionControl.cancelButtonTitle"),
            redirectLink = getLabel("versionControl.redirectLink"),
            redirectLinkTitle = getLabel("versionControl.redirectLinkTitle"),
            minAndroidOSVersion = getLabel("versionControl.minAndroidOSVersion")
        )

    private fun PageManagerData.createNeuroSdkMessages() =
        DigitalSubscriptionNeuroSdkMessages(
            neuroSdkMessagesNone = getLabel("neuro.sdk.message.none"),
            neuroSdkMessagesSuccess = getLabel("neuro.sdk.message.success"),
            neuroSdkMessagesTimeout = getLabel("neuro.sdk.message.timeout"),
            neuroSdkMessagesQuality = getLabel("neuro.sdk.message.quality"),
            neuroSdkMessagesMatchNotFound = getLabel("neuro.sdk.message.matchnot.found"),
            neuroSdkMessagesCameraNotFound = getLabel("neuro.sdk.message.camera.nootfound"),
            neuroSdkMessagesFaceNotFound = getLabel("neuro.sdk.message.facenot.found"),
            neuroSdkMessagesLivenessCheckFailed = getLabel("neuro.sdk.message.liveness.checkfailed"),
            neuroSdkMessagesBadSharpness = getLabel("neuro.sdk.message.badsharpness"),
            neuroSdkMessagesTooNoisy = getLabel("neuro.sdk.message.toonoisy"),
            neuroSdkMessagesBadLighting = getLabel("neuro.sdk.message.badlighting"),
            neuroSdkMessagesOcclusion = getLabel("neuro.sdk.message.occlusion"),
            neuroSdkMessagesBadPose = getLabel("neuro.sdk.message.neuro.badpose"),
            neuroSdkMessagesTooManyObjects = getLabel("neuro.sdk.message.toomany.objects"),
            neuroSdkMessagesInternalError = getLabel("neuro.sdk.message.internalerror")
        )

    private fun PageManagerData.createNfcMessages() =
        DigitalSubscriptionNfcMessages(
            digitalSubscriptionNfcContinueWithTheCommands = getLabel("subscription.nfc.continue.with.the.commands"),
            digitalSubscriptionNfcIdentityFrontFaceShow = getLabel("subscription.nfc.identity.front.face.show"),
            digitalSubscriptionNfcIdentityFrontFaceScan = getLabel("subscription.nfc.identity.front.face.scan"),
            digitalSubscriptionNfcIdentityBackFaceShow = getLabel("subscription.nfc.identity.back.face.show"),
            digitalSubscriptionNfcIdentityBackFaceScan = getLabel("subscription.nfc.identity.back.face.scan"),
            digitalSubscriptionNfcIdentityFrontFaceShowBackFaceContact = getLabel("subscription.nfc.identity.front.face.show.back.face.contact"),
            digitalSubscriptionNfcScreeningProcess = getLabel("subscription.nfc.screening.process"),
            digitalSubscriptionNfcOcrScanSdkError = getLabel("subscription.nfc.ocr.scan.sdk.error"),
            digitalSubscriptionNfcOcrScanDocumentTypeUndefined = getLabel("subscription.nfc.ocr.scan.document.type.undefined"),
            digitalSubscriptionNfcOcrScanDocumentNotSupported = getLabel("subscription.nfc.ocr.scan.document.not.supported"),
            digitalSubscriptionNfcOcrScanNotAccessible = getLabel("subscription.nfc.ocr.scan.not.accessible"),
            digitalSubscriptionNfcScanRfidReadData = getLabel("nfc.nfcScanRfidReadData"),
            digitalSubscriptionNfcScanRfidReadDataComplated = getLabel("subscription.nfc.scan.rfid.read.data.completed"),
            digitalSubscriptionNfcFailedNfcScan = getLabel("subscription.nfc.failed.nfc.scan"),
            digitalSubscriptionNfcDocumentScanSuccessful = getLabel("subscription.nfc.document.scan.succesful"),
            digitalSubscriptionNfcYouMustAllowCameraAccess = getLabel("subscription.nfc.you.must.allow.camera.acces"),
            digitalSubscriptionNfcYouMustAllowMicAccess = getLabel("subscription.nfc.you.must.allow.microphone.acces"),
            digitalSubscriptionNfcYouMustAllowScreenRecordingAccess = getLabel("subscription.nfc.you.must.allow.screen.recording.acces"),
            digitalSubscriptionNfcGiveup = getLabel("subscription.nfc.give.up"),
            digitalSubscriptionNfcGotoSettings = getLabel("subscription.nfc.go.to.settings"),
            digitalSubscriptionNfcCancel = getLabel("subscription.nfc.cancel"),
            digitalSubscriptionNfcAccept = getLabel("subscription.nfc.accept")
        )

    private fun PageManagerData.createNeuroSdkCommandMessages() =
        DigitalSubscriptionNeuroSdkCommandMessages(
            neuroSdkCommandMessagesPleaseWinking = getLabel("neuro.sdk.command.message.please.winking"),
            neuroSdkCommandMessagesPleaseTurnHeadScreen = getLabel("neuro.sdk.command.message.please.turn.head.screen"),
            neuroSdkCommandMessagePleaseMotionlessWait = getLabel("neuro.sdk.command.message.please.motionless.wait"),
            neuroSdkCommandMessagePleaseYourHeadUp = getLabel("neuro.sdk.command.message.please.your.head.up"),
            neuroSdkCommandMessagePleaseYourHeadDown = getLabel("neuro.sdk.command.message.please.your.head.down"),
            neuroSdkCommandMessagePleaseYourHeadTurnLeft = getLabel("neuro.sdk.command.message.please.your.head.turn.left"),
            neuroSdkCommandMessagePleaseYourHeadTurnRight = getLabel("neuro.sdk.command.message.please.your.head.turn.right"),
            neuroSdkCommandMessagePleaseLookTheScreen = getLabel("neuro.sdk.command.message.please.look.at.the.screen")
        )

    private fun PageManagerData.createNeuroSdkWarningMessages() =
        DigitalSubscriptionNeuroSdkWarningMessages(
            neuroSdkWarningMessagesFaceNotDetectedText = getLabel("neuro.sdk.warning.message.face.not.detected.text"),
            neuroSdkWarningMessagesExpressionText = getLabel("neuro.sdk.warning.message.expression.text"),
            neuroSdkWarningMessagesDarkGlassesText = getLabel("neuro.sdk.warning.message.dark.glasses.text"),
            neuroSdkWarningMessagesBlinkText = getLabel("neuro.sdk.warning.message.blink.text"),
            neuroSdkWarningMessagesMouthOpenText = getLabel("neuro.sdk.warning.message.mouth.open.text"),
            neuroSdkWarningMessagesLookingAwayText = getLabel("neuro.sdk.warning.message.looking.away.text"),
            neuroSdkWarningMessagesRedEyeText = getLabel("neuro.sdk.warning.message.red.eye.text"),
            neuroSdkWarningMessagesFaceDarknessText = getLabel("neuro.sdk.warning.message.face.darkness.text"),
            neuroSdkWarningMessagesSkinToneText = getLabel("neuro.sdk.warning.message.skin.tone.text"),
            neuroSdkWarningMessagesWashedOutText = getLabel("neuro.sdk.warning.message.washed.out.text"),
            neuroSdkWarningMessagesPixelationText = getLabel("neuro.sdk.warning.message.pixelation.text"),
            neuroSdkWarningMessagesSkinReflectionText = getLabel("neuro.sdk.warning.message.skin.reflection.text"),
            neuroSdkWarningMessagesGlassesReflectionText = getLabel("neuro.sdk.warning.message.glasses.reflection.text"),
            neuroSdkWarningMessagesRollLeftText = getLabel("neuro.sdk.warning.message.roll.left.text"),
            neuroSdkWarningMessagesRollRightText = getLabel("neuro.sdk.warning.message.roll.right.text"),
            neuroSdkWarningMessagesYawLeftText = getLabel("neuro.sdk.warning.message.yaw.left.text"),
            neuroSdkWarningMessagesYawRightText = getLabel("neuro.sdk.warning.message.yaw.right.text"),
            neuroSdkWarningMessagesPitchUpText = getLabel("neuro.sdk.warning.message.pitch.up.text"),
            neuroSdkWarningMessagesPitchDownText = getLabel("neuro.sdk.warning.message.pitch.down.text"),
            neuroSdkWarningMessagesTooNearText = getLabel("neuro.sdk.warning.message.too.near.text"),
            neuroSdkWarningMessagesTooFarText = getLabel("neuro.sdk.warning.message.too.far.text"),
            neuroSdkWarningMessagesTooNorthText = getLabel("neuro.sdk.warning.message.too.north.text"),
            neuroSdkWarningMessagesTooSouthText = getLabel("neuro.sdk.warning.message.too.south.text"),
            neuroSdkWarningMessagesTooWestText = getLabel("neuro.sdk.warning.message.too.west.text"),
            neuroSdkWarningMessagesTooEastText = getLabel("neuro.sdk.warning.message.too.east.text"),
            neuroSdkWarningMessagesSharpnessText = getLabel("neuro.sdk.warning.message.sharpness.text"),
            neuroSdkWarningMessagesDensityText = getLabel("neuro.sdk.warning.message.density.text"),
            neuroSdkWarningMessagesSaturationText = getLabel("neuro.sdk.warning.message.saturation.text"),
            neuroSdkWarningMessagesBgUniformityText = getLabel("neuro.sdk.warning.message.bg.uniformity.text")
        )

    private fun PageManagerData.createBiometricConfirmationMessagesInfo() =
        DigitalSubscriptionBiometricConfirmationMessages(
            digitalSubscriptionBioConfirmationVideoProcessing = getLabel("subscription.bio.confirmation.video.processing"),
            digitalSubscriptionBioConfirmationRecordComplated = getLabel("subscription.bio.confirmation.record.completed"),
            digitalSubscriptionBioConfirmationSaveAgain = getLabel("subscription.bio.confirmation.save.again"),
            digitalSubscriptionBioConfirmationContactConfirmationGoOn = getLabel("subscription.bio.confirmation.contact.confirmation.go.on"),
            digitalSubscriptionBioConfirmationDontUnderstandPleaseRepeat = getLabel("subscription.bio.confirmation.dont.understan.please.repeat"),
            digitalSubscriptionBioConfirmationStartRecording = getLabel("subscription.bio.confirmation.start.recording"),
            digitalSubscriptionBioConfirmationPressRecordKey = getLabel("subscription.bio.confirmation.press.record.key"),
            digitalSubscriptionBioConfirmationCommandToContinueProcessing = getLabel("subscription.bio.confirmation.command.to.continue.processing")
        )

    private fun PageManagerData.createNeuroThreshold() =
        DigitalSubscriptionNeuroThreshold(
            neuroThresholdQuality = getProperty("neuro.quality.threshold"),
            neuroThresholdLiveness = getProperty("neuro.liveness.threshold"),
            neuroThresholdProcessTimeout = getProperty("neuro.process.timeout"),
            neuroThresholdLivenessBlinkTimeout = getProperty("neuro.liveness.blink.timeout"),
            neuroThresholdLivenessSeperateBlinkThreshold = getProperty("neuro.liveness.seperate.blink.threshold"),
            neuroThresholdLivenessSeperateBlinkHysteresis = getProperty("neuro.liveness.seperate.blink.hysteresis"),
            neuroThresholdLivenessSeperateBlinkOcclusion = getProperty("neuro.liveness.seperate.blink.occlusion"),
            neuroThresholdVerificationMatchingThreshold = getProperty("neuro.verification.matching.threshold"),
            neuroThresholdIcaoWarningSaturationThreshold = getProperty("neuro.icaoWarning.saturation.threshold"),
            neuroThresholdIcaoWarningSharpnessThreshold = getProperty("neuro.icaoWarning.sharpness.threshold"),
            neuroThresholdIcaoWarningBackgroundUniformityThreshold = getProperty("neuro.icaoWarning.background.uniformity.threshold"),
            neuroThresholdIcaoWarningGrayscaleDensityThreshold = getProperty("neuro.icaoWarning.grayscale.density.threshold"),
            neuroThresholdIcaoWarningLookingAwayThreshold = getProperty("neuro.icaoWarning.looking.away.threshold"),
            neuroThresholdIcaoWarningRedEyeThreshold = getProperty("neuro.icaoWarning.red.eye.threshold"),
            neuroThresholdIcaoWarningFaceDarknessThreshold = getProperty("neuro.icaoWarning.face.darkness.threshold"),
            neuroThresholdIcaoWarningUnnaturalSkinToneThreshold = getProperty("neuro.icaoWarning.unnatural.skin.tone.threshold"),
            neuroThresholdIcaoWarningWashedOutThreshold = getProperty("neuro.icaoWarning.washed.out.threshold"),
            neuroThresholdIcaoWarningPixelationThreshold = getProperty("neuro.icaoWarning.pixelation.threshold"),
            neuroThresholdIcaoWarningSkinReflectionThreshold = getProperty("neuro.icaoWarning.skin.reflection.threshold"),
            neuroThresholdIcaoWarningGlassesReflectionThreshold = getProperty("neuro.icaoWarning.glasses.reflection.threshold"),
            neuroThresholdIcaoWarningExpressionThreshold = getProperty("neuro.icaoWarning.expression.threshold"),
            neuroThresholdIcaoWarningDarkGlassesThreshold = getProperty("neuro.icaoWarning.dark.glasses.threshold"),
            neuroThresholdIcaoWarningBlinkThreshold = getProperty("neuro.icaoWarning.blink.threshold"),
            neuroThresholdIcaoWarningMouthOpenThreshold = getProperty("neuro.icaoWarning.mouth.open.threshold"),
            neuroThresholdLivenessCheckThreshold = getProperty("neuro.liveness.check.threshold"),
            neuroThresholdExtractManually = getProperty("neuro.liveness.use.manuel.extraction").toBooleanSafely(false),
            neuroThresholdUseIcaoWarning = getProperty("neuro.liveness.use.icao.warning").toBooleanSafely(false),
            neuroThresholdUseSeperateBlink = getProperty("neuro.liveness.use.seperate.blink").toBooleanSafely(false)
        )

    private fun PageManagerData.createSimBarcodeScanScreen() =
        DigitalSubscriptionSimBarcodeScanScreen(
            title = getLabel("simcardbarcodescanscreen.title"),
            description = getLabel("simcardbarcodescanscreen.description"),
            barcodeScanDescription = getLabel("simcardbarcodescanscreen.barcodescan.text"),
            imageUrl = getProperty("simcardbarcodescanscreen.image.url"),
            button = ButtonDto(title = getLabel("simcardbarcodescanscreen.barcodescan.button.title")),
        )

    private fun PageManagerData.createSimBarcodeValidationInfo() =
        DigitalSubscriptionSimBarcodeValidationInfo(
            popupDesc = getLabel("barcode.window.desc"),
            errorScenerioList = listOf(
                SimplePopupDto(
                    title = getLabel("simbarcodevalidation.error.first.popup.title"),
                    description = getLabel("simbarcodevalidation.error.first.popup.description"),
                    button = ButtonDto(
                        title = getLabel("simbarcodevalidation.error.first.popup.button.title")
                    )
                ),
                SimplePopupDto(
                    title = getLabel("simbarcodevalidation.error.second.popup.title"),
                    description = getLabel("simbarcodevalidation.error.second.popup.description"),
                    button = ButtonDto(
                        title = getLabel("simbarcodevalidation.error.second.popup.button.title")
                    )
                ),
                SimplePopupDto(
                    title = getLabel("simbarcodevalidation.error.third.popup.title"),
                    description = getLabel("simbarcodevalidation.error.third.popup.description"),
                    button = ButtonDto(
                        title = getLabel("simbarcodevalidation.error.third.popup.button.title")
                    )
                )
            )
        )


    private fun PageManagerData.createSimBarcodeAndPukScreen() =
        DigitalSubscriptionSimBarcodeAndPukScreen(
            title = getLabel("barcodepukscreen.title"),
            description = getLabel("barcodepukscreen.description"),
            puknumberTitle = getLabel("barcodepukscreen.puknumber.label"),
            barcodeLabel = getLabel("barcodepukscreen.barcode.label"),
            puknumberMinCharacter = getProperty("barcodepukscreen.puknumber.min.char").toIntOrNull(),
            barcodeMinCharacter = getProperty("barcodepukscreen.barcode.min.char").toIntOrNull(),
            barcodeErrorText = getLabel("barcodepukscreen.barcode.error.text"),
            puknumberErrorText = getLabel("barcodepukscreen.puknumber.error.text"),
            button = ButtonDto(title = getLabel("barcodepukscreen.continue.button.title")),
            puknumberMaxCharacter = getProperty("barcodepukscreen.puknumber.max.char").toIntOrNull(),
            barcodeMaxCharacter = getProperty("barcodepukscreen.barcode.max.char").toIntOrNull()
        )

    private fun PageManagerData.createPromoCode() =
        DigitalSubscriptionPromoCode(
            promoCodeLabelText = getLabel("discount.label.text"),
            promoCodeTitleLabel = getLabel("discount.coupon.code.label.text"),
            addPromoCodeButtonText = getLabel("discount.coupon.code.button.text"),
            sendPromoCodeButtonText = getLabel("discount.coupon.code.title.text"),
            validPromoCodeText = getLabel("discount.coupon.validated.successful.text"),
            demandContinueText = getLabel("discount.demand.continue.button.text"),
            editPromoCodeText = getLabel("discount.edit.warn.message.text"),
            invalidPromoCodeText = getLabel("discount.coupon.code.package.unavailable.text"),
            validPackageText = getLabel("discount.coupon.code.successful.text"),
            promoCodeComponentSwitch = getProperty("promcode.component.switch").toBooleanSafely(false)
        )

    private fun PageManagerData.createNonNfcInformation() =
        DigitalSubscriptionNonNfcInformation(
            headerTitle = getLabel( "non.nfc.header.title"),
            headerDescription =  getLabel( "non.nfc.header.description"),
            firstScreenTryAgainButtonTitle =  getLabel( "non.nfc.first.screen.try.again.button.title"),
            firstScreenOtherOptionsButtonTitle = getLabel("non.nfc.other.options.button.title"),
            identityErrorScreen = IdentityErrorScreen(
                imageUrl = getProperty("non.nfc.identity.error.screen.image.url"),
                title = getLabel( "non.nfc.identity.error.screen.title"),
                description = getLabel( "non.nfc.identity.error.screen.description")
            ),
            nfcScanErrorScreen = NfcScanErrorScreen(
                imageUrl = getProperty("non.nfc.scan.error.screen.image.url"),
                title = getLabel( "non.nfc.scan.error.screen.title"),
                description = getLabel( "non.nfc.scan.error.screen.description")
            ),
            nonNfcScreen = NonNfcScreen(
                imageUrl = getProperty("non.nfc.screen.image.url"),
                title = getLabel( "non.nfc.screen.title"),
                description = getLabel( "non.nfc.screen.description")
            )
        )
    private fun PageManagerData.createOtherActivationMethods() =
        DigitalSubscriptionOtherActivationMethods(
            subTitle = getLabel( "nfc.activation.delivery.title"),
            title = getLabel( "nfc.activation.delivery.subtitle"),
            description = getLabel( "non.nfc.activation.header.title"),
            pageDesc = getLabel( "non.nfc.activation.header.description"),
            pageDescEdevlet = getLabel( "non.nfc.activation.header.cancel.edevlet.description"),
            headerDeliverySubTitleText = getLabel( "non.nfc.activation.delivery.home.label"),
            deliverySubTitleDesc = getLabel( "non.nfc.activation.delivery.toaddress.desc"),
            headerDeliverySubTitleTextTwo = getLabel( "non.nfc.activation.delivery.store.label"),
            deliverySubTitleDescTwo = getLabel( "non.nfc.activation.delivery.instore.with.ateak.desc"),
            changeAddress = getLabel( "non.nfc.activation.delivery.change.button.title"),
            buttonLabel = getLabel( "non.nfc.activation.button.title")
        )

    private fun PageManagerData.createShowActivationInfoNonNfc() =
        DigitalSubscriptionShowActivationInfoNonNfc(
            headerTitle = getLabel( "activated.non.nfc.header.title"),
            headerDesc = getLabel( "activated.non.nfc.header.description"),
            headerImageUrl = getProperty("activated.non.nfc.iconurl")
        )

    /**
     * Parses raw text of the form "key=v1,v2;key=v1,v2" into one coordinate entry per index. Only
     * the keys page, bottom, left, width and height are read; other keys are stored but ignored.
     * For example, "page=1,2; bottom=10,20; left=5" yields two entries: (page 1.0, bottom 10, left
     * 5) and (page 2.0, bottom 20, left null). Width and height are null in both, because those
     * keys are absent.
     */
    internal fun parseSignatureCoordinates(cmsRawData: String): List<SignatureCoordinatesDTO> {
        val map = mutableMapOf<String, List<String>>()

        // Segments without exactly one "=" are skipped, for example "page" or "a=b=c". An empty
        // input produces the single segment "", which is skipped, so the result is an empty list.
        cmsRawData.split(";").forEach { item ->
            val (key, values) = item.split("=")
                .takeIf { it.size == 2 } ?:return@forEach
            // Keys and values are trimmed, so spaces around ";", "=" and "," are tolerated. If a
            // key repeats, the later segment replaces the earlier one.
            map[key.trim()] = values.split(",").map { it.trim() }
        }

        // The list length comes from the longest value list. Shorter lists leave null in the
        // missing positions. When no segment parsed, the length is zero.
        val maxSize = map.values.map { it.size }.maxOrNull().orZero()

        // Each field is parsed independently. A missing key, a missing index or a non-numeric
        // value gives null for that field only; the entry itself is still produced.
        return List(maxSize) { index ->
            val page = map["page"]?.getOrNull(index)?.toDoubleOrNull()
            val bottom = map["bottom"]?.getOrNull(index)?.toFloatOrNull()
            val left = map["left"]?.getOrNull(index)?.toFloatOrNull()
            val width = map["width"]?.getOrNull(index)?.toDoubleOrNull()
            val height = map["height"]?.getOrNull(index)?.toDoubleOrNull()

            SignatureCoordinatesDTO(
                bottom = bottom,
                height = height,
                left = left,
                page = page,
                width = width
            )
        }
    }

    var digitalSubscriptionNeuroThreshold: DigitalSubscriptionNeuroThreshold? = null

    /**
     * Loads all page texts once, when the view model is created. Screens read the public fields
     * directly, so they must wait for isInitialized to become true before doing so.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val data = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager
            )

            // The builders run only when page data exists. None of them reads a field set by
            // another, so the order of these assignments carries no dependency.
            data?.run {
                introInfo = createIntroInfo()
                typeSelectInfo = createTypeSelectInfo()
                packageListInfo = createPackageListInfo()
                biometricPermScreenInfo = createBiometricPermScreenInfo()
                edevletBiometricPermission = createEDevletBiometricPermission()
                identityScreenInfo = createIdentityScreenInfo()
                lineUserIdentityInfo = createLineUserIdentityInfo()
                addressSelectInfo = createAddressSelectInfo()
                preferencesScreenInfo = createPreferencesScreenInfo()
                digitalSubscriptionSimCardTypeSelect = createDigitalSubscriptionSimCardTypeSelect()
                digitalSubscriptionActivationOptions = createDigitalSubscriptionActivationOptions()
                simCardReadyActivationMethodDetails = createSimCardReadyActivationMethodDetails()
                digitalSubscriptionQueryCommunicationNumber = createDigitalSubscriptionQueryCommunicationNumber()
                statusSearchScreenInfo = createStatusSearchScreenInfo()
                orderQueryScreenInfo = createOrderQueryScreenInfo()
                newLineInfo = createNewLineScreenInfo()
                communicationNumberInfo = createCommunicationNumberInfo()
                otpScreenInfo = createOtpScreenInfo()
                mntInfo = createMntScreenInfo()
                digitalSubscriptionMNTAgreement = createMntAgreementScreenInfo()
                digitalSubscriptionSignature = createSignatureInfo()
                digitalSubscriptionAgreement = createAgreementScreenInfo()
                showActivationScreenInfo = createShowActivationInfo()
                closePopupInfo = createClosePopUpInfo()
                versionPopupInfo = createVersionPopUpInfo()
                neuroSdkMessages = createNeuroSdkMessages()
                nfcMessages = createNfcMessages()
                neuroSdkCommandMessages = createNeuroSdkCommandMessages()
                neuroSdkWarningMessages = createNeuroSdkWarningMessages()
                biometricConfirmationInfo = createBiometricConfirmationMessagesInfo()
                digitalSubscriptionNeuroThreshold = createNeuroThreshold()
                simBarcodeScanScreen = createSimBarcodeScanScreen()
                simBarcodeValidationInfo = createSimBarcodeValidationInfo()
                digitalSubscriptionSimBarcodeAndPukScreen = createSimBarcodeAndPukScreen()
                digitalSubscriptionPromotionCode = createPromoCode()
                // This goes through the custom setter, so any promo code already validated is
                // cleared each time this data is rebuilt.
                nonNfcInformation = createNonNfcInformation()
                digitalSubscriptionOtherActivationMethods = createOtherActivationMethods()
                digitalSubscriptionShowActivationInfoNonNfc = createShowActivationInfoNonNfc()
            }

            // This is posted after every screen field has been assigned, so an observer that sees
            // true can read them. It is also posted when the repository returns null. In that case
            // every screen info keeps its previous value, which is null on first load, so
            // consumers must handle null fields even after initialization. postValue is used
            // because it can be called from any thread.
            _isInitialized.postValue(true)
        }
    }

    val regulaResult = MutableLiveData<RegulaResult>()

    private val _isInitialized = MutableLiveData(false)
    val isInitialized: LiveData<Boolean> = _isInitialized

    val validatedPromoCode = MutableLiveData<String>()

    /**
     * This init block must stay below the declarations of _isInitialized and validatedPromoCode.
     * Kotlin runs initializers and init blocks in source order, and setPageData launches work that
     * writes to those properties. If this block moved above them, that work could find them not
     * yet initialized.
     */
    init {
        setPageData()
    }
}
