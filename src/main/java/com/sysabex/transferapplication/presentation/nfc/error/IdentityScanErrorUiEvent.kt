package com.sysabex.transferapplication.presentation.nfc.error

/**
 * The event carries the scan-start callback so the view model can trigger the NFC scan without
 * holding a reference to it.
 */
sealed class IdentityScanErrorUiEvent {
    /**
     * Event triggered when the action button is clicked.
     * This button initiates the NFC scan.
     * @param startNfcScan Callback to start the NFC scan.
     */
    data class OnActionButtonClick(val startNfcScan: () -> Unit) : IdentityScanErrorUiEvent()

    /**
     * Event triggered when the back button or navigation icon is clicked.
     * Navigates the user back from the current screen.
     */
    data object OnBackClick : IdentityScanErrorUiEvent()
}
