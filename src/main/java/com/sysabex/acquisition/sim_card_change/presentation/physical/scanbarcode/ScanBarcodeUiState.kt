/*
 * Holds everything the scan-barcode screen shows as one immutable value: loading and error-dialog
 * flags with their texts, screen labels, the scanned barcode and a success flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode

/**
 * Each field defaults to false or empty, and copy can change single fields while keeping the rest.
 */
data class ScanBarcodeUiState(
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val topBarTitle: String = "",
    val descriptionHeaderText: String = "",
    val actionButtonTitle: String = "",
    val showWarningMessage: Boolean = false,
    val barcodeScannedFailedDialogTitle: String = "",
    val barcodeScannedFailedDialogDescription: String = "",
    val barcodeScannedFailedButtonText: String = "",
    val barcode: String = "",
    val isFLowSuccessful: Boolean = false
)
