/*
 * Closed set of landing page states: ServerError, ActivationError and ActivationInProgress each
 * carry a message and a button label, ActivationPending carries only a message, and Initial and
 * NotActivated carry no data.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing

sealed class MoneyBoxLandingPageType {
	data object Initial : MoneyBoxLandingPageType()
	data class ServerError(val message: String, val buttonText: String) : MoneyBoxLandingPageType()
	data class ActivationError(val message: String, val buttonText: String) : MoneyBoxLandingPageType()
	data class ActivationInProgress(val message: String, val buttonText: String) :
		MoneyBoxLandingPageType()

	data class ActivationPending(val message: String) : MoneyBoxLandingPageType()
	data object NotActivated : MoneyBoxLandingPageType()
	/**
	 * Built without an argument, isActivatedFromLanding is true.
	 */
	data class Activated(val isActivatedFromLanding: Boolean = true) : MoneyBoxLandingPageType()
}
