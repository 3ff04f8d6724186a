/*
 * Groups eight display strings into one immutable value, each defaulting to empty so callers can
 * pass just the ones they need.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

/**
 * The first three are private: callers can set them through the constructor or copy but cannot
 * read them, though they still count in equals.
 */
data class UiTexts(
    private val noBillText: String = "",
    private val currencyText: String = "",
    private val payNowButtonText: String = "",
    val downloadText: String = "",
    val uploadText: String = "",
    val dateText: String = "",
    val errorDialogButtonText: String = "",
    val errorDialogTitle: String = "",
)
