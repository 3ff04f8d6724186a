/*
 * Collects preference and identifier values in one immutable data class; every field has a
 * default, so the empty constructor is valid.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences

import com.sysabex.superonline.core.model.common.KeyValuePair

/**
 * Most fields default to null, but isInterrupted is a non-null Boolean defaulting to false, while
 * isSetupRequired is nullable, so null there differs from false.
 */
data class SelectedPreferences(
    val selectedPhone: String? = null,
    val selectedServiceType: String? = null,
    val selectedServiceDate: KeyValuePair? = null,
    val selectedInstallation: KeyValuePair? = null,
    val bundleContractDetailId: String? = null,
    val bundleContractDetailAutoId: String? = null,
    val movingAddressId: String? = null,
    val newNumber: String? = null,
    val interruptCode: String? = null,
    val isInterrupted: Boolean = false,
    val futureDate: String? = null,
    val feeOfferCode: String? = null,
    val dslLeanType: String? = null,
    val isSetupRequired: Boolean? = null,
    val turksatBuildingId: Long? = null,
    val turksatDoorId: String? = null,
)
