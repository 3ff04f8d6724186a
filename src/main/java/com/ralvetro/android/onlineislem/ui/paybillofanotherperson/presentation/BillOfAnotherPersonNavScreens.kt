/*
 * Each name is also used as the navigation route string, both for navigating and for the start
 * destination.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

enum class BillOfAnotherPersonNavScreens {
	BillsListingScreen,
	PayBillNonLoginScreen,
	MyBillsScreen,
	OperationsTab,
	SuccessScreen
}
