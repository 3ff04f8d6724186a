/*
 * Immutable snapshot of the landing screen's texts, timings and loading flags; by default it
 * starts in the Initial page type with isLoading true.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing

/**
 * errorButtonText is private, so code outside this class cannot read it, unlike the other button
 * texts.
 */
data class MoneyBoxLandingUiState(
	val imageList: List<String> = listOf(),
	val showMoneyBoxButtonText: String = "",
	val expandableTitle: String = "",
	val expandableDesc: String = "",
	val slideTimeInterval: Long = 10000L,
	val skeletonViewDelay: Long = 3000L,
	val isLoading: Boolean = true,
	val isSkeletonLoading: Boolean = false,
	private val errorButtonText: String = "",
	val tryAgainButtonText: String = "",
	val goToListingPageButtonText: String = "",
	val pageType: MoneyBoxLandingPageType = MoneyBoxLandingPageType.Initial
)
