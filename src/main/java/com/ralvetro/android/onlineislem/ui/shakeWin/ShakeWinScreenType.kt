/*
 * Ten constants whose ordinals follow declaration order, so reordering them changes any stored or
 * compared ordinal.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

/**
 * ShakeWin ekran tipleri.
 */

enum class ShakeWinScreenType {
    RESTART,
    ELIGIBLE,
    NOTELIGIBLE,
    SHAKEITACTIVATE,
    SHAKEITSUCCESS,
    SHAKEWINSURPRISE,
    SHAREPAGE,
    USEOFFER,
    SHAKEWINPAIDACTIVATE,
    FOLDOFFER
}
