/*
 * Ignores a null file, and any other file is passed to updateIdentityImage on the shared view
 * model.
 */
package com.sysabex.transferapplication.presentation

import java.io.File

internal class UpdateIdentityImageCallback(
    private val sharedViewModel: SharedViewModel
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        file?.let(sharedViewModel::updateIdentityImage)
    }
}
