/*
 * Returns a banner click handler that ignores its String and sends the simple banner card GA
 * event.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

private fun SysabexPackageViewModel.GaBannerCardClick() = { _: String ->
    sendGAEventForSimpleBannerCard()
}
