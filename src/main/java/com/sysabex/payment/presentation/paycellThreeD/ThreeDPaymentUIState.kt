/*
 * Immutable state for a 3D payment screen; `ThreeDPaymentUIState()` has all three fields null.
 */
package com.sysabex.payment.presentation.paycellThreeD

/**
 * `isThreeDValidated` is nullable, so null stays distinct from true and false.
 */
data class ThreeDPaymentUIState(
    val errorMessage: String? = null,
    val htmlToLoadInWebview: String? = null,
    val isThreeDValidated: Boolean? = null
)
