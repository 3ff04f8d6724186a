/*
 * Request body carrying one biometric permission flag, which is false unless the caller sets it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionBiometricPermissionRequestDto(
    var permitted: Boolean = false
): DigitalSubscriptionBaseRequestDto()
