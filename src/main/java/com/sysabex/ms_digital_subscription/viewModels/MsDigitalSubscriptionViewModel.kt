/*
 * Builds the screen texts and settings for a digital subscription flow from one page-manager
 * payload, which is loaded once when the view model is created. The init block calls setPageData.
 * It launches a coroutine in viewModelScope, fetches the payload from PageManagerRepository and,
 * when the payload is non-null, runs each private PageManagerData builder and stores the result in
 * a nullable property. Those properties are plain vars, not observable, so screens should wait for
 * isInitialized to turn true before reading them. parseSignatureCoordinates turns a packed
 * coordinate string into signature boxes, and assigning nonNfcInformation clears
 * validatedPromoCode.
 */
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

/**
 * Hilt supplies PageManagerRepository through the injected constructor. The class body calls
 * setPageData only from init, so each instance requests the page payload exactly once, and a new
 * instance starts a fresh request.
 */
@HiltViewModel
class MsDigitalSubscriptionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Every screen-info property from here down starts as null, and setPageData in this class
     * fills it once the payload arrives. A null value means the load has not finished or returned
     * no data, so every reader must handle null.
     */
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

    /**
     * Same type as edevletBiometricPermission but built from the bio.* keys rather than
     * edevlet.bio.*, so the two permission screens can carry different texts.
     */
    var biometricPermScreenInfo: DigitalSubscriptionBiometricPermission? = null

    var digitalSubscriptionAgreement: DigitalSubscriptionAgreement? = null

    /**
     * Private and written only by setPageData. It has no public accessor, so other classes cannot
     * read it through this view model.
     */
    private var statusSearchScreenInfo: DigitalSubscriptionActivation? = null

    var orderQueryScreenInfo: DigitalSubscriptionStatusQuery? = null

    var newLineInfo: DigitalSubscriptionNewLine? = null

    var communicationNumberInfo: DigitalSubscriptionCommunicationNumber? = null

    var otpScreenInfo: DigitalSubscriptionOtpValidation? = null

    var showActivationScreenInfo: DigitalSubscriptionShowActivationInfo? = null

    var closePopupInfo: DigitalSubscriptionCloseConfirmation? = null

    var versionPopupInfo: DigitalSubscriptionVersionControl? = null

    /**
     * The three neuro SDK message groups hold user-facing texts only. The numeric tuning for the
     * same SDK is kept separately in digitalSubscriptionNeuroThreshold.
     */
    var neuroSdkMessages: DigitalSubscriptionNeuroSdkMessages? = null

    var nfcMessages: DigitalSubscriptionNfcMessages? = null

    var neuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? = null

    var neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? = null

    var biometricConfirmationInfo: DigitalSubscriptionBiometricConfirmationMessages? = null

    /**
     * Built by createEDevletBiometricPermission, which also fills agreementContentEDevletDesc, a
     * field the general permission screen leaves unset.
     */
    var edevletBiometricPermission: DigitalSubscriptionBiometricPermission? = null

    var simBarcodeScanScreen: DigitalSubscriptionSimBarcodeScanScreen? = null

    var simBarcodeValidationInfo: DigitalSubscriptionSimBarcodeValidationInfo? = null

    var digitalSubscriptionSimBarcodeAndPukScreen: DigitalSubscriptionSimBarcodeAndPukScreen? = null

    /**
     * Holds the discount texts together with componentSwitch, a boolean read from the payload
     * rather than a label.
     */
    var digitalSubscriptionPromotionCode: DigitalSubscriptionPromoCode? = null

    // non nfc related data classes
    var digitalSubscriptionSimCardTypeSelect: DigitalSubscriptionSimCardTypeSelectPage? = null

    var digitalSubscriptionActivationOptions: DigitalSubscriptionActivationOptions? = null

    var simCardReadyActivationMethodDetails : DigitalSubscriptionSimCardReadyActivationMethodDetails? = null

    var digitalSubscriptionQueryCommunicationNumber: DigitalSubscriptionQueryCommunicationNumber? = null

    /**
     * Custom setter: every assignment, including the one in setPageData, first resets
     * validatedPromoCode to null, so a promo code validated earlier is dropped whenever this info
     * is replaced. The = null initializer writes the backing field directly, so the setter does
     * not run during construction, while validatedPromoCode is still uninitialized.
     */
    var nonNfcInformation: DigitalSubscriptionNonNfcInformation? = null
        set(value) {
            // Assigns value rather than calling postValue, so it must run on the main thread.
            // setPageData meets this because viewModelScope dispatches on the main thread.
            validatedPromoCode.value = null
            field = value
        }

    var digitalSubscriptionOtherActivationMethods: DigitalSubscriptionOtherActivationMethods? = null

    private var digitalSubscriptionShowActivationInfoNonNfc: DigitalSubscriptionShowActivationInfoNonNfc? = null

    var inActivatedPromoCode: String? = null

    /**
     * Intro content comes from numbered step keys. (1..5) is inclusive, so exactly five
     * IntroStepDto entries are always built. For example, index 3 reads intro.step3.image for the
     * icon and intro.step3.title for the text. A sixth step in the CMS would need this range
     * widened. The header image is a property, and all texts are labels.
     */
    private fun PageManagerData.createIntroInfo() =
        DigitalSubscriptionIntro(
            headerImageUrl = getProperty("intro.image"),
            title = getLabel("intro.title"),
            buttonTitle = getLabel("intro.start.button.title"),
            introStepList = (1..5).map { index ->
                IntroStepDto(
                    iconUrl = getProperty("intro.step$index.image"),
                    text = getLabel("intro.step$index.title")
                )
            }
        )

    /**
     * The list order is fixed. The new-line option comes first and takes SubscriptionTypeDto's
     * default subscriptionType because none is passed. The second entry is explicitly tagged
     * SubscriptionType.MNT.
     */
    private fun PageManagerData.createTypeSelectInfo() =
        DigitalSubscriptionTypeSelect(
            headerTitle = getLabel("number.select.title"),
            headerDescription = getLabel("number.select.desc"),
            title = getLabel("number.select.secondTitle"),
            spanTitle = getLabel("number.select.span.title"),
            subscriptionTypeList = listOf(
                SubscriptionTypeDto(title = getLabel("newline.title")),
                SubscriptionTypeDto(title = getLabel("mnt.title"), subscriptionType = SubscriptionType.MNT)
            )
        )

    /**
     * Reads a single label, the package selection button text, and passes no other argument.
     */
    private fun PageManagerData.createPackageListInfo() =
        DigitalSubscriptionShowPackageList(
            buttonTitle = getLabel("select.package.button.title")
        )

    /**
     * General biometric permission texts from bio.* keys. The deeplink is read with getProperty,
     * and agreementContentEDevletDesc is not passed, unlike in the e-Devlet variant below.
     */
    private fun PageManagerData.createBiometricPermScreenInfo() =
        DigitalSubscriptionBiometricPermission(
            headerTitle = getLabel("bio.permission.title"),
            headerDescription = getLabel("bio.permission.desc"),
            title = getLabel("bio.message"),
            enlightenmentText = getLabel("bio.enlightenment.text"),
            enlightenmentHighlightedText = getLabel("bio.enlightenment.highlighted.text"),
            agreementContentPlain = getLabel("bio.agreement.plain.content"),
            enlightenmentDeeplink = getProperty("bio.enlightenment.deeplink"),
            buttonTitle = getLabel("bio.permission.button.title"),
            notAgreement = getLabel("bio.notagreement.message.key")
        )

    /**
     * Builds the same type as createBiometricPermScreenInfo from edevlet.bio.* keys and also fills
     * agreementContentEDevletDesc. Every value, the deeplink included, is read through getLabel.
     */
    private fun PageManagerData.createEDevletBiometricPermission() =
        DigitalSubscriptionBiometricPermission(
            headerTitle = getLabel("edevlet.bio.permission.title"),
            headerDescription = getLabel("edevlet.bio.permission.desc"),
            title = getLabel("edevlet.bio.message"),
            enlightenmentText = getLabel("edevlet.bio.enlightenment.text"),
            enlightenmentHighlightedText = getLabel("edevlet.bio.enlightenment.highlighted.text"),
            enlightenmentDeeplink = getLabel("edevlet.bio.enlightenment.deeplink"),
            agreementContentPlain = getLabel("edevlet.bio.agreement.plain.content"),
            agreementContentEDevletDesc = getLabel("edevlet.bio.agreement.plain.content.desc"),
            buttonTitle = getLabel("edevlet.bio.permission.button.title"),
            notAgreement = getLabel("edevlet.bio.notagreement.message.key")
        )

    /**
     * Owner identity form: input labels, validation and confirmation messages, second-screen text
     * and an error screen. Only the error screen's image URL is read with getProperty; every other
     * value is a label.
     */
    private fun PageManagerData.createIdentityScreenInfo() =
        DigitalSubscriptionIdentityInformation(
            headerTitle = getLabel("identity.title"),
            headerDescription = getLabel("identity.desc"),
            tcknInputLabel = getLabel("identity.tckn"),
            serialNumberInputLabel = getLabel("identity.serial.number"),
            nameInputLabel = getLabel("identity.name"),
            surnameInputLabel = getLabel("identity.surname"),
            fatherNameInputLabel = getLabel("identity.father.name"),
            birthDateInputLabel = getLabel("identity.birth.date"),
            nextButtonTitle = getLabel("identity.next.button.title"),
            rescanButtonTitle = getLabel("identity.rescan.button.title"),
            warningMessage = getLabel("identity.warning.message"),
            emptyFieldMessage = getLabel("identity.empty.field.message"),
            confirmationText = getLabel("identity.confirmation.text"),
            drivingLicenseNumberLabel = getLabel("identity.drivingLicenseNumberLabel"),
            drivingLicenseDateOfIssueLabel = getLabel("identity.drivingLicenseDateOfIssueLabel"),
            continueInstallationButtonTitle = getLabel("identity.continueinstallation.buttontitle"),
            secondScreenHeaderDescription = getLabel("identity.secondscreen.header.desc"),
            errorScreenImageUrl = getProperty("identity.errorscreen.image.url"),
            errorScreenButtonLabel = getLabel("identity.errorscreen.button.label"),
            errorScreenHeaderTitle = getLabel("identity.errorscreen.header.title")
        )

    /**
     * Field names and keys do not line up one to one. countyInputLabel reads address.district and
     * districtInputLabel reads address.neighborhood, so keep this mapping in mind when renaming
     * keys or fields.
     */
    private fun PageManagerData.createAddressSelectInfo() =
        DigitalSubscriptionAddressSelect(
            headerTitle = getLabel("address.title"),
            headerDescription = getLabel("address.desc"),
            cityInputLabel = getLabel("address.city"),
            countyInputLabel = getLabel("address.district"),
            districtInputLabel = getLabel("address.neighborhood"),
            streetInputLabel = getLabel("address.street"),
            buildingInputLabel = getLabel("address.building"),
            flatInputLabel = getLabel("address.flat"),
            emailInputLabel = getLabel("address.email"),
            emailDescription = getLabel("address.email.desc"),
            buttonTitle = getLabel("address.next.button.title"),
            invalidEmailMessage = getLabel("address.invalid.email.message"),
            warningMessage = getLabel("address.warning.message"),
            deliveryButtonTitle = getLabel("address.deliverybuttontitle")
        )

    /**
     * Mirrors createIdentityScreenInfo under identity.lineuser.* keys, but passes no serial
     * number, driving licence or error screen values, so those fields keep whatever defaults the
     * DTO has.
     */
    private fun PageManagerData.createLineUserIdentityInfo() =
        DigitalSubscriptionLineUserIdentityInformation(
            headerTitle = getLabel("identity.lineuser.title"),
            headerDescription = getLabel("identity.lineuser.desc"),
            tcknInputLabel = getLabel("identity.lineuser.tckn"),
            nameInputLabel = getLabel("identity.lineuser.name"),
            surnameInputLabel = getLabel("identity.lineuser.surname"),
            fatherNameInputLabel = getLabel("identity.lineuser.father.name"),
            birthDateInputLabel = getLabel("identity.lineuser.birth.date"),
            nextButtonTitle = getLabel("identity.lineuser.next.button.title"),
            rescanButtonTitle = getLabel("identity.lineuser.rescan.button.title"),
            warningMessage = getLabel("identity.lineuser.warning.message"),
            emptyFieldMessage = getLabel("identity.lineuser.empty.field.message"),
            confirmationText = getLabel("identity.lineuser.confirmation.text"),
            continueInstallationButtonTitle = getLabel("identity.lineuser.continueinstallation.buttontitle"),
            secondScreenHeaderDescription = getLabel("dentity.lineuser.secondscreen.header.desc")
        )

    /**
     * Preferences screen with a title, a button and an information text, all read as labels.
     */
    private fun PageManagerData.createPreferencesScreenInfo() =
        DigitalSubscriptionPreferences(
            headerTitle = getLabel("prefs.title"),
            buttonTitle = getLabel("prefs.next.button.title"),
            information = getLabel("prefs.info")
        )

    // non nfc related methods
    private fun PageManagerData.createDigitalSubscriptionSimCardTypeSelect() =
        DigitalSubscriptionSimCardTypeSelectPage(
            headerTitle = getLabel("delivery.simcardtype.title"),
            headerDescription = getLabel("delivery.simcardtype.desc"),
            buttonTitle = getLabel("esim.information.continue.button")
        )

    /**
     * Summary screen texts for choosing how to activate. The how-to section has exactly three
     * fixed steps, each pairing a description label with an image URL property; for example, step
     * 2 reads summary.activate.yourself.howto.step2.desc and
     * summary.activate.yourself.howto.step2.img.url. The three gncConfirmation values borrow keys
     * from the esim.activation.info and informationGncUser.alert groups instead of the summary
     * prefix.
     */
    private fun PageManagerData.createDigitalSubscriptionActivationOptions() =
        DigitalSubscriptionActivationOptions(
            headerTitle = getLabel("summary.title"),
            headerDescription = getLabel("summary.desc"),
            activateYourselfLabel = getLabel("summary.activate.yourself.title"),
            activateYourselfDesc = getLabel("summary.activate.yourself.desc"),
            activateYourselfHowTo = DigitalSubscriptionActivateYourselfHowToInfo(
                title = getLabel("summary.activate.yourself.howto.title"),
                stepList = listOf(
                    DigitalSubscriptionActivateYourselfHowToStep(
                        stepDescription = getLabel("summary.activate.yourself.howto.step1.desc"),
                        stepImgUrl = getProperty("summary.activate.yourself.howto.step1.img.url")
                    ),
                    DigitalSubscriptionActivateYourselfHowToStep(
                        stepDescription = getLabel("summary.activate.yourself.howto.step2.desc"),
                        stepImgUrl = getProperty("summary.activate.yourself.howto.step2.img.url")
                    ),
                    DigitalSubscriptionActivateYourselfHowToStep(
                        stepDescription = getLabel("summary.activate.yourself.howto.step3.desc"),
                        stepImgUrl = getProperty("summary.activate.yourself.howto.step3.img.url")
                    )
                )
            ),
            activateYourselfDiscountPreLabel = getLabel("summary.activate.yourself.discount.prelabel"),
            activateYourselfDiscountPostLabel = getLabel("summary.activate.yourself.discount.postlabel"),
            deliverToAddressLabel = getLabel("summary.delivery.home.title"),
            deliverToAddressDesc = getLabel("summary.delivery.to.address.activation.desc"),
            addressChangeButtonTitle = getLabel("summary.delivery.change.button"),
            inStoreLabel = getLabel("summary.delivery.store.title"),
            inStoreDesc = getLabel("summary.in.store.with.ateak.desc"),
            confirmButtonTitle = getLabel("summary.submit.button"),
            emptyFieldMessage = getLabel("summary.empty.field.message"),
            gncConfirmationTitle = getLabel("esim.activation.info.title"),
            gncConfirmationApproveButton = getLabel("informationGncUser.alert.button.approve.name"),
            gncConfirmationCancellButton = getLabel("informationGncUser.alert.button.cancel.name")

        )

    /**
     * headerTitle reads non.nfc.activation.header.title, the same key createOtherActivationMethods
     * uses for its header, so one CMS edit changes both screens.
     */
    private fun PageManagerData.createSimCardReadyActivationMethodDetails() =
        DigitalSubscriptionSimCardReadyActivationMethodDetails(
            headerTitle = getLabel("non.nfc.activation.header.title"),
            headerDescription =  getLabel("simcardready.activation.method.page.desc"),
            buttonTitle =  getLabel("simcardready.activation.method.page.button.label")
        )


    /**
     * Shares communication.number.title, communication.number.input.label and
     * communication.number.button.title with createCommunicationNumberInfo. Only the header keys
     * differ: communication.number.headerTitle here versus communication.number.header.title
     * there. Editing a shared key changes both screens.
     */
    private fun PageManagerData.createDigitalSubscriptionQueryCommunicationNumber() =
        DigitalSubscriptionQueryCommunicationNumber(
            headerTitle = getLabel("communication.number.headerTitle"),
            headerDescription = getLabel("communication.number.headerDescription"),
            title = getLabel("communication.number.title"),
            inputLabel = getLabel("communication.number.input.label"),
            buttonTitle = getLabel("communication.number.button.title")
        )

    /**
     * Result goes into the private statusSearchScreenInfo. The warning texts form a title,
     * description and button group under activate.warning.
     */
    private fun PageManagerData.createStatusSearchScreenInfo() =
        DigitalSubscriptionActivation(
            headerTitle = getLabel("activate.title"),
            headerDescription = getLabel("activate.title.desc"),
            orderTitle = getLabel("activate.order.title"),
            gsmNumberTitle = getLabel("activate.gsm.number.title"),
            buttonTitle = getLabel("activate.button.title"),
            warningTitle = getLabel("activate.warning.title"),
            warningDescription = getLabel("activate.warning.description"),
            warningButtonTitle = getLabel("activate.warning.button.title")
        )

    /**
     * Order status screen. cargoButtonUrl is read through getLabel, not getProperty. The MNT_ and
     * NEW_LINE_ pairs give a separate subscription title and target number title for each
     * subscription type.
     */
    private fun PageManagerData.createOrderQueryScreenInfo() =
        DigitalSubscriptionStatusQuery(
            headerTitle = getLabel("activate.result.title"),
            subTitle = getLabel("activate.result.subtitle"),
            orderTitle = getLabel("activate.result.order.title"),
            orderDateTitle = getLabel("activate.result.order.date.title"),
            orderNumberTitle = getLabel("activate.result.order.number.title"),
            orderStatusTitle = getLabel("activate.result.order.status.title"),
            orderCargoStatusTitle = getLabel("order.cargo.status.title"),
            cargoButtonTitle = getLabel("activate.result.cargo.button"),
            cargoButtonUrl = getLabel("activate.result.cargo.url"),
            MNT_SubscriptionTitle = getLabel("activate.result.type.mnt"),
            NEW_LINE_SubscriptionTitle = getLabel("activate.result.type.new_line"),
            MNT_TargetMsisdnTitle = getLabel("activate.result.targetmsisdn.mnt"),
            NEW_LINE_TargetMsisdnTitle = getLabel("activate.result.targetmsisdn.new_line"),
            activateEdevletLabel = getLabel("activate.edevlet.button.label"),
            activateNFCLabel = getLabel("activate.nfc.button.label"),
            activateOtherOptionsLabel = getLabel("activate.other.options.button.label"),
            activateContinueEdevletLabel = getLabel("activate.continue.edevlet.button.label")
        )

    /**
     * Three search options in fixed order: last four digits, full number, then random. The second
     * omits searchNumberType and so takes the DTO default. The third passes no label, only a
     * button title. The ok and not-ok result texts exist for the last-four and full searches, and
     * a single text for random.
     */
    private fun PageManagerData.createNewLineScreenInfo() =
        DigitalSubscriptionNewLine(
            headerTitle = getLabel("newline.number.entry.title"),
            headerDescription = getLabel("newline.number.entry.desc"),
            newLineSearchList = mutableListOf(
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.last4.title"),
                    label = getLabel("newline.number.search.gsm.last4"),
                    searchNumberType = SearchNumberType.LAST_4_DIGITS
                ),
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.full.title"),
                    label = getLabel("newline.number.search.gsm.full")
                ),
                DigitalSubscriptionNewLineSearch(
                    buttonTitle = getLabel("newline.number.search.random.title"),
                    searchNumberType = SearchNumberType.RANDOM
                )
            ),
            searchResultLast4Ok = getLabel("newline.number.search.result.last4.ok"),
            searchResultLast4NotOk = getLabel("newline.number.search.result.last4.notok"),
            searchResultFullOk = getLabel("newline.number.search.result.full.ok"),
            searchResultFullNotOk = getLabel("newline.number.search.result.full.notok"),
            searchResultRandom = getLabel("newline.number.search.result.random"),
            nextButtonTitle = getLabel("newline.number.search.next.button.title"),
            retryButtonTitle = getLabel("newline.number.search.retry.button.title")
        )

    /**
     * Communication number entry screen. Only the header key is distinct from the query variant
     * built in createDigitalSubscriptionQueryCommunicationNumber.
     */
    private fun PageManagerData.createCommunicationNumberInfo() =
        DigitalSubscriptionCommunicationNumber(
            headerTitle = getLabel("communication.number.header.title"),
            title = getLabel("communication.number.title"),
            inputLabel = getLabel("communication.number.input.label"),
            buttonTitle = getLabel("communication.number.button.title"),
        )

    /**
     * startMinute is parsed from otp.start.minute and falls back to 3 when the text is not a valid
     * Int. For example, "5" gives 5, while "", "2.5" or "abc" all give 3.
     */
    private fun PageManagerData.createOtpScreenInfo() =
        DigitalSubscriptionOtpValidation(
            headerTitle = getLabel("otp.page.entry.title"),
            startMinute = getProperty("otp.start.minute").toIntOrNull() ?: 3,
            minuteDesc = getLabel("otp.time.minute.desc"),
            secondDesc = getLabel("otp.time.second.desc"),
            timeDesc = getLabel("otp.time.desc"),
            reSendButtonTitle = getLabel("reotp.button"),
        )

    /**
     * MNT number entry. inputLabel and buttonTitle read the generic number.gsm.title and
     * number.verify.button.title keys rather than mnt.* keys.
     */
    private fun PageManagerData.createMntScreenInfo() =
        DigitalSubscriptionMnt(
            headerTitle = getLabel("mnt.number.entry.title"),
            headerDescription = getLabel("mnt.number.entry.desc"),
            title = getLabel("mnt.number.entry.secondtitle"),
            inputLabel = getLabel("number.gsm.title"),
            buttonTitle = getLabel("number.verify.button.title")
        )

    /**
     * signMNTAgreementByClient comes from a property passed through toBooleanSafely with true as
     * its argument. signatureCoordinates comes from parseSignatureCoordinates on
     * mnt.signature.coordinates, which skips malformed parts and leaves unparsable numbers null
     * rather than failing.
     */
    private fun PageManagerData.createMntAgreementScreenInfo() =
        DigitalSubscriptionMNTAgreement(
            headerTitle = getLabel("agreement.mnt.title"),
            buttonTitle = getLabel("agreement.mnt.button.title"),
            informationTipMessage = getLabel("agreement.mnt.informationTipMessage"),
            signatureButtonTitle = getLabel("agreement.mnt.signatureButtonTitle"),
            signatureDescription = getLabel("agreement.mnt.signatureDescription"),
            continueButtonTitle = getLabel("agreement.mnt.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.mnt.signatureCleanButtonTitle"),
            completeButtonTitle = getLabel("agreement.mnt.completeButtonTitle"),
            invalidSignatureMessage = getLabel("agreement.mnt.invalidSignatureMessage"),
            signMNTAgreementByClient = getProperty("agreement.mnt.android.page.1.signaturepage").toBooleanSafely(true),
            signatureCoordinates = parseSignatureCoordinates(getProperty("mnt.signature.coordinates"))
        )

    /**
     * Mixes key groups: the continue button comes from agreement.subscription.*, while the clean
     * button, popup description and popup image URL reuse agreement.mnt.* keys.
     */
    private fun PageManagerData.createSignatureInfo() =
        DigitalSubscriptionSignatureDTO(
            continueButtonTitle = getLabel("agreement.subscription.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.mnt.signatureCleanButtonTitle"),
            signatureMessage = getLabel("mnt.signature.message"),
            signaturePopupDescription = getLabel("agreement.mnt.signature.information"),
            signaturePopupUrl = getProperty("agreement.mnt.image.url")
        )

    /**
     * signatureButtonTitle and completeButtonTitle both read
     * agreement.susbscription.signatureButtonTitle, so a single CMS entry drives both buttons. The
     * remaining keys use the agreement.subscription prefix.
     */
    private fun PageManagerData.createAgreementScreenInfo() =
        DigitalSubscriptionAgreement(
            headerTitle = getLabel("agreement.subscription.title"),
            buttonTitle = getLabel("agreement.subscription.button.title"),
            informationTipMessage = getLabel("agreement.subscription.informationTipMessage"),
            signatureButtonTitle = getLabel("agreement.susbscription.signatureButtonTitle"),
            signatureDescription = getLabel("agreement.subscription.signatureDescription"),
            completeButtonTitle = getLabel("agreement.susbscription.signatureButtonTitle"),
            continueButtonTitle = getLabel("agreement.subscription.continueButtonTitle"),
            signatureCleanButtonTitle = getLabel("agreement.subscription.signatureCleanButtonTitle"),
            invalidSignatureMessage = getLabel("agreement.subscription.invalidSignatureMessage")
        )

    /**
     * Activated order screen texts, all labels under activated.order.
     */
    private fun PageManagerData.createShowActivationInfo() =
        DigitalSubscriptionShowActivationInfo(
            headerTitle = getLabel("activated.order.headerTitle"),
            headerDescription = getLabel("activated.order.headerDescription"),
            title = getLabel("activated.order.title"),
            activationTitleLabel = getLabel("activated.order.activationTitleLabel"),
            buttonTitle = getLabel("activated.order.buttonTitle")
        )

    /**
     * Close confirmation popup with confirm and cancel button texts.
     */
    private fun PageManagerData.createClosePopUpInfo() =
        DigitalSubscriptionCloseConfirmation(
            title = getLabel("closeConfirmation.title"),
            description = getLabel("closeConfirmation.description"),
            buttonTitle = getLabel("closeConfirmation.buttonTitle"),
            cancelButtonTitle = getLabel("closeConfirmation.cancelButtonTitle")
        )

    /**
     * Every value, including redirectLink and minAndroidOSVersion, is read with getLabel and kept
     * as raw text. No parsing or version comparison happens here.
     */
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

    /**
     * One label per nfvcs field. The keys do not follow a single pattern (for example
     * neuro.sdk.message.neuro.badpose and neuro.sdk.message.camera.nootfound), so copy each key
     * exactly when editing.
     */
    private fun PageManagerData.createNeuroSdkMessages() =
        DigitalSubscriptionNeuroSdkMessages(
            nfvcsNone = getLabel("neuro.sdk.message.none"),
            nfvcsSuccess = getLabel("neuro.sdk.message.success"),
            nfvcsTimeout = getLabel("neuro.sdk.message.timeout"),
            nfvcsBadQuality = getLabel("neuro.sdk.message.quality"),
            nfvcsMatchNotFound = getLabel("neuro.sdk.message.matchnot.found"),
            nfvcsCameraNotFound = getLabel("neuro.sdk.message.camera.nootfound"),
            nfvcsFaceNotFound = getLabel("neuro.sdk.message.facenot.found"),
            nfvcsLivenessCheckFailed = getLabel("neuro.sdk.message.liveness.checkfailed"),
            nfvcsBadSharpness = getLabel("neuro.sdk.message.badsharpness"),
            nfvcsTooNoisy = getLabel("neuro.sdk.message.toonoisy"),
            nfvcsBadLighting = getLabel("neuro.sdk.message.badlighting"),
            nfvcsOcclusion = getLabel("neuro.sdk.message.occlusion"),
            nfvcsBadPose = getLabel("neuro.sdk.message.neuro.badpose"),
            nfvcsTooManyObjects = getLabel("neuro.sdk.message.toomany.objects"),
            nfvcsInternalError = getLabel("neuro.sdk.message.internalerror")
        )

    /**
     * NFC and OCR scan texts plus permission and dialog button labels. Every key shares the
     * subscription.nfc prefix except nfcScanRfidReadData, which reads nfc.nfcScanRfidReadData.
     */
    private fun PageManagerData.createNfcMessages() =
        DigitalSubscriptionNfcMessages(
            continueWithTheCommands = getLabel("subscription.nfc.continue.with.the.commands"),
            identityFrontFaceShow = getLabel("subscription.nfc.identity.front.face.show"),
            identityFrontFaceScan = getLabel("subscription.nfc.identity.front.face.scan"),
            identityBackFaceShow = getLabel("subscription.nfc.identity.back.face.show"),
            identityBackFaceScan = getLabel("subscription.nfc.identity.back.face.scan"),
            identityFrontFaceShowAndBackFaceContact = getLabel("subscription.nfc.identity.front.face.show.back.face.contact"),
            screeningProcess = getLabel("subscription.nfc.screening.process"),
            ocrScanSdkError = getLabel("subscription.nfc.ocr.scan.sdk.error"),
            ocrScanDocumentTypeUndefined = getLabel("subscription.nfc.ocr.scan.document.type.undefined"),
            ocrScanDocumentNotSupported = getLabel("subscription.nfc.ocr.scan.document.not.supported"),
            ocrScanNotAccessible = getLabel("subscription.nfc.ocr.scan.not.accessible"),
            nfcScanRfidReadData = getLabel("nfc.nfcScanRfidReadData"),
            nfcScanRfidReadDataCompleted = getLabel("subscription.nfc.scan.rfid.read.data.completed"),
            failedNfcScan = getLabel("subscription.nfc.failed.nfc.scan"),
            documentScanSuccesful = getLabel("subscription.nfc.document.scan.succesful"),
            youMustAllowCameraAcces = getLabel("subscription.nfc.you.must.allow.camera.acces"),
            youMustAllowMicrophoneAcces = getLabel("subscription.nfc.you.must.allow.microphone.acces"),
            youMustAllowScreenRecordingAcces = getLabel("subscription.nfc.you.must.allow.screen.recording.acces"),
            giveUp = getLabel("subscription.nfc.give.up"),
            goToSettings = getLabel("subscription.nfc.go.to.settings"),
            cancel = getLabel("subscription.nfc.cancel"),
            accept = getLabel("subscription.nfc.accept")
        )

    /**
     * Eight head and face command prompts, each from a neuro.sdk.command.message.* label.
     */
    private fun PageManagerData.createNeuroSdkCommandMessages() =
        DigitalSubscriptionNeuroSdkCommandMessages(
            pleaseWinking = getLabel("neuro.sdk.command.message.please.winking"),
            pleaseTurnHeadScreen = getLabel("neuro.sdk.command.message.please.turn.head.screen"),
            pleaseMotionlessWait = getLabel("neuro.sdk.command.message.please.motionless.wait"),
            pleaseYourHeadUp = getLabel("neuro.sdk.command.message.please.your.head.up"),
            pleaseYourHeadDown = getLabel("neuro.sdk.command.message.please.your.head.down"),
            pleaseYourHeadTurnLeft = getLabel("neuro.sdk.command.message.please.your.head.turn.left"),
            pleaseYourHeadTurnRight = getLabel("neuro.sdk.command.message.please.your.head.turn.right"),
            pleaseLookAtTheScreen = getLabel("neuro.sdk.command.message.please.look.at.the.screen")
        )

    /**
     * One warning text per face quality condition, all under neuro.sdk.warning.message.*.text. The
     * named argument warningmessageTooSouth has a lowercase m and must keep matching the DTO
     * parameter name exactly.
     */
    private fun PageManagerData.createNeuroSdkWarningMessages() =
        DigitalSubscriptionNeuroSdkWarningMessages(
            warningFaceNotDetected = getLabel("neuro.sdk.warning.message.face.not.detected.text"),
            warningMessageExpression = getLabel("neuro.sdk.warning.message.expression.text"),
            warningMessageDarkGlasses = getLabel("neuro.sdk.warning.message.dark.glasses.text"),
            warningMessageBlink = getLabel("neuro.sdk.warning.message.blink.text"),
            warningMessageMouthOpen = getLabel("neuro.sdk.warning.message.mouth.open.text"),
            warningMessageLookingAway = getLabel("neuro.sdk.warning.message.looking.away.text"),
            warningMessageRedEye = getLabel("neuro.sdk.warning.message.red.eye.text"),
            warningMessageFaceDarkness = getLabel("neuro.sdk.warning.message.face.darkness.text"),
            warningMessageSkinTone = getLabel("neuro.sdk.warning.message.skin.tone.text"),
            warningMessageWashed = getLabel("neuro.sdk.warning.message.washed.out.text"),
            warningMessagePixelation = getLabel("neuro.sdk.warning.message.pixelation.text"),
            warningMessageSkinReflection = getLabel("neuro.sdk.warning.message.skin.reflection.text"),
            warningMessageGlassesReflection = getLabel("neuro.sdk.warning.message.glasses.reflection.text"),
            warningMessageRollLeft = getLabel("neuro.sdk.warning.message.roll.left.text"),
            warningMessageRollRight = getLabel("neuro.sdk.warning.message.roll.right.text"),
            warningMessageYawLeft = getLabel("neuro.sdk.warning.message.yaw.left.text"),
            warningMessageYawRight = getLabel("neuro.sdk.warning.message.yaw.right.text"),
            warningMessagePitchUp = getLabel("neuro.sdk.warning.message.pitch.up.text"),
            warningMessagePitchDown = getLabel("neuro.sdk.warning.message.pitch.down.text"),
            warningMessageTooNear = getLabel("neuro.sdk.warning.message.too.near.text"),
            warningMessageTooFar = getLabel("neuro.sdk.warning.message.too.far.text"),
            warningMessageTooNorth = getLabel("neuro.sdk.warning.message.too.north.text"),
            warningmessageTooSouth = getLabel("neuro.sdk.warning.message.too.south.text"),
            warningMessageTooWest = getLabel("neuro.sdk.warning.message.too.west.text"),
            warningMessageTooEast = getLabel("neuro.sdk.warning.message.too.east.text"),
            warningMessageSharpness = getLabel("neuro.sdk.warning.message.sharpness.text"),
            warningMessageDensity = getLabel("neuro.sdk.warning.message.density.text"),
            warningMessageSaturation = getLabel("neuro.sdk.warning.message.saturation.text"),
            warningMessageBgUniformity = getLabel("neuro.sdk.warning.message.bg.uniformity.text")
        )

    /**
     * Texts for the biometric video confirmation step, all under subscription.bio.confirmation.
     */
    private fun PageManagerData.createBiometricConfirmationMessagesInfo() =
        DigitalSubscriptionBiometricConfirmationMessages(
            bioConfirmationVideoProcessing = getLabel("subscription.bio.confirmation.video.processing"),
            bioConfirmationRecordCompleted = getLabel("subscription.bio.confirmation.record.completed"),
            bioConfirmationSaveAgain = getLabel("subscription.bio.confirmation.save.again"),
            bioConfirmationContactConfirmationGoOn = getLabel("subscription.bio.confirmation.contact.confirmation.go.on"),
            bioConfirmationDontUnderstanPleaseRepeat = getLabel("subscription.bio.confirmation.dont.understan.please.repeat"),
            bioConfirmationStartRecording = getLabel("subscription.bio.confirmation.start.recording"),
            bioConfirmationPressRecordKey = getLabel("subscription.bio.confirmation.press.record.key"),
            bioConfirmationCommandToContinueProcessing = getLabel("subscription.bio.confirmation.command.to.continue.processing")
        )

    /**
     * Every threshold and timeout is passed through as the raw property string. Only the three
     * neuroLivenessUse flags are converted here, each through toBooleanSafely with false as its
     * argument. Turning the numeric strings into numbers is left to whoever reads
     * digitalSubscriptionNeuroThreshold.
     */
    private fun PageManagerData.createNeuroThreshold() =
        DigitalSubscriptionNeuroThreshold(
            neuroQualityThreshold = getProperty("neuro.quality.threshold"),
            neuroLivenessThreshold = getProperty("neuro.liveness.threshold"),
            neuroProcessTimeout = getProperty("neuro.process.timeout"),
            neuroLivenessBlinkTimeout = getProperty("neuro.liveness.blink.timeout"),
            neuroLivenessSeperateBlinkThreshold = getProperty("neuro.liveness.seperate.blink.threshold"),
            neuroLivenessSeperateBlinkHysteresis = getProperty("neuro.liveness.seperate.blink.hysteresis"),
            neuroLivenessSeperateBlinkOcclusion = getProperty("neuro.liveness.seperate.blink.occlusion"),
            neuroVerificationMatchingThreshold = getProperty("neuro.verification.matching.threshold"),
            neuroIcaoWarningSaturationThreshold = getProperty("neuro.icaoWarning.saturation.threshold"),
            neuroIcaoWarningSharpnessThreshold = getProperty("neuro.icaoWarning.sharpness.threshold"),
            neuroIcaoWarningBackgroundUniformityThreshold = getProperty("neuro.icaoWarning.background.uniformity.threshold"),
            neuroIcaoWarningGrayscaleDensityThreshold = getProperty("neuro.icaoWarning.grayscale.density.threshold"),
            neuroIcaoWarningLookingAwayThreshold = getProperty("neuro.icaoWarning.looking.away.threshold"),
            neuroIcaoWarningRedEyeThreshold = getProperty("neuro.icaoWarning.red.eye.threshold"),
            neuroIcaoWarningFaceDarknessThreshold = getProperty("neuro.icaoWarning.face.darkness.threshold"),
            neuroIcaoWarningUnnaturalSkinToneThreshold = getProperty("neuro.icaoWarning.unnatural.skin.tone.threshold"),
            neuroIcaoWarningWashedOutThreshold = getProperty("neuro.icaoWarning.washed.out.threshold"),
            neuroIcaoWarningPixelationThreshold = getProperty("neuro.icaoWarning.pixelation.threshold"),
            neuroIcaoWarningSkinReflectionThreshold = getProperty("neuro.icaoWarning.skin.reflection.threshold"),
            neuroIcaoWarningGlassesReflectionThreshold = getProperty("neuro.icaoWarning.glasses.reflection.threshold"),
            neuroIcaoWarningExpressionThreshold = getProperty("neuro.icaoWarning.expression.threshold"),
            neuroIcaoWarningDarkGlassesThreshold = getProperty("neuro.icaoWarning.dark.glasses.threshold"),
            neuroIcaoWarningBlinkThreshold = getProperty("neuro.icaoWarning.blink.threshold"),
            neuroIcaoWarningMouthOpenThreshold = getProperty("neuro.icaoWarning.mouth.open.threshold"),
            livenessCheckThreshold = getProperty("neuro.liveness.check.threshold"),
            neuroLivenessUseManuelExtraction = getProperty("neuro.liveness.use.manuel.extraction").toBooleanSafely(false),
            neuroLivenessUseIcaoWarning = getProperty("neuro.liveness.use.icao.warning").toBooleanSafely(false),
            neuroLivenessUseSeperateBlink = getProperty("neuro.liveness.use.seperate.blink").toBooleanSafely(false)
        )

    /**
     * The scan button is wrapped in a ButtonDto that carries only a title. The image URL is a
     * property; the rest are labels.
     */
    private fun PageManagerData.createSimBarcodeScanScreen() =
        DigitalSubscriptionSimBarcodeScanScreen(
            title = getLabel("simcardbarcodescanscreen.title"),
            description = getLabel("simcardbarcodescanscreen.description"),
            scanBarcodeText = getLabel("simcardbarcodescanscreen.barcodescan.text"),
            imageUrl = getProperty("simcardbarcodescanscreen.image.url"),
            scanBarcodeButton = ButtonDto(title = getLabel("simcardbarcodescanscreen.barcodescan.button.title")),
        )

    /**
     * barcodeReadErrorPopups holds three popups in first, second, third order. Each has a title, a
     * description and a one-title button, and its list position matches the first, second or third
     * key set.
     */
    private fun PageManagerData.createSimBarcodeValidationInfo() =
        DigitalSubscriptionSimBarcodeValidationInfo(
            simCardReadDescription = getLabel("barcode.window.desc"),
            barcodeReadErrorPopups = listOf(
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


    /**
     * The four length limits are parsed with toIntOrNull and have no fallback. A missing or
     * non-numeric property leaves that limit null, whereas startMinute in createOtpScreenInfo
     * defaults to 3. For example, "8" gives 8 and "" gives null.
     */
    private fun PageManagerData.createSimBarcodeAndPukScreen() =
        DigitalSubscriptionSimBarcodeAndPukScreen(
            title = getLabel("barcodepukscreen.title"),
            description = getLabel("barcodepukscreen.description"),
            pukNumberLabel = getLabel("barcodepukscreen.puknumber.label"),
            barcodeLabel = getLabel("barcodepukscreen.barcode.label"),
            pukNumberMinChar = getProperty("barcodepukscreen.puknumber.min.char").toIntOrNull(),
            barcodeMinChar = getProperty("barcodepukscreen.barcode.min.char").toIntOrNull(),
            barcodeErrorText = getLabel("barcodepukscreen.barcode.error.text"),
            pukNumberErrorText = getLabel("barcodepukscreen.puknumber.error.text"),
            continueButton = ButtonDto(title = getLabel("barcodepukscreen.continue.button.title")),
            pukNumberMaxChar = getProperty("barcodepukscreen.puknumber.max.char").toIntOrNull(),
            barcodeMaxChar = getProperty("barcodepukscreen.barcode.max.char").toIntOrNull()
        )

    /**
     * Discount texts are labels. componentSwitch is read from promcode.component.switch through
     * toBooleanSafely with false as its argument.
     */
    private fun PageManagerData.createPromoCode() =
        DigitalSubscriptionPromoCode(
            discountLabel = getLabel("discount.label.text"),
            discountCouponCodeLabel = getLabel("discount.coupon.code.label.text"),
            discountCouponCodeButton = getLabel("discount.coupon.code.button.text"),
            discountCouponCodeTitle = getLabel("discount.coupon.code.title.text"),
            discountCouponValidatedSuccessful = getLabel("discount.coupon.validated.successful.text"),
            discountDemandContinueButton = getLabel("discount.demand.continue.button.text"),
            discountEditWarnMessage = getLabel("discount.edit.warn.message.text"),
            discountCouponCodePackageUnavailable = getLabel("discount.coupon.code.package.unavailable.text"),
            discountCouponCodeSuccessful = getLabel("discount.coupon.code.successful.text"),
            componentSwitch = getProperty("promcode.component.switch").toBooleanSafely(false)
        )

    /**
     * Three sub-screens, each with an image URL from getProperty and a title and description from
     * getLabel. Storing the result in nonNfcInformation goes through its setter, which clears
     * validatedPromoCode.
     */
    private fun PageManagerData.createNonNfcInformation() =
        DigitalSubscriptionNonNfcInformation(
            headerTitle = getLabel( "non.nfc.header.title"),
            headerDescription =  getLabel( "non.nfc.header.description"),
            tryAgainButtonTitle =  getLabel( "non.nfc.first.screen.try.again.button.title"),
            otherOptionsButtonTitle = getLabel("non.nfc.other.options.button.title"),
            identityErrorScreen = IdentityErrorScreen(
                imageURL = getProperty("non.nfc.identity.error.screen.image.url"),
                title = getLabel( "non.nfc.identity.error.screen.title"),
                description = getLabel( "non.nfc.identity.error.screen.description")
            ),
            nfcScanErrorScreen = NfcScanErrorScreen(
                imageURL = getProperty("non.nfc.scan.error.screen.image.url"),
                title = getLabel( "non.nfc.scan.error.screen.title"),
                description = getLabel( "non.nfc.scan.error.screen.description")
            ),
            nonNfcScreen = NonNfcScreen(
                imageURL = getProperty("non.nfc.screen.image.url"),
                title = getLabel( "non.nfc.screen.title"),
                description = getLabel( "non.nfc.screen.description")
            )
        )
    /**
     * Activation method choices for the non-NFC path, including an NFC option, delivery to
     * address, in-store delivery and a change button.
     */
    private fun PageManagerData.createOtherActivationMethods() =
        DigitalSubscriptionOtherActivationMethods(
            activateWithNfcLabel = getLabel( "nfc.activation.delivery.title"),
            activateWithNfcDesc = getLabel( "nfc.activation.delivery.subtitle"),
            headerTitle = getLabel( "non.nfc.activation.header.title"),
            headerDescription = getLabel( "non.nfc.activation.header.description"),
            headerCancelEdevletDescription = getLabel( "non.nfc.activation.header.cancel.edevlet.description"),
            deliveryToAddressLabel = getLabel( "non.nfc.activation.delivery.home.label"),
            deliveryToAddressDesc = getLabel( "non.nfc.activation.delivery.toaddress.desc"),
            deliveryStoreLabel = getLabel( "non.nfc.activation.delivery.store.label"),
            deliveryStoreDesc = getLabel( "non.nfc.activation.delivery.instore.with.ateak.desc"),
            deliveryChangeButtonTitle = getLabel( "non.nfc.activation.delivery.change.button.title"),
            buttonTitle = getLabel( "non.nfc.activation.button.title")
        )

    /**
     * Non-NFC activation result screen. Its icon URL is a property and its header texts are
     * labels.
     */
    private fun PageManagerData.createShowActivationInfoNonNfc() =
        DigitalSubscriptionShowActivationInfoNonNfc(
            headerTitle = getLabel( "activated.non.nfc.header.title"),
            headerDescription = getLabel( "activated.non.nfc.header.description"),
            iconUrl = getProperty("activated.non.nfc.iconurl")
        )

    /**
     * Parses a packed string of the form key=v1,v2;key=v1 into one SignatureCoordinatesDTO per
     * index. For "page=1,2;bottom=10;left=5,6" it builds two DTOs: the first has page 1.0, bottom
     * 10.0 and left 5.0, and the second has page 2.0, left 6.0 and bottom null because the bottom
     * list is too short. Width and height stay null in both because those keys are absent.
     */
    internal fun parseSignatureCoordinates(cmsRawData: String): List<SignatureCoordinatesDTO> {
        // Keyed by the trimmed name. A key that appears twice keeps only its last value list,
        // since later assignments overwrite earlier ones.
        val map = mutableMapOf<String, List<String>>()

        // Splitting on ";" gives one item per key. takeIf keeps only items that split into exactly
        // two parts on "=", so "width" or "a=b=c" is skipped. An empty input yields one empty
        // item, which is dropped the same way.
        cmsRawData.split(";").forEach { item ->
            val (key, values) = item.split("=")
                .takeIf { it.size == 2 } ?:return@forEach
            // Values are split on "," and trimmed, so " page = 1 , 2" stores page with ["1","2"].
            // Keys are matched exactly below, so a differently cased key such as "Page" is stored
            // but never read.
            map[key.trim()] = values.split(",").map { it.trim() }
        }

        // The list length is the longest value list of any key, including keys never read below.
        // "foo=1,2,3;page=1" produces three entries, the last two with every field null. maxOrNull
        // is null when no item was kept, and orZero supplies the length in that case.
        val maxSize = map.values.map { it.size }.maxOrNull().orZero()

        // List(maxSize) calls the lambda once for each index from 0 to maxSize - 1. getOrNull
        // leaves a field null when that key's list is shorter than the index.
        return List(maxSize) { index ->
            val page = map["page"]?.getOrNull(index)?.toDoubleOrNull()
            // bottom and left are parsed as Float, while page, width and height are parsed as
            // Double, matching the DTO parameters. Text such as "abc", or an empty slot between
            // two commas, becomes null.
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

    /**
     * Face SDK settings filled by setPageData. Although it is declared after the builders, it is
     * initialized before init runs, because property initializers and init blocks execute in
     * textual order.
     */
    var digitalSubscriptionNeuroThreshold: DigitalSubscriptionNeuroThreshold? = null

    /**
     * init is the only caller, so the payload is requested once per view model. If getPageManager
     * throws, the coroutine ends before isInitialized is set, and observers keep seeing false.
     */
    private fun setPageData() {
        // viewModelScope is cancelled when the view model is cleared, which drops an unfinished
        // load. It dispatches on the main thread, which the value assignment in the
        // nonNfcInformation setter requires.
        viewModelScope.launch {
            val data = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager
            )

            // run makes data the receiver, so the PageManagerData builders can be called
            // unqualified. When data is null the whole block is skipped and every property keeps
            // its previous value, which is null on this single load.
            data?.run {
                // Assignments run one after another in the same coroutine. isInitialized is set
                // only after this block, so observers of that flag never see a partly filled set
                // of properties.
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
                // Goes through the custom setter, so loading the page data also resets
                // validatedPromoCode to null.
                nonNfcInformation = createNonNfcInformation()
                digitalSubscriptionOtherActivationMethods = createOtherActivationMethods()
                digitalSubscriptionShowActivationInfoNonNfc = createShowActivationInfoNonNfc()
            }

            // Posted after the load attempt whether or not data came back, so true means loading
            // finished, not that the properties are filled. postValue queues the update on the
            // main thread, so observers receive it on a later turn of the main loop rather than
            // during this call.
            _isInitialized.postValue(true)
        }
    }

    /**
     * Created without an initial value, so its value is null until something sets it. Being public
     * and mutable, it can be set by any holder of the view model.
     */
    val regulaResult = MutableLiveData<RegulaResult>()

    /**
     * Starts false and is switched to true once by setPageData. The read-only isInitialized view
     * below keeps changes inside this class.
     */
    private val _isInitialized = MutableLiveData(false)
    val isInitialized: LiveData<Boolean> = _isInitialized

    /**
     * Its value is null until set, and it is reset to null whenever nonNfcInformation is assigned.
     * Being public and mutable, screens can set it directly.
     */
    val validatedPromoCode = MutableLiveData<String>()

    /**
     * Kept after every property declaration because initializers and init blocks run top to
     * bottom, so _isInitialized and validatedPromoCode exist before setPageData starts. When the
     * view model is built on the main thread, viewModelScope's immediate dispatcher can run the
     * coroutine body at once, so moving this block higher could reach those properties while they
     * are still uninitialized.
     */
    init {
        setPageData()
    }
}
