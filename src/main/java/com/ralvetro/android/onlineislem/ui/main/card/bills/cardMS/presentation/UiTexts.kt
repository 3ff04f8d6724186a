/*
 * Holds the display strings for a card bill screen; every field defaults to empty, so callers can
 * set only the texts they have.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation

/**
 * The private dispute description can't be read from outside, but as a data class property it
 * still counts in equals, toString and copy.
 */
data class UiTexts(
    val noBillText: String = "",
    val currencyText: String = "",
    val payNowButtonText: String = "",
    val pastBillsButtonText: String = "",
    val pastBillsButtonUrl: String = "",
    val reviewButtonText: String = "",

    val autoPaymentPopUpTitle: String = "",
    val autoPaymentPopUpButtonNo: String = "",
    val autoPaymentPopUpButtonYes: String = "",

    private val disputeButtonDescription: String = "",

    )
