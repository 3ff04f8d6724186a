/*
 * Immutable snapshot of the success screen. Every field is nullable and defaults to null, so the
 * no-argument instance serves as the initial state, and the view model changes it only through
 * copy.
 */
package com.sysabex.payment.presentation.success

import com.ralvetro.data.model.digitalsubscription.FinishStepDto
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto
import com.sysabex.payment.data.model.OneButtonDialogData

data class PrepaidNewLineDsPhysicalSimPaymentUIState(
    val buttonTitle: String? = null,
    val finishStepList: List<FinishStepDto>? = null,
    val imageURL: String? = null,
    val orderNumber: String? = null,
    val orderNumberLabel: String? = null,
    val orderStepsTitle: String? = null,

    val errorMessage: String? = null,
    val selectedPackage: TariffOrCampaignPackageDto? = null,
    val oneButtonDialog: OneButtonDialogData? = null
)
