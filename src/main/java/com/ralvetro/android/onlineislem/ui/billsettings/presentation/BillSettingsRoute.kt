/*
 * Declares the destinations of the bill settings flow as subclasses of one sealed class, each
 * marked @Serializable so its constructor fields can be encoded as the arguments its screen
 * receives.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.SmartBillStatus
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import kotlinx.serialization.Serializable

/**
 * Being sealed, the class limits routes to the subclasses declared here, so a `when` over them can
 * be exhaustive.
 */
sealed class BillSettingsRoute {

    @Serializable
    data object BillSettingsHomeRoute : BillSettingsRoute()

    /**
     * currentLimit is nullable, but possibleLimits must always be supplied, as one String.
     */
    @Serializable
    data class BillWarningControlLimitRoute(
        val isLimitEnabled: Boolean,
        val currentLimit: String?,
        val possibleLimits: String
    ) : BillSettingsRoute()

    @Serializable
    data class BillDateRoute(val billCycle: BillCycle) : BillSettingsRoute()

    @Serializable
    data class DetailedBillRoute(val isDetailedBillActive: Boolean = false) : BillSettingsRoute()

    @Serializable
    data class SmartBillRoute(val status: SmartBillStatus) : BillSettingsRoute()

    @Serializable
    data class BillSubmissionMethodRoute(
        val billType: Int,
        val billEmail: String? = null
    ) : BillSettingsRoute()

    @Serializable
    data class UpdateBillingAddressRoute(
        val savedAddress: GetBillAddressResponseDto? = null
    ) : BillSettingsRoute()

    @Serializable
    data class BillSettingsSuccessRoute(
        val billSettingType: BillSettingType,
        val billType: String? = null,
        val billCycle: String? = null
    ) : BillSettingsRoute()

    @Serializable
    data class BillSettingsOtpRoute(
        val otpType: String
    ) : BillSettingsRoute()
}
