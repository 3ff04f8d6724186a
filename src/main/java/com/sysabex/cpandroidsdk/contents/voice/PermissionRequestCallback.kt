/*
 * Reports whether a permission was granted or denied; a denial also says whether to show a
 * snackbar.
 */
package com.sysabex.cpandroidsdk.contents.voice

interface PermissionRequestCallback {
    fun onPermissionGranted()
    fun onPermissionDenied(shouldShowSnackbar: Boolean)
}
