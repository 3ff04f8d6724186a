/*
 * Holds fixed UI values for the loader, welcome overlay and popup: the loader GIF asset path,
 * accessibility descriptions, display strings, delays in milliseconds and a semi-transparent black
 * overlay colour.
 */
package com.sysabex.cpandroidsdk.ui

import androidx.compose.ui.graphics.Color

object Constants {
    // Loader Constants
    const val LOADER_ASSET_PATH = "file:///android_asset/progressing-looplu.gif"
    const val LOADER_DESC = "Progress Animation"
    const val CLOSE_BUTTON_DESC = "Close Button"

    // Welcome Overlay Constants
    const val WELCOME_EMOJI = "👋"
    const val WELCOME_TITLE = "Hoş Geldiniz!"
    const val WELCOME_SUBTITLE = "Lütfen bekleyin, Teknocan ile sohbet başlatılıyor."
    const val WELCOME_DELAY = 6000L // 6 seconds

    // Popup Constants
    const val POPUP_MESSAGE = "Bu işlem uzun sürerse ekranı kapatabilir veya yeni bir sohbet başlatabilirsiniz."
    /**
     * This has the same 6000 ms length as WELCOME_DELAY, and both are Long millisecond values.
     */
    const val POPUP_DURATION = 6000L // 6 seconds
    const val BUTTON_TEXT = "Tekrar Bağlan"

    // Overlay Background Color
    val OVERLAY_BACKGROUND: Color = Color.Black.copy(alpha = 0.8f)
}
