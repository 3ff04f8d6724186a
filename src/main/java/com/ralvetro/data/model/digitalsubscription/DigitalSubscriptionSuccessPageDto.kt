/*
 * Carries a success page's order number and label, finish steps, image URL, button title and
 * chosen package.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto

/**
 * All fields are nullable and default to null.
 */
data class DigitalSubscriptionSuccessPageDto(
    var buttonTitle: String? = null,
    var finishStepList: List<FinishStepDto>? = null,
    var imageURL: String? = null,
    var orderNumber: String? = null,
    var orderNumberLabel: String? = null,
    var orderStepsTitle: String? = null,
    var selectedPackage: TariffOrCampaignPackageDto? = null
)
