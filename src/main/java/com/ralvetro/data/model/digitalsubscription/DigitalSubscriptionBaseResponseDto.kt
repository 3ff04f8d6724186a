/*
 * Defines one open response type that holds a set of optional sections, each a nullable, mutable
 * property, on top of what BaseResponseDto supplies. The class has no logic tying the sections
 * together: none is required, any number may be set at once and nothing checks their mix, so
 * callers must null-check each section they read.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * on the JVM, and a caller can name only the sections it sets, for example passing just
 * digitalSubscriptionOrderInfo and leaving the rest null. Because the class is open and the
 * properties are var, subclasses or any holder of an instance can replace a section after
 * construction, so a value read once may differ later. The superclass is built through its
 * no-argument constructor.
 */
open class DigitalSubscriptionBaseResponseDto(
    var digitalSubscriptionScreensDto: DigitalSubscriptionScreensDto? = null,
    var digitalSubscriptionScreensToContinueDto: DigitalSubscriptionScreensToContinueDto? = null,
    var digitalSubscriptionProgressInfoDto: DigitalSubscriptionProgressInfoDto? = null,
    var digitalSubscriptionInformation: DigitalSubscriptionInformationDto? = null,
    var digitalSubscriptionSearchNumberInformation: DigitalSubscriptionSearchNumberInformationDto? = null,
    var digitalSubscriptionReserveNumberInformation: DigitalSubscriptionReserveNumberInformationDto? = null,
    var digitalSubscriptionShowPackageListInformationDto: DigitalSubscriptionShowPackageListInformationDto? = null,
    var digitalSubscriptionShowPreferencesInformationDto: DigitalSubscriptionShowPreferencesInformationDto? = null,
    var digitalSubscriptionShowSimCardTypeListInfoDto: DigitalSubscriptionShowSimCardTypeListInfoDto? = null,
    var digitalSubscriptionEsimActivationPageDto: DigitalSubscriptionEsimActivationPageDto? = null,
    var digitalSubscriptionEsimActivationInfoDto: DigitalSubscriptionEsimActivationInfoDto? = null,
    var digitalSubscriptionSimcardReadyActivationDto: DigitalSubscriptionSimcardReadyActivationDto? = null,
    var digitalSubscriptionShowSummaryInformationDto: DigitalSubscriptionShowSummaryInformationDto? = null,
    var digitalSubscriptionOrderConfirmationDto: DigitalSubscriptionOrderConfirmationDto? = null,
    var digitalSubscriptionOrderStatusDto: DigitalSubscriptionOrderStatusDto? = null,
    var digitalSubscriptionOrderActivationInfoDto: DigitalSubscriptionOrderActivationInfoDto? = null,
    var digitalSubscriptionVideo: DigitalSubscriptionVideo? = null,
    var digitalSubscriptionDocumentFace: DigitalSubscriptionDocumentFace? = null,
    var digitalSubscriptionActivationMethodDto: DigitalSubscriptionActivationMethodDto? = null,
    var digitalSubscriptionSuccessPage: DigitalSubscriptionSuccessPageDto? = null,
    var digitalSubscriptionValidationInformationDto: DigitalSubscriptionValidationInformationDto? = null,
    var digitalSubscriptionRedirectToEdevlet: DigitalSubscriptionRedirectToEdevletDto? = null,
    var digitalSubscriptionEsimPageDto: DigitalSubscriptionEsimPageDto? = null,
    var digitalSubscriptionOrderInfo: DigitalSubscriptionOrderInfoDto? = null
) : BaseResponseDto()
