/*
 * Three ShakeWin states: ELIGIBLE, USED and NOTELIGIBLE.
 */
package com.ralvetro.data.model.enums

enum class ShakeWinStatus {
    ELIGIBLE,
    USED,
    NOTELIGIBLE
}
