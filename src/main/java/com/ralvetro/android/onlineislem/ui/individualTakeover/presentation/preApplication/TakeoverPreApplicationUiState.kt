/*
 * Holds the state for the takeover pre-application screen. It has text labels for the top bar,
 * description, both buttons and a second header, plus loading, error and request-list fields.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication

import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverRequestItem

/**
 * Private fields can be set through the constructor but cannot be read outside the class. Each
 * label defaults to an empty string until it is filled.
 */
data class TakeoverPreApplicationUiState(
    private val isLoading: Boolean = false,
    private val isHaveGeneralError: Boolean = false,
    private val errorMessage: String? = null,
    private val successMessage: String? = null,
    private val errorDialogTitle: String = "",
    private val errorDialogButtonText: String = "",
    private val requestList: List<TakeoverRequestItem>? = null,
    val topBarTitle: String = "",
    val nfcDescription: String = "",
    val corporateButtonText: String = "",
    val individualButtonText: String = "",
    val secondHeaderText: String = ""
)
