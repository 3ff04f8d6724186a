/*
 * Calls the given scan launcher with a callback that saves any non-null resulting file into the
 * shared view model.
 */
package com.sysabex.transferapplication.presentation

import java.io.File

internal class NfcScanStarter(
    private val startNfcScan: ((File?) -> Unit) -> Unit,
    private val sharedViewModel: SharedViewModel
) : () -> Unit {
    override fun invoke() = startNfcScan(UpdateIdentityImageCallback(sharedViewModel))
}
