/*
 * Three event screens, each paired with a fixed step number from 1 to 3.
 */
package com.ralvetro.android.onlineislem.ui.main.home

enum class ScreenTypeForEvent(val stepNumber: Int) {
    CandleBurningScreen(1),
    CandleBlownScreen(2),
    EligibilityUsedStatus(3)
}
