package com.ralvetro.android.onlineislem.ui.shakeWin

/**
 *  Seçenek teklif tipi: sol veya sağ teklif.
 */
enum class OptionOfferType{
    /**
     * Which of two offers is chosen; only these two sides exist.
     */
    LEFT,
    RIGHT
}
